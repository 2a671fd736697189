/*
 * Initializes the ShareSDK and Bmob client libraries once per process, before any activity starts,
 * and applies the stored day/night choice.
 */
package com.wl.loveread;

import android.app.Application;
import android.support.v7.app.AppCompatDelegate;

import cn.bmob.v3.Bmob;
import cn.sharesdk.framework.ShareSDK;

import com.wuxiaolong.androidutils.library.SharedPreferencesUtil;

public class AndroidApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ShareSDK.initSDK(this);
        Bmob.initialize(this, "YOUR_BMOB_APPLICATION_ID");
        AppCompatDelegate.setDefaultNightMode(SharedPreferencesUtil.getBoolean(this, "isNight", false)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
