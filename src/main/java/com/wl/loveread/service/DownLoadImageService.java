/*
 * Streams one URL into a new .jpg under the public pictures folder, then broadcasts a media scan
 * and reports the file through ImageDownLoadCallBack. The caller supplies the thread, and the
 * callbacks run on it.
 */
package com.wl.loveread.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.wl.loveread.utils.ImageDownLoadCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image on the thread that runs it into the device's pictures folder, then tells the
 * gallery and the callback; any failure goes to onDownLoadFailed.
 */
public class DownLoadImageService implements Runnable {
    private final Context context;
    private final String url;
    private final ImageDownLoadCallBack callBack;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "loveread");
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds each for connecting and for waiting on a read; a timeout is an
            // IOException and lands in the catch.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // isDirectory comes first because mkdirs returns false when the folder already exists.
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't make " + dir);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Only the n bytes read are written, since the last chunk is usually short.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            file.delete();
            callBack.onDownLoadFailed();
            return;
        }
        // Lets the media scanner index the file so the gallery lists it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        callBack.onDownLoadSuccess(file);
    }
}
