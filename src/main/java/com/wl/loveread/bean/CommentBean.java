/*
 * A BmobObject for one comment. Every field has a setter, but only the nickname, head icon URL and
 * text have getters, so newsUrl and userId are written and never read through this class.
 */
package com.wl.loveread.bean;

import cn.bmob.v3.BmobObject;

/**
 * A comment; newsUrl is the key of what it comments on.
 */
public class CommentBean extends BmobObject {
    private String newsUrl;
    private String userId;
    private String nickName;
    private String headIconUrl;
    private String content;

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
