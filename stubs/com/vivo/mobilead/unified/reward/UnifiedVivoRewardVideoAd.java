/*
 * Stand-in of the vivo ad SDK (an ad service is not rebuilt): a reward video. Shown, it plays
 * through: onAdShow, the video's start and completion, onRewardVerify, then onAdClose.
 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd extends BaseAd {

    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Context context, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        super(adParams, listener);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void showAd(Activity activity) {
        play(mediaListener);
    }

    @Override
    protected void onPlayed() {
        ((UnifiedVivoRewardVideoAdListener) listener).onRewardVerify();
    }
}
