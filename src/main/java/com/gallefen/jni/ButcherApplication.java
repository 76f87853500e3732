/*
 * Keeps the running Application in a static field from onCreate on, so other code can reach it.
 * Its initVIVOSDK starts the union SDK and then the ad SDK with the Constants ids.
 */
package com.gallefen.jni;

import android.app.Application;

import com.dalvanix.toilet.vivo.BuildConfig;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class ButcherApplication extends Application {

    /**
     * This stays null until onCreate has run; AdsTest calls initVIVOSDK through it.
     */
    public static ButcherApplication mApp;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
    }

    /**
     * 初始化vivo联运SDK和广告SDK
     */
    public void initVIVOSDK() {
        VivoUnionSDK.initSdk(this, Constants.APP_ID, BuildConfig.DEBUG);
        VivoAdManager.getInstance().init(this, Constants.MEDIA_ID);
    }
}
