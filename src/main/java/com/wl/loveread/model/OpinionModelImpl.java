/*
 * Loads one page of opinion records from Bmob, newest first. When isall is true it loads them for
 * all users, and when it is false only for the given user id. The list or an error message goes
 * back through the presenter.
 */
package com.wl.loveread.model;

import android.text.TextUtils;
import android.util.Log;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.wl.loveread.bean.OpinionBean;
import com.wl.loveread.contract.OpinionContract;

import java.util.List;

/**
 * 功     能：观点的model
 */
public class OpinionModelImpl implements OpinionContract.Model {

    @Override
    public void getData(int pno, int ps, final OpinionContract.Presenter presenter,boolean isall,String userid) {
        BmobQuery<OpinionBean> query = new BmobQuery<OpinionBean>();
        // With isall false an empty user id stops here with a login message, before any query is
        // made.
        if (!isall){
            if (TextUtils.isEmpty(userid)){
                presenter.serverError("请登录");
                return;
            }
            Log.i("useridddd",userid);
            query.addWhereEqualTo("userId",userid);
        }
        query.setLimit(ps);
        // For example, pno 1 with ps 8 skips 8 records and returns records 9 to 16.
        query.setSkip(pno * ps);
        query.order("-createdAt");
        query.findObjects(new FindListener<OpinionBean>() {
            @Override
            public void done(List<OpinionBean> object, BmobException e) {
                if (e == null) {
                    presenter.setData(object);
                } else {
                    presenter.serverError(e.toString());
                    }
                }
        });
    }
}
