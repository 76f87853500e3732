/*
 * A single instance holding the private SharedPreferences file "preferences". init sets the file
 * and getStringValue reads it, so a read before init throws NullPointerException.
 */
package com.gallefen.jni;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The config store: stored ad position ids, over the game's "preferences". SdkConfig gives it its
 * context.
 */
public class SettingSp {

    private static final SettingSp INSTANCE = new SettingSp();

    private SharedPreferences preferences;

    public static SettingSp getInstance() {
        return INSTANCE;
    }

    private SettingSp() {}

    void init(Context context) {
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /**
     * The stored value, else defaultValue.
     */
    public String getStringValue(String key, String defaultValue) {
        // An absent key gives defaultValue, a stored empty string stays empty, and a non-string
        // value under the key throws ClassCastException.
        return preferences.getString(key, defaultValue);
    }
}
