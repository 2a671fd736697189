/*
 * Covers the app's start and the drawer. The launcher intent must target SplashActivity, which
 * shows the seeded SplashImageBean description, then starts MainActivity with NewsFragment in
 * fl_content and finishes. With no seeded record, the splash keeps its default picture. The drawer
 * test switches the fl_content section between the article and image fragments and then opens
 * SettingActivity.
 */
package com.wl.loveread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.wl.loveread.activity.MainActivity;
import com.wl.loveread.activity.SettingActivity;
import com.wl.loveread.activity.SplashActivity;
import com.wl.loveread.fragment.DailyArticleFragment;
import com.wl.loveread.fragment.ImageNewsFragment;
import com.wl.loveread.fragment.NewsFragment;

import java.time.Duration;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void splashShowsItsRecordThenOpensMainWithNews() throws Exception {
        data("{'SplashImageBean':[{'objectId':'s1','imageUrl':'https://images.example/s.jpg','describe':'开卷有益'}]}");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        final SplashActivity splash = start(SplashActivity.class, launch);
        assertTrue(texts(splash).contains("开卷有益"));
        // Each poll advances the main looper by 100 ms so that delayed work can run;
        // peekNextStartedActivity leaves the intent in place for next() to take afterwards.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null && splash.isFinishing(); // both from its thread
        });
        assertTrue(splash.isFinishing());
        MainActivity main = next(splash, MainActivity.class);
        assertTrue(section(main) instanceof NewsFragment);
    }

    @Test
    public void splashShowsDefaultPictureOnQueryError() {
        // No SplashImageBean data is given, so the query fails and the view must keep the default
        // drawable.
        SplashActivity splash = start(SplashActivity.class, new Intent());
        ImageView picture = (ImageView) splash.findViewById(R.id.iv_splash);
        assertEquals(R.drawable.icon_splash_default, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void drawerSwitchesSectionsAndOpensSettings() {
        MainActivity main = start(MainActivity.class, new Intent());
        NavigationView drawer = (NavigationView) main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_article, 0);
        idle();
        assertTrue(section(main) instanceof DailyArticleFragment);
        drawer.getMenu().performIdentifierAction(R.id.nav_image, 0);
        idle();
        assertTrue(section(main) instanceof ImageNewsFragment);
        drawer.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        next(main, SettingActivity.class);
    }

    /**
     * The current section is whichever fragment occupies fl_content.
     */
    private static Fragment section(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }
}
