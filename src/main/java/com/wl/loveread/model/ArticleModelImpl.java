/*
 * Works with articles and with a user's "collects" of them, stored as UserCollectBean records
 * through Bmob. Every result goes back to the presenter as a showResult message, a setData list or
 * a changeCollectStatus flag. The collect methods read the user id saved under the "userid"
 * preference, with an empty string as the default. collectQuery finds a user's collect of an
 * article by user id, title and author. All Bmob calls are asynchronous, and their listeners
 * report back to the presenter later.
 */
package com.wl.loveread.model;

import android.text.TextUtils;
import android.util.Log;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.wl.loveread.bean.Articles;
import com.wl.loveread.bean.UserCollectBean;
import com.wl.loveread.contract.ArticleContract;
import com.wl.loveread.utils.SPUtils;

import java.util.List;

/**
 * 功     能：文章的Model实现
 */
public class ArticleModelImpl implements ArticleContract.Model {

    @Override
    public void addCollect(final Articles article, final ArticleContract.Presenter presenter) {
        // The collect record copies the article's author, content and title, and getCollect and
        // deleteCollect later find it by title and author.
        final UserCollectBean userCollectBean = new UserCollectBean();
        userCollectBean.setAuthor(article.getAuthor());
        userCollectBean.setContent(article.getContent());
        userCollectBean.setTitle(article.getTitle());
        String userId = (String) SPUtils.get(Bmob.getApplicationContext(), "userid", "");
        // Without a stored user id nothing is saved, and the user is only asked to log in.
        if (TextUtils.isEmpty(userId)) {
            presenter.showResult("请登录");
        } else {
            userCollectBean.setUserId(userId);
            userCollectBean.save(new SaveListener<String>() {
                @Override
                public void done(String objectId, BmobException e) {
                    if (e == null) {
                        // Sets the article's "user" value on this local object to the object id of
                        // the new collect record.
                        article.setValue("user", userCollectBean.getObjectId());
                        presenter.showResult("收藏成功");
                        presenter.changeCollectStatus(true);
                    } else {
                        presenter.showResult(e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void getData(int position, final ArticleContract.Presenter presenter) {
        BmobQuery<Articles> query = new BmobQuery<Articles>();
        // The "-" prefix sorts by creation time, newest first.
        query.order("-createdAt");
        query.findObjects(new FindListener<Articles>() {
            @Override
            public void done(List<Articles> object, BmobException e) {
                // A failed query shows its error; only a successful one without a list shows "no
                // more articles".
                if (e == null && object == null) {
                    Log.i("articlePresenterimpl", "getResultnull");
                    presenter.showResult("没有更多文章了");
                } else if (e == null) {
                    Log.i("articlePresenterimpl", "getResult成功");
                    presenter.setData(object);
                } else {
                    presenter.showResult(e.toString());
                    Log.i("articlePresenterimpl", "getResult失败" + e.toString());
                }
            }
        });
    }

    @Override
    public void getCollect(final Articles articles, final ArticleContract.Presenter presenter) {
        String userId = (String) SPUtils.get(Bmob.getApplicationContext(), "userid", "");
        // Without a stored user id no query is made, and the collect status stays as it was.
        if (!TextUtils.isEmpty(userId)) {
            collectQuery(userId, articles).findObjects(new FindListener<UserCollectBean>() {

                @Override
                public void done(List<UserCollectBean> object, BmobException e) {
                    if (e == null) {
                        if (object != null) {
                            // Only exactly one match counts as collected. For example, two
                            // matching records or none both report false.
                            if (object.size() == 1) {
                                presenter.changeCollectStatus(true);
                            } else {
                                presenter.changeCollectStatus(false);
                            }
                        }
                    } else {
                        // A failed lookup is only logged, and the presenter is not told.
                        Log.i("bmob", "失败：" + e.getMessage() + "," + e.getErrorCode());
                    }
                }
            });
        }

    }

    /**
     * Builds a record from title, content and user id, finds the user's collect of this article as
     * getCollect does, and deletes it by that collect's object id.
     */
    @Override
    public void deleteCollect(Articles articles, final ArticleContract.Presenter presenter) {
        final UserCollectBean userCollectBean = new UserCollectBean();
        userCollectBean.setTitle(articles.getTitle());
        userCollectBean.setContent(articles.getContent());
        String userId = (String) SPUtils.get(Bmob.getApplicationContext(), "userid", "");
        userCollectBean.setUserId(userId);
        collectQuery(userId, articles).findObjects(new FindListener<UserCollectBean>() {
            @Override
            public void done(List<UserCollectBean> object, BmobException e) {
                // The object id is taken from the first match only when the query succeeds with at
                // least one record. Otherwise delete is called on the record just as it was built.
                if (e == null && object.size() > 0) {
                    userCollectBean.setObjectId(object.get(0).getObjectId());
                }
                userCollectBean.delete(new UpdateListener() {
                    @Override
                    public void done(BmobException e) {
                        if (e == null) {
                            presenter.changeCollectStatus(false);
                            presenter.showResult("删除成功");
                        } else {
                            presenter.showResult("删除失败" + e.toString());
                        }
                    }
                });
            }
        });

    }

    /**
     * The user's collects of this article, matched by user id, title and author.
     */
    private BmobQuery<UserCollectBean> collectQuery(String userId, Articles articles) {
        BmobQuery<UserCollectBean> query = new BmobQuery<UserCollectBean>();
        query.addWhereEqualTo("userId", userId);
        query.addWhereEqualTo("title", articles.getTitle());
        query.addWhereEqualTo("author", articles.getAuthor());
        return query;
    }
}
