/*
 * Covers the picture screens: the ImageNewsFragment grid inside MainActivity, the save action of
 * ImageViewerActivity, and the ImgShowerActivity pager. The grid tests seed ImageNewsBean records
 * and page through them by scrolling. They cover the no-more-data toast, a tap that passes the
 * tapped image's URL to the viewer, and the shared checks for failed and overlapping loads. The
 * save test serves a small byte array from a local HttpServer and compares the saved file with it,
 * then points at an unserved path to get the failure toast.
 */
package com.wl.loveread;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.wl.loveread.activity.ImageViewerActivity;
import com.wl.loveread.activity.ImgShowerActivity;
import com.wl.loveread.activity.MainActivity;
import com.wl.loveread.view.ViewPagerFixed;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ImageTest extends AppTest {

    @Test
    public void gridPagesSixAtATimeThenSaysNoMoreAndOpensTheViewer() throws Exception {
        // 8 records with a page of 6: the first load shows 6 and one scroll adds the remaining 2.
        // A further scroll adds nothing and must show the no-more-data toast.
        data("{" + table("ImageNewsBean", 8, "'imageUrl':'https://images.example/#.jpg'") + "}");
        MainActivity main = start(MainActivity.class, new Intent());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_image, 0);
        idle();
        RecyclerView grid = rows(main.findViewById(R.id.pullLoadMoreRecyclerView));
        assertEquals(6, grid.getAdapter().getItemCount());
        grid.scrollBy(0, 2000);
        idle();
        assertEquals(8, grid.getAdapter().getItemCount());
        grid.scrollBy(0, 2000);
        idle();
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());

        grid.scrollToPosition(0);
        idle();
        // Position 0 is expected to carry the highest-numbered of the eight seeded URLs, so the
        // grid lists records newest first.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://images.example/8.jpg", viewer.getStringExtra("imageurl"));
    }

    @Test
    public void failedOrOverlappingLoadMoreLosesNoPageAndAFailedRefreshEmptiesTheGrid() throws Exception {
        String images = "{" + table("ImageNewsBean", 20, "'imageUrl':'https://images.example/#.jpg'") + "}";
        data(images);
        MainActivity main = start(MainActivity.class, new Intent());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_image, 0);
        idle();
        RecyclerView grid = rows(main.findViewById(R.id.pullLoadMoreRecyclerView));
        // 20 records with a page of 6 give row counts of 6, 12, 18 and finally 20.
        loadsEveryPageThroughAFailureAndAnOverlap(grid, images, 6, 20);
        failedRefreshEmptiesTheList(main.findViewById(R.id.pullLoadMoreRecyclerView));
    }

    @Test
    public void viewerSavesTheImageOrSaysItFailed() throws Exception {
        // The bytes only need to round-trip unchanged, because the saved file is compared against
        // them byte for byte.
        final byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Port 0 lets the system pick a free port; the port actually bound is read back from
        // getAddress() to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.png", exchange -> {
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            ImageViewerActivity viewer = start(ImageViewerActivity.class, new Intent().putExtra("imageurl", url + "/a.png"));
            ((Toolbar) viewer.findViewById(R.id.index_toolbar)).getMenu().performIdentifierAction(R.id.bt_save, 0);
            // The save menu item opens a list dialog, and item 0 starts the save. The save
            // finishes asynchronously, so the test awaits the toast rather than idling once.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            await(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
            File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "loveread").listFiles();
            // Exactly one file must be in the public Pictures "loveread" folder after the first
            // save.
            assertEquals(1, saved.length);
            assertArrayEquals(image, Files.readAllBytes(saved[0].toPath()));

            // No context is registered for /missing.png, so HttpServer answers 404 and the viewer
            // must report the failure.
            viewer = start(ImageViewerActivity.class, new Intent().putExtra("imageurl", url + "/missing.png"));
            ((Toolbar) viewer.findViewById(R.id.index_toolbar)).getMenu().performIdentifierAction(R.id.bt_save, 0);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            await(() -> "图片保存失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Stopping the server in finally releases the port even when an assertion fails; a
            // delay of 0 does not wait for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void pagerShowsPositionAndBackCloses() {
        ImgShowerActivity pager = start(ImgShowerActivity.class, new Intent()
                .putStringArrayListExtra("commentimgs", new ArrayList<>(Arrays.asList("u1", "u2", "u3")))
                .putExtra("imageindex", 1));
        TextView index = (TextView) pager.findViewById(R.id.tv_page_index);
        // The index extra counts from 0 and the label counts from 1, so index 1 of three items
        // shows "2/3".
        assertEquals("2/3", index.getText().toString());
        ((ViewPagerFixed) pager.findViewById(R.id.vp_imgs)).setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());
        pager.findViewById(R.id.iv_back).performClick();
        assertTrue(pager.isFinishing());
    }
}
