/*
 * Fills the settings activity's fields from the source view and sends clicks on eleven views to
 * the activity's single onClick(View). The clicked view is passed along, so that handler must tell
 * them apart by id. Each clickable view is also kept in a private field of this binding, so unbind
 * can detach its listener after the activity's own references are gone. The binding must be made
 * before unbind, and unbind may run once.
 */
package com.wl.loveread.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.loveread.R;

/**
 * Binds the settings screen's views; every row goes to onClick.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * The constructor sets this field and unbind clears it. A null here marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * This field and the ten view fields below hold each clickable view so unbind can remove its
   * listener. Only this binding reads them.
   */
  private View viewRlCollect;

  private View viewRlChangeTypeface;

  private View viewRlChangeSubject;

  private View viewRlToReputation;

  private View viewRlGiveAdvices;

  private View viewRlRecommend;

  private View viewRlHelp;

  private View viewRlAboutUs;

  private View viewTvUserName;

  private View viewTvLogOut;

  private View viewRlLogin;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This variable is reused for each clickable view. Each view is found once, cast into the
    // activity's field, kept in this binding's own field, then given a listener.
    View view;
    // The first two lookups only fill fields, and no listener is attached to these views.
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", LinearLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // findRequiredView throws at once if the id is missing from the layout. The message names both
    // the field and onClick, so the failure points at the right binding.
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onClick'");
    target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    viewRlCollect = view;
    // Each view gets its own DebouncingOnClickListener, and all of them forward the clicked view
    // to the same onClick. A click that comes too soon after the previous one is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_typeface, "field 'rlChangeTypeface' and method 'onClick'");
    target.rlChangeTypeface = Utils.castView(view, R.id.rl_change_typeface, "field 'rlChangeTypeface'", RelativeLayout.class);
    viewRlChangeTypeface = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_subject, "field 'rlChangeSubject' and method 'onClick'");
    target.rlChangeSubject = Utils.castView(view, R.id.rl_change_subject, "field 'rlChangeSubject'", RelativeLayout.class);
    viewRlChangeSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_reputation, "field 'rlToReputation' and method 'onClick'");
    target.rlToReputation = Utils.castView(view, R.id.rl_to_reputation, "field 'rlToReputation'", RelativeLayout.class);
    viewRlToReputation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_give_advices, "field 'rlGiveAdvices' and method 'onClick'");
    target.rlGiveAdvices = Utils.castView(view, R.id.rl_give_advices, "field 'rlGiveAdvices'", RelativeLayout.class);
    viewRlGiveAdvices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onClick'");
    target.rlRecommend = Utils.castView(view, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
    viewRlRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onClick'");
    target.rlHelp = Utils.castView(view, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    viewRlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onClick'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    viewRlAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The user name text is clickable too, not only the rows, and it shares the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    viewTvUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'tvLogOut' and method 'onClick'");
    target.tvLogOut = Utils.castView(view, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    viewTvLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_login has no field in the activity. It is looked up only to attach the listener, so
    // unbind has no activity field to null for it.
    view = Utils.findRequiredView(source, R.id.rl_login, "method 'onClick'");
    viewRlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar and title are looked up after the click wiring. Each lookup stands alone, so
    // their order among the others does not matter.
    target.indexToolbar = Utils.findRequiredViewAsType(source, R.id.index_toolbar, "field 'indexToolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's references are nulled first, so it no longer holds its views. The clickable
    // views stay reachable here through the kept fields.
    target.activitySetting = null;
    target.tvCollect = null;
    target.rlCollect = null;
    target.rlChangeTypeface = null;
    target.rlChangeSubject = null;
    target.rlToReputation = null;
    target.rlGiveAdvices = null;
    target.rlRecommend = null;
    target.rlHelp = null;
    target.rlAboutUs = null;
    target.tvUserName = null;
    target.tvLogOut = null;
    target.indexToolbar = null;
    target.tvTitle = null;

    // Each listener is removed and its field cleared, so the views no longer hold the anonymous
    // listeners, which refer to the activity.
    viewRlCollect.setOnClickListener(null);
    viewRlCollect = null;
    viewRlChangeTypeface.setOnClickListener(null);
    viewRlChangeTypeface = null;
    viewRlChangeSubject.setOnClickListener(null);
    viewRlChangeSubject = null;
    viewRlToReputation.setOnClickListener(null);
    viewRlToReputation = null;
    viewRlGiveAdvices.setOnClickListener(null);
    viewRlGiveAdvices = null;
    viewRlRecommend.setOnClickListener(null);
    viewRlRecommend = null;
    viewRlHelp.setOnClickListener(null);
    viewRlHelp = null;
    viewRlAboutUs.setOnClickListener(null);
    viewRlAboutUs = null;
    viewTvUserName.setOnClickListener(null);
    viewTvUserName = null;
    viewTvLogOut.setOnClickListener(null);
    viewTvLogOut = null;
    // rl_login is detached like the others even though it never had an activity field.
    viewRlLogin.setOnClickListener(null);
    viewRlLogin = null;

    this.target = null;
  }
}
