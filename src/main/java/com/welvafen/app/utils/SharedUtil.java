/*
 * Reads and writes single values in one private preferences file, opened afresh on each call;
 * writes use commit, which saves to disk before returning.
 */
package com.welvafen.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedUtil {
    private static final String NAME = "config";

    private static SharedPreferences getShared(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getShared(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getShared(context).edit().putBoolean(key, value).commit();
    }

    /**
     * @return the stored value, or null when nothing is stored
     */
    public static String getString(Context context, String key) {
        // null marks a key never written, which JobDetailActivity.addName treats as an empty list.
        return getShared(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        getShared(context).edit().putString(key, value).commit();
    }
}
