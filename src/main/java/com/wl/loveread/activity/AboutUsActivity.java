package com.wl.loveread.activity;

import com.wl.loveread.R;

/**
 * The help screen's layout with the text about the app and its makers.
 */
public class AboutUsActivity extends HelpActivity {

    @Override
    protected int textRes() {
        return R.string.about_us_text;
    }
}
