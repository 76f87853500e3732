/* Stand-in of the vivo union SDK (sign-in and billing are not rebuilt): the account callback. */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String authToken, String userName);

    void onVivoAccountLogout(int resultCode);

    void onVivoAccountLoginCancel();
}
