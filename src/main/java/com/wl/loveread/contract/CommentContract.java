/*
 * Groups the View, Presenter and Model interfaces for loading and posting the comments of one
 * article, keyed by an article id string. Model methods take the Presenter as an argument. The
 * Presenter has setData, successMsg and serverError, named like the View's result methods.
 */
package com.wl.loveread.contract;

import com.wl.loveread.bean.CommentBean;

import java.util.List;

public class CommentContract {
    public interface View {
        void showProgress();

        void hideProgress();

        void successMsg(String msg);

        void serverError(String errorMsg);

        void setData(List<CommentBean> commentBeanList);

        void postData(CommentBean commentBean);
    }

    public interface Presenter {
        void getData(String articleId);

        void postData(String articleId, CommentBean comment);

        void setData(List<CommentBean> commentBeanList);

        void successMsg(String msg);

        void serverError(String errorMsg);

        void onDestory();
    }

    public interface Model {
        void getData(String articleId, Presenter presenter);

        void postData(String articleId, CommentBean comment, Presenter presenter);
    }
}
