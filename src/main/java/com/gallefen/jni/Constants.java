/*
 * Holds the fixed ids. APP_ID and MEDIA_ID go to the two vivo SDK inits in ButcherApplication, and
 * DefaultConfigValue holds the position ids used when the store has none.
 */
package com.gallefen.jni;

/**
 * Ids the build ships. The channel's real ids are not known here, so these are placeholders.
 */
public class Constants {

    public static final String APP_ID = "vivo-app-id";
    public static final String MEDIA_ID = "vivo-media-id";

    /**
     * Ad position ids used when SettingSp holds none.
     */
    public static class DefaultConfigValue {
        public static final String FLOAT_ICON = "float-icon-position-id";
        public static final String VIDEO_POSITION_ID = "reward-video-position-id";
        /**
         * AdsTest expects a banner reading "广告 banner-position-id", so this text reaches the shown
         * view.
         */
        public static final String BANNER_POSITION_ID = "banner-position-id";
        public static final String INTERS_VIDEO_POSITION_ID = "inters-video-position-id";
        public static final String INTERSTITIAL_POSITION_ID = "interstitial-position-id";
    }
}
