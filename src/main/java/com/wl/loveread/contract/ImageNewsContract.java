package com.wl.loveread.contract;

import com.wl.loveread.bean.ImageNewsBean;

import java.util.List;

public class ImageNewsContract {
    public interface View{
        void showProgress();
        void hideProgress();
        void serverError(String errorMsg);
        void setData(List<ImageNewsBean> imageNewsBeen);
    }
    public interface Model{
        /**
         * page is the zero-based page index and size the number of items per page.
         */
        void getData(int page,int size,Presenter presenter);
    }
    public interface Presenter{
        void getData(int page,int size);
        void setData(List<ImageNewsBean>imageNewsBeen);
        void serverError(String errorMsg);
        void onDestory();

    }
}
