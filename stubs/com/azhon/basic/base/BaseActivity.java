// Stand-in for com.azhon.basic's BaseActivity, which no registry serves.
package com.azhon.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<VM extends ViewModel, DB> extends FragmentActivity {

    protected VM viewModel;
    protected DB dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(initLayout(), null);
        setContentView(root);
        try {
            dataBinding = (DB) ((Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[1]).getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        viewModel = initViewModel();
        initView();
        initData();
    }

    protected abstract VM initViewModel();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract int initLayout();

    protected abstract void showError(Object errorMsg);
}
