/*
 * Stand-in of the vivo ad SDK (an ad service is not rebuilt): an image or video interstitial. Shown,
 * it reports onAdShow (a video also its start and completion), then onAdClose as the player closing it.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd extends BaseAd {

    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        super(adParams);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load();
    }

    public void loadVideoAd() {
        load();
    }

    public void showAd() {
        show(null);
    }

    public void showVideoAd(Activity activity) {
        show(mediaListener);
    }

    private void show(final MediaListener media) {
        if (!takeReady()) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                if (media != null) {
                    media.onVideoStart();
                    media.onVideoCompletion();
                }
                listener.onAdClose();
            }
        });
    }

    @Override
    protected void onReady() {
        listener.onAdReady();
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }
}
