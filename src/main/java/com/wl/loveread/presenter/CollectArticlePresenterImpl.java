/*
 * Mediates the collections screen: getData and deleteCollect go to CollectArticleModelImpl with
 * this presenter as callback, and the model's setData, serverError and deleteSuccess reach the
 * view until onDestory clears it.
 */
package com.wl.loveread.presenter;

import android.app.Activity;

import com.wl.loveread.bean.UserCollectBean;
import com.wl.loveread.contract.CollectArticleContract;
import com.wl.loveread.model.CollectArticleModelImpl;

import java.util.List;

/**
 * The view is the collections screen, which the model also takes as its activity.
 */
public class CollectArticlePresenterImpl implements CollectArticleContract.Presenter {
    private CollectArticleContract.View view;
    private final CollectArticleContract.Model model = new CollectArticleModelImpl();

    public CollectArticlePresenterImpl(CollectArticleContract.View view) {
        this.view = view;
    }

    @Override
    public void getData(int page, int size) {
        view.showProgress();
        // The cast throws ClassCastException unless the view is an Activity, and view is used
        // unchecked here, so call getData before onDestory.
        model.getData(page, size, this, (Activity) view);
    }

    @Override
    public void deleteCollect(UserCollectBean userCollectBean) {
        // Deleting shows no progress indicator.
        model.deleteCollect(userCollectBean, this);
    }

    @Override
    public void setData(List<UserCollectBean> userCollectBeanList) {
        // setData leaves hiding the progress to the view.
        if (view != null) view.setData(userCollectBeanList);
    }

    @Override
    public void onDestory() {
        view = null;
    }

    @Override
    public void serverError(String errorMsg) {
        if (view != null) view.serverError(errorMsg);
    }

    @Override
    public void deleteSuccess() {
        if (view != null) view.deleteSuccess();
    }
}
