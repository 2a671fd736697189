/*
 * Exercises ArticleCollectActivity, the list of a logged-in user's collected articles, against
 * seeded UserCollectBean records. The tests check that only the user's own records show, newest
 * first. A tap opens ArticleDetialActivity with that record, and a long press followed by
 * confirming the dialog deletes it. Paging must survive a failed or overlapping load more, and an
 * empty table must show the placeholder instead of the list.
 */
package com.wl.loveread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.wl.loveread.activity.ArticleCollectActivity;
import com.wl.loveread.activity.ArticleDetialActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CollectTest extends AppTest {

    @Test
    public void listsTheUsersCollectsOpensOneAndDeletesOne() throws Exception {
        // k3 belongs to u2, so it must be filtered out once u1 logs in; k2 is newer than k1 and
        // therefore sits at position 0.
        data("{'UserCollectBean':["
                + "{'objectId':'k1','createdAt':'2026-12-01 08:00:00','userId':'u1','title':'背影','author':'朱自清','content':'<p>父亲</p>'},"
                + "{'objectId':'k2','createdAt':'2026-12-02 08:00:00','userId':'u1','title':'春','author':'朱自清','content':'<p>东风</p>'},"
                + "{'objectId':'k3','createdAt':'2026-12-03 08:00:00','userId':'u2','title':'别人的','author':'某','content':'x'}]}");
        login("u1", "读者");
        ArticleCollectActivity collects = start(ArticleCollectActivity.class, new Intent());
        String shown = texts(collects);
        assertTrue(shown, shown.contains("春\n朱自清\n背影\n朱自清"));
        assertFalse(shown.contains("别人的"));

        RecyclerView rows = rows(collects.findViewById(R.id.rv_collects));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ArticleDetialActivity detail = next(collects, ArticleDetialActivity.class);
        assertTrue(texts(detail).contains("春\n朱自清\n发布时间:2026-12-02 08:00:00\n东风"));

        // Position 1 holds k1 ("背影"); confirming the dialog's positive button removes it, which
        // leaves one row, and its text must disappear.
        rows.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertFalse(texts(collects).contains("背影"));
    }

    @Test
    public void failedOrOverlappingLoadMoreLosesNoPageAndAFailedRefreshEmptiesTheList() throws Exception {
        // 35 records with a page size of 10 make three full pages and a last page of 5, so the
        // expected row counts are 10, 20, 30 and 35.
        String collects = "{" + table("UserCollectBean", 35, "'userId':'u1','title':'文#','author':'某','content':'x'") + "}";
        data(collects);
        login("u1", "读者");
        ArticleCollectActivity activity = start(ArticleCollectActivity.class, new Intent());
        RecyclerView rows = rows(activity.findViewById(R.id.rv_collects));
        loadsEveryPageThroughAFailureAndAnOverlap(rows, collects, 10, 35);
        failedRefreshEmptiesTheList(activity.findViewById(R.id.rv_collects));
    }

    @Test
    public void noCollectsShowsThePlaceholder() throws Exception {
        data("{'UserCollectBean':[]}");
        login("u1", "读者");
        ArticleCollectActivity collects = start(ArticleCollectActivity.class, new Intent());
        // With no records the placeholder replaces the list, so the placeholder must be shown and
        // the list must be hidden.
        assertTrue(collects.findViewById(R.id.ll_no_comment).isShown());
        assertFalse(collects.findViewById(R.id.rv_collects).isShown());
    }
}
