/*
 * Fills ContentFragment's two @BindView fields from the inflated view and clears them again on
 * unbind. ButterKnife.bind in the fragment is what creates this object.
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

public class ContentFragment_ViewBinding<T extends ContentFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ContentFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout, and its message
        // names the field.
        target.mPullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'mPullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
        target.fl_root =  Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'fl_root'",FrameLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails, because the first one sets target to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPullLoadMoreRecyclerView = null;
        target.fl_root = null;
        this.target = null;
    }
}
