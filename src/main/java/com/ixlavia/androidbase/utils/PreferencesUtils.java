/*
 * Reads and writes strings and booleans in one SharedPreferences file, looked up by name on every
 * call, so each method works from any Context of the app.
 */
package com.ixlavia.androidbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's one SharedPreferences file.
 */
public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "androidbase_preferences";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the stored string, or null when there is none
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit writes on the calling thread and returns whether it succeeded; a null value
        // removes the key, so getString then returns null.
        return prefs(context).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return prefs(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Removes every stored value.
     */
    public static boolean clearData(Context context) {
        return prefs(context).edit().clear().commit();
    }
}
