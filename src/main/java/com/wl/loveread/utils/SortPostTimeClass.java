package com.wl.loveread.utils;

import com.wl.loveread.bean.CommentBean;

import java.util.Comparator;

/**
 * Orders comments by post time, oldest first; createdAt reads "yyyy-MM-dd HH:mm:ss", so the text
 * order is the time order.
 */
public class SortPostTimeClass implements Comparator<CommentBean> {
    @Override
    public int compare(CommentBean a, CommentBean b) {
        return a.getCreatedAt().compareTo(b.getCreatedAt());
    }
}
