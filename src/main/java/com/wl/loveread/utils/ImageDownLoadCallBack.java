/*
 * Reports a downloaded image, as a file or a bitmap, or a failure.
 */
package com.wl.loveread.utils;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownLoadCallBack {
    void onDownLoadSuccess(File file);

    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadFailed();
}
