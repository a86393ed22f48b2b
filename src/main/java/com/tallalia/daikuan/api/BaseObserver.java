/*
 * RxJava observer that sorts Result responses into success and failure: code 200 goes to
 * onSuccess, any other code goes with its msg to onError(int, String), and a stream error arrives
 * there as code -1 with the exception message.
 */
package com.tallalia.daikuan.api;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T extends Result<?>> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T result) {
        if (result.code == 200) {
            onSuccess(result);
        } else {
            onError(result.code, result.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(-1, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T result);

    public abstract void onError(int errorCode, String errorMsg);
}
