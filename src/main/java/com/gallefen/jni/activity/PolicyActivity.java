/*
 * Waits on the DataLoader load whose id arrives in the "preLoaderId" extra and shows the result as
 * HTML in a full-screen WebView. The load may finish before or after listen is called; either way
 * the callback runs on the main thread.
 */
package com.gallefen.jni.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.jeremyliao.dataloader.DataLoader;
import com.jeremyliao.dataloader.interfaces.LoadListener;

/**
 * 隐私政策: shows the page that DataLoader loads under the "preLoaderId" extra, once it arrives.
 */
public class PolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final WebView webView = new WebView(this);
        setContentView(webView);
        int preLoaderId = getIntent().getIntExtra("preLoaderId", -1);
        // The WebView is already the content view before listen, since the callback can run during
        // this call when the data is already in.
        DataLoader.listen(preLoaderId, new LoadListener<String>() {
            @Override
            public void onDataArrived(String data) {
                // A page that could not be read arrives as null and shows as an empty page.
                webView.loadDataWithBaseURL(null, data == null ? "" : data, "text/html", "UTF-8", null);
            }
        });
    }
}
