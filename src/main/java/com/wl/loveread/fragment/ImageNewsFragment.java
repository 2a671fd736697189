/*
 * Shows image news in a two-column staggered grid, loaded through ImageNewsPresenterImpl in pages
 * of 6. The first result creates the adapter around imageNewsTotalBeans; later results are
 * appended to that list and the adapter is notified. Pull-down resets page to 0, clears the list
 * and requests again. Load-more goes through queryList, which raises page under the isLoadingData
 * guard, and serverError undoes that raise. Tapping an item opens ImageViewerActivity with that
 * item's image URL.
 */
package com.wl.loveread.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wl.loveread.R;
import com.wl.loveread.activity.ImageViewerActivity;
import com.wl.loveread.activity.MainActivity;
import com.wl.loveread.adapter.ImageViewsRecyclerViewAdapter;
import com.wl.loveread.bean.ImageNewsBean;
import com.wl.loveread.contract.ImageNewsContract;
import com.wl.loveread.presenter.ImageNewsPresenterImpl;
import com.wl.loveread.utils.MyItemClickListener;
import com.wl.loveread.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.LinkedList;
import java.util.List;

public class ImageNewsFragment extends BaseFragment implements ImageNewsContract.View {
    /**
     * Intent extra key for the tapped item's image URL.
     */
    private static final String IMAGEURL="imageurl";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    private ImageViewsRecyclerViewAdapter imageViewsRecyclerViewAdapter;
    /**
     * Replaced by the first result's list, then only appended to or cleared in place.
     */
    private List<ImageNewsBean> imageNewsTotalBeans = new LinkedList<ImageNewsBean>();
    /**
     * Zero-based page index: the first request uses 0 and each load-more adds 1.
     */
    private int page = 0;
    private boolean isLoadingData = false;
    private ImageNewsContract.Presenter presenter;
    public ImageNewsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_third, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.drawer_image);
        ((MainActivity) getActivity()).initDrawer(mToolbar);
        presenter = new ImageNewsPresenterImpl(this);
        // The first request is for page 0 with 6 items, and every later call keeps the size at 6.
        presenter.getData(0, 6);
        // Two columns; both pull-down and push loading are enabled.
        pullLoadMoreRecyclerView.setStaggeredGridLayout(2);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setPullRefreshEnable(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestory();
        presenter = null;
    }

    @Override
    public void showProgress() {
        pullLoadMoreRecyclerView.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void serverError(String errorMsg) {
        ToastUtils.showShortToast(mActivity, errorMsg);
        // A failed load-more ends, and the next one asks for the same page again.
        if (isLoadingData) {
            isLoadingData = false;
            page--;
        }
    }

    @Override
    public void setData(final List<ImageNewsBean> imageNewsBeen) {
        // An empty page shows a no-more-data toast but does not return, so the rest of the method
        // still runs with nothing to add.
        if (imageNewsBeen.size() == 0) {
            ToastUtils.showShortToast(getActivity(), R.string.no_more_data);
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        }
        hideProgress();
        // Copies the items into a new LinkedList so that the list kept on the first result is one
        // this fragment owns.
        List<ImageNewsBean> resultBeans = new LinkedList<ImageNewsBean>();
        for (int i = 0; i < imageNewsBeen.size(); i++) {
            resultBeans.add(imageNewsBeen.get(i));
        }
        // Example: a first response of 6 items becomes a list of 6 for a new adapter, and a
        // load-more response of 6 then grows it to 12.
        if (imageViewsRecyclerViewAdapter == null) {
            //第一次创建adapter
            imageNewsTotalBeans = resultBeans;
            imageViewsRecyclerViewAdapter = new ImageViewsRecyclerViewAdapter(getActivity(), imageNewsTotalBeans);
            pullLoadMoreRecyclerView.setAdapter(imageViewsRecyclerViewAdapter);
        } else {
            imageNewsTotalBeans.addAll(resultBeans);
            imageViewsRecyclerViewAdapter.notifyDataSetChanged();
        }

        isLoadingData = false;
        // Registered again on each result; it relies on the adapter, which exists from this point
        // on.
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying before the request empties the grid while page 0 reloads.
                // The reply then takes the append branch, because the adapter already exists.
                page = 0;
                imageNewsTotalBeans.clear();
                imageViewsRecyclerViewAdapter.notifyDataSetChanged();
                presenter.getData(page, 6);
            }

            @Override
            public void onLoadMore() {
                queryList();
            }
        });
        // Ends the pull or load indicator again after 1000 ms.
        pullLoadMoreRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, 1000);
        imageViewsRecyclerViewAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ImageViewerActivity.class);
                // position indexes imageNewsTotalBeans, the same list the adapter was built with.
                intent.putExtra(IMAGEURL, imageNewsTotalBeans.get(position).getImageUrl());
                startActivity(intent);
            }
        });
    }

    private void queryList() {
        // Only one load-more request at a time; setData or serverError clears the flag, and page
        // is raised only for a request that is sent.
        if (!isLoadingData) {
            page++;
            presenter.getData(page, 6);
            isLoadingData = true;
        }
    }

}
