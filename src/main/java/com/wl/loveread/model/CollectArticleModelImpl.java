/*
 * Lists and deletes the current user's collect records through Bmob. getData reads the user id
 * from preferences through the given activity and asks for one page, newest first. Both methods
 * report messages back through presenter.serverError, and that includes success messages.
 */
package com.wl.loveread.model;

import android.app.Activity;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.UpdateListener;

import com.wl.loveread.bean.UserCollectBean;
import com.wl.loveread.contract.CollectArticleContract;
import com.wl.loveread.utils.SPUtils;

import java.util.List;

public class CollectArticleModelImpl implements CollectArticleContract.Model{

    @Override
    public void getData(int pno, int ps, final CollectArticleContract.Presenter presenter, Activity activity) {
        BmobQuery<UserCollectBean> query = new BmobQuery<UserCollectBean>();
        query.addWhereEqualTo("userId", SPUtils.get(activity, "userid", ""));
        query.setLimit(ps);
        // Pages start at 0. For example, pno 2 with ps 10 skips 20 records and returns records 21
        // to 30.
        query.setSkip(pno * ps);
        query.order("-createdAt");
        query.findObjects(new FindListener<UserCollectBean>() {
            @Override
            public void done(List<UserCollectBean> object, BmobException e) {
                if (e == null) {
                    presenter.setData(object);
                } else {
                    presenter.serverError(e.toString());
                }
            }
        });
    }

    /**
     * Deletes the record passed in by its object id.
     */
    @Override
    public void deleteCollect(UserCollectBean userCollectBean, final CollectArticleContract.Presenter presenter) {
        userCollectBean.delete(new UpdateListener() {

            @Override
            public void done(BmobException e) {
                if (e == null) {
                    // A successful delete also goes through serverError to show its message, and
                    // only then is deleteSuccess called.
                    presenter.serverError("删除成功");
                    presenter.deleteSuccess();
                } else {
                    presenter.serverError("删除失败" + e.toString());
                }
            }
        });
    }
}
