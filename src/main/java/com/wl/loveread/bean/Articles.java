/*
 * Has getters only, so code using this class reads the title, author and HTML content but never
 * sets them.
 */
package com.wl.loveread.bean;

import cn.bmob.v3.BmobObject;

/**
 * A daily article; the content is HTML.
 */
public class Articles extends BmobObject {
    private String title;
    private String author;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }
}
