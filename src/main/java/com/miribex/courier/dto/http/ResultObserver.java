/*
 * Base RxJava observer that keeps the shared server-connection flag in PublicData current: each
 * received item clears it, and a ConnectException error sets it.
 */
package com.miribex.courier.dto.http;

import android.util.Log;

import com.miribex.courier.utils.PublicData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResultObserver<T> implements Observer<T> {
    private static final String TAG = "ResultObserver";
    Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Subclasses that override onNext need to call super, or a successful response will not clear
     * the connection-error flag.
     */
    @Override
    public void onNext(T t) {
        PublicData.setSERVER_CONNECT_ERROR(false);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: " + e);
        logger.error("onError: " + e);
        // Other errors are only logged and leave the flag as it was last set.
        if (e instanceof ConnectException) {
            PublicData.setSERVER_CONNECT_ERROR(true);
        }
    }

    @Override
    public void onComplete() {
    }
}
