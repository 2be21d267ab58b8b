/*
 * Inflates the shared fragment_package layout, with no data, bindings or listeners of its own.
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

public class PackageRetentionFragment extends Fragment {

    public PackageRetentionFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the activity's inflater rather than the one passed in; false keeps the view
        // unattached so the fragment manager can add it.
        return requireActivity().getLayoutInflater().inflate(R.layout.fragment_package, container, false);
    }
}
