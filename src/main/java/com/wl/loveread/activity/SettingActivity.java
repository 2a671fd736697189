/*
 * Shows the settings screen and sends each row click, through one ButterKnife handler, to another
 * screen, the login flow, an app-market rating intent, a share sheet or a day/night dialog. Login
 * state lives in SharedPreferences under userid and username. setLoginStatus reads it at start and
 * again when the login screen returns, and the log-out row overwrites it. onCreate binds views
 * before the toolbar is touched, then fires an update query whose result showShare reads later.
 * Choosing a theme in the dialog saves an isNight flag, switches the app-wide night mode and
 * closes this screen.
 */
package com.wl.loveread.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.wl.loveread.R;
import com.wl.loveread.bean.UpdateBean;
import com.wl.loveread.utils.SPUtils;
import com.wl.loveread.utils.ToastUtils;
import com.wuxiaolong.androidutils.library.SharedPreferencesUtil;

import java.util.List;

import rx.Subscription;

/**
 * Settings screen: login status, share, rating and other entries. The download link used by
 * sharing is filled in asynchronously by checkUpdate, so it stays empty until that query returns.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.activity_setting)
    LinearLayout activitySetting;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_change_typeface)
    RelativeLayout rlChangeTypeface;
    @BindView(R.id.rl_change_subject)
    RelativeLayout rlChangeSubject;
    @BindView(R.id.rl_to_reputation)
    RelativeLayout rlToReputation;
    @BindView(R.id.rl_give_advices)
    RelativeLayout rlGiveAdvices;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult. Any result
     * code, including a cancelled login, triggers a refresh of the name row.
     */
    private static final int GETUSERNAMEANDICON = 0;
    /**
     * Written only from the query callback in checkUpdate and read only by showShare.
     */
    private String downloadUrl = "";
    private Subscription rxSbscription;
    @BindView(R.id.index_toolbar)
    Toolbar indexToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run before initToolBar, because the @BindView fields stay null until binding.
        ButterKnife.bind(this);
        initToolBar();
        // findObjects returns at once; the result arrives later in the listener.
        checkUpdate();
        showAdv();
    }
    private void initToolBar() {
        indexToolbar.setNavigationIcon(R.drawable.back_white);
        indexToolbar.setTitleTextColor(Color.WHITE);
        // Clears the toolbar's built-in title text.
        indexToolbar.setTitle("");
        indexToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fills the name row and log-out visibility on first display.
        setLoginStatus();
    }

    private void setLoginStatus() {
        // 获取存储在sp中的数据
        String userId = (String) SPUtils.get(this, "userid", "");
        String userName = (String) SPUtils.get(this, "username", "");
        // Either the placeholder name written at log-out or an empty user id counts as logged out,
        // so a stored name with an empty userid still shows the login prompt.
        if ("请登录".equals(userName) || TextUtils.isEmpty(userId)) {
            tvLogOut.setVisibility(View.GONE);
            tvUserName.setText("请登录");
        } else {
            tvUserName.setText(userName);
            tvLogOut.setVisibility(View.VISIBLE);
        }
    }

    // 广告功能
    public void showAdv() {
    }

    /**
     * One handler for every clickable row. rl_login is bound but does nothing; rl_change_subject
     * opens the day/night dialog.
     */
    @OnClick({R.id.tv_user_name, R.id.rl_login, R.id.rl_collect, R.id.rl_change_typeface,
            R.id.rl_change_subject, R.id.rl_to_reputation, R.id.rl_give_advices, R.id.rl_recommend,
            R.id.rl_help, R.id.rl_about_us,R.id.tv_log_out})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_user_name:     // 第三方登录
                intent = new Intent(this, ThirdLoginActivity.class);
                // The login screen's result comes back through onActivityResult with
                // GETUSERNAMEANDICON, which rereads the stored login.
                startActivityForResult(intent, GETUSERNAMEANDICON);
                break;
            case R.id.tv_log_out:
                // 将各种登录的临时状态取消
                SPUtils.put(this, "islogined", "false");
                // Writing the placeholder name makes the first check in setLoginStatus treat the
                // user as logged out on later visits.
                SPUtils.put(this, "username", "请登录");
                SPUtils.put(this, "headicon", "");
                SPUtils.put(this, "userid", "");
                tvUserName.setText("未登录");
                tvLogOut.setVisibility(View.GONE);
                break;
            case R.id.rl_login:
                break;
            case R.id.rl_collect:          // 收藏
                // Opening the collection needs only a non-empty stored user id; the name is not
                // checked.
                String userId = (String) SPUtils.get(this, "userid", "");
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.showShortToast(this, "请登录");
                } else {
                    skipActivity(ArticleCollectActivity.class);
                }
                break;
            case R.id.rl_change_typeface:   // 切换字体
                skipActivity(FontActivity.class);
                break;
            case R.id.rl_change_subject:    // 切换日夜模式
                changeSubjectDialog();
                break;
            case R.id.rl_to_reputation:     // 应用评分
                try {
                    //跳转至应用市场
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    //点击除应用市场开启应用详细界面
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Opens the store in its own task rather than on top of this one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    ToastUtils.showShortToast(this, "暂时无法打开应用市场");
                } catch (Exception e) {
                    ToastUtils.showShortToast(this, "暂时无法打开应用市场");
                }
                break;
            case R.id.rl_give_advices:      // 用户反馈
                skipActivity(OpinionActivity.class);
                break;
            case R.id.rl_recommend:         // 分享应用
                showShare();
                break;
            case R.id.rl_help:             // 帮助
                skipActivity(HelpActivity.class);
                break;
            case R.id.rl_about_us:         // 关于我们
                skipActivity(AboutUsActivity.class);
                break;
        }
    }

    // 分享应用
    private void showShare() {
        // downloadUrl is still empty here if the update query has not returned or has failed,
        // so the text then carries no link.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle("简闻-看你想看的");
        // titleUrl是标题的网络链接
        oks.setTitleUrl(downloadUrl);
        // text是分享文本
        oks.setText("实时新闻，美图，美文 "+downloadUrl);
        //分享网络图片
        oks.setImageUrl("http://images.example/ic_launcher.png");
        // url是分享的链接
        oks.setUrl("http://share.example/app");
        // comment是我对这条分享的评论
        oks.setComment("简闻-看你想看的");
        // site是分享此内容的网站名称
        oks.setSite("简闻-看你想看的");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(downloadUrl);

        // 启动分享GUI
        oks.show(this);
    }

    // 获取应用的下载地址
    private void checkUpdate() {
        // 查询更新信息，取第一条记录的下载地址
        Log.i("versioncode-", "checkUpdate");
        // Query has no constraints, so every UpdateBean record is fetched and the callback keeps
        // only one.
        BmobQuery<UpdateBean> query = new BmobQuery<>();
        query.findObjects(new FindListener<UpdateBean>() {
            @Override
            public void done(List<UpdateBean> object, BmobException e) {
                // On error downloadUrl keeps its earlier value, which is empty if no query has
                // succeeded.
                if (e == null) {
                    // Only the first returned record's download URL is kept.
                    downloadUrl = object.get(0).getDownloadUrl();
                }
            }
        });
    }


    // 修改日夜模式的对话框
    private void changeSubjectDialog() {
        View dialog = View.inflate(this, R.layout.dialog_change_subject, null);
        final LinearLayout ll_day = (LinearLayout) dialog.findViewById(R.id.ll_day);
        final LinearLayout ll_night = (LinearLayout) dialog.findViewById(R.id.ll_night);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialog);
        // show() builds and displays the dialog and returns it, so both click listeners below can
        // dismiss it.
        final AlertDialog alertDialog = builder.show();

        ll_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persists false under the isNight key before the mode change.
                SharedPreferencesUtil.setBoolean(mActivity, "isNight", false);
                // Sets the default night mode app-wide; it applies to activities created after
                // this call.
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_NO);
                // recreate rebuilds this screen in the new mode; the dialog is then dismissed and
                // the screen finished, so the user lands back on the previous screen.
                recreate();
                alertDialog.dismiss();
                finish();
            }
        });

        ll_night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the day option, with true and MODE_NIGHT_YES.
                SharedPreferencesUtil.setBoolean(mActivity, "isNight", true);
                AppCompatDelegate.setDefaultNightMode(
                        AppCompatDelegate.MODE_NIGHT_YES);
                recreate();

                alertDialog.dismiss();
                finish();
            }
        });
    }

    // 重写获取用户信息的 回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the login request code is handled; other codes are ignored.
            case GETUSERNAMEANDICON:
                setLoginStatus();
                break;
        }
    }
}
