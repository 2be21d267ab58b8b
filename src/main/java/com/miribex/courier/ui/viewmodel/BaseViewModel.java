/*
 * Shared base for screen view models. It holds the ApiService and LiveData for loading, toast,
 * dialog, login and countdown state. Subclasses register their subscriptions in one
 * CompositeDisposable through addDisposable. The constructor takes the service from the
 * HttpManager singleton and marks the user as logged in. onCleared disposes pending requests and
 * stops any countdown.
 */
package com.miribex.courier.ui.viewmodel;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.utils.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 基类
 */
public class BaseViewModel extends ViewModel {

    /**
     * Cleared in onCleared, so request callbacks stop once the view model is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CountDownTimer countDownTimer;
    protected ApiService apiService;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLogin = new MutableLiveData<>();
    public final MutableLiveData<Integer> countDownTime = new MutableLiveData<>();
    public final MutableLiveData<Boolean> countDownFinished = new MutableLiveData<>();
    public final SingleLiveEvent<Void> callService = new SingleLiveEvent<>();

    /**
     * Overrides the instance that init took from HttpManager; requests made before this call used
     * that earlier instance.
     */
    public void setApiService(ApiService apiService) {
        this.apiService = apiService;
    }

    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public BaseViewModel() {
        init();
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<String> getToastMessage() {
        return toastMessage;
    }

    public LiveData<String> getDialogMessage() {
        return dialogMessage;
    }

    public LiveData<Boolean> getIsLogin() {
        return isLogin;
    }

    public LiveData<Integer> getCountDownTime() {
        return countDownTime;
    }

    public LiveData<Boolean> getCountDownFinished() {
        return countDownFinished;
    }

    public LiveData<Void> getCallService() {
        return callService;
    }

    public void triggerCall() {
        callService.setValue(null); // 触发呼叫请求
    }

    private void init() {
        apiService = HttpManager.getInstance().getApiService();
        // setValue needs the main thread, so the view model must be constructed there.
        isLogin.setValue(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();

        // 在 ViewModel 被清除时，取消倒计时
        cancelCountDown();
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void startCountDown(int seconds) {
        // Cancelling first keeps only one timer running; seconds * 1000L is computed as a long,
        // and ticks come every 1000 ms.
        cancelCountDown();

        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,990 ms left shows 59. No tick posts 0;
                // completion is signalled through countDownFinished instead.
                int second = (int) (millisUntilFinished / 1000);
                countDownTime.postValue(second);
            }

            @Override
            public void onFinish() {
                countDownFinished.postValue(true);
            }
        }.start();
    }

    public void cancelCountDown() {
        // Nulling the field makes repeated calls, including the one from onCleared, do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
