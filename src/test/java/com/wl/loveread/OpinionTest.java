/*
 * Tests OpinionActivity, which holds two feedback tabs told apart by their "isall" argument: one
 * with all users' posts and one with the logged-in user's own. The tests check the listing order
 * and the author's reply line. A post made with the stored profile must appear at the top of the
 * all tab after a pull-down. The shared load-more paging checks run, followed by a
 * leave-and-return of the screen. When logged out, the own tab must ask for a login.
 */
package com.wl.loveread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.wl.loveread.activity.OpinionActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class OpinionTest extends AppTest {
    private static final String OPINIONS = "{'OpinionBean':["
            + "{'objectId':'o1','createdAt':'2026-12-01 08:00:00','userId':'u1','userName':'读者','postContent':'字太小','reply':'已加大'},"
            + "{'objectId':'o2','createdAt':'2026-12-02 08:00:00','userId':'u2','userName':'路人','postContent':'想要夜间模式'}]}";

    /**
     * Picks a tab by its "isall" argument rather than by index, so the order the fragments were
     * added in does not matter; throws when no tab matches.
     */
    private static Fragment tab(OpinionActivity opinion, boolean all) {
        for (Fragment tab : opinion.getSupportFragmentManager().getFragments()) {
            if (tab.getArguments().getBoolean("isall") == all) return tab;
        }
        throw new AssertionError("no tab");
    }

    @Test
    public void listsAllAndOwnFeedbackAndPostsWithTheStoredProfile() throws Exception {
        data(OPINIONS);
        login("u1", "读者");
        OpinionActivity opinion = start(OpinionActivity.class, new Intent());
        String all = texts(tab(opinion, true).getView());
        // Newest first: o2 comes before o1, and o1's reply shows as its own line prefixed "作者说:".
        assertTrue(all, all.contains("路人\n2026-12-02 08:00:00\n想要夜间模式\n读者\n2026-12-01 08:00:00\n字太小\n作者说:已加大"));
        String own = texts(tab(opinion, false).getView());
        assertTrue(own.contains("字太小") && !own.contains("路人"));

        ((EditText) opinion.findViewById(R.id.et_opinion)).setText("希望加书签");
        opinion.findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drag(tab(opinion, true).getView().findViewById(R.id.pullLoadMoreRecyclerView), 600);
        idle();
        all = texts(tab(opinion, true).getView());
        // The new post must be first and must sit directly above o2's row.
        assertTrue(all, all.startsWith("读者\n") && all.contains("希望加书签\n路人"));
    }

    @Test
    public void failedOrOverlappingLoadMoreLosesNoPageAndARestartEmptiesTheList() throws Exception {
        // 28 records with pages of 8 give row counts of 8, 16, 24 and 28.
        String opinions = "{" + table("OpinionBean", 28, "'userId':'u2','userName':'路人','postContent':'意见#'") + "}";
        data(opinions);
        ActivityController<OpinionActivity> controller = Robolectric.buildActivity(OpinionActivity.class).setup();
        idle();
        RecyclerView rows = rows(tab(controller.get(), true).getView().findViewById(R.id.pullLoadMoreRecyclerView));
        loadsEveryPageThroughAFailureAndAnOverlap(rows, opinions, 8, 28);

        controller.pause().stop().restart().start().resume(); // the user comes back to the screen
        // After the return the list is expected to hold only the first page of 8 again; the short
        // scroll must not append another page.
        rows.scrollBy(0, 300);
        idle();
        assertEquals(8, rows.getAdapter().getItemCount());
    }

    @Test
    public void ownListAsksToLogInWhenLoggedOut() throws Exception {
        data(OPINIONS);
        OpinionActivity opinion = start(OpinionActivity.class, new Intent());
        // Opening the screen while logged out shows the "请登录" toast, and the own tab must not list
        // u1's post.
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(tab(opinion, false).getView()).contains("字太小"));
    }
}
