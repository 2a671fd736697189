/*
 * Callback for a long press on a list item, with its position.
 */
package com.wl.loveread.utils;

import android.view.View;

public interface MyItemLongClickListener {
    void onItemLongClick(View view, int position);
}
