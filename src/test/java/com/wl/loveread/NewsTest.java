/*
 * Tests the news section's tabs against a local NewsServer, whose base URL reaches the app through
 * the "news.baseurl" system property. openNews starts the server with the given categories, and
 * stopServer stops it and clears the property after each test, so no server is shared between
 * tests. The tests cover loading per tab, the pull-down reload, and how an error response and an
 * unreachable server are reported.
 */
package com.wl.loveread;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wl.loveread.activity.MainActivity;

import newsservice.NewsServer;

import org.junit.After;
import org.junit.Test;

public class NewsTest extends AppTest {
    /**
     * Set by openNews and stopped by stopServer after each test; a test that never calls openNews
     * would leave it null when stopServer runs.
     */
    private NewsServer server;

    private MainActivity openNews(String news) throws Exception {
        server = NewsServer.start(json(news));
        System.setProperty("news.baseurl", server.baseUrl());
        return start(MainActivity.class, new Intent());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("news.baseurl");
    }

    @Test
    public void tabsLoadTheirCategoryAndPullDownReloads() throws Exception {
        final MainActivity main = openNews("{'top':[{'title':'头条一','author_name':'甲社','date':'12-18'}],"
                + "'shehui':[{'title':'社会一','author_name':'乙社','date':'12-17'}]}");
        // Only the first tab's category loads at start; the second tab's item must stay absent
        // until that tab is selected.
        await(() -> texts(main).contains("头条一\n甲社\n12-18"));
        assertFalse(texts(main).contains("社会一"));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> texts(main).contains("社会一\n乙社"));

        View list = visibleTab(main).getView().findViewById(R.id.pullLoadMoreRecyclerView);
        final RecyclerView rows = rows(list);
        final RecyclerView.Adapter shown = rows.getAdapter();
        // A downward drag of 600 triggers a reload, and a new adapter instance on the list is the
        // sign that the reload happened.
        drag(list, 600);
        await(() -> rows.getAdapter() != shown);
    }

    @Test
    public void errorCodeAndUnreachableServiceShowInSnackbar() throws Exception {
        final MainActivity main = openNews("{'shehui':[]}");
        // No "top" category is served, so the first tab shows an error containing "type"; after
        // the server stops, the next tab's request fails with ConnectException.
        await(() -> texts(main).contains("type"));
        server.stop();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> texts(main).contains("ConnectException"));
    }

    /**
     * Searches the child fragments of the section in fl_content for the one whose user-visible
     * hint is set, and fails the test if none is visible.
     */
    private static Fragment visibleTab(MainActivity main) {
        Fragment news = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        for (Fragment tab : news.getChildFragmentManager().getFragments()) {
            if (tab.getUserVisibleHint()) return tab;
        }
        throw new AssertionError("no visible tab");
    }
}
