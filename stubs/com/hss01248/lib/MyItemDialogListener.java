/* Stand-in for the StytledDialog library's item listener (see StytledDialog). */
package com.hss01248.lib;

public interface MyItemDialogListener {
    void onItemClick(String text, int position);

    void onBottomBtnClick();
}
