/*
 * Stand-in of the vivo ad SDK (an ad service is not rebuilt): what its ads share. A load answers on
 * the main thread, as a network answer would: failed when the SDK was not initialised or the
 * position id is empty, else ready. A ready ad can be shown once; showing one that is not ready does
 * nothing.
 */
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class BaseAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final AdParams adParams;
    protected final UnifiedAdListener listener;
    private boolean ready;

    protected BaseAd(AdParams adParams, UnifiedAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!VivoAdManager.getInstance().isInit()) {
                    onFailed(new VivoAdError(40001, "SDK未初始化"));
                } else if (TextUtils.isEmpty(adParams.getPositionId())) {
                    onFailed(new VivoAdError(40002, "广告位ID为空"));
                } else {
                    ready = true;
                    onReady();
                }
            }
        });
    }

    protected void onReady() {
        listener.onAdReady();
    }

    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    /**
     * Whether the ad is ready to show; it is no longer ready after.
     */
    protected boolean takeReady() {
        boolean wasReady = ready;
        ready = false;
        return wasReady;
    }

    /**
     * Shows a ready ad: onAdShow, a video's start and completion, onPlayed, then onAdClose as the
     * player closing it.
     */
    protected void play(final MediaListener media) {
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
                onPlayed();
                listener.onAdClose();
            }
        });
    }

    protected void onPlayed() {
    }

    /**
     * A plain placeholder that shows where the ad would: its position id on a solid colour.
     */
    protected TextView placeholder(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("广告 " + adParams.getPositionId());
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 16, 24, 16);
        return view;
    }
}
