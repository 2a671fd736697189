/*
 * Mediates the comment screen: loading and posting an article's comments go to CommentModelImpl
 * with this presenter as callback, and the model's answers reach the view until onDestory clears
 * it.
 */
package com.wl.loveread.presenter;

import com.wl.loveread.bean.CommentBean;
import com.wl.loveread.contract.CommentContract;
import com.wl.loveread.model.CommentModelImpl;

import java.util.List;

public class CommentPresenterImpl implements CommentContract.Presenter {
    private CommentContract.View view;
    private final CommentContract.Model model = new CommentModelImpl();

    public CommentPresenterImpl(CommentContract.View view) {
        this.view = view;
    }

    @Override
    public void getData(String articleId) {
        if (view != null) view.showProgress();
        model.getData(articleId, this);
    }

    @Override
    public void postData(String articleId, CommentBean comment) {
        // Unlike getData, postData uses view unchecked, so it belongs before onDestory.
        view.showProgress();
        model.postData(articleId, comment, this);
    }

    @Override
    public void setData(List<CommentBean> commentBeanList) {
        if (view != null) view.setData(commentBeanList);
    }

    @Override
    public void successMsg(String msg) {
        if (view != null) view.successMsg(msg);
    }

    @Override
    public void serverError(String errorMsg) {
        // Only the error path hides progress here; setData and successMsg leave that to the view.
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
