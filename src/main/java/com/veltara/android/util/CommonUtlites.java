/*
 * Static helpers: getDialog builds a dialog sized from its layout, and one static ProgressDialog
 * is shown by showProgressDialog and dismissed by cancelProgressDialog.
 */
package com.veltara.android.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;

/**
 * Dialog helpers shared by the screens.
 */
public class CommonUtlites {
    /**
     * Holds only the most recently shown dialog; cancelProgressDialog dismisses that one and
     * clears the field.
     */
    private static ProgressDialog progressDialog;

    /**
     * A title-less dialog showing the given layout at the size its root declares (match_parent
     * spans the window); the caller wires its views and shows it.
     */
    public static Dialog getDialog(Context context, @LayoutRes int layout) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // setContentView has just inflated the layout as the content frame's single child, so
        // child 0 is the layout root.
        ViewGroup.LayoutParams root = content.getChildAt(0).getLayoutParams();
        dialog.getWindow().setLayout(root.width, root.height);
        return dialog;
    }

    public static void showProgressDialog(Context context, String message) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public static void cancelProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so that a repeated cancel does nothing.
            progressDialog = null;
        }
    }
}
