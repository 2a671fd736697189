package com.wl.loveread;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.bmob.v3.Bmob;

import com.wl.loveread.activity.MainActivity;

import java.io.File;
import java.time.Duration;

import newsservice.NewsServer;

import org.junit.Test;

/**
 * The app's start (README): launches the LAUNCHER activity with the sample data of stubs/, follows
 * each activity that one starts as a device does, and prints each screen that it reaches.
 * Kept out of the test run; run it with mvn test -Dtest=StartApp.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        NewsServer news = NewsServer.start(new File("stubs/news-sample.json"));
        System.setProperty("news.baseurl", news.baseUrl());
        System.setProperty("bmob.data", new File("stubs/bmob-sample.json").getPath());
        Bmob.initialize(app, "start");
        try {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            long deadline = System.currentTimeMillis() + 20000;
            while (!(activity instanceof MainActivity) && System.currentTimeMillis() < deadline) {
                if (intent != null) {
                    if (activity != null) show(activity);
                    activity = start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            Thread.sleep(1000);
            idle();
            show(activity);
        } finally {
            news.stop();
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + "\n" + texts(activity));
    }
}
