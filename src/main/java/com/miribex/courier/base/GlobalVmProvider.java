package com.miribex.courier.base;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Gives out the app-wide GlobalViewModel. Its store is kept for the application passed in, so
 * every screen of one application gets the same instance; another application gets a new store.
 */
public class GlobalVmProvider {

    private static Application owner;
    private static ViewModelStore viewModelStore;

    private GlobalVmProvider() {
    }

    public static synchronized GlobalViewModel getGlobalViewModel(Application application) {
        if (viewModelStore == null || owner != application) {
            owner = application;
            viewModelStore = new ViewModelStore();
        }
        return new ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                .get(GlobalViewModel.class);
    }
}
