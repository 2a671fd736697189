/*
 * Holds the news service's JSON answer to HomeNewsService.getNews, nested as answer, then result,
 * then a list of items, and HomeNewsPresenterImpl hands it to the view whole. No field has a
 * setter, so values arrive only through direct field writes, such as a converter filling fields
 * named after the answer's keys.
 */
package com.wl.loveread.bean;

import java.util.List;

/**
 * The news service's answer: error_code 0 with the items in result.data, or another code with its
 * reason.
 */
public class HomeNewsBean {
    private int error_code;
    private String reason;
    private ResultBean result;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }
    }

    public static class DataBean {
        private String title;
        private String date;
        private String author_name;
        private String thumbnail_pic_s;

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getThumbnail_pic_s() {
            return thumbnail_pic_s;
        }
    }
}
