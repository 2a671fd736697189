package com.wl.loveread.presenter;

import android.content.Context;

import com.wl.loveread.contract.PostOpinionContract;
import com.wl.loveread.model.PostOpinionModelImpl;
import com.wl.loveread.utils.SPUtils;

/**
 * Posts feedback with the stored profile; the view is the feedback screen, read as the context of
 * the stored values. The model takes userId, userName, headIcon, content in that order.
 */
public class PostOpinionPresenterImpl implements PostOpinionContract.Presenter {
    private PostOpinionContract.View view;
    private final PostOpinionContract.Model model = new PostOpinionModelImpl();

    public PostOpinionPresenterImpl(PostOpinionContract.View view) {
        this.view = view;
    }

    @Override
    public void postData(String opinion) {
        Context context = (Context) view;
        view.showProgress();
        model.postData((String) SPUtils.get(context, "userid", ""), (String) SPUtils.get(context, "username", ""),
                (String) SPUtils.get(context, "headicon", ""), opinion, this);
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
