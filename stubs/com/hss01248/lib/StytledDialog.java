/*
 * Stand-in for the StytledDialog library's dialogs: a progress dialog with a message, and a list of
 * items above a bottom button, shown at the bottom of the screen, that calls its listener.
 */
package com.hss01248.lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import java.util.List;

/**
 * Builds Android dialogs and shows them before returning them: a progress dialog with a message,
 * or a bottom-anchored item list whose picks and bottom button call the listener.
 */
public class StytledDialog {

    public static Dialog showProgressDialog(Context context, String msg, boolean cancelable, boolean outsideCancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        dialog.show();
        return dialog;
    }

    public static Dialog showBottomItemDialog(Context context, final List<String> items, String bottomTxt,
                                              boolean cancelable, boolean outsideCancelable,
                                              final MyItemDialogListener listener) {
        Dialog dialog = new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        listener.onItemClick(items.get(which), which);
                    }
                })
                .setNegativeButton(bottomTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        listener.onBottomBtnClick();
                    }
                })
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        return dialog;
    }
}
