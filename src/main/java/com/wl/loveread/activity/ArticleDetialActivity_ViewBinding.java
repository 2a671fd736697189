/*
 * Binds the detail screen's toolbar and four text views onto the target activity's fields by view
 * id, and clears them again on unbind. findRequiredViewAsType throws if a view is missing or has
 * the wrong type. unbind may run only once per binding.
 */
package com.wl.loveread.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wl.loveread.R;
import com.wl.loveread.view.MultiFontTextView;

public class ArticleDetialActivity_ViewBinding<T extends ArticleDetialActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ArticleDetialActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.indexToolbar = Utils.findRequiredViewAsType(source, R.id.index_toolbar, "field 'indexToolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MultiFontTextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", MultiFontTextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tvPostTime'", MultiFontTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", MultiFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indexToolbar = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvPostTime = null;
    target.tvContent = null;

    // Dropping the reference marks the bindings as cleared.
    this.target = null;
  }
}
