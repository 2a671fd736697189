/*
 * Shows two OpinionFragment pages under a tab strip and sends the trimmed text of the input field
 * through PostOpinionPresenterImpl. The presenter calls back into this activity as the contract
 * view: it shows or hides a progress dialog and toasts server errors. The presenter is made in
 * onCreate and released in onDestroy, so it exists for the whole visible life of the screen.
 */
package com.wl.loveread.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.wl.loveread.R;
import com.wl.loveread.contract.PostOpinionContract;
import com.wl.loveread.fragment.OpinionFragment;
import com.wl.loveread.presenter.PostOpinionPresenterImpl;
import com.wl.loveread.utils.SPUtils;
import com.wl.loveread.utils.ToastUtils;

/**
 * Feedback: all users' posts and the user's own in two tabs, and a field that posts a new one.
 */
public class OpinionActivity extends BaseActivity implements PostOpinionContract.View {
    private static final String[] TABS = {"全部反馈", "我的反馈"};
    private PostOpinionContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        initBackToolbar();
        // The user id comes from shared preferences with an empty default. A user who never logged
        // in therefore passes an empty id to both pages.
        final String userId = (String) SPUtils.get(this, "userid", "");
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                // Page 0 is marked isall and page 1 is not, and both pages get the same userid.
                args.putBoolean("isall", position == 0);
                args.putString("userid", userId);
                OpinionFragment fragment = new OpinionFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                // The page count and the tab titles both come from TABS, so adding a title also
                // adds a page, and getItem must handle its position.
                return TABS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABS[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);

        presenter = new PostOpinionPresenterImpl(this);
        final EditText etOpinion = (EditText) findViewById(R.id.et_opinion);
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before posting, so a blank field reaches the presenter as an
                // empty string.
                presenter.postData(etOpinion.getText().toString().trim());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestory();
    }

    @Override
    public void showProgress() {
        showProgressDialog(getResources().getString(R.string.loading));
    }

    @Override
    public void hideProgress() {
        hidProgressDialog();
    }

    @Override
    public void serverError(String errorMsg) {
        ToastUtils.showShortToast(this, errorMsg);
    }
}
