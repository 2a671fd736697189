/*
 * Fills the splash activity's picture and caption fields from the source view and clears them on
 * unbind. No click listeners are set.
 */
package com.wl.loveread.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wl.loveread.R;

/**
 * Binds the splash picture and its caption.
 */
public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or is of another class.
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
    target.tvDescripe = Utils.findRequiredViewAsType(source, R.id.tv_descripe, "field 'tvDescripe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSplash = null;
    target.tvDescripe = null;

    this.target = null;
  }
}
