package com.wl.loveread.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.wl.loveread.R;

/**
 * A plain screen with a toolbar and the app's help text.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        initBackToolbar();
        ((TextView) findViewById(R.id.tv_text)).setText(textRes());
    }

    protected int textRes() {
        return R.string.help_text;
    }
}
