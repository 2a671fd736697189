/*
 * Binds OpinionFragment's two views for ButterKnife. The constructor finds each required view in
 * the source view by id, checks its type and stores it in the fragment's package-visible fields.
 * unbind sets both fields and the target to null, and a second unbind throws.
 */
package com.wl.loveread.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wl.loveread.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class OpinionFragment_ViewBinding<T extends OpinionFragment> implements Unbinder {
    protected T target;

    @UiThread
    public OpinionFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has a
        // different type. The quoted field name is used in that failure message.
        target.mPullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
        target.fl_root = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The cleared target shows that unbind was already called, so a repeated call fails here
        // and does not silently do nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mPullLoadMoreRecyclerView = null;
        target.fl_root = null;

        this.target = null;
    }
}
