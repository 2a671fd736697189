/*
 * Initializes the ShareSDK and Bmob client libraries once per process, before any activity starts.
 */
package com.wl.loveread;

import android.app.Application;

import cn.bmob.v3.Bmob;
import cn.sharesdk.framework.ShareSDK;

public class AndroidApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ShareSDK.initSDK(this);
        Bmob.initialize(this, "YOUR_BMOB_APPLICATION_ID");
    }
}
