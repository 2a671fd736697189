/*
 * Groups the View, Model and Presenter interfaces for a paged list of UserCollectBean items that
 * can be deleted. Model methods take the Presenter as an argument, and getData also takes an
 * Activity. The Presenter has setData, serverError and deleteSuccess, matching the View's methods.
 */
package com.wl.loveread.contract;

import android.app.Activity;

import com.wl.loveread.bean.UserCollectBean;

import java.util.List;

public class CollectArticleContract {
    public interface View {
        void showProgress();

        void hideProgress();

        void deleteSuccess();

        void serverError(String errorMsg);

        void setData(List<UserCollectBean> userCollectBeanList);
    }

    public interface Model {
        void getData(int page, int size, Presenter presenter, Activity activity);

        void deleteCollect(UserCollectBean userCollectBean, Presenter presenter);
    }

    public interface Presenter {
        void getData(int page, int size);

        void deleteCollect(UserCollectBean userCollectBean);

        void setData(List<UserCollectBean> userCollectBeanList);

        void onDestory();

        void serverError(String errorMsg);

        void deleteSuccess();
    }

}
