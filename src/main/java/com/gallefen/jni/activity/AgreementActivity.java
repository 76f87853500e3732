/*
 * Makes a WebView the whole content and loads the user agreement page from the app's assets;
 * PrivacyTest checks this URL after the tv_user link.
 */
package com.gallefen.jni.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 用户协议: the page shipped in assets.
 */
public class AgreementActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/agreement.html");
    }
}
