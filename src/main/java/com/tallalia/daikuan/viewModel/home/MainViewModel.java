/*
 * Fetches an access token on an io thread and publishes it through LiveData. postValue is needed
 * because no observeOn is applied, so the callbacks run off the main thread. A failure is posted
 * as a TokenBean whose token field holds the error message and whose expiry is -1000, so observers
 * have to check for that value.
 */
package com.tallalia.daikuan.viewModel.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallalia.daikuan.api.Api;
import com.tallalia.daikuan.bean.TokenBean;

import io.reactivex.schedulers.Schedulers;

public class MainViewModel extends ViewModel {

    private final MutableLiveData<TokenBean> tokenBean = new MutableLiveData<>();

    public MutableLiveData<TokenBean> getTokenBeanMutableLiveData() {
        return tokenBean;
    }

    public void getAccessToken() {
        Api.getInstance().getAccessToken().subscribeOn(Schedulers.io()).subscribe(tokenBean::postValue,
                e -> tokenBean.postValue(new TokenBean(e.getMessage(), -1000)));
    }
}
