/*
 * Butter Knife binding that writes the toolbar and the pull-to-load grid from the inflated view
 * into the fragment's fields, and clears them on unbind.
 */
package com.wl.loveread.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wl.loveread.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * Binds the image news toolbar and grid.
 */
public class ImageNewsFragment_ViewBinding<T extends ImageNewsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ImageNewsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.pullLoadMoreRecyclerView = null;

    // Dropping the target lets the fragment be collected.
    this.target = null;
  }
}
