/*
 * Groups the View, Model and Presenter interfaces for a paged list of OpinionBean items, requested
 * by page, size, an isAll flag and a user id. The Model call also receives the Presenter, which
 * has setData and serverError named like the View's methods.
 */
package com.wl.loveread.contract;

import com.wl.loveread.bean.OpinionBean;

import java.util.List;

public class OpinionContract {
    public interface View {
        void showProgress();

        void hideProgress();

        void serverError(String errorMsg);

        void setData(List<OpinionBean> opinionBeanList);
    }

    public interface Model {
        /**
         * isAll and userId are passed through unchanged from the presenter to the model request.
         */
        void getData(int page, int size, Presenter presenter, boolean isAll, String userId);
    }

    public interface Presenter {
        void getData(int page, int size, boolean isAll, String userId);

        void setData(List<OpinionBean> opinionBeanList);

        void serverError(String errorMsg);

        void onDestory();
    }
}
