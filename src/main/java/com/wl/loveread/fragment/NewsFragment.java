/*
 * Inflates the news layout, titles the toolbar and hands it to MainActivity's drawer, then builds
 * a ViewPager with one ContentFragment per news_titles entry and links the tabs to it. Each page's
 * arguments carry the shown title under "title" and the news_types entry at the same position
 * under "titleRequest".
 */
package com.wl.loveread.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wl.loveread.R;
import com.wl.loveread.activity.MainActivity;

/**
 * The news section: one ContentFragment tab per news category, with the shown title and the
 * category key that the service takes.
 */
public class NewsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.drawer_news);
        ((MainActivity) getActivity()).initDrawer(toolbar);
        final String[] titles = getResources().getStringArray(R.array.news_titles);
        // types is read at the same index as titles, so the two arrays need the same order, and
        // types needs at least as many entries.
        final String[] types = getResources().getStringArray(R.array.news_types);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // FragmentPagerAdapter tells each tab whether it is visible, which makes ContentFragment load.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The pager calls getItem only for a page its fragment manager does not already
                // hold, so each page gets its arguments once, before it is added.
                Bundle args = new Bundle();
                args.putString("title", titles[position]);
                args.putString("titleRequest", types[position]);
                ContentFragment fragment = new ContentFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) view.findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
