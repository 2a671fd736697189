/*
 * Groups the View, Model and Presenter interfaces for news fetched by a title string.
 * ContentFragment implements the View and passes its titleRequest to Presenter.getData, and the
 * Model's getData also receives the Presenter.
 */
package com.wl.loveread.contract;

import com.wl.loveread.bean.HomeNewsBean;

public class HomeNewsContract {
    public interface View {
        void showProgress();

        void hideProgress();

        void serverError(String errorMsg);

        void setData(HomeNewsBean homeNewsBean);
    }

    public interface Model {
        void getData(String title, Presenter mPresenter);
    }

    public interface Presenter {
        void getData(String title);

        void setData(HomeNewsBean homeNewsBean);

        void serverError(String errorMsg);

        void onDestory();
    }
}
