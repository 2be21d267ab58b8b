package com.miribex.courier.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.miribex.courier.dto.http.response.Courier;

/**
 * 全局 ViewModel，跨页面共享数据
 * <p>
 * One instance for the whole app, obtained through GlobalVmProvider. MainActivity stores the
 * courier after getInfo; the profile tab reads it and stores the balances it loads.
 */
public class GlobalViewModel extends ViewModel {
    private final MutableLiveData<Courier> courier = new MutableLiveData<>();
    private final MutableLiveData<Double> amount = new MutableLiveData<>();
    private final MutableLiveData<Double> accountIn = new MutableLiveData<>();
    private final MutableLiveData<Double> accountOut = new MutableLiveData<>();

    public LiveData<Courier> getCourier() {
        return courier;
    }

    public LiveData<Double> getAmount() {
        return amount;
    }

    public LiveData<Double> getAccountIn() {
        return accountIn;
    }

    public LiveData<Double> getAccountOut() {
        return accountOut;
    }

    /**
     * The update methods use setValue, so they must be called on the main thread.
     */
    public void updateCourierInfo(Courier courier) {
        this.courier.setValue(courier);
    }

    public void updateAmount(Double amount) {
        this.amount.setValue(amount);
    }

    public void updateAccountIn(Double accountIn) {
        this.accountIn.setValue(accountIn);
    }

    public void updateAccountOut(Double accountOut) {
        this.accountOut.setValue(accountOut);
    }
}
