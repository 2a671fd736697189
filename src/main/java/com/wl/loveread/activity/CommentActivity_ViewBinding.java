/*
 * Fills the comment activity's fields from the source view and sends clicks on tvComment and
 * llNoComment to the activity's onClick(View). The clicked view is passed along, so that one
 * handler must tell the two apart by id. Both clickable views are also kept in this binding's own
 * fields, so unbind can detach their listeners after the activity's references are gone. The
 * binding must exist before unbind, and unbind may run only once.
 */
package com.wl.loveread.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.loveread.R;

/**
 * Binds the comment screen's views; the send button and the empty placeholder go to onClick.
 */
public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  /**
   * This field and viewLlNoComment hold the clickable views for unbind. Only this binding reads
   * them.
   */
  private View viewTvComment;

  private View viewLlNoComment;

  @UiThread
  public CommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.indexToolbar = Utils.findRequiredViewAsType(source, R.id.index_toolbar, "field 'indexToolbar'", Toolbar.class);
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", ListView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // fast double tap on send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_comment, "field 'llNoComment' and method 'onClick'");
    target.llNoComment = Utils.castView(view, R.id.ll_no_comment, "field 'llNoComment'", LinearLayout.class);
    viewLlNoComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indexToolbar = null;
    target.lvComment = null;
    target.etComment = null;
    target.tvComment = null;
    target.llNoComment = null;

    // The listeners are detached through the kept views, because the activity's fields were
    // already nulled above.
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewLlNoComment.setOnClickListener(null);
    viewLlNoComment = null;

    this.target = null;
  }
}
