/* Stand-in of the vivo ad SDK (an ad service is not rebuilt): a reward video's events. */
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.UnifiedAdListener;

public interface UnifiedVivoRewardVideoAdListener extends UnifiedAdListener {
    void onRewardVerify();
}
