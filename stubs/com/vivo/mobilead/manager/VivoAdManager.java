/* Stand-in of the vivo ad SDK (an ad service is not rebuilt): its init, with the media id. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String mediaId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        this.mediaId = mediaId;
        Log.d("VivoAdManager", "init " + mediaId);
    }

    public boolean isInit() {
        return mediaId != null;
    }
}
