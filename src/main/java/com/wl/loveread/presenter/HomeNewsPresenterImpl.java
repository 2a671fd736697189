/*
 * Mediates the news list: getData sends the category to HomeNewsModelImpl with this presenter as
 * callback, and either answer hides the progress and reaches the view until onDestory clears it.
 */
package com.wl.loveread.presenter;

import com.wl.loveread.bean.HomeNewsBean;
import com.wl.loveread.contract.HomeNewsContract;
import com.wl.loveread.model.HomeNewsModelImpl;

public class HomeNewsPresenterImpl implements HomeNewsContract.Presenter {
    private HomeNewsContract.View view;
    private final HomeNewsContract.Model model = new HomeNewsModelImpl();

    public HomeNewsPresenterImpl(HomeNewsContract.View view) {
        this.view = view;
    }

    @Override
    public void getData(String title) {
        // view is used unchecked here, so getData belongs before onDestory, while both answers
        // tolerate a cleared view.
        view.showProgress();
        model.getData(title, this);
    }

    @Override
    public void setData(HomeNewsBean homeNewsBean) {
        if (view != null) {
            view.hideProgress();
            view.setData(homeNewsBean);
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
