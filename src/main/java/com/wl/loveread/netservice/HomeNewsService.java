package com.wl.loveread.netservice;

import com.wl.loveread.bean.HomeNewsBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The news service: the news of one type (category key).
 */
public interface HomeNewsService {
    @GET("index")
    Observable<HomeNewsBean> getNews(@Query("key") String key, @Query("type") String type);
}
