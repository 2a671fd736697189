/*
 * Butter Knife binding: the constructor finds the list, the floating button and the toolbar in the
 * inflated view and writes them into the fragment's fields, and unbind sets those fields back to
 * null. Build it only after the layout exists, and unbind it once.
 */
package com.wl.loveread.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wl.loveread.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds the daily article's list, comment button and toolbar.
 */
public class DailyArticleFragment_ViewBinding<T extends DailyArticleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DailyArticleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or belongs to another view type, with the quoted field name in
    // the message.
    target.lv_article = Utils.findRequiredViewAsType(source, R.id.lv_article, "field 'lv_article'", PullToRefreshListView.class);
    target.fabAddComment = Utils.findRequiredViewAsType(source, R.id.fab_add_comment, "field 'fabAddComment'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_article = null;
    target.fabAddComment = null;
    target.toolbar = null;

    this.target = null;
  }
}
