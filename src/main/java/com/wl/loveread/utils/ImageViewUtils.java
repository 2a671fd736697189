/*
 * Loads an image URL into an ImageView with Glide, fading it in once loaded.
 */
package com.wl.loveread.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageViewUtils {

    public static void showImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).crossFade().into(imageView);
    }
}
