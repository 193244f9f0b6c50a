/*
 * Reads and writes one boolean in a named SharedPreferences file in private mode.
 */
package com.google.utils;

import android.content.Context;

public class PreferenceUtils {

    public static boolean getBoolean(Context context, String key, boolean default_value, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, default_value);
    }

    public static void setBoolean(Context context, String key, boolean value, String name) {
        // commit writes to disk before it returns, on the calling thread.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
