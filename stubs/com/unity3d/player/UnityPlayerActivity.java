/*
 * Stand-in of Unity's player activity (the Unity host is not rebuilt), the launcher. It makes the
 * game's calls into UnityApi and no more: init, the privacy dialog and the banner at start, the exit
 * dialog on the back key, and videoCompleteSuccess(), which UnityApi calls on a rewarded video.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.gallefen.jni.UnityApi;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unity's UnityPlayerActivity creates its player view here; this stub shows none and makes
        // only the game's three startup calls.
        UnityApi.getInstance().initGalleFenSDK(this);
        UnityApi.getInstance().showallyszcDialog(this);
        UnityApi.getInstance().addBannerAds(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UnityApi.getInstance().showExitApp(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hands the reward on as Unity would pass it to the game's scripts.
     */
    public void videoCompleteSuccess() {
        Log.d("Unity", "videoCompleteSuccess");
        Toast.makeText(this, "奖励已发放", Toast.LENGTH_SHORT).show();
    }
}
