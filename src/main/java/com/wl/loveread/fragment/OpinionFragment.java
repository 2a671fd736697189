/*
 * Shows opinion records in a pull-to-refresh, load-more list, fetched a page at a time through an
 * OpinionContract presenter. Each onStart resets to page 0, empties the list, reads the "isall"
 * and "userid" arguments and asks a new presenter for the first page. The presenter answers
 * through setData or serverError. setData builds the adapter on the first answer and appends on
 * later ones, and it also installs the refresh and load-more handlers. Refresh starts again at
 * page 0; load-more goes through queryList, where isLoadingData lets only one page request run at
 * a time.
 */
package com.wl.loveread.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wl.loveread.R;
import com.wl.loveread.adapter.OpinionRVAdapter;
import com.wl.loveread.bean.OpinionBean;
import com.wl.loveread.contract.OpinionContract;
import com.wl.loveread.presenter.OpinionPresenterImpl;
import com.wl.loveread.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.LinkedList;
import java.util.List;

public class OpinionFragment extends Fragment implements OpinionContract.View {

    private boolean isPrepared;
    private boolean isVisible;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    @BindView(R.id.fl_root)
    FrameLayout fl_root;
    /**
     * The list the adapter shows. The first setData replaces it with its own list, and after that
     * it is only cleared or appended to, so the adapter keeps seeing the same object.
     */
    private List<OpinionBean> totalOpinionBeens = new LinkedList<>();
    private OpinionRVAdapter opinionRVAdapter;
    /**
     * Zero-based index of the last page requested. It goes up in queryList and is reset to 0 on
     * start and on refresh.
     */
    private int page = 0;
    /**
     * Page size passed to every request.
     */
    private int ps = 8;
    /**
     * True while a load-more request is waiting for its answer. setData and serverError set it
     * back to false.
     */
    private boolean isLoadingData = false;
    /**
     * Argument keys. The fragment's arguments must be set before onStart, because reloadPage reads
     * them without a null check.
     */
    private static final String ISALL = "isall";
    private static final String USERID = "userid";

    private OpinionBean opinionBean;
    private boolean isAll;
    private String userid;
    private OpinionContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        fl_root = (FrameLayout) view.findViewById(R.id.fl_root);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) view.findViewById(R.id.pullLoadMoreRecyclerView);
        // The spinner shows right away and stays until a setData or serverError call completes it.
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setPushRefreshEnable(true);
        mPullLoadMoreRecyclerView.setPullRefreshEnable(true);
        mPullLoadMoreRecyclerView.setLinearLayout();
        isPrepared = true;
    }

    /**
     * Calls the onVisible hook each time the fragment becomes visible to the user. The hook does
     * nothing here, but it is protected, so a subclass can override it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    protected void onVisible() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the fragment loads the list again from page 0.
        reloadPage();
    }

    private void reloadPage() {
        page = 0;
        totalOpinionBeens.clear();
        // The adapter exists only after the first setData, so on the first start there is nothing
        // to notify.
        if (opinionRVAdapter != null) {
            opinionRVAdapter.notifyDataSetChanged();
        }
        isAll = getArguments().getBoolean(ISALL);
        userid = getArguments().getString(USERID);
        // A new presenter is created on each reload, and later requests and onDestroy use this
        // latest one.
        presenter = new OpinionPresenterImpl(this);
        presenter.getData(page, ps, isAll, userid);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestory();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void serverError(String errorMsg) {
        ToastUtils.showShortToast(getActivity(),errorMsg);
        // A failed load-more ends, and the next one asks for the same page again.
        if (isLoadingData) {
            isLoadingData = false;
            page--;
        }
        // Stops the refresh or load-more indicator, whichever is showing, so the list can be
        // pulled again.
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void setData(List<OpinionBean> opinionBeens) {

        // An empty page only adds a toast. The code below still runs, so on the first answer an
        // empty adapter is attached.
        if (opinionBeens.size() == 0) {
            ToastUtils.showShortToast(getActivity(), getActivity().getResources().getString(R.string.no_more_data));
            mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        }
        hideProgress();
        //先将BmobObject转化为list
        List<OpinionBean> resultBeans = new LinkedList<>();
        // Copies the received records into a new list owned by this fragment.
        for (int i = 0; i < opinionBeens.size(); i++) {
            resultBeans.add(opinionBeens.get(i));
        }
        if (opinionRVAdapter == null) {
            // From here on the adapter and totalOpinionBeens share one list, so clear() and
            // addAll() on the field change what the adapter shows.
            totalOpinionBeens = resultBeans;
            opinionRVAdapter = new OpinionRVAdapter(getActivity(), totalOpinionBeens);
            mPullLoadMoreRecyclerView.setAdapter(opinionRVAdapter);
        } else {
            totalOpinionBeens.addAll(resultBeans);
            opinionRVAdapter.notifyDataSetChanged();
        }
        // Lets the next load-more go ahead. The listener below is set again on every setData and
        // replaces the one set before.
        isLoadingData = false;

        //初始化监听器
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Starts over at page 0 and empties the shown list first. The answer then arrives
                // in setData with the adapter already set, so it goes through the addAll branch.
                page = 0;
                totalOpinionBeens.clear();
                opinionRVAdapter.notifyDataSetChanged();
                presenter.getData(page, ps, isAll, userid);
            }

            @Override
            public void onLoadMore() {
                // queryList advances the page only when it sends the request.
                queryList();
            }
        });
        //设置延时刷新等待效果
        mPullLoadMoreRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1000 ms after each setData and ends any running indicator, whether or not
                // the user is still pulling.
                mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, 1000);

    }

    private void queryList() {
        // A second swipe while a request is running is ignored. For example, from page 0 one
        // load-more asks for page 1, and a second swipe does nothing until setData or serverError
        // clears the flag.
        if (!isLoadingData) {
            page++;
            presenter.getData(page, ps, isAll, userid);
            isLoadingData = true;
        }
    }
}
