// Hand-written in place of generated data binding.
package com.tallalia.daikuan.databinding;

import android.view.View;

import com.tallalia.daikuan.viewModel.home.MainViewModel;

/**
 * Binding whose only view, showBg, is the inflated root itself.
 */
public class ActivityStartUpBinding {

    public final View showBg;
    private MainViewModel mModel;

    private ActivityStartUpBinding(View root) {
        showBg = root;
    }

    public static ActivityStartUpBinding bind(View root) {
        return new ActivityStartUpBinding(root);
    }

    /**
     * Only stores the model; nothing in this class reads it or updates any views from it.
     */
    public void setModel(MainViewModel model) {
        mModel = model;
    }
}
