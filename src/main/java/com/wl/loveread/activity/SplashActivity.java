/*
 * Shows a full-screen splash whose image and caption come from an asynchronous backend query,
 * while a one-second fade-in runs on the image view. Two seconds after the fade ends, a background
 * thread opens MainActivity and finishes this screen. The query and the animation start together
 * in onCreate, so the remote image may arrive before the fade ends, after it, or after the screen
 * has moved on.
 */
package com.wl.loveread.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.wl.loveread.R;
import com.wl.loveread.bean.SplashImageBean;
import com.wl.loveread.utils.ImageViewUtils;

import java.util.List;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.tv_descripe)
    TextView tvDescripe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        getImageAndDescribe();
        startAnim();
    }


    // 从bmob后台获取图片地址 和 描述字段
    private void getImageAndDescribe() {
        BmobQuery<SplashImageBean> query = new BmobQuery<SplashImageBean>();
        query.findObjects(new FindListener<SplashImageBean>() {
            @Override
            public void done(List<SplashImageBean> object, BmobException e) {
                if (e == null) {
                    // Only the first returned record supplies the image URL and caption.
                    SplashImageBean splashImageBean = object.get(0);
                    String imageUrl = splashImageBean.getImageUrl();
                    String describe = splashImageBean.getDescribe();
                    ImageViewUtils.showImage(SplashActivity.this, imageUrl, ivSplash);
                    tvDescripe.setText(describe);
                } else {
                    // On query failure a bundled default image is shown, and the caption keeps its
                    // layout text.
                    ivSplash.setImageResource(R.drawable.icon_splash_default);
                }
            }
        });
    }


    // 开始动画
    private void startAnim() {
        // Fades from 40% to full opacity over 1000 ms; fillAfter keeps the image fully opaque
        // after the fade ends.
        AlphaAnimation aa = new AlphaAnimation(.4f, 1.0f);
        aa.setDuration(1000);
        aa.setFillAfter(true);
        ivSplash.startAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Waits 2000 ms off the main thread, so the main screen opens about three seconds
                // after the fade starts.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(2000);
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

}
