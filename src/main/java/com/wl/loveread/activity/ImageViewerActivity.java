/*
 * Shows one image full screen in a zoomable PhotoView and offers to save it. The URL comes from
 * the "imageurl" intent extra and is loaded by ImageViewUtils, while a PhotoViewAttacher adds
 * pinch zoom. A long press on the image and the toolbar's save menu item both open the same bottom
 * sheet. Its single entry starts a DownLoadImageService on a new thread. The service reports
 * through ImageDownLoadCallBack, and every outcome is shown as a toast through showToast, which
 * moves the work back to the UI thread.
 */
package com.wl.loveread.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hss01248.lib.MyItemDialogListener;
import com.hss01248.lib.StytledDialog;
import com.wl.loveread.R;
import com.wl.loveread.service.DownLoadImageService;
import com.wl.loveread.utils.ImageDownLoadCallBack;
import com.wl.loveread.utils.ImageViewUtils;
import com.wl.loveread.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewerActivity extends BaseActivity {
    @BindView(R.id.index_toolbar)
    Toolbar indexToolbar;
    @BindView(R.id.siv_viewer)
    PhotoView sivViewer;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    PhotoViewAttacher mAttacher;
    /**
     * Intent extra key; callers must put the image URL under this name.
     */
    private static final String IMAGEURL="imageurl";
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏，意味着隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_viewer);
        // A missing extra leaves imageUrl null. The same field is used both for display here and
        // later for the download.
        imageUrl = getIntent().getStringExtra(IMAGEURL);
        ButterKnife.bind(this);
        initToolBar();
        // The attacher is created after ButterKnife.bind, because sivViewer is still null before
        // that.
        mAttacher = new PhotoViewAttacher(sivViewer);
        mAttacher.setZoomable(true);
        ImageViewUtils.showImage(this,imageUrl,sivViewer);
        // update makes the attacher re-read the view's drawable after showImage has set or
        // requested it.
        mAttacher.update();
        mAttacher.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showBottom();
                // Returning false leaves the long press unconsumed, so other handlers may still
                // react to it.
                return false;
            }
        });

    }

    /**
     * 初始化工具栏
     */
    private void initToolBar() {
        indexToolbar.setNavigationIcon(R.drawable.back_white);
        indexToolbar.inflateMenu(R.menu.menu_image_viewer);
        indexToolbar.setTitle("");
        indexToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        indexToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the bt_save item is handled. It opens the same sheet as a long press
                // instead of saving directly.
                if (R.id.bt_save==item.getItemId()){
                    showBottom();
                }
                return false;
            }
        });
    }

    private void showBottom() {
        List<String> strings=new ArrayList<>();
        strings.add("保存图片");
        // The list holds one entry, so position 0 is the only case handled. The "取消" bottom
        // button's callback does nothing.
        StytledDialog.showBottomItemDialog(this, strings, "取消", true, true, new MyItemDialogListener() {
            @Override
            public void onItemClick(String text, int position) {
                switch (position){
                    case 0:
                        onDownLoad(imageUrl);
                        break;
                }
            }

            @Override
            public void onBottomBtnClick() {

            }
        });

    }

    /**
     * 下载方法
     */
    private void onDownLoad(String url) {
        Log.i("downloadimg","进入");
        // Both onDownLoadSuccess overloads show the same message, whichever form the service
        // reports the result in.
        DownLoadImageService service = new DownLoadImageService(getApplicationContext(),
                url, new ImageDownLoadCallBack() {
            /*
             * 在文件下载成功后会调用该回调方法
             */
            @Override
            public void onDownLoadSuccess(File file) {
                showToast("图片保存成功");
            }
            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                showToast("图片保存成功");
            }
            /**
             * 在文件下载失败后会调用该回调方法
             */
            @Override
            public void onDownLoadFailed() {
                showToast("图片保存失败");
            }
        });
        // The service runs on a plain new thread rather than the UI thread, which is why the
        // callbacks go through showToast.
        new Thread(service).start();
    }
    /**
     * Can be called from the download thread. runOnUiThread posts the toast to the UI thread, or
     * runs it at once when already there.
     */
    public void showToast(final String msg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(ImageViewerActivity.this,msg);
            }
        });

    }

}
