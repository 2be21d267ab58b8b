/*
 * Shows a fixed layout with no data, listeners or state of its own; the view is inflated through
 * the activity's inflater and is not attached to container.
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

public class NearlyFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return requireActivity().getLayoutInflater().inflate(R.layout.fragment_box, container, false);
    }
}
