/*
 * Inflates the shared fragment_package layout as a plain page, with no data or listeners of its
 * own.
 */
package com.miribex.courier.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miribex.courier.R;

public class PackageWaitFragment extends Fragment {

    public PackageWaitFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the activity's inflater instead of the parameter; false leaves the view unattached
        // for the fragment manager to add.
        return requireActivity().getLayoutInflater().inflate(R.layout.fragment_package, container, false);
    }
}
