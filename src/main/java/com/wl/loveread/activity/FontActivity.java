/*
 * Lets the user pick a reading font and an article text size, and saves each choice to preferences
 * through SPUtils. Font cards go through onClick to a confirmation dialog, and only the dialog's
 * positive button stores the font value under "fontresurl". Size cards go through onClickForSize,
 * which stores a number under "articlefontsize" at once and then shows a snackbar. Neither choice
 * changes the current screen; the messages shown say both take effect after the app restarts.
 */
package com.wl.loveread.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wl.loveread.R;
import com.wl.loveread.utils.SPUtils;
import com.wl.loveread.utils.ToastUtils;

public class FontActivity extends BaseActivity {

    @BindView(R.id.index_toolbar)
    Toolbar indexToolbar;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.cv_default)
    CardView cvDefault;
    @BindView(R.id.tv_hkwawa)
    TextView tvHkwawa;
    @BindView(R.id.cv_hkwwt)
    CardView cvHkwwt;
    @BindView(R.id.tv_hwkaiti)
    TextView tvHwkaiti;
    @BindView(R.id.cv_hwkaiti)
    CardView cvHwkaiti;
    @BindView(R.id.tv_kaiti)
    TextView tvKaiti;
    @BindView(R.id.cv_kaiti)
    CardView cvKaiti;
    @BindView(R.id.cv_normal)
    CardView cvNormal;
    @BindView(R.id.cv_middle)
    CardView cvMiddle;
    @BindView(R.id.cv_big)
    CardView cvBig;
    @BindView(R.id.cv_large)
    CardView cvLarge;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Snackbar text shown after each size change, telling the user the new size applies the next
     * time the app starts.
     */
    private String setFontSizeSuccessMsg="设置成功，下次启动App即可生效";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);
        // Must follow setContentView so the annotated fields resolve against the inflated layout;
        // initToolBar relies on indexToolbar already being bound.
        ButterKnife.bind(this);
        initToolBar();
    }

    /**
     * 初始化标题栏
     */
    private void initToolBar() {
        indexToolbar.setNavigationIcon(R.drawable.back_white);
        indexToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each font card maps to a value stored as-is: "default" for the built-in font, otherwise a
     * .ttf file name. The second argument is a display name used only in the dialog text.
     */
    @OnClick({R.id.cv_default, R.id.cv_hkwwt, R.id.cv_hwkaiti, R.id.cv_kaiti})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cv_default:
                showDialog("default", "默认");
                break;
            case R.id.cv_hkwwt:
                showDialog("huakangwawati.ttf", "华康娃娃体");
                break;
            case R.id.cv_hwkaiti:
                showDialog("huawenkaiti.ttf", "华文楷体");
                break;
            case R.id.cv_kaiti:
                showDialog("kaiti.ttf", "楷体");
                break;
        }
    }

    /**
     * font is final because the positive-button listener reads it later, after the dialog is
     * shown. Cancelling stores nothing, so the previous preference stays.
     */
    private void showDialog(final String font, String fontName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("设置字体重启应用方可生效，确定现在设置'" + fontName + "'字体");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SPUtils.put(FontActivity.this, "fontresurl", font);
            }
        });
        builder.show();
    }

    /**
     * Sizes rise in steps of 3: normal 16, middle 19, big 22, large 25.
     */
    @OnClick({R.id.cv_normal, R.id.cv_middle, R.id.cv_big, R.id.cv_large})
    public void onClickForSize(View view) {
        switch (view.getId()) {
            case R.id.cv_normal:
                setFontSize(16);
                break;
            case R.id.cv_middle:
                setFontSize(19);
                break;
            case R.id.cv_big:
                setFontSize(22);
                break;
            case R.id.cv_large:
                setFontSize(25);
                break;
        }
    }

    /**
     * Unlike a font, a size is written without confirmation, so each tap overwrites the previous
     * size and then confirms with a snackbar anchored to llRoot.
     */
    private void setFontSize(int fontSize) {
        SPUtils.put(FontActivity.this, "articlefontsize", fontSize);
        showSnackBar();
    }

    private void showSnackBar() {
        ToastUtils.showSanckBar(llRoot,setFontSizeSuccessMsg);

    }
}
