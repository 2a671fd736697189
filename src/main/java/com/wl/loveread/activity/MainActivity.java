/*
 * Shows one section fragment at a time in fl_content and swaps it on each drawer choice, while the
 * settings entry opens another activity instead. The drawer toggle is not made here. Each section
 * calls initDrawer with its own toolbar once it is shown, and the shared drawerToggle field holds
 * only the latest toggle, so the drawer notifies just one.
 */
package com.wl.loveread.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.wl.loveread.R;
import com.wl.loveread.fragment.DailyArticleFragment;
import com.wl.loveread.fragment.ImageNewsFragment;
import com.wl.loveread.fragment.NewsFragment;

/**
 * The main screen: a navigation drawer over the news, article and image sections, news first;
 * each section brings its own toolbar and ties it to the drawer through initDrawer.
 */
public class MainActivity extends BaseActivity {
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The drawer is closed before any choice is handled, settings included.
                drawerLayout.closeDrawers();
                switch (item.getItemId()) {
                    case R.id.nav_news:
                        showSection(new NewsFragment());
                        break;
                    case R.id.nav_article:
                        showSection(new DailyArticleFragment());
                        break;
                    case R.id.nav_image:
                        showSection(new ImageNewsFragment());
                        break;
                    case R.id.nav_setting:
                        skipActivity(SettingActivity.class);
                        // Returning false leaves the settings entry unmarked as selected, since
                        // the shown section does not change.
                        return false;
                }
                return true;
            }
        });
        // After a recreation the fragment manager restores the previous section itself. A new news
        // fragment here would replace the section the user had open.
        if (savedInstanceState == null) {
            showSection(new NewsFragment());
        }
    }

    private void showSection(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    /**
     * Ties the shown section's toolbar to the drawer, in place of the section shown before.
     */
    public void initDrawer(Toolbar toolbar) {
        // Without this removal, the drawer would keep notifying a toggle tied to a toolbar that is
        // no longer shown.
        if (drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState draws the drawer icon on the new toolbar to match the drawer's current open or
        // closed state.
        drawerToggle.syncState();
    }
}
