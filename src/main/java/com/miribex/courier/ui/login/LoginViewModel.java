package com.miribex.courier.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Carries the user's answer to the agreement dialog to the login screen. AgreementDialog and
 * LoginActivity get the same instance, because both scope it to the activity.
 */
public class LoginViewModel extends ViewModel {
    private final MutableLiveData<Boolean> agree = new MutableLiveData<>();

    public LiveData<Boolean> getAgree() {
        return agree;
    }

    /**
     * Called by the dialog's buttons on the main thread: true for agree, false for decline.
     */
    public void notifyAgree(boolean isAgree) {
        agree.setValue(isAgree);
    }
}
