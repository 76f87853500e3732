/*
 * Reads three ad position ids from SettingSp, with each key falling back to its
 * DefaultConfigValue, through one eagerly built instance reached by from().
 * SdkConfig.initSdkConfig must run before any getter, or SettingSp has no preferences yet.
 */
package com.gallefen.jni;

/**
 * Ad position ids, read as UnityApi reads its own: the SettingSp value, else the Constants default.
 */
public class FileUtil {

    private static final FileUtil INSTANCE = new FileUtil();

    public static FileUtil from() {
        return INSTANCE;
    }

    private FileUtil() {}

    public String getBannerId() {
        return SettingSp.getInstance().getStringValue("banner_position_id", Constants.DefaultConfigValue.BANNER_POSITION_ID);
    }

    public String getNewIntersVideoId() {
        // A stored empty string is returned as it is, not replaced by the default; AdsTest uses
        // this to make the ad fail.
        return SettingSp.getInstance().getStringValue("inters_video_position_id", Constants.DefaultConfigValue.INTERS_VIDEO_POSITION_ID);
    }

    public String getInterstitialId() {
        return SettingSp.getInstance().getStringValue("interstitial_position_id", Constants.DefaultConfigValue.INTERSTITIAL_POSITION_ID);
    }
}
