package com.wl.loveread.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * sp to pixels at the device's font scale, rounded.
     */
    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
