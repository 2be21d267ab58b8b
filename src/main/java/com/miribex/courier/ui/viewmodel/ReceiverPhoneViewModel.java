/*
 * Holds a selected position and a ReceiverVo as LiveData, with no requests.
 */
package com.miribex.courier.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.miribex.courier.dto.http.response.ReceiverVo;

public class ReceiverPhoneViewModel extends ViewModel {
    private final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    private final MutableLiveData<ReceiverVo> receiverVo = new MutableLiveData<>();

    public LiveData<Integer> getSelectedPosition() {
        return selectedPosition;
    }

    public LiveData<ReceiverVo> getReceiverVo() {
        return receiverVo;
    }

    public void updateSelectedPosition(int position) {
        // postValue may be called from any thread; if several posts arrive before the main thread
        // runs, observers see only the last.
        selectedPosition.postValue(position);
    }

    public void updateReceiverVo(ReceiverVo receiverVo) {
        this.receiverVo.postValue(receiverVo);
    }
}
