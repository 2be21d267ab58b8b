/*
 * Holds a chosen express company both as an id and as a value object; it extends plain ViewModel
 * and makes no requests.
 */
package com.miribex.courier.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.miribex.courier.dto.http.response.ExpressCompanyVo;

public class LogisticViewModel extends ViewModel {
    /**
     * Both fields are public and mutable, as well as exposed as LiveData; the update methods use
     * setValue, so they must run on the main thread.
     */
    public MutableLiveData<Integer> mExpressCompanyId = new MutableLiveData<>();
    public MutableLiveData<ExpressCompanyVo> mExpressCompanyVo = new MutableLiveData<>();

    public LiveData<Integer> getExpressCompanyIdData() {
        return mExpressCompanyId;
    }

    public void updateExpressCompanyIdData(Integer expressCompanyId) {
        mExpressCompanyId.setValue(expressCompanyId);
    }

    public LiveData<ExpressCompanyVo> getExpressCompanyVoData() {
        return mExpressCompanyVo;
    }

    public void updateExpressCompanyVoData(ExpressCompanyVo expressCompanyVo) {
        mExpressCompanyVo.setValue(expressCompanyVo);
    }
}
