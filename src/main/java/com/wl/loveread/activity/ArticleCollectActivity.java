/*
 * Shows the user's collected articles in a list with pull-to-refresh and load-more, paging through
 * a presenter that answers through setData, deleteSuccess and the progress and error hooks.
 * onCreate asks for page 0 with ten items. setData either builds the adapter from the first batch
 * or appends later batches to the shared list, then re-attaches the pull and click listeners.
 * Refresh and delete both clear the list and reset page to 0 before fetching again. Tapping an
 * item opens the detail screen; a long press asks whether to remove the collect.
 */
package com.wl.loveread.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wl.loveread.R;
import com.wl.loveread.adapter.ArticleCollectRVAdapter;
import com.wl.loveread.bean.UserCollectBean;
import com.wl.loveread.contract.CollectArticleContract;
import com.wl.loveread.presenter.CollectArticlePresenterImpl;
import com.wl.loveread.utils.MyItemClickListener;
import com.wl.loveread.utils.MyItemLongClickListener;
import com.wl.loveread.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.LinkedList;
import java.util.List;

public class ArticleCollectActivity extends BaseActivity implements CollectArticleContract.View {

    /**
     * Intent extra keys; ArticleDetialActivity reads the article back under these same strings, so
     * they must stay identical in both classes.
     */
    private static final String TITLE = "articletitle";
    private static final String AUTHOR = "articleauthor";
    private static final String CONTENT = "articlecontent";
    private static final String POSTTIME = "articleposttime";


    @BindView(R.id.index_toolbar)
    Toolbar indexToolbar;
    @BindView(R.id.rv_collects)
    PullLoadMoreRecyclerView rvCollects;
    @BindView(R.id.ll_no_comment)
    LinearLayout llNoComment;

    private CollectArticleContract.Presenter presenter;
    private ArticleCollectRVAdapter articleCollectRVAdapter;
    /**
     * Backing list shared with the adapter; after the first setData it is the very object the
     * adapter holds, so it is changed in place rather than reassigned.
     */
    private List<UserCollectBean> totalcollectBeans = new LinkedList<>();
    /**
     * Page index passed to the presenter: 0 for the first request, raised by queryList and reset
     * to 0 on refresh and after a delete.
     */
    private int page = 0;
    private int ps = 10;
    /**
     * Prevents overlapping load-more requests; queryList sets it and setData or serverError clears
     * it.
     */
    private boolean isLoadingData = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_collect);
        ButterKnife.bind(this);

        initToolBar();

        presenter = new CollectArticlePresenterImpl(this);
        // The first request goes out before the list is configured; its result comes back later
        // through setData.
        presenter.getData(page, ps);

        rvCollects.setLinearLayout();
        rvCollects.setPushRefreshEnable(true);//开启上拉加载
        rvCollects.setPullRefreshEnable(true);//开启下啦刷新
    }

    private void initToolBar() {
        //设置返回键为可点击
        indexToolbar.setNavigationIcon(R.drawable.back_white);
        indexToolbar.setTitleTextColor(Color.WHITE);
        indexToolbar.setTitle("");
        indexToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleCollectActivity.this.finish();
            }
        });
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
        hideProgress();
        ToastUtils.showShortToast(this,errorMsg);
        // A failed load-more ends, and the next one asks for the same page again.
        if (isLoadingData) {
            isLoadingData = false;
            page -= 1;
        }
        rvCollects.setPullLoadMoreCompleted();
    }

    @Override
    public void setData(List<UserCollectBean> userCollectBeens) {

        // An empty batch means there is no more data, so a toast is shown and the load-more
        // indicator stops; the method continues so an empty first page still shows the
        // placeholder.
        if (userCollectBeens.size() == 0) {
            ToastUtils.showShortToast(ArticleCollectActivity.this, R.string.no_more_data);
            rvCollects.setPullLoadMoreCompleted();
        }
        hideProgress();

        //将实体类列表取出来
        List<UserCollectBean> resultBeans = new LinkedList<>();
        // Items are copied into a new list so the list handed in by the presenter is never the one
        // the adapter holds.
        for (int i = 0; i <userCollectBeens.size() ; i++) {
            UserCollectBean bean = userCollectBeens.get(i);
            resultBeans.add(bean);
        }

        // The adapter is created only once. After that, new batches, including page 0 after a
        // refresh that cleared the list, are appended and the adapter is notified.
        if (articleCollectRVAdapter == null) {
            totalcollectBeans = resultBeans;
            articleCollectRVAdapter = new ArticleCollectRVAdapter(this, totalcollectBeans);
            rvCollects.setAdapter(articleCollectRVAdapter);
        } else {
            totalcollectBeans.addAll(resultBeans);
            articleCollectRVAdapter.notifyDataSetChanged();
        }

        // For example, if the first page returns 0 items the total stays 0, so the placeholder is
        // shown and the list is hidden.
        if (totalcollectBeans.size() == 0) {
            llNoComment.setVisibility(View.VISIBLE);
            rvCollects.setVisibility(View.GONE);
        } else {
            llNoComment.setVisibility(View.GONE);
            rvCollects.setVisibility(View.VISIBLE);
        }

        isLoadingData = false;
        // The listener is set again on every data arrival and each call replaces the previous one.
        rvCollects.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                //每次刷新数据前，要将总数据清零，并且将page值变为0
                page = 0;
                // Clearing first keeps the reloaded page 0 from being appended on top of the old
                // items.
                totalcollectBeans.clear();
                articleCollectRVAdapter.notifyDataSetChanged();
                presenter.getData(page, ps);
            }

            @Override
            public void onLoadMore() {
                // For example, after the first page loads, queryList raises page to 1 and
                // requests that index.
                queryList();

            }
        });
        // 加载完数据设置为不刷新状态，将下拉进度收起来
        rvCollects.postDelayed(new Runnable() {
            @Override
            public void run() {
                rvCollects.setPullLoadMoreCompleted();
            }
        }, 1000);

        articleCollectRVAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击条目，跳转到文章详情界面
                UserCollectBean userCollectBean = totalcollectBeans.get(position);
                String title = userCollectBean.getTitle();
                String author = userCollectBean.getAuthor();
                String content = userCollectBean.getContent();
                // The post time shown on the detail screen is the record's createdAt value.
                String postTime = userCollectBean.getCreatedAt();
                Intent intent = new Intent(ArticleCollectActivity.this, ArticleDetialActivity.class);
                intent.putExtra(TITLE,title);
                intent.putExtra(AUTHOR,author);
                intent.putExtra(CONTENT,content);
                intent.putExtra(POSTTIME,postTime);
                startActivity(intent);
            }
        });

        //文章长按删除操作
        articleCollectRVAdapter.setOnItemLongClickListener(new MyItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                UserCollectBean bean = totalcollectBeans.get(position);
                //长按显示对话框，询问是否删除
                showDialog(bean);
            }
        });

    }


    @Override
    public void deleteSuccess() {
        // 移除数据源
        totalcollectBeans.clear();
        articleCollectRVAdapter.notifyDataSetChanged();
        page = 0;
        presenter.getData(page,ps);
    }

    /**
     * Confirmation dialog; the negative button has no listener and only dismisses, while the
     * positive button asks the presenter to delete, which leads to deleteSuccess.
     */
    private void showDialog(final UserCollectBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否取消收藏");
        builder.setMessage("《"+ bean.getTitle()+"》");
        builder.setNegativeButton("取消",null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                presenter.deleteCollect(bean);
            }
        });
        builder.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    /**
     * Sends a request for the next page only when none is in flight and marks one as in flight
     * until setData or serverError runs.
     */
    private void queryList() {
        if (!isLoadingData){
            page += 1;
            presenter.getData(page,ps);
            isLoadingData = true;
        }
    }
}
