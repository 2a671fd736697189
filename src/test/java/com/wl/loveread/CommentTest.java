/*
 * Tests CommentActivity, which lists the comments whose newsUrl equals the key in the
 * "urltocommment" extra and posts new ones. The first test sends while logged out, which must open
 * ThirdLoginActivity. After that login finishes, a second send adds the comment under the local
 * user name at the end of the list. The second test covers the empty placeholder, whose click
 * moves focus to the input.
 */
package com.wl.loveread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.wl.loveread.activity.CommentActivity;
import com.wl.loveread.activity.ThirdLoginActivity;
import com.wl.loveread.utils.SPUtils;

import org.junit.Test;

public class CommentTest extends AppTest {

    /** The send button; the rows of the list hold views of the same id. */
    private static View send(CommentActivity comments) {
        return ((View) comments.findViewById(R.id.et_comment).getParent()).findViewById(R.id.tv_comment);
    }

    private static CommentActivity openComments(String key) {
        return start(CommentActivity.class, new Intent().putExtra("urltocommment", key));
    }

    @Test
    public void listsInPostTimeOrderAndPostsAfterLogin() throws Exception {
        // c2 comes before c1 in the data but is newer, so the assertion proves the list sorts by
        // ascending createdAt; c3 has a different newsUrl and must not show.
        data("{'CommentBean':["
                + "{'objectId':'c2','createdAt':'2026-12-02 08:00:00','newsUrl':'a1','nickName':'乙','content':'第二条'},"
                + "{'objectId':'c1','createdAt':'2026-12-01 08:00:00','newsUrl':'a1','nickName':'甲','content':'第一条'},"
                + "{'objectId':'c3','createdAt':'2026-12-03 08:00:00','newsUrl':'a2','nickName':'丙','content':'别的'}]}");
        final CommentActivity comments = openComments("a1");
        String shown = texts(comments);
        assertTrue(shown, shown.contains("甲\n2026-12-01 08:00:00\n第一条\n乙\n2026-12-02 08:00:00\n第二条"));
        assertFalse(shown.contains("别的"));

        ((EditText) comments.findViewById(R.id.et_comment)).setText("好文章");
        send(comments).performClick();
        final ThirdLoginActivity login = next(comments, ThirdLoginActivity.class);
        login.findViewById(R.id.bt_qq).performClick();
        // The login completes asynchronously, so the test polls until the login screen finishes
        // and only then checks the stored "islogined" flag.
        await(login::isFinishing);
        assertEquals("true", SPUtils.get(app, "islogined", ""));

        send(comments).performClick();
        await(() -> texts(comments).contains("好文章"));
        shown = texts(comments);
        // indexOf > 0 requires the new row to follow the second comment, and endsWith requires its
        // text to be last, followed only by the send button's label.
        assertTrue(shown, shown.indexOf("第二条\n本地用户\n") > 0 && shown.endsWith("好文章\n发送\n"));
    }

    @Test
    public void noCommentsShowsPlaceholderThatFocusesTheInput() throws Exception {
        data("{'CommentBean':[]}");
        CommentActivity comments = openComments("a1");
        View placeholder = comments.findViewById(R.id.ll_no_comment);
        assertTrue(placeholder.isShown());
        placeholder.performClick();
        assertTrue(comments.findViewById(R.id.et_comment).hasFocus());
    }
}
