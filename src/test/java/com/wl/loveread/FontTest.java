/*
 * Checks that choices made in FontActivity are stored and are read by an ArticleDetialActivity
 * started afterwards. Choosing a font card opens a confirm dialog: the negative button must leave
 * "fontresurl" at its default, and the positive button stores the font. The size card stores its
 * size without a dialog and shows the success text.
 */
package com.wl.loveread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.wl.loveread.activity.ArticleDetialActivity;
import com.wl.loveread.activity.FontActivity;
import com.wl.loveread.utils.DisplayUtil;
import com.wl.loveread.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FontTest extends AppTest {

    /**
     * Clicks the card, then the given button of the dialog that card opened, and idles so that the
     * choice is saved before the next step.
     */
    private static void choose(FontActivity fonts, int card, int button) {
        fonts.findViewById(card).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void chosenFontAndSizeShowInArticlesOpenedLater() {
        FontActivity fonts = start(FontActivity.class, new Intent());
        choose(fonts, R.id.cv_kaiti, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("none", SPUtils.get(app, "fontresurl", "none"));
        choose(fonts, R.id.cv_kaiti, DialogInterface.BUTTON_POSITIVE);
        fonts.findViewById(R.id.cv_big).performClick();
        idle();
        assertTrue(texts(fonts).contains("设置成功，下次启动App即可生效"));

        ArticleDetialActivity detail = start(ArticleDetialActivity.class, new Intent()
                .putExtra("articletitle", "春").putExtra("articlecontent", "<p>东风</p>"));
        TextView content = (TextView) detail.findViewById(R.id.tv_content);
        assertEquals("kaiti.ttf", shadowOf(content.getTypeface()).getFontDescription().getFamilyName());
        // The big size is expected to be 22 sp, converted with the app's own DisplayUtil; the 0.5
        // px tolerance absorbs float rounding.
        assertEquals(DisplayUtil.sp2px(app, 22), content.getTextSize(), 0.5);
    }
}
