/* Stand-in of the vivo ad SDK (an ad service is not rebuilt): a float icon, shown as a placeholder on the activity. */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;

public class UnifiedVivoFloatIconAd extends BaseAd {

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        super(adParams, listener);
    }

    public void showAd(Activity activity) {
        if (!takeReady()) {
            return;
        }
        activity.addContentView(placeholder(activity, Color.rgb(0x6A, 0x1B, 0x9A)), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        listener.onAdShow();
    }
}
