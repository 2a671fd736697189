package com.wl.loveread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bmob.v3.Bmob;

import com.wl.loveread.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

/** Runs the app in Robolectric against the stand-ins, as a device runs it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    @After
    public void finish() {
        idle(); // what the test left posted, such as the click debouncer's reset
        System.clearProperty("bmob.data");
    }

    /** A data file for a stand-in, from JSON written with ' for ". */
    protected static File json(String json) throws Exception {
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            out.write(json.replace('\'', '"'));
        }
        return file;
    }

    /** Starts the stand-in backend from the given tables. */
    protected void data(String tables) throws Exception {
        System.setProperty("bmob.data", json(tables).getPath());
        Bmob.initialize(app, "test");
    }

    /** A table of n rows, oldest first; # in the fields stands for the row's number. */
    protected static String table(String name, int n, String fields) {
        StringBuilder rows = new StringBuilder("'" + name + "':[");
        for (int i = 1; i <= n; i++) {
            rows.append(i > 1 ? "," : "").append(String.format("{'objectId':'r%d','createdAt':'2026-12-01 08:%02d:00',", i, i))
                    .append(fields.replace("#", String.valueOf(i))).append('}');
        }
        return rows.append(']').toString();
    }

    protected void login(String userId, String userName) {
        SPUtils.put(app, "userid", userId);
        SPUtils.put(app, "username", userName);
        SPUtils.put(app, "headicon", "");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for answers that come from other threads. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out");
            Thread.sleep(20);
        }
    }

    /** Drags a finger from the top of the view down by dy pixels, or up for a negative dy. */
    protected static void drag(View view, int dy) throws Exception {
        // views animate as a device draws them, frame by frame, so that they see their animations end
        ShadowView.setUseRealViewAnimations(true);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = dy > 0 ? 1 : view.getHeight() - 1;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 21, MotionEvent.ACTION_UP, x, y + dy, 0));
        View root = view.getRootView();
        Canvas screen = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        Object frames = attachInfo.get(root);
        Field drawingTime = frames.getClass().getDeclaredField("mDrawingTime");
        drawingTime.setAccessible(true);
        for (int frame = 0; frame < 20; frame++) {
            drawingTime.setLong(frames, SystemClock.uptimeMillis());
            root.draw(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ShadowView.setUseRealViewAnimations(false);
    }

    /** Scrolls the list to its end once the last page's loading indicator has ended, as a user loads more. */
    protected static void loadMore(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        idle();
    }

    /**
     * Loads more while the service fails, then again, then once more while that page is on its way
     * the last page's indicator ends and the user scrolls on; no page may be lost.
     */
    protected void loadsEveryPageThroughAFailureAndAnOverlap(RecyclerView list, String tables, int pageSize, int rows)
            throws Exception {
        data("{}"); // the service fails
        loadMore(list);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("101"));
        data(tables);
        loadMore(list);
        assertEquals(2 * pageSize, list.getAdapter().getItemCount());
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1500);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).runOneTask(); // the last page's delayed end of loading
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        idle();
        loadMore(list);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** Pulls the list down while the service fails: the rows shown go with the data. */
    protected void failedRefreshEmptiesTheList(View pullLoadMore) throws Exception {
        RecyclerView list = rows(pullLoadMore);
        data("{}");
        list.scrollToPosition(0);
        idle();
        drag(pullLoadMore, 600);
        idle();
        assertEquals(0, list.getChildCount());
    }

    /** The list inside a PullLoadMoreRecyclerView. */
    protected static RecyclerView rows(View pullLoadMore) {
        ViewGroup group = (ViewGroup) pullLoadMore;
        for (int i = 0; ; i++) {
            if (group.getChildAt(i) instanceof RecyclerView) return (RecyclerView) group.getChildAt(i);
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Follows the activity that the given one started, as the device does. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The texts that a view shows, one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
