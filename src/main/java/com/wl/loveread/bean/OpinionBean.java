/*
 * Holds one feedback row stored through BmobObject, and lists of it reach the feedback screen
 * through OpinionPresenterImpl.setData.
 */
package com.wl.loveread.bean;

import cn.bmob.v3.BmobObject;

/**
 * A user's feedback, with the author's reply when there is one.
 */
public class OpinionBean extends BmobObject {
    /**
     * userId has a setter but no getter here, unlike the name, icon and content.
     */
    private String userId;
    private String userName;
    private String headIconUrl;
    private String postContent;
    /**
     * reply has only a getter, so this class never writes it.
     */
    private String reply;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getReply() {
        return reply;
    }
}
