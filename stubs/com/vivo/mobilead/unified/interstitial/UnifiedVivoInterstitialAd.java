/*
 * Stand-in of the vivo ad SDK (an ad service is not rebuilt): an image or video interstitial. Shown,
 * it reports onAdShow (a video also its start and completion), then onAdClose as the player closing it.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd extends BaseAd {

    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        super(adParams, listener);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        play(null);
    }

    public void showVideoAd(Activity activity) {
        play(mediaListener);
    }
}
