/*
 * Gives SettingSp the application context rather than the caller's, so the store keeps no activity
 * alive.
 */
package com.gallefen.jni;

import android.content.Context;

public class SdkConfig {

    /**
     * The one place where the config store gets its (application) context; init calls it first.
     */
    public static void initSdkConfig(Context context) {
        SettingSp.getInstance().init(context.getApplicationContext());
    }
}
