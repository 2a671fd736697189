/*
 * Renders a single article as a one-row ListView, sizing its text from a stored font-size
 * preference. getCount is fixed at one. getView inflates a fresh row on every call and rereads the
 * preference each time, so a changed size shows on the next bind.
 */
package com.wl.loveread.adapter;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wl.loveread.R;
import com.wl.loveread.bean.Articles;
import com.wl.loveread.utils.DisplayUtil;
import com.wl.loveread.utils.SPUtils;
import com.wl.loveread.view.MultiFontTextView;

public class LvArticleAdapter extends BaseAdapter {

    Activity mActivity;
    private Articles article;

    public LvArticleAdapter(FragmentActivity activity, Articles articles) {
        Log.i("articlePresenterimpl", "LvArticleAdaptercreate");
        this.mActivity = activity;
        this.article = articles;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The size is stored in sp under articlefontsize; 16 is used when nothing is stored.
        int textSize = (Integer) SPUtils.get(mActivity, "articlefontsize", 16);
         /* 将文字大小由sp转化为px */

        int pxtextSize = DisplayUtil.sp2px(mActivity, textSize);
        // The title is 6 sp larger and the author and time are 2 sp smaller than the body. With
        // the default 16 this gives 22 sp, 16 sp and 14 sp, each converted to pixels.
        int titleTextSize = DisplayUtil.sp2px(mActivity, textSize + 6);
        int timeTextSize = DisplayUtil.sp2px(mActivity, textSize-2);
         /* 将contentview实例化，相当于将xml视图转化为view对象 */
        View itemView = View.inflate(mActivity, R.layout.article_rv_item, null);
        MultiFontTextView tvContent = (MultiFontTextView) itemView.findViewById(R.id.tv_content);
        MultiFontTextView tvTittle = (MultiFontTextView) itemView.findViewById(R.id.tv_title);
        MultiFontTextView tvAuthor = (MultiFontTextView) itemView.findViewById(R.id.tv_author);
        MultiFontTextView tvPostTime = (MultiFontTextView) itemView.findViewById(R.id.tv_post_time);

        // The sizes are already in pixels, so COMPLEX_UNIT_PX stops setTextSize from scaling them
        // a second time.
        tvTittle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        tvAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxtextSize);
        tvPostTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize);
        tvTittle.setText(article.getTitle());
        tvAuthor.setText(article.getAuthor());
        tvPostTime.setText("发布时间:"+article.getCreatedAt());
        // The content is HTML markup, parsed into styled text before display.
        tvContent.setText(Html.fromHtml(article.getContent()));
        return itemView;
    }

}
