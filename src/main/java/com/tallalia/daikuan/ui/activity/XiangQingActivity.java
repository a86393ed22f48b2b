/*
 * Shows one loan's details in read-only fields. It takes the loan id from the "id" intent extra,
 * fetches the loan with Api.detail, and fills the views in changeInfo once the response arrives.
 * The header back button closes the screen, and menuTv opens MainActivity.
 */
package com.tallalia.daikuan.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.tallalia.daikuan.R;
import com.tallalia.daikuan.api.Api;
import com.tallalia.daikuan.api.BaseObserver;
import com.tallalia.daikuan.api.Result;
import com.tallalia.daikuan.bean.LoanBean;
import com.tallalia.daikuan.databinding.ActivityXiangqingBinding;
import com.tallalia.daikuan.viewModel.home.MainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class XiangQingActivity extends BaseActivity<MainViewModel, ActivityXiangqingBinding> {

    /**
     * Read from the intent in initView and sent to Api.detail in initData, so the request depends
     * on initView having run first; a missing extra requests id 0.
     */
    int id = 0;


    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.topLyF.backButton.setOnClickListener(v -> finish());
        dataBinding.topLyF.titleTv.setText("Loan Info");
        id = getIntent().getIntExtra("id", 0);

        dataBinding.topLyF.menuTv.setVisibility(View.VISIBLE);
        // Starts MainActivity without finishing this screen, so this screen stays on the back
        // stack beneath it.
        dataBinding.topLyF.menuTv.setOnClickListener(v -> startActivity(new Intent(XiangQingActivity.this, MainActivity.class)));
    }

    /**
     * Holds the last successful detail response; it stays null until the request returns.
     */
    public LoanBean loanBean;

    @Override
    protected void showError(Object errorMsg) {
    }

    @Override
    protected void initData() {
        // The request runs on the IO thread and changeInfo runs on the main thread, where views
        // may be touched. On error nothing is updated, so the fields keep their layout contents.
        Api.getInstance()
                .detail(id)
                .subscribeOn(Schedulers.io()) // 在IO线程发起请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoanBean>>() {
                    @Override
                    public void onSuccess(Result<LoanBean> result) {
                        loanBean = result.data;
                        changeInfo();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * Copies each LoanBean field into its matching view, loads both ID images, and sets the status
     * label. It uses the same 0, 1 and 2 status mapping and colors as the list rows in
     * MainActivity.
     */
    private void changeInfo() {
        dataBinding.fullnameEt.setText(loanBean.getFull_name());
        dataBinding.icEt.setText(loanBean.getIc_code());
        dataBinding.phoneNumberEt.setText(loanBean.getPhone());
        dataBinding.occupationEt.setText(loanBean.getOccupation());
        dataBinding.addressEt.setText(loanBean.getAddress());
        dataBinding.beneficiaryBankEt.setText(loanBean.getBank_name());
        dataBinding.beneficiaryAccountNoEt.setText(loanBean.getBank_code());
        dataBinding.salaryEt.setText(loanBean.getSalary());
        dataBinding.loanAmountEt.setText(loanBean.getAmount());
        // Glide shows the bundled sfzzm and sfzbm images while loading and also when a URL fails
        // to load.
        Glide.with(this).load(loanBean.getId_front()).placeholder(R.mipmap.sfzzm).error(R.mipmap.sfzzm).into(dataBinding.zhengmianIv);
        Glide.with(this).load(loanBean.getId_back()).placeholder(R.mipmap.sfzbm).error(R.mipmap.sfzbm).into(dataBinding.fanmianIv);

        // The color is reset to white first, so only status 2 shows color_search_2. Status values
        // other than 0, 1 and 2 set no text.
        dataBinding.statusTv.setTextColor(getResources().getColor(R.color.white));
        if (loanBean.getStatus() == 0) {
            dataBinding.statusTv.setText("processing");
        } else if (loanBean.getStatus() == 1) {
            dataBinding.statusTv.setText("success");
        } else if (loanBean.getStatus() == 2) {
            dataBinding.statusTv.setText("fail");
            dataBinding.statusTv.setTextColor(getResources().getColor(R.color.color_search_2));
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_xiangqing;
    }
}
