/*
 * Mediates the feedback list: getData passes page, size, isAll and userId to OpinionModelImpl with
 * this presenter as callback, and either answer hides the progress and reaches the view until
 * onDestory clears it.
 */
package com.wl.loveread.presenter;

import com.wl.loveread.bean.OpinionBean;
import com.wl.loveread.contract.OpinionContract;
import com.wl.loveread.model.OpinionModelImpl;

import java.util.List;

public class OpinionPresenterImpl implements OpinionContract.Presenter {
    private OpinionContract.View view;
    private final OpinionContract.Model model = new OpinionModelImpl();

    public OpinionPresenterImpl(OpinionContract.View view) {
        this.view = view;
    }

    @Override
    public void getData(int page, int size, boolean isAll, String userId) {
        view.showProgress();
        // The argument order differs from getData's: the callback comes before isAll and userId.
        model.getData(page, size, this, isAll, userId);
    }

    @Override
    public void setData(List<OpinionBean> opinionBeanList) {
        if (view != null) {
            view.hideProgress();
            view.setData(opinionBeanList);
        }
    }

    @Override
    public void serverError(String errorMsg) {
        if (view != null) {
            view.hideProgress();
            view.serverError(errorMsg);
        }
    }

    @Override
    public void onDestory() {
        view = null;
    }
}
