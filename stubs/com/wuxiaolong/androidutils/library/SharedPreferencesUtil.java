/* Stand-in for the AndroidUtils library's preference helper: booleans in its own preference file. */
package com.wuxiaolong.androidutils.library;

import android.content.Context;

public class SharedPreferencesUtil {
    private static final String FILE = "androidutils";

    public static void setBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
}
