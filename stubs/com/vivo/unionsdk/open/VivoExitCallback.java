/* Stand-in of the vivo union SDK (sign-in and billing are not rebuilt): the exit dialog's answer. */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
