// Hand-written in place of generated data binding.
package com.tallalia.daikuan.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallalia.daikuan.R;

/**
 * Finds the screen's refresh container, RecyclerView and control views once by id from the
 * inflated root and keeps them in final fields. A field is null when the layout lacks that id.
 */
public class ActivityMain2Binding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerview;
    public final View nodateRy;
    public final View menuTv;
    public final View tijiaoBt;
    public final View backButton;

    private ActivityMain2Binding(View root) {
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerview = root.findViewById(R.id.recyclerview);
        nodateRy = root.findViewById(R.id.nodate_ry);
        menuTv = root.findViewById(R.id.menu_tv);
        tijiaoBt = root.findViewById(R.id.tijiao_bt);
        backButton = root.findViewById(R.id.back_button);
    }

    /**
     * The only way to build one, because the constructor is private.
     */
    public static ActivityMain2Binding bind(View root) {
        return new ActivityMain2Binding(root);
    }
}
