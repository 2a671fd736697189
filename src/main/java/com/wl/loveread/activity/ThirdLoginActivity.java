/*
 * The two buttons each pick a ShareSDK platform and call showUser, with this activity as the
 * listener. On success the platform's stored account goes into preferences, and the activity
 * finishes with RESULT_OK. On error or cancel a short toast is shown and the screen stays open.
 */
package com.wl.loveread.activity;

import android.os.Bundle;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.wl.loveread.R;
import com.wl.loveread.utils.SPUtils;
import com.wl.loveread.utils.ToastUtils;

import java.util.HashMap;

/**
 * Signs in through a ShareSDK platform, stores the account as the app reads it (userid, username,
 * headicon, islogined) and returns to the caller.
 */
public class ThirdLoginActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_login);
        initBackToolbar();
        findViewById(R.id.bt_qq).setOnClickListener(this);
        findViewById(R.id.bt_weibo).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any view other than bt_qq selects SinaWeibo. This works because only the two buttons use
        // this listener.
        Platform platform = ShareSDK.getPlatform(view.getId() == R.id.bt_qq ? "QQ" : "SinaWeibo");
        platform.setPlatformActionListener(this);
        // The answer comes back later through onComplete, onError or onCancel, not as a return
        // value.
        platform.showUser(null);
    }

    /**
     * Called on the SDK's thread.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        PlatformDb db = platform.getDb();
        SPUtils.put(this, "userid", db.getUserId());
        SPUtils.put(this, "username", db.getUserName());
        SPUtils.put(this, "headicon", db.getUserIcon());
        SPUtils.put(this, "islogined", "true");
        // The preference writes run on the calling thread. Only setResult and finish are posted to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onError(Platform platform, int action, Throwable error) {
        showToast("登录失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        showToast("取消登录");
    }

    private void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(ThirdLoginActivity.this, msg);
            }
        });
    }
}
