/*
 * Holds a withdrawal record list supplied by the caller; nothing is loaded here.
 */
package com.miribex.courier.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.miribex.courier.dto.http.response.WithdrawalList;

import java.util.List;

public class WithdrawRecordViewModel extends ViewModel {
    private MutableLiveData<List<WithdrawalList.Record>> mData = new MutableLiveData<>();

    public LiveData<List<WithdrawalList.Record>> getData() {
        return mData;
    }

    /**
     * postValue lets callers pass the list from any thread. Null is accepted as a value.
     */
    public void update(List<WithdrawalList.Record> data) {
        mData.postValue(data);
    }
}
