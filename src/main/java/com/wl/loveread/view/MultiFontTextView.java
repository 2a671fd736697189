package com.wl.loveread.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.wl.loveread.utils.SPUtils;

/**
 * A TextView in the font chosen on the font screen: the asset stored under "fontresurl", or the
 * system font for "default" or none.
 */
public class MultiFontTextView extends TextView {

    public MultiFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String font = (String) SPUtils.get(context, "fontresurl", "default");
        if (!TextUtils.isEmpty(font) && !"default".equals(font)) {
            setTypeface(Typeface.createFromAsset(context.getAssets(), font));
        }
    }
}
