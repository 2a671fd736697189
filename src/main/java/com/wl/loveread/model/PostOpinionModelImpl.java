/*
 * Saves one new opinion record through Bmob, built from the user id, user name, head icon URL and
 * post text. The result is reported only as a message through presenter.serverError, and the new
 * object id is not passed on.
 */
package com.wl.loveread.model;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.wl.loveread.bean.OpinionBean;
import com.wl.loveread.contract.PostOpinionContract;

public class PostOpinionModelImpl implements PostOpinionContract.Model {
    @Override
    public void postData(String userId, String userName, String headIcon, String content, final PostOpinionContract.Presenter presenter) {
        OpinionBean opinionBean = new OpinionBean();
        opinionBean.setUserId(userId);
        opinionBean.setUserName(userName);
        opinionBean.setHeadIconUrl(headIcon);
        opinionBean.setPostContent(content);
        opinionBean.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
                if (e == null) {
                    // A successful save is reported through serverError too, just as a failure is.
                    presenter.serverError("评论成功");
                } else {
                    presenter.serverError("添加数据成功失败" + e.getMessage());
                }
            }
        });
    }
}
