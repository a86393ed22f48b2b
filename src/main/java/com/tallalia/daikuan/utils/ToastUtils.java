/*
 * Shows a short toast using the given view's context; the view must be non-null.
 */
package com.tallalia.daikuan.utils;

import android.view.View;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(View view, String msg) {
        Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
