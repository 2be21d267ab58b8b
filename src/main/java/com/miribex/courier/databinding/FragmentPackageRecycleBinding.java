/*
 * Binds the six views of the fragment_package_recycle layout: a text input with a clear image, a
 * search container, a record list, a SwipeRefreshLayout and a no-data text. inflate creates the
 * view tree and passes its root to bind. bind fetches each child by ID, stops at the first that is
 * absent and throws, or otherwise stores them all in public final fields. Callers use those fields
 * and getRoot() for the rest of the screen's life.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class FragmentPackageRecycleBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final EditText etSearchInfo;

@NonNull
public final ImageView ivEtClear;

@NonNull
public final LinearLayout llSearch;

@NonNull
public final RecyclerView rvPackageRecord;

@NonNull
public final SwipeRefreshLayout srlPullDownRefresh;

@NonNull
public final TextView tvNoData;

/**
 * Private, so bind is the only path to an instance, and bind supplies only views it has checked.
 */
private FragmentPackageRecycleBinding(@NonNull RelativeLayout rootView,
        @NonNull EditText etSearchInfo, @NonNull ImageView ivEtClear,
        @NonNull LinearLayout llSearch, @NonNull RecyclerView rvPackageRecord,
        @NonNull SwipeRefreshLayout srlPullDownRefresh, @NonNull TextView tvNoData) {
this.rootView = rootView;
this.etSearchInfo = etSearchInfo;
this.ivEtClear = ivEtClear;
this.llSearch = llSearch;
this.rvPackageRecord = rvPackageRecord;
this.srlPullDownRefresh = srlPullDownRefresh;
this.tvNoData = tvNoData;
}

@Override
@NonNull
public RelativeLayout getRoot() {
return rootView;
}

/**
 * Same as the three-argument form with a null parent and no attaching.
 */
@NonNull
public static FragmentPackageRecycleBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static FragmentPackageRecycleBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
// false is always passed here, so the inflater hands back the new root and never the parent. That
// keeps the argument to bind the layout's own root.
View root = inflater.inflate(R.layout.fragment_package_recycle, parent, false);
// Attaching happens by hand and only on request. A null parent with true throws
// NullPointerException at addView.
if (attachToParent) {
  parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentPackageRecycleBinding bind(@NonNull View rootView) {
// Stops at the first missing view and reports its ID.
int id;
// Six lookups in a fixed order, each setting id first. If etSearchInfo and tvNoData were both
// missing, et_search_info would be reported because it comes first.
missingId: {
  id = R.id.et_search_info;
  EditText etSearchInfo = rootView.findViewById(id);
  if (etSearchInfo == null) {
    break missingId;
  }

  id = R.id.iv_et_clear;
  ImageView ivEtClear = rootView.findViewById(id);
  if (ivEtClear == null) {
    break missingId;
  }

  id = R.id.ll_search;
  LinearLayout llSearch = rootView.findViewById(id);
  if (llSearch == null) {
    break missingId;
  }

  id = R.id.rv_package_record;
  RecyclerView rvPackageRecord = rootView.findViewById(id);
  if (rvPackageRecord == null) {
    break missingId;
  }

  id = R.id.srl_pull_down_refresh;
  SwipeRefreshLayout srlPullDownRefresh = rootView.findViewById(id);
  if (srlPullDownRefresh == null) {
    break missingId;
  }

  id = R.id.tv_no_data;
  TextView tvNoData = rootView.findViewById(id);
  if (tvNoData == null) {
    break missingId;
  }

  // Runs only after every lookup returned a view. The cast requires the root to be a
  // RelativeLayout and otherwise throws ClassCastException.
  return new FragmentPackageRecycleBinding((RelativeLayout) rootView, etSearchInfo, ivEtClear,
      llSearch, rvPackageRecord, srlPullDownRefresh, tvNoData);
}
// Reached only through a break, so id is always the failing lookup's ID, and getResourceName turns
// it into a readable name for the message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
