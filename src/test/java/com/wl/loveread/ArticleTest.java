/*
 * Drives the daily-article section of MainActivity under Robolectric: each test seeds three
 * article records, opens the section from the navigation drawer through openArticles, and reads
 * what the screen shows. The first test checks that the newest record by createdAt is shown on
 * open, that dragging the list one way and back moves between records, and that the comment button
 * passes the shown record's objectId to CommentActivity. The other two tests check the toolbar's
 * first menu item, the collect action. It is visible only for a logged-in user, and it switches
 * its icon and its toast once an article has been collected.
 */
package com.wl.loveread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.wl.loveread.activity.CommentActivity;
import com.wl.loveread.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ArticleTest extends AppTest {
    /**
     * The records are in ascending createdAt order, so a3 is the newest and is the one the first
     * assertions expect on open.
     */
    private static final String ARTICLES = "'Articles':["
            + "{'objectId':'a1','createdAt':'2026-12-01 08:00:00','title':'背影','author':'朱自清','content':'<p>父亲的背影</p>'},"
            + "{'objectId':'a2','createdAt':'2026-12-02 08:00:00','title':'春','author':'朱自清','content':'<p>东风来了</p>'},"
            + "{'objectId':'a3','createdAt':'2026-12-03 08:00:00','title':'匆匆','author':'朱自清','content':'<p>燕子去了</p>'}]";

    private MainActivity openArticles() {
        MainActivity main = start(MainActivity.class, new Intent());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_article, 0);
        idle();
        return main;
    }

    @Test
    public void showsNewestArticlePullsBetweenThemAndOpensItsComments() throws Exception {
        data("{" + ARTICLES + "}");
        MainActivity main = openArticles();
        assertTrue(texts(main).contains("匆匆\n朱自清\n发布时间:2026-12-03 08:00:00\n燕子去了"));
        // A drag of -600 is expected to move from a3 to a2, and the +600 drag that follows must
        // bring a3 back.
        drag(main.findViewById(R.id.lv_article), -600);
        idle();
        assertTrue(texts(main).contains("春\n朱自清"));
        drag(main.findViewById(R.id.lv_article), 600);
        idle();
        assertTrue(texts(main).contains("匆匆"));

        main.findViewById(R.id.fab_add_comment).performClick();
        Intent comments = shadowOf(main).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("a3", comments.getStringExtra("urltocommment"));
    }

    @Test
    public void collectsOnceWhenLoggedInThenSaysCollected() throws Exception {
        // The empty UserCollectBean table means a3 starts uncollected, so the first collect
        // succeeds and the second finds the existing record.
        data("{" + ARTICLES + ",'UserCollectBean':[]}");
        login("u1", "读者");
        MainActivity main = openArticles();
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        MenuItem collect = toolbar.getMenu().getItem(0);
        assertTrue(collect.isVisible());
        assertEquals(R.drawable.icon_collect_normal, shadowOf(collect.getIcon()).getCreatedFromResId());

        toolbar.getMenu().performIdentifierAction(R.id.bt_collect, 0);
        idle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.icon_collect_press, shadowOf(collect.getIcon()).getCreatedFromResId());
        toolbar.getMenu().performIdentifierAction(R.id.bt_collect, 0);
        idle();
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectIsHiddenWhenLoggedOut() throws Exception {
        data("{" + ARTICLES + "}");
        MainActivity main = openArticles();
        assertFalse(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().getItem(0).isVisible());
    }
}
