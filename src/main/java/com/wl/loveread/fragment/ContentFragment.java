/*
 * Shows one category of home news in a pull-to-refresh list, with the category read from the
 * fragment's arguments. Each time the fragment becomes visible it creates a new
 * HomeNewsPresenterImpl and asks it for data. setData then builds a fresh adapter and registers a
 * refresh listener that repeats the same request through the current presenter, while serverError
 * shows a Snackbar. Both callbacks use views bound in onCreateView and onViewCreated, and
 * onDestroy passes the presenter its onDestory call.
 */
package com.wl.loveread.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wl.loveread.R;
import com.wl.loveread.adapter.RecyclerViewAdapter;
import com.wl.loveread.bean.HomeNewsBean;
import com.wl.loveread.contract.HomeNewsContract;
import com.wl.loveread.presenter.HomeNewsPresenterImpl;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容 Fragment
 */
public class ContentFragment extends Fragment implements HomeNewsContract.View {

    /**
     * 网络请求title
     */
    private String titleRequest;

    /**
     * title
     */
    private String mTitle;
    /**
     * 子fragment数据集合
     */


    private List<String> mDataList = new ArrayList<>();
    @BindView(R.id.fl_root)
    FrameLayout fl_root;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    /**
     * RecyclerViewAdapter适配器
     */
    private RecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Replaced by a new instance on every switch to visible, and read by the refresh listener when
     * a refresh happens, so a refresh always goes through the latest presenter.
     */
    private HomeNewsContract.Presenter presenter;

    // 初始化标志位
    private boolean isPrepared; // 判断View是否初始化完成
    private boolean isVisible;  // 判断Fragment是否可见

    public ContentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        // The next line, ButterKnife.bind, assigns this field again through
        // ContentFragment_ViewBinding from the same view and id.
        fl_root = (FrameLayout) view.findViewById(R.id.fl_root);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here; a fragment created without arguments throws a
        // NullPointerException on this line.
        mTitle = getArguments().getString("title");
        mPullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) view.findViewById(R.id.pullLoadMoreRecyclerView);
        //显示下拉刷新
        mPullLoadMoreRecyclerView.setRefreshing(true);
        //隐藏"上拉刷新加载更多"
        mPullLoadMoreRecyclerView.setPushRefreshEnable(false);
        //将标为初始化完成设为true
        isPrepared = true;
    }

    /**
     * Runs on every visibility change, and each switch to visible sends a new request, so
     * returning to this page reloads it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //判断此fragment是否可见
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }


    protected void onVisible() {
        // When no titleRequest argument was supplied, the request falls back to the fixed value
        // set below.
        titleRequest = getArguments().getString("titleRequest");
        if (titleRequest == null) {
            titleRequest = "shehui";
        }
        Log.i("contentFragmentvisi", titleRequest);
        presenter = new HomeNewsPresenterImpl(this);
        presenter.getData(titleRequest);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter drops answers that come after destroy. Dropping it here means a refresh
        // triggered after destroy would throw a NullPointerException.
        if (presenter != null) {
            presenter.onDestory();
        }
        presenter = null;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * 请求失败
     *
     * @param errorMsg
     */
    @Override
    public void serverError(String errorMsg) {
        // fl_root is the Snackbar's anchor, so an error can only be shown once the view is bound.
        Snackbar.make(fl_root, errorMsg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * 请求成功
     *
     * @param homeNewsBean
     */
    @Override
    public void setData(HomeNewsBean homeNewsBean) {
        //关闭下拉刷新
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        // A new adapter for each response replaces the list content rather than adding to it.
        mRecyclerViewAdapter = new RecyclerViewAdapter(getActivity(), homeNewsBean);
        mPullLoadMoreRecyclerView.setAdapter(mRecyclerViewAdapter);
        mPullLoadMoreRecyclerView.setLinearLayout();

        // Registered again on every response, and it reads titleRequest and presenter at the
        // moment the refresh happens.
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                presenter.getData(titleRequest);
            }

            // Left empty because push loading is turned off in onViewCreated.
            @Override
            public void onLoadMore() {
            }
        });
    }

}
