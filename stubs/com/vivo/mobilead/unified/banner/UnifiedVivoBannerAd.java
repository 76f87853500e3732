/* Stand-in of the vivo ad SDK (an ad service is not rebuilt): a banner, handed over as a placeholder view. */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd extends BaseAd {

    private final Activity activity;
    private final UnifiedVivoBannerAdListener bannerListener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        super(adParams, null);
        this.activity = activity;
        this.bannerListener = listener;
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    protected void onReady() {
        if (!destroyed) {
            // This stub hands onAdReady a placeholder coloured view, where the vivo SDK passes the
            // loaded ad's view.
            bannerListener.onAdReady(placeholder(activity, Color.rgb(0xE6, 0x51, 0x00)));
        }
    }

    @Override
    protected void onFailed(VivoAdError error) {
        if (!destroyed) {
            bannerListener.onAdFailed(error);
        }
    }
}
