/*
 * Splash screen that asks MainViewModel for an access token and waits for it through LiveData. A
 * token response stores the token in InitApp and routes on: a saved user token leads to
 * ShenQingActivity, otherwise to LoginActivity. A response whose expires_in is -1000 instead shows
 * its access_token text in a toast and keeps the splash open.
 */
package com.tallalia.daikuan.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.tallalia.daikuan.InitApp;
import com.tallalia.daikuan.R;
import com.tallalia.daikuan.bean.VideoIndexBean;
import com.tallalia.daikuan.databinding.ActivityStartUpBinding;
import com.tallalia.daikuan.utils.ToastUtils;
import com.tallalia.daikuan.viewModel.home.MainViewModel;

import java.util.ArrayList;

/**
 * ================================================
 * 开屏页
 * <p>
 * ================================================
 */
public class StartUpActivity extends BaseActivity<MainViewModel, ActivityStartUpBinding> {

    private FrameLayout mSplashContainer;
    private long fetchSplashADTime = 0;
    private static final int AD_TIME_OUT = 2000;
    private ArrayList<VideoIndexBean> acBeanArrayList = new ArrayList<>();
    @Override
    protected void showError(Object errorMsg) {
    }

    @Override
    protected void initView() {

        viewModel.getAccessToken();
        // Any expires_in other than -1000 is treated as a usable token. At -1000, the access_token
        // field's text is shown as a message and nothing navigates.
        viewModel.getTokenBeanMutableLiveData().observe(this,bean->{
            if (bean.getExpires_in()!=-1000) {
                InitApp.setToken(bean.getAccess_token());
                goToNextActivity();
            }else {
                ToastUtils.showShort(dataBinding.showBg,bean.getAccess_token());
            }
        });

    }

    /**
     * Checks the stored user token, not the access token just saved. It starts the next screen
     * with no transition animation and finishes the splash so Back does not return to it.
     */
    private void goToNextActivity() {
        if (!TextUtils.isEmpty(InitApp.getUserToken())){
            startActivity(new Intent(StartUpActivity.this, ShenQingActivity.class));
        }else {
            startActivity(new Intent(StartUpActivity.this, LoginActivity.class));
        }
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Gives the layout's data binding the view model so its expressions can read from it.
        dataBinding.setModel(viewModel);

    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }
    private void next() {
        // Only delegates to goToNextActivity.
        goToNextActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_start_up;
    }
}
