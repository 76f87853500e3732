/* Stand-in of the vivo ad SDK (an ad service is not rebuilt): an interstitial's events. */
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.UnifiedAdListener;

public interface UnifiedVivoInterstitialAdListener extends UnifiedAdListener {
}
