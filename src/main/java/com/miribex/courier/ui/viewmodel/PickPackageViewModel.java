/*
 * Relays two choices, open the package door or not, as LiveData flags the screen observes.
 */
package com.miribex.courier.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class PickPackageViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> openPackageDoorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notOpenPackageDoorLiveData = new MutableLiveData<>();

    public LiveData<Boolean> getOpenPackageDoorLiveData() {
        return openPackageDoorLiveData;
    }

    public LiveData<Boolean> getNotOpenPackageDoorLiveData() {
        return notOpenPackageDoorLiveData;
    }

    public void openPackageDoor() {
        // Always sets true; LiveData notifies observers on every setValue, so repeated calls still
        // deliver.
        openPackageDoorLiveData.setValue(true);
    }

    public void notOpenPackageDoor() {
        notOpenPackageDoorLiveData.setValue(true);
    }
}
