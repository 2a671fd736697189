package com.wl.loveread.bean;

import cn.bmob.v3.BmobObject;

/**
 * An article that a user collected, saved as a copy of its title, author and content.
 */
public class UserCollectBean extends BmobObject {
    private String userId;
    private String title;
    private String author;
    private String content;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
