/*
 * Binds the image viewer's back button, page counter, pager and root frame to the activity. Clicks
 * on the back button go to the activity's no-argument onClick(). Only that button gets a listener,
 * so it is the one view this binding keeps for unbind to detach.
 */
package com.wl.loveread.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.loveread.R;
import com.wl.loveread.view.ViewPagerFixed;

/**
 * Binds the image pager's views; the back button goes to onClick.
 */
public class ImgShowerActivity_ViewBinding<T extends ImgShowerActivity> implements Unbinder {
  protected T target;

  private View viewIvBack;

  @UiThread
  public ImgShowerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick()'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because onClick() takes no argument, so this listener can
        // only mean back.
        target.onClick();
      }
    });
    target.tvPageIndex = Utils.findRequiredViewAsType(source, R.id.tv_page_index, "field 'tvPageIndex'", TextView.class);
    target.vpImgs = Utils.findRequiredViewAsType(source, R.id.vp_imgs, "field 'vpImgs'", ViewPagerFixed.class);
    target.activityBigImgs = Utils.findRequiredViewAsType(source, R.id.activity_big_imgs, "field 'activityBigImgs'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvPageIndex = null;
    target.vpImgs = null;
    target.activityBigImgs = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
