// Hand-written in place of generated data binding.
package com.tallalia.daikuan.databinding;

import android.view.View;
import android.widget.TextView;

import com.tallalia.daikuan.R;

/**
 * Binds the shared top bar: a back button, a title and a menu view, each found by id only inside
 * the root it is given.
 */
public class LayoutTopBinding {

    public final View backButton;
    public final TextView titleTv;
    public final View menuTv;

    private LayoutTopBinding(View root) {
        backButton = root.findViewById(R.id.back_button);
        titleTv = root.findViewById(R.id.title_tv);
        menuTv = root.findViewById(R.id.menu_tv);
    }

    public static LayoutTopBinding bind(View root) {
        return new LayoutTopBinding(root);
    }
}
