/*
 * Groups the View, Presenter and Model interfaces of the article screen. Every Model method takes
 * the Presenter as an argument. The Presenter also has showResult, setData and
 * changeCollectStatus, named like the View's methods, so a result can pass from model to presenter
 * to view.
 */
package com.wl.loveread.contract;

import com.wl.loveread.bean.Articles;

import java.util.List;

public class ArticleContract {
    public interface View{
        void showProgress();
        void hideProgress();
        void showResult(String msg);
        void setData(List<Articles> articles);
        void changeCollectStatus(boolean isCollect);
    }
    public interface Presenter{
        /**
         * DailyArticleFragment passes 1 for its first request, 0 on pull-down and a growing number
         * on pull-up.
         */
        void getData(int position);
        void showResult(String msg);
        void setData(List<Articles> articles);
        void onDestory();
        void addCollect(Articles articles);
        void getCollect(Articles articles);
        void changeCollectStatus(boolean isCollect);
        void deleteCollect(Articles articles);
    }
    public interface Model{
        void getData(int position,Presenter presenter);
        void addCollect(Articles articles,Presenter presenter);
        void getCollect(Articles articles,Presenter presenter);
        void deleteCollect(Articles articles, Presenter presenter);
    }

}
