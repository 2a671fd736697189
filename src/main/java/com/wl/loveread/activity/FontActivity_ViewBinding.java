/*
 * Connects FontActivity's annotated fields and click methods to the views of a given root view.
 * The constructor looks up each id in source, casts the view to the field's type and assigns it to
 * target. The eight cards also get a DebouncingOnClickListener that forwards to target.onClick for
 * the four font cards, or to target.onClickForSize for the four size cards. The view2131624127
 * through view2131624138 fields keep those eight cards so unbind can detach their listeners.
 * unbind may run only once; afterwards the binding holds no references to the activity or its
 * views.
 */
package com.wl.loveread.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.loveread.R;

public class FontActivity_ViewBinding<T extends FontActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks that the bindings were already
   * cleared.
   */
  protected T target;

  private View view2131624127;

  private View view2131624129;

  private View view2131624131;

  private View view2131624133;

  private View view2131624135;

  private View view2131624136;

  private View view2131624137;

  private View view2131624138;

  /**
   * Must run on the UI thread. If any of the fourteen ids is missing from source, or its view has
   * the wrong type, the Utils lookups throw, so the layout must contain them all.
   */
  @UiThread
  public FontActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.indexToolbar = Utils.findRequiredViewAsType(source, R.id.index_toolbar, "field 'indexToolbar'", Toolbar.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    // Cards that carry a click method are looked up untyped first, so the same view can be cast
    // into the field and also kept for unbind. The description string names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.cv_default, "field 'cvDefault' and method 'onClick'");
    target.cvDefault = Utils.castView(view, R.id.cv_default, "field 'cvDefault'", CardView.class);
    view2131624127 = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // opens one dialog rather than two. p0 is the clicked card, whose id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHkwawa = Utils.findRequiredViewAsType(source, R.id.tv_hkwawa, "field 'tvHkwawa'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_hkwwt, "field 'cvHkwwt' and method 'onClick'");
    target.cvHkwwt = Utils.castView(view, R.id.cv_hkwwt, "field 'cvHkwwt'", CardView.class);
    view2131624129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHwkaiti = Utils.findRequiredViewAsType(source, R.id.tv_hwkaiti, "field 'tvHwkaiti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_hwkaiti, "field 'cvHwkaiti' and method 'onClick'");
    target.cvHwkaiti = Utils.castView(view, R.id.cv_hwkaiti, "field 'cvHwkaiti'", CardView.class);
    view2131624131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKaiti = Utils.findRequiredViewAsType(source, R.id.tv_kaiti, "field 'tvKaiti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_kaiti, "field 'cvKaiti' and method 'onClick'");
    target.cvKaiti = Utils.castView(view, R.id.cv_kaiti, "field 'cvKaiti'", CardView.class);
    view2131624133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Size cards use the same pattern but forward to onClickForSize, which picks the size from the
    // card's id.
    view = Utils.findRequiredView(source, R.id.cv_normal, "field 'cvNormal' and method 'onClickForSize'");
    target.cvNormal = Utils.castView(view, R.id.cv_normal, "field 'cvNormal'", CardView.class);
    view2131624135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForSize(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_middle, "field 'cvMiddle' and method 'onClickForSize'");
    target.cvMiddle = Utils.castView(view, R.id.cv_middle, "field 'cvMiddle'", CardView.class);
    view2131624136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForSize(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_big, "field 'cvBig' and method 'onClickForSize'");
    target.cvBig = Utils.castView(view, R.id.cv_big, "field 'cvBig'", CardView.class);
    view2131624137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForSize(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_large, "field 'cvLarge' and method 'onClickForSize'");
    target.cvLarge = Utils.castView(view, R.id.cv_large, "field 'cvLarge'", CardView.class);
    view2131624138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForSize(p0);
      }
    });
    // llRoot gets no listener; it serves only as the view FontActivity passes to the snackbar.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field, so after unbinding the activity no longer references its views, and
    // code reading these fields would see null.
    target.indexToolbar = null;
    target.tvDefault = null;
    target.cvDefault = null;
    target.tvHkwawa = null;
    target.cvHkwwt = null;
    target.tvHwkaiti = null;
    target.cvHwkaiti = null;
    target.tvKaiti = null;
    target.cvKaiti = null;
    target.cvNormal = null;
    target.cvMiddle = null;
    target.cvBig = null;
    target.cvLarge = null;
    target.llRoot = null;

    // Removing each listener drops the anonymous class that holds target, so the kept card no
    // longer references the activity before the field itself is cleared.
    view2131624127.setOnClickListener(null);
    view2131624127 = null;
    view2131624129.setOnClickListener(null);
    view2131624129 = null;
    view2131624131.setOnClickListener(null);
    view2131624131 = null;
    view2131624133.setOnClickListener(null);
    view2131624133 = null;
    view2131624135.setOnClickListener(null);
    view2131624135 = null;
    view2131624136.setOnClickListener(null);
    view2131624136 = null;
    view2131624137.setOnClickListener(null);
    view2131624137 = null;
    view2131624138.setOnClickListener(null);
    view2131624138 = null;

    // Cleared last so the guard above fires on any later call.
    this.target = null;
  }
}
