/*
 * Displays one article whose title, author, HTML content and post time arrive as intent extras.
 * All four text views are sized from a stored font-size preference. onCreate binds the views, sets
 * up the toolbar, reads the extras, applies the sizes and then fills the views. The content is
 * rendered from HTML markup; the other fields are plain text.
 */
package com.wl.loveread.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wl.loveread.R;
import com.wl.loveread.utils.DisplayUtil;
import com.wl.loveread.utils.SPUtils;
import com.wl.loveread.view.MultiFontTextView;

public class ArticleDetialActivity extends BaseActivity {

    /**
     * Must match the keys ArticleCollectActivity uses when it starts this screen.
     */
    private static final String TITLE = "articletitle";
    private static final String AUTHOR = "articleauthor";
    private static final String CONTENT = "articlecontent";
    private static final String POSTTIME = "articleposttime";

    @BindView(R.id.index_toolbar)
    Toolbar indexToolbar;
    @BindView(R.id.tv_title)
    MultiFontTextView tvTitle;
    @BindView(R.id.tv_author)
    MultiFontTextView tvAuthor;
    @BindView(R.id.tv_post_time)
    MultiFontTextView tvPostTime;
    @BindView(R.id.tv_content)
    MultiFontTextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detial);
        ButterKnife.bind(this);

        initToolBar();

        Intent intent = getIntent();

        String title = intent.getStringExtra(TITLE);
        String content = intent.getStringExtra(CONTENT);
        String author = intent.getStringExtra(AUTHOR);
        String posttime = intent.getStringExtra(POSTTIME);
        //设置字体大小
        setTvSize();
        tvTitle.setText(title);
        // Html.fromHtml turns the markup into styled text, so the content extra is expected to be
        // present.
        tvContent.setText(Html.fromHtml(content));
        tvAuthor.setText(author);
        tvPostTime.setText("发布时间:"+posttime);
    }

    /**
     * 设置字体大小，正文字体在设置里面设获得，标题比正文大6，作者和时间比正文少4
     */
    private void setTvSize() {
        // The default is 14 sp when no preference is stored. For example, 14 gives title 20, body
        // 14, and author and time 10 sp before pixel conversion.
        int textSize = (Integer) SPUtils.get(mActivity, "articlefontsize", 14);
        int pxtextSize = DisplayUtil.sp2px(mActivity,textSize);
        int titleTextSize = DisplayUtil.sp2px(mActivity,textSize+6);
        int timeTextSize = DisplayUtil.sp2px(mActivity,textSize-4);
        // The sizes are already converted to pixels, so COMPLEX_UNIT_PX keeps them from being
        // scaled a second time.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleTextSize);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,pxtextSize);
        tvAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX,timeTextSize);
        tvPostTime.setTextSize(TypedValue.COMPLEX_UNIT_PX,timeTextSize);
    }

    private void initToolBar() {
        //设置返回键为可点击
        indexToolbar.setNavigationIcon(R.drawable.back_white);
        indexToolbar.setTitleTextColor(Color.WHITE);
        indexToolbar.setTitle("");
        indexToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleDetialActivity.this.finish();
            }
        });

    }
}
