/*
 * Holds the views of the fragment_package layout in one object. inflate builds the view tree and
 * hands its root to bind, which looks up five child views by ID and stores them in public final
 * fields beside the root. Callers then reach the text input, the list, the refresh layout and the
 * empty-data text through those fields instead of repeating lookups, and place getRoot() on
 * screen.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class FragmentPackageBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView noData;

@NonNull
public final RecyclerView recordFragment;

@NonNull
public final SwipeRefreshLayout recordScroll;

@NonNull
public final LinearLayout searchArea;

@NonNull
public final EditText searchRecord;

/**
 * Private, so every instance comes from bind, which has already checked that each argument is
 * non-null.
 */
private FragmentPackageBinding(@NonNull RelativeLayout rootView, @NonNull TextView noData,
        @NonNull RecyclerView recordFragment, @NonNull SwipeRefreshLayout recordScroll,
        @NonNull LinearLayout searchArea, @NonNull EditText searchRecord) {
this.rootView = rootView;
this.noData = noData;
this.recordFragment = recordFragment;
this.recordScroll = recordScroll;
this.searchArea = searchArea;
this.searchRecord = searchRecord;
}

@Override
@NonNull
public RelativeLayout getRoot() {
return rootView;
}

@NonNull
public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * The inflater gets parent only to build layout parameters and is told never to attach. Attaching
 * happens afterwards through addView, so passing attachToParent as true with a null parent throws
 * NullPointerException there.
 */
@NonNull
public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.fragment_package, parent, false);
if (attachToParent) {
  parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentPackageBinding bind(@NonNull View rootView) {
// Stops at the first missing view and reports its ID.
int id;
// The labeled block is left either by a break on a missing view or by the return once all five
// views are found. The lines after it therefore run only with id naming the lookup that failed:
// with no_data and search_record both absent, no_data is reported.
missingId: {
  id = R.id.no_data;
  TextView noData = rootView.findViewById(id);
  if (noData == null) {
    break missingId;
  }

  id = R.id.record_fragment;
  RecyclerView recordFragment = rootView.findViewById(id);
  if (recordFragment == null) {
    break missingId;
  }

  id = R.id.record_scroll;
  SwipeRefreshLayout recordScroll = rootView.findViewById(id);
  if (recordScroll == null) {
    break missingId;
  }

  id = R.id.search_area;
  LinearLayout searchArea = rootView.findViewById(id);
  if (searchArea == null) {
    break missingId;
  }

  id = R.id.search_record;
  EditText searchRecord = rootView.findViewById(id);
  if (searchRecord == null) {
    break missingId;
  }

  // The cast throws ClassCastException if the given root is not a RelativeLayout.
  return new FragmentPackageBinding((RelativeLayout) rootView, noData, recordFragment,
      recordScroll, searchArea, searchRecord);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
