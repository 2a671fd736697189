/*
 * Pages through a list of image URLs full screen, starting at a chosen image and showing a
 * "current/total" counter. The "commentimgs" extra supplies the list to VpImgsAdapter, and
 * "imageindex" gives the starting page, defaulting to 0.
 */
package com.wl.loveread.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wl.loveread.R;
import com.wl.loveread.adapter.VpImgsAdapter;
import com.wl.loveread.view.ViewPagerFixed;

import java.util.List;

public class ImgShowerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page_index)
    TextView tvPageIndex;
    @BindView(R.id.vp_imgs)
    ViewPagerFixed vpImgs;
    @BindView(R.id.activity_big_imgs)
    FrameLayout activityBigImgs;
    private List<String> commentImgs;
    private int imageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏，意味着隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_img_shower);
        commentImgs = getIntent().getStringArrayListExtra("commentimgs");
        imageIndex = getIntent().getIntExtra("imageindex", 0);
        ButterKnife.bind(this);
        vpImgs.setAdapter(new VpImgsAdapter(this, commentImgs));
        vpImgs.setCurrentItem(imageIndex);
        // The counter is one-based: an imageindex of 2 in a list of 5 shows "3/5".
        tvPageIndex.setText((imageIndex + 1) + "/" + commentImgs.size());
        vpImgs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updated on every page selection, so the counter follows swipes; the other two
                // callbacks are left empty.
                tvPageIndex.setText((position + 1) + "/" + commentImgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The back icon only closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
