/*
 * Loads one page of image news records from Bmob, newest first, and passes the list or the error
 * text to the presenter.
 */
package com.wl.loveread.model;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.wl.loveread.bean.ImageNewsBean;
import com.wl.loveread.contract.ImageNewsContract;

import java.util.List;

public class ImageNewsModelImpl implements ImageNewsContract.Model {

    @Override
    public void getData(int pno, int ps, final ImageNewsContract.Presenter presenter) {
        BmobQuery<ImageNewsBean> query = new BmobQuery<ImageNewsBean>();
        query.setLimit(ps);
        // pno is zero-based, so pno 0 with ps 8 returns the first 8 records and pno 1 returns the
        // next 8.
        query.setSkip(pno * ps);
        query.order("-createdAt");
        query.findObjects(new FindListener<ImageNewsBean>() {
            @Override
            public void done(List<ImageNewsBean> object, BmobException e) {
                if (e == null) {
                    presenter.setData(object);
                } else {
                    presenter.serverError(e.toString());
                }
            }
        });
    }
}
