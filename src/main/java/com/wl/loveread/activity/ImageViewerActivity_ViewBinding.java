/*
 * Binds ImageViewerActivity's three view fields from a root view and clears them again. The
 * constructor looks up each id and casts it to the field's type, failing if one is missing. unbind
 * nulls the fields and target, and throws on a second call. No click listeners are set here; the
 * activity wires its own in code.
 */
package com.wl.loveread.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wl.loveread.R;

import uk.co.senab.photoview.PhotoView;

public class ImageViewerActivity_ViewBinding<T extends ImageViewerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ImageViewerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.indexToolbar = Utils.findRequiredViewAsType(source, R.id.index_toolbar, "field 'indexToolbar'", Toolbar.class);
    target.sivViewer = Utils.findRequiredViewAsType(source, R.id.siv_viewer, "field 'sivViewer'", PhotoView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indexToolbar = null;
    target.sivViewer = null;
    target.flRoot = null;

    this.target = null;
  }
}
