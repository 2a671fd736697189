package com.wl.loveread.bean;

import cn.bmob.v3.BmobObject;

/**
 * One picture of the image news.
 */
public class ImageNewsBean extends BmobObject {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
