/*
 * Shows a list of Pick items above a no-data message and rebuilds the list and its adapter on each
 * resume. onCreateView binds the views and reads a type from the arguments, defaulting to 0.
 */
package com.miribex.courier.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.Pick;
import com.miribex.courier.ui.adapter.PickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PickFragment extends Fragment {

    /**
     * Taken from the "type" argument, and 0 when that key or the whole bundle is absent.
     */
    private Integer type;

    @BindView(R.id.pick_fragment)
    RecyclerView recyclerView;

    @BindView(R.id.no_data)
    TextView noData;

    @BindView(R.id.pick_scroll)
    ScrollView boxScroll;

    private PickAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_pick, container, false);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type",0);
        }else {
            type = 0;
        }
        // Shown by default; only initRecord hides it, when its list has items.
        noData.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onResume() {
        // Runs before super.onResume and on every resume, so each return builds a fresh layout
        // manager and adapter.
        initRecord();
        super.onResume();
    }

    private void initRecord(){
        // A new list and adapter replace the previous ones each time, and the no-data text is
        // hidden only when the list has items.
        List<Pick> picks = new ArrayList<>();
        if (picks.size() > 0) {
            noData.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PickAdapter(picks, requireActivity());
        recyclerView.setAdapter(adapter);
    }

}
