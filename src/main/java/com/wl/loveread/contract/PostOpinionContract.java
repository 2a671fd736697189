package com.wl.loveread.contract;

public class PostOpinionContract {
    public interface View {
        void showProgress();

        void hideProgress();

        void serverError(String errorMsg);
    }

    public interface Presenter {
        void postData(String opinion);

        void serverError(String errorMsg);

        void onDestory();
    }

    public interface Model {
        /**
         * Besides the text, the model needs the user's id, name and head icon, which the presenter
         * supplies itself.
         */
        void postData(String userId, String userName, String headIcon, String content, Presenter presenter);
    }


}
