/*
 * Loads and adds comments that belong to one news item, stored through Bmob and keyed by the
 * item's URL. After a successful post, the comments for the same URL are requested again through
 * the presenter, so the shown list includes the new one.
 */
package com.wl.loveread.model;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import com.wl.loveread.bean.CommentBean;
import com.wl.loveread.contract.CommentContract;

import java.util.List;

public class CommentModelImpl implements CommentContract.Model {

    @Override
    public void getData(String url, final CommentContract.Presenter presenter) {
        BmobQuery<CommentBean> query = new BmobQuery<CommentBean>();
        // Only comments whose newsUrl equals the given URL are returned.
        query.addWhereEqualTo("newsUrl", url);
        query.findObjects(new FindListener<CommentBean>() {
            @Override
            public void done(List<CommentBean> object, BmobException e) {
                if (e == null) {
                    presenter.setData(object);
                } else {
                    presenter.serverError(e.toString());
                }
            }
        });
    }

    @Override
    public void postData(final String url, CommentBean commentBean, final CommentContract.Presenter presenter) {
        commentBean.save(new SaveListener<String>() {

            @Override
            public void done(String s, BmobException e) {
                if (e == null) {
                    presenter.successMsg("添加数据成功，返回objectId为：" + s);
                    // The url is kept final so this callback can use it to reload the comments
                    // after the save.
                    presenter.getData(url);
                } else {
                    // A failed save is also reported through successMsg, together with the Bmob
                    // error message.
                    presenter.successMsg("添加数据成功失败" + e.getMessage());
                }
            }
        });
    }
}
