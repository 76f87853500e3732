/*
 * Shows the splash layout and finishes itself 2000 ms later through a main-looper Handler, which
 * brings back the activity beneath it.
 */
package com.gallefen.jni;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.agent.oppo.lib.R;

/**
 * 横屏闪屏: a plain placeholder that returns to the game after a short time.
 */
public class LandSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The delay is posted rather than slept, so the splash still draws; ExitAndSplashTest
        // advances the clock 3 s to see it finish.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
