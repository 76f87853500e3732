/* Stand-in of the vivo ad SDK (an ad service is not rebuilt): a float icon's events. */
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.UnifiedAdListener;

public interface UnifiedVivoFloatIconAdListener extends UnifiedAdListener {
}
