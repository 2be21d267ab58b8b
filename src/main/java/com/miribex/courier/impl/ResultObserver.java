/*
 * An RxJava Observer over Result subtypes that keeps the Disposable delivered in onSubscribe and
 * disposes it when the stream ends through onError or onComplete.
 */
package com.miribex.courier.impl;

import android.app.Activity;
import android.content.Context;

import com.miribex.courier.dto.http.Result;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResultObserver<T extends Result<?>> implements Observer<T> {
    private final static Logger log = LoggerFactory.getLogger(ResultObserver.class);
    private final Activity activity;
    private final Context context;
    /**
     * Set in onSubscribe, which RxJava calls before any other callback; it stays null if no
     * subscription was delivered.
     */
    private Disposable disposable;

    public ResultObserver(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onError(Throwable e) {
        // The null check covers a terminal event that arrives without a prior onSubscribe.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onComplete() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void handleResult(T t) {
    }
}
