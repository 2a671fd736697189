/*
 * Base for the app's screens, providing a self reference, a Snackbar helper, back handling for the
 * home button, one tracked progress dialog and a shortcut for starting activities.
 * showProgressDialog and hidProgressDialog share the progressDialog field; subclasses call them
 * from their view callbacks.
 */
package com.wl.loveread.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.hss01248.lib.StytledDialog;
import com.wl.loveread.R;

public class BaseActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate, so it is null before that runs.
     */
    public Activity mActivity;
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;

    }

    /**
     * 封装Snackbar显示
     * @param view
     * @param text
     */
    public void showSnackbar(View view, CharSequence text) {
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }
    /**
     * 菜单、返回键响应
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home button behaves like the back key.
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 显示一个进度对话框
     */
    public void showProgressDialog(String msg) {
        // Only the latest dialog is kept in the field, so hiding dismisses just that one.
        progressDialog= StytledDialog.showProgressDialog(this, msg, true, true);
    }

    /**
     * 隐藏进度对话框
     */
    public void hidProgressDialog() {
        Log.i("articlePresenterimpl","baseActivityhideProgress"+progressDialog);
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling the field makes repeated hide calls do nothing.
            progressDialog = null;
        }
    }

    /**
     * 跳转界面
     * @param toActivity 要跳转去到页面
     */
    public void skipActivity(Class toActivity){
        Intent intent = new Intent(this,toActivity);
        startActivity(intent);
    }

    /**
     * 初始化标题栏：index_toolbar 显示界面标题，返回键关闭界面
     */
    public void initBackToolbar() {
        Toolbar indexToolbar = (Toolbar) findViewById(R.id.index_toolbar);
        indexToolbar.setNavigationIcon(R.drawable.back_white);
        indexToolbar.setTitleTextColor(Color.WHITE);
        indexToolbar.setTitle(getTitle());
        indexToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
