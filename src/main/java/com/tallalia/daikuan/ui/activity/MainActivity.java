/*
 * Shows the user's loans as a paged list with pull-to-refresh and load-more, or an empty view when
 * there are none. The refresh layout's listeners set page and call getList. Its response replaces
 * or extends lists, pushes the rows to the adapter, and uses changeData to swap between the list
 * and the empty view. Tapping a row opens XiangQingActivity for that loan's id. The menu, submit
 * and back buttons all leave for ShenQingActivity.
 */
package com.tallalia.daikuan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseActivity;
import com.tallalia.daikuan.R;
import com.tallalia.daikuan.adapter.comm.CommonAdapter;
import com.tallalia.daikuan.adapter.comm.ViewHolder;
import com.tallalia.daikuan.api.Api;
import com.tallalia.daikuan.api.BaseObserver;
import com.tallalia.daikuan.api.Result;
import com.tallalia.daikuan.bean.ListBean;
import com.tallalia.daikuan.bean.LoanBean;
import com.tallalia.daikuan.databinding.ActivityMain2Binding;
import com.tallalia.daikuan.viewModel.home.MainViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMain2Binding> {

    private RxPermissions rxPermissions;
    int index = 0;

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(this);

        // The listeners must be in place before autoRefresh, because autoRefresh fires the refresh
        // listener, which resets page to 1 and calls getList.
        initRefreshLayout();
        dataBinding.refreshLayout.autoRefresh();
        // hasData starts true, so this first call shows the list and creates the adapter around
        // the still-empty list before any response. isBegin=true keeps menuTv as the layout sets
        // it until data arrives.
        changeData(true);

        // The three buttons share one action: addLoan opens the application screen and closes this
        // list.
        dataBinding.menuTv.setOnClickListener(view -> addLoan());
        dataBinding.tijiaoBt.setOnClickListener(view -> addLoan());
        dataBinding.backButton.setOnClickListener(view -> addLoan());
    }

    /**
     * Set from whether lists is empty after each getList response or error, and read by changeData
     * to choose between the list and the empty view.
     */
    boolean hasData = true;

    /**
     * Shows either the refresh layout with the list or the nodateRy empty view. menuTv is hidden
     * whenever the empty view shows, and is only made visible on calls after the first.
     */
    private void changeData(boolean isBegin) {
        if (hasData) {
            dataBinding.refreshLayout.setVisibility(View.VISIBLE);
            dataBinding.nodateRy.setVisibility(View.GONE);
            if (!isBegin) {
                dataBinding.menuTv.setVisibility(View.VISIBLE);
            }
            // The adapter is built at most once; later calls only switch visibility, and new rows
            // reach it through setData in getList.
            if (commonAdapter == null) {
                initList();
            }
        } else {
            dataBinding.refreshLayout.setVisibility(View.GONE);
            dataBinding.nodateRy.setVisibility(View.VISIBLE);
            dataBinding.menuTv.setVisibility(View.GONE);
        }
    }

    /**
     * Built by initList and dereferenced in getList's onSuccess, which is why initView creates it
     * before any response can arrive.
     */
    CommonAdapter commonAdapter;
    private ArrayList<LoanBean> lists = new ArrayList<>();
    /**
     * Refresh sets it to 1 and each load-more adds one.
     */
    int page = 1;

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main2;
    }

    /**
     * Fetches the current page on the IO thread and handles the result on the main thread. In both
     * outcomes it ends the refresh and load-more spinners and then updates hasData and the visible
     * view.
     */
    private void getList() {
        Api.getInstance()
                .getList(page)
                .subscribeOn(Schedulers.io()) // 在IO线程发起请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ListBean>>() {
                    @Override
                    public void onSuccess(Result<ListBean> result) {
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                        // Page 1 replaces the rows and any later page appends to them; for
                        // example, 10 rows plus a second page of 10 gives 20.
                        if (page == 1) {
                            lists = (ArrayList<LoanBean>) result.data.getData();
                            commonAdapter.setData(lists);
                        } else {
                            lists.addAll(result.data.getData());
                            commonAdapter.setData(lists);
                        }

                        if (lists.size() == 0) {
                            hasData = false;
                        } else {
                            hasData = true;
                        }
                        changeData(false);
                        // Turns off further loading once the row count equals the server total,
                        // e.g. total 25 with 25 rows loaded; a refresh turns load more back on.
                        if (lists.size() == result.data.getTotal()) {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page; a failure on page 3 returns page to 2, and page 1 is never
                        // lowered.
                        if (page > 1) {
                            page--;
                        }
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                        if (lists.size() == 0) {
                            hasData = false;
                        } else {
                            hasData = true;
                        }
                        changeData(false);
                    }
                });
    }

    /**
     * Binds each LoanBean to agent_child_item, showing the amount with an "RM" prefix, the
     * creation time, and a status label. Any tap on the row opens the loan's detail screen.
     */
    private void initList() {
        dataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<LoanBean>(MainActivity.this, R.layout.agent_child_item, lists) {
            @Override
            public void convert(ViewHolder holder, LoanBean loan, int position) {
                holder.setText(R.id.number_tv, "RM" + loan.getAmount());
                holder.setText(R.id.name_tv, "Time：" + loan.getCreate_time());

                TextView statusTv = holder.getView(R.id.status_tv);
                // Holders are reused, so the color is reset to white before the status check;
                // otherwise a row that had shown "fail" in color_search_2 would pass that color
                // on.
                statusTv.setTextColor(getResources().getColor(R.color.white));
                if (loan.getStatus() == 0) {
                    holder.setText(R.id.status_tv, "processing");
                } else if (loan.getStatus() == 1) {
                    holder.setText(R.id.status_tv, "success");
                } else if (loan.getStatus() == 2) {
                    holder.setText(R.id.status_tv, "fail");
                    statusTv.setTextColor(getResources().getColor(R.color.color_search_2));
                }

                // The loan's id travels as the "id" extra, which XiangQingActivity reads with a
                // default of 0.
                holder.getView(R.id.big_ly).setOnClickListener(v -> {
                    Intent intent = new Intent(MainActivity.this, XiangQingActivity.class);
                    intent.putExtra("id", loan.getId());
                    startActivity(intent);
                });
            }
        };
        dataBinding.recyclerview.setAdapter(commonAdapter);
    }

    private void initRefreshLayout() {
        // A refresh restarts from page 1 and re-enables load more, in case a previous load had
        // reached the total.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            dataBinding.refreshLayout.setEnableLoadMore(true);
            getList();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; getList's onError steps it back if the
            // request fails.
            page++;
            getList();
        });
    }

    private void addLoan() {
        startActivity(new Intent(MainActivity.this, ShenQingActivity.class));
        // Finishing here removes the list from the back stack, so leaving ShenQingActivity does
        // not return to it.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 777 reloads the list, again through autoRefresh and
        // the refresh listener.
        if (RESULT_OK == resultCode && requestCode == 777) {
            dataBinding.refreshLayout.autoRefresh();
        }
    }
}
