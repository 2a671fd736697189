/*
 * Shows one daily article in a pull-to-refresh list, with a toolbar collect button and a button
 * that opens the article's comments. onViewCreated sets up the toolbar and drawer, records the
 * current time in preferences under CREATETIME and asks the presenter for data. The pull listeners
 * change position and request again, guarded by isLoading. setData reads the article at index
 * position, rebuilds the adapter, wires the comment and collect actions and then asks for the
 * collect state. changeCollectStatus stores that state in isCollect and sets the menu icon.
 */
package com.wl.loveread.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wl.loveread.R;
import com.wl.loveread.activity.CommentActivity;
import com.wl.loveread.activity.MainActivity;
import com.wl.loveread.adapter.LvArticleAdapter;
import com.wl.loveread.bean.Articles;
import com.wl.loveread.contract.ArticleContract;
import com.wl.loveread.presenter.ArticlePresenterImpl;
import com.wl.loveread.utils.SPUtils;
import com.wl.loveread.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DailyArticleFragment extends Fragment implements ArticleContract.View {
    /**
     * Intent extra key under which the article's objectId is put when CommentActivity is opened.
     */
    private static final String URLTOCOMMENT="urltocommment";
    /**
     * Preference key for the time the view was last created, in milliseconds; onPause sets it to
     * 0.
     */
    private static final String CREATETIME="createtime";
    private MainActivity activity;
    private SimpleDateFormat df;
    private Date createData;
    /**
     * The CREATETIME value as read before it is overwritten; showProgress compares it with
     * createData.
     */
    private long lastTime;
    private long firstTime;
    private long secondTime;
    private LvArticleAdapter lvArticleAdapter;
    private boolean isLoading = false;
    /**
     * Used both as the argument to presenter.getData and as the index read from each result list;
     * pull-down sets it to 0 and pull-up adds 1.
     */
    private int position = 0;
    private ArticleContract.Presenter presenter;
    /**
     * Starts as true, so until changeCollectStatus runs, a tap on collect only reports that the
     * article is already collected.
     */
    private boolean isCollect=true;
    @BindView(R.id.lv_article)
    PullToRefreshListView lv_article;
    @BindView(R.id.fab_add_comment)
    FloatingActionButton fabAddComment;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_article, container, false);
        ButterKnife.bind(this, view);
        // The presenter is created here because onViewCreated calls it straight away.
        presenter = new ArticlePresenterImpl(this);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        ((MainActivity) getActivity()).initDrawer(toolbar);
        // showProgress and hideProgress use this cast activity for the dialog, so the fragment has
        // to be hosted by MainActivity.
        activity = (MainActivity) getActivity();
        // BOTH enables pull-down and pull-up, matching the two listener callbacks below.
        lv_article.setMode(PullToRefreshBase.Mode.BOTH);
        Log.i("articlePresenterimpl", "onViewCreated");
        // Read before the put below replaces it with the current time; the default is 0L when
        // nothing is stored.
        lastTime = (long) SPUtils.get(getActivity(), CREATETIME, 0L);
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        createData = new Date(System.currentTimeMillis());
        Log.i("timess...ss", "lasttime:" + lastTime + "nowtime:" + createData.getTime());
        SPUtils.put(getActivity(), CREATETIME, createData.getTime());
        // The first request passes 1 while position is still 0, so setData reads index 0 of that
        // result.
        presenter.getData(1);
        lv_article.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // isLoading blocks a second request while one is running; setData clears it.
                if (!isLoading) {
                    isLoading = true;
                    position = 0;
                    presenter.getData(position);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!isLoading) {
                    isLoading = true;
                    position++;
                    presenter.getData(position);
                }

            }
        });
    }

    @Override
    public void showProgress() {
        // Shows the dialog only when more than 100000 ms passed between the stored time and this
        // view's creation. Example: stored 1000000 and created 1050000 gives 50000, so no dialog.
        // After onPause the stored value is 0, so the difference is the whole clock value and the
        // dialog shows.
        if((createData.getTime()-lastTime)>100000 ){
            activity.showProgressDialog("正在加载中...");
        }
    }

    @Override
    public void hideProgress() {
        Log.i("articlePresenterimpl", "fragmenthideProgress");
        activity.hidProgressDialog();
        // Also ends the list's pull animation; both showResult and setData go through here.
        lv_article.onRefreshComplete();
    }

    @Override
    public void showResult(String msg) {
        hideProgress();
        ToastUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void setData(final List<Articles> articleBeens) {
        Log.i("articlePresenterimpl", "fragmentsetdata");
        hideProgress();
        isLoading = false;
        // The list must hold more than position items, or get throws IndexOutOfBoundsException;
        // after two pull-ups, position is 2 and index 2 is read.
        final Articles articles = articleBeens.get(position);
        // The adapter is rebuilt around this single article on every result.
        lvArticleAdapter = new LvArticleAdapter(getActivity(),articles);
        lv_article.setAdapter(lvArticleAdapter);
        fabAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                intent.putExtra(URLTOCOMMENT, articles.getObjectId());
                startActivity(intent);
            }
        });
        // Replaced on each result, so the listener captures the current article.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(R.id.bt_collect==item.getItemId()){
                    ToastUtils.showShortToast(getActivity(),"收藏"+isCollect);
                    // Only an article not yet marked as collected is added, and the icon switches
                    // to pressed before the presenter answers.
                    if(!isCollect){
                        item.setIcon(R.drawable.icon_collect_press);
                        presenter.addCollect(articles);
                    }else{
                        showResult("已收藏");
                    }
                }
                // Returning false leaves the click unconsumed.
                return false;
            }
        });
        // Asks the presenter for this article's collect state; changeCollectStatus is the View
        // method that updates isCollect and the icon.
        presenter.getCollect(articles);

    }
    @Override
    public void changeCollectStatus(boolean isCollect) {
        this.isCollect=isCollect;
        if(isCollect){
            // Item 0 is the first entry of the toolbar menu, the same one that initToolBar shows
            // or hides.
            toolbar.getMenu().getItem(0).setIcon(R.drawable.icon_collect_press);
        }else{
            toolbar.getMenu().getItem(0).setIcon(R.drawable.icon_collect_normal);
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.menu_article_fragment, menu);
    }

    private void initToolBar() {
        toolbar.inflateMenu(R.menu.menu_article_fragment);
        String userId = (String) SPUtils.get(getActivity(), "userid", "");
        // The first menu item is shown only when a non-empty userid is stored; with none stored,
        // it is hidden.
        if (TextUtils.isEmpty(userId)) {
            toolbar.getMenu().getItem(0).setVisible(false);
        } else {
            toolbar.getMenu().getItem(0).setVisible(true);
        }
        toolbar.setNavigationIcon(R.drawable.back_white);
        toolbar.setTitle(R.string.drawer_article);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Writing 0 makes the next onViewCreated read lastTime as 0, so the next load shows the
        // progress dialog.
        SPUtils.put(getActivity(), CREATETIME, 0L);
    }
}
