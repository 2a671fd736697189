/*
 * Fetches headlines for one news category through Retrofit with Gson and RxJava. The request runs
 * on the io scheduler, and its results arrive on the Android main thread. onNext passes the parsed
 * answer to the presenter when its error code is 0, and otherwise passes on its reason. Network
 * and parsing failures reach serverError through onError.
 */
package com.wl.loveread.model;

import android.util.Log;

import com.wl.loveread.bean.HomeNewsBean;
import com.wl.loveread.contract.HomeNewsContract;
import com.wl.loveread.netservice.HomeNewsService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeNewsModelImpl implements HomeNewsContract.Model {

    @Override
    public void getData(final String title, final HomeNewsContract.Presenter presenter) {
        // A new Retrofit client is built on every call. The system property "news.baseurl" points it
        // at another address of the service.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("news.baseurl", "http://v.juhe.cn/toutiao/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        HomeNewsService newsService = retrofit.create(HomeNewsService.class);
        // The work runs on a background thread, and the callbacks below run on the main thread, so
        // the presenter can update views directly.
        newsService.getNews("YOUR_JUHE_API_KEY", title).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(
                new Subscriber<HomeNewsBean>() {
                    @Override
                    public void onCompleted() {
                        // Completion is only logged, because the data was already delivered in
                        // onNext.
                        Log.i("movieBoxOffice", "获取电影票房数据成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        presenter.serverError(e.toString());
                    }

                    @Override
                    public void onNext(HomeNewsBean homeNewsBean) {
                        // A response can arrive without a transport failure and still carry a
                        // nonzero error code. In that case its reason text is shown and no data is
                        // passed on.
                        if (homeNewsBean.getError_code() != 0) {
                            presenter.serverError(homeNewsBean.getReason());
                        } else {
                            presenter.setData(homeNewsBean);
                        }
                    }
                }
        );
    }


}
