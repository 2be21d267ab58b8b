/*
 * Binds the nine views of the fragment_package_inquiry_by_bill_or_phone layout: an input field, a
 * clear image, the search containers, a record list with its SwipeRefreshLayout, and three text
 * views. Both inflate overloads end in bind. bind checks each ID in a fixed order and either
 * returns one instance holding every view or throws, naming the first view that is absent. Code
 * that holds the binding reads the public fields and uses getRoot() as the content view.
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

public final class FragmentPackageInquiryByBillOrPhoneBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final EditText etSearch;

@NonNull
public final ImageView ivClear;

@NonNull
public final LinearLayout llSearch;

@NonNull
public final RelativeLayout rlSearchArea;

@NonNull
public final RecyclerView rvPackageRecord;

@NonNull
public final SwipeRefreshLayout srlPackageRecordScroll;

@NonNull
public final TextView tvNoData;

@NonNull
public final TextView tvRecordHint;

@NonNull
public final TextView tvSearch;

private FragmentPackageInquiryByBillOrPhoneBinding(@NonNull RelativeLayout rootView,
        @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull LinearLayout llSearch,
        @NonNull RelativeLayout rlSearchArea, @NonNull RecyclerView rvPackageRecord,
        @NonNull SwipeRefreshLayout srlPackageRecordScroll, @NonNull TextView tvNoData,
        @NonNull TextView tvRecordHint, @NonNull TextView tvSearch) {
this.rootView = rootView;
this.etSearch = etSearch;
this.ivClear = ivClear;
this.llSearch = llSearch;
this.rlSearchArea = rlSearchArea;
this.rvPackageRecord = rvPackageRecord;
this.srlPackageRecordScroll = srlPackageRecordScroll;
this.tvNoData = tvNoData;
this.tvRecordHint = tvRecordHint;
this.tvSearch = tvSearch;
}

@Override
@NonNull
public RelativeLayout getRoot() {
return rootView;
}

/**
 * Inflates with no parent, so LayoutInflater cannot apply the layout_ attributes on the XML root
 * against any container.
 */
@NonNull
public static FragmentPackageInquiryByBillOrPhoneBinding inflate(
    @NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static FragmentPackageInquiryByBillOrPhoneBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
// Passing parent lets the inflater create fitting layout parameters, while false keeps the tree
// detached. The addView below attaches it only when asked, and needs a non-null parent to do so.
View root = inflater.inflate(R.layout.fragment_package_inquiry_by_bill_or_phone, parent, false);
if (attachToParent) {
  parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentPackageInquiryByBillOrPhoneBinding bind(@NonNull View rootView) {
// Stops at the first missing view and reports its ID.
int id;
// Lookups run top to bottom. The first null breaks out with id still set to that lookup's ID, so
// this order decides which name the exception reports when several views are missing.
missingId: {
  id = R.id.et_search;
  EditText etSearch = rootView.findViewById(id);
  if (etSearch == null) {
    break missingId;
  }

  id = R.id.iv_clear;
  ImageView ivClear = rootView.findViewById(id);
  if (ivClear == null) {
    break missingId;
  }

  id = R.id.ll_search;
  LinearLayout llSearch = rootView.findViewById(id);
  if (llSearch == null) {
    break missingId;
  }

  id = R.id.rl_search_area;
  RelativeLayout rlSearchArea = rootView.findViewById(id);
  if (rlSearchArea == null) {
    break missingId;
  }

  id = R.id.rv_package_record;
  RecyclerView rvPackageRecord = rootView.findViewById(id);
  if (rvPackageRecord == null) {
    break missingId;
  }

  id = R.id.srl_package_record_scroll;
  SwipeRefreshLayout srlPackageRecordScroll = rootView.findViewById(id);
  if (srlPackageRecordScroll == null) {
    break missingId;
  }

  id = R.id.tv_no_data;
  TextView tvNoData = rootView.findViewById(id);
  if (tvNoData == null) {
    break missingId;
  }

  id = R.id.tv_record_hint;
  TextView tvRecordHint = rootView.findViewById(id);
  if (tvRecordHint == null) {
    break missingId;
  }

  id = R.id.tv_search;
  TextView tvSearch = rootView.findViewById(id);
  if (tvSearch == null) {
    break missingId;
  }

  // Reached only when all nine lookups returned views. The root itself must be a RelativeLayout,
  // or the cast throws ClassCastException.
  return new FragmentPackageInquiryByBillOrPhoneBinding((RelativeLayout) rootView, etSearch,
      ivClear, llSearch, rlSearchArea, rvPackageRecord, srlPackageRecordScroll, tvNoData,
      tvRecordHint, tvSearch);
}
// getResourceName gives the full package:type/entry name, ending for example in id/tv_search, so
// the message shows which layout entry is missing.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
