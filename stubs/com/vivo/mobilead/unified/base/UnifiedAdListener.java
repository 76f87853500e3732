/* Stand-in of the vivo ad SDK (an ad service is not rebuilt): the events its ads share. */
package com.vivo.mobilead.unified.base;

public interface UnifiedAdListener {
    void onAdReady();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick();

    void onAdShow();

    void onAdClose();
}
