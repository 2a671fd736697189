/*
 * Mediates the article screen: loading and the collect add, check and delete go to
 * ArticleModelImpl with this presenter as callback, and the model's answers return through
 * showResult, setData and changeCollectStatus to the view.
 */
package com.wl.loveread.presenter;

import com.wl.loveread.bean.Articles;
import com.wl.loveread.contract.ArticleContract;
import com.wl.loveread.model.ArticleModelImpl;

import java.util.List;

public class ArticlePresenterImpl implements ArticleContract.Presenter {
    private ArticleContract.View view;
    private final ArticleContract.Model model = new ArticleModelImpl();

    public ArticlePresenterImpl(ArticleContract.View view) {
        this.view = view;
    }

    @Override
    public void getData(int position) {
        // Unlike the answers, this does not check view, so getData belongs before onDestory.
        view.showProgress();
        model.getData(position, this);
    }

    @Override
    public void showResult(String msg) {
        if (view != null) view.showResult(msg);
    }

    @Override
    public void setData(List<Articles> articles) {
        if (view != null) view.setData(articles);
    }

    @Override
    public void onDestory() {
        // Answers that arrive after this are dropped.
        view = null;
    }

    @Override
    public void addCollect(Articles articles) {
        // No progress is shown for collect operations.
        model.addCollect(articles, this);
    }

    @Override
    public void getCollect(Articles articles) {
        model.getCollect(articles, this);
    }

    @Override
    public void changeCollectStatus(boolean isCollect) {
        if (view != null) view.changeCollectStatus(isCollect);
    }

    @Override
    public void deleteCollect(Articles articles) {
        model.deleteCollect(articles, this);
    }
}
