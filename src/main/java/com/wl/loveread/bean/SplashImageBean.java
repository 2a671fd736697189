package com.wl.loveread.bean;

import cn.bmob.v3.BmobObject;

/**
 * The splash screen's picture and its caption.
 */
public class SplashImageBean extends BmobObject {
    private String imageUrl;
    private String describe;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescribe() {
        return describe;
    }
}
