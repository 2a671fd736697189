/*
 * Stores the collections screen's toolbar, pull-to-load list and empty placeholder in the
 * activity's fields, each found by id in the source view. unbind sets them back to null. No
 * listeners are attached.
 */
package com.wl.loveread.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wl.loveread.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * Binds the collections screen's toolbar, list and empty placeholder.
 */
public class ArticleCollectActivity_ViewBinding<T extends ArticleCollectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ArticleCollectActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another class, so
    // a layout mismatch fails at bind time rather than later.
    target.indexToolbar = Utils.findRequiredViewAsType(source, R.id.index_toolbar, "field 'indexToolbar'", Toolbar.class);
    target.rvCollects = Utils.findRequiredViewAsType(source, R.id.rv_collects, "field 'rvCollects'", PullLoadMoreRecyclerView.class);
    target.llNoComment = Utils.findRequiredViewAsType(source, R.id.ll_no_comment, "field 'llNoComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indexToolbar = null;
    target.rvCollects = null;
    target.llNoComment = null;

    this.target = null;
  }
}
