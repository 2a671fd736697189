/*
 * Tests SettingActivity and the screens its rows open. The click helper taps a row, idles, and
 * reports what was started: the target class name, the action of an intent that has no component,
 * or null when nothing started. The tests cover each row's target and the share text built from
 * the UpdateBean download URL, and the toast when no app can handle the rate intent. They also log
 * in through the user name and out again, and check that the night-mode choice is stored and
 * applied again when the application is created.
 */
package com.wl.loveread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatDelegate;
import android.widget.TextView;

import com.wl.loveread.activity.AboutUsActivity;
import com.wl.loveread.activity.FontActivity;
import com.wl.loveread.activity.HelpActivity;
import com.wl.loveread.activity.OpinionActivity;
import com.wl.loveread.activity.SettingActivity;
import com.wl.loveread.activity.ThirdLoginActivity;
import com.wl.loveread.utils.SPUtils;
import com.wuxiaolong.androidutils.library.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {

    private static String click(SettingActivity setting, int row) {
        setting.findViewById(row).performClick();
        idle();
        // Taking the next started intent consumes it, so each click sees only what its own tap
        // started.
        Intent next = shadowOf(setting).getNextStartedActivity();
        // Returns the component's class name when one is set, otherwise the intent's action (the
        // rate row's implicit view intent), or null when nothing was started.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreensAndShareTheDownloadLink() throws Exception {
        data("{'UpdateBean':[{'objectId':'up1','downloadUrl':'https://download.example/app.apk'}]}");
        SettingActivity setting = start(SettingActivity.class, new Intent());
        assertEquals(FontActivity.class.getName(), click(setting, R.id.rl_change_typeface));
        assertEquals(OpinionActivity.class.getName(), click(setting, R.id.rl_give_advices));
        assertEquals(HelpActivity.class.getName(), click(setting, R.id.rl_help));
        assertEquals(AboutUsActivity.class.getName(), click(setting, R.id.rl_about_us));
        assertEquals(Intent.ACTION_VIEW, click(setting, R.id.rl_to_reputation));

        setting.findViewById(R.id.rl_recommend).performClick();
        // The recommend row starts a chooser; the intent being shared is in its EXTRA_INTENT, and
        // its text is the fixed slogan followed by the download URL.
        Intent share = shadowOf(setting).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("实时新闻，美图，美文 https://download.example/app.apk", share.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(texts(start(HelpActivity.class, new Intent())).contains("帮助\n" + app.getString(R.string.help_text)));
        assertTrue(texts(start(AboutUsActivity.class, new Intent())).contains("关于我们\n" + app.getString(R.string.about_us_text)));
    }

    @Test
    public void rateToastsWhenNoMarketOpens() {
        // With checkActivities(true), starting an intent that no activity resolves throws, so the
        // rate row cannot open a market and shows its toast instead.
        shadowOf(app).checkActivities(true);
        SettingActivity setting = start(SettingActivity.class, new Intent());
        assertEquals(null, click(setting, R.id.rl_to_reputation));
        assertEquals("暂时无法打开应用市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsInFromTheNameAndOutAgain() throws Exception {
        SettingActivity setting = start(SettingActivity.class, new Intent());
        TextView name = (TextView) setting.findViewById(R.id.tv_user_name);
        assertEquals("请登录", name.getText().toString());
        assertFalse(setting.findViewById(R.id.tv_log_out).isShown());
        // While logged out, the collect row starts nothing and only asks for a login.
        assertEquals(null, click(setting, R.id.rl_collect));
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());

        name.performClick();
        // The name opens the login screen for a result; the test starts that screen itself and
        // passes its result back to the settings screen, as the framework would.
        ShadowActivity.IntentForResult forLogin = shadowOf(setting).getNextStartedActivityForResult();
        ThirdLoginActivity login = start(ThirdLoginActivity.class, forLogin.intent);
        login.findViewById(R.id.bt_weibo).performClick();
        await(login::isFinishing);
        // receiveResult hands the login's result code and data to SettingActivity, which must then
        // show the local user name and the log-out button.
        shadowOf(setting).receiveResult(forLogin.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("本地用户", name.getText().toString());
        assertTrue(setting.findViewById(R.id.tv_log_out).isShown());

        setting.findViewById(R.id.tv_log_out).performClick();
        assertEquals("未登录", name.getText().toString());
        assertFalse(setting.findViewById(R.id.tv_log_out).isShown());
        // Logging out stores an empty "userid", so the "x" default passed here must not come back.
        assertEquals("", SPUtils.get(app, "userid", "x"));
    }

    @Test
    public void nightChoiceIsStoredAndAppliedAtStart() {
        SettingActivity setting = start(SettingActivity.class, new Intent());
        setting.findViewById(R.id.rl_change_subject).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_night).performClick();
        assertTrue(SharedPreferencesUtil.getBoolean(app, "isNight", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Resetting the mode before calling onCreate again shows that the application reads the
        // stored "isNight" flag at start rather than keeping the earlier mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
