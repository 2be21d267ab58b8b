/*
 * Collects the twenty views of the fragment_package_inquiry_by_time_and_device layout into one
 * object. The set includes a date area with a WheelPicker and confirm and cancel texts, a station
 * area with its own list, cancel text and load-more text, a shade view, and a record list inside a
 * SwipeRefreshLayout. Both inflate overloads funnel into bind, which checks every ID in a fixed
 * order. bind builds the instance only when all are present and otherwise throws, naming the first
 * missing one. After that, callers touch the layout only through the public fields and getRoot().
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.miribex.courier.R;

public final class FragmentPackageInquiryByTimeAndDeviceBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final LinearLayout llDatePick;

@NonNull
public final LinearLayout llPick;

/**
 * Typed as ConstraintLayout although the other ll fields are LinearLayout. bind assigns the lookup
 * to this type, so the view with this ID must be a ConstraintLayout or a subclass of it.
 */
@NonNull
public final ConstraintLayout llStationPick;

@NonNull
public final LinearLayout llStationPickContainer;

@NonNull
public final RelativeLayout rlOperationArea;

@NonNull
public final RecyclerView rvPackageRecord;

@NonNull
public final RecyclerView rvStationList;

@NonNull
public final SwipeRefreshLayout srlPackageRecordScroll;

@NonNull
public final TextView tvDatePickCancel;

@NonNull
public final TextView tvDatePickConfirm;

@NonNull
public final TextView tvDatePickHint;

@NonNull
public final TextView tvNoData;

@NonNull
public final TextView tvNoDataEndLine;

@NonNull
public final TextView tvPickDate;

@NonNull
public final TextView tvPickDevice;

@NonNull
public final TextView tvStationLoadMore;

@NonNull
public final TextView tvStationPickCancel;

@NonNull
public final TextView tvStationPickHint;

/**
 * Declared as plain View, so the lookup accepts any widget class under this ID and only its
 * presence is checked.
 */
@NonNull
public final View vShade;

/**
 * WheelPicker comes from an outside library rather than the Android framework. The XML element
 * under wp_date_select must be that class for the assignment in bind to succeed.
 */
@NonNull
public final WheelPicker wpDateSelect;

/**
 * Private and only called from bind, after all twenty lookups have succeeded. The argument order
 * must match the order of the fields bind passes.
 */
private FragmentPackageInquiryByTimeAndDeviceBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout llDatePick, @NonNull LinearLayout llPick,
        @NonNull ConstraintLayout llStationPick, @NonNull LinearLayout llStationPickContainer,
        @NonNull RelativeLayout rlOperationArea, @NonNull RecyclerView rvPackageRecord,
        @NonNull RecyclerView rvStationList, @NonNull SwipeRefreshLayout srlPackageRecordScroll,
        @NonNull TextView tvDatePickCancel, @NonNull TextView tvDatePickConfirm,
        @NonNull TextView tvDatePickHint, @NonNull TextView tvNoData,
        @NonNull TextView tvNoDataEndLine, @NonNull TextView tvPickDate,
        @NonNull TextView tvPickDevice, @NonNull TextView tvStationLoadMore,
        @NonNull TextView tvStationPickCancel, @NonNull TextView tvStationPickHint,
        @NonNull View vShade, @NonNull WheelPicker wpDateSelect) {
this.rootView = rootView;
this.llDatePick = llDatePick;
this.llPick = llPick;
this.llStationPick = llStationPick;
this.llStationPickContainer = llStationPickContainer;
this.rlOperationArea = rlOperationArea;
this.rvPackageRecord = rvPackageRecord;
this.rvStationList = rvStationList;
this.srlPackageRecordScroll = srlPackageRecordScroll;
this.tvDatePickCancel = tvDatePickCancel;
this.tvDatePickConfirm = tvDatePickConfirm;
this.tvDatePickHint = tvDatePickHint;
this.tvNoData = tvNoData;
this.tvNoDataEndLine = tvNoDataEndLine;
this.tvPickDate = tvPickDate;
this.tvPickDevice = tvPickDevice;
this.tvStationLoadMore = tvStationLoadMore;
this.tvStationPickCancel = tvStationPickCancel;
this.tvStationPickHint = tvStationPickHint;
this.vShade = vShade;
this.wpDateSelect = wpDateSelect;
}

@Override
@NonNull
public RelativeLayout getRoot() {
return rootView;
}

@NonNull
public static FragmentPackageInquiryByTimeAndDeviceBinding inflate(
    @NonNull LayoutInflater inflater) {
// A shortcut for inflating with no parent and no attaching. The root's layout_ attributes then
// have no container to resolve against.
return inflate(inflater, null, false);
}

@NonNull
public static FragmentPackageInquiryByTimeAndDeviceBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// attachToParent is never forwarded, so the inflater always returns the new root itself rather
// than the parent. That root is what bind needs.
View root = inflater.inflate(R.layout.fragment_package_inquiry_by_time_and_device, parent, false);
if (attachToParent) {
  // Only runs when asked. A null parent here throws NullPointerException before bind is reached.
  parent.addView(root);
}
return bind(root);
}

@NonNull
public static FragmentPackageInquiryByTimeAndDeviceBinding bind(@NonNull View rootView) {
// Stops at the first missing view and reports its ID.
int id;
// Each step stores the ID before its lookup, so a break leaves id on the view that was not found.
// With ll_pick and v_shade both absent, the message names ll_pick because it is checked first.
missingId: {
  id = R.id.ll_date_pick;
  LinearLayout llDatePick = rootView.findViewById(id);
  if (llDatePick == null) {
    break missingId;
  }

  id = R.id.ll_pick;
  LinearLayout llPick = rootView.findViewById(id);
  if (llPick == null) {
    break missingId;
  }

  id = R.id.ll_station_pick;
  // findViewById is generic, so the cast to ConstraintLayout happens at this assignment. A view of
  // another class under ll_station_pick throws ClassCastException here instead of being reported
  // as missing.
  ConstraintLayout llStationPick = rootView.findViewById(id);
  if (llStationPick == null) {
    break missingId;
  }

  id = R.id.ll_station_pick_container;
  LinearLayout llStationPickContainer = rootView.findViewById(id);
  if (llStationPickContainer == null) {
    break missingId;
  }

  id = R.id.rl_operation_area;
  RelativeLayout rlOperationArea = rootView.findViewById(id);
  if (rlOperationArea == null) {
    break missingId;
  }

  id = R.id.rv_package_record;
  RecyclerView rvPackageRecord = rootView.findViewById(id);
  if (rvPackageRecord == null) {
    break missingId;
  }

  id = R.id.rv_station_list;
  RecyclerView rvStationList = rootView.findViewById(id);
  if (rvStationList == null) {
    break missingId;
  }

  id = R.id.srl_package_record_scroll;
  SwipeRefreshLayout srlPackageRecordScroll = rootView.findViewById(id);
  if (srlPackageRecordScroll == null) {
    break missingId;
  }

  id = R.id.tv_date_pick_cancel;
  TextView tvDatePickCancel = rootView.findViewById(id);
  if (tvDatePickCancel == null) {
    break missingId;
  }

  id = R.id.tv_date_pick_confirm;
  TextView tvDatePickConfirm = rootView.findViewById(id);
  if (tvDatePickConfirm == null) {
    break missingId;
  }

  id = R.id.tv_date_pick_hint;
  TextView tvDatePickHint = rootView.findViewById(id);
  if (tvDatePickHint == null) {
    break missingId;
  }

  id = R.id.tv_no_data;
  TextView tvNoData = rootView.findViewById(id);
  if (tvNoData == null) {
    break missingId;
  }

  id = R.id.tv_no_data_end_line;
  TextView tvNoDataEndLine = rootView.findViewById(id);
  if (tvNoDataEndLine == null) {
    break missingId;
  }

  id = R.id.tv_pick_date;
  TextView tvPickDate = rootView.findViewById(id);
  if (tvPickDate == null) {
    break missingId;
  }

  id = R.id.tv_pick_device;
  TextView tvPickDevice = rootView.findViewById(id);
  if (tvPickDevice == null) {
    break missingId;
  }

  id = R.id.tv_station_load_more;
  TextView tvStationLoadMore = rootView.findViewById(id);
  if (tvStationLoadMore == null) {
    break missingId;
  }

  id = R.id.tv_station_pick_cancel;
  TextView tvStationPickCancel = rootView.findViewById(id);
  if (tvStationPickCancel == null) {
    break missingId;
  }

  id = R.id.tv_station_pick_hint;
  TextView tvStationPickHint = rootView.findViewById(id);
  if (tvStationPickHint == null) {
    break missingId;
  }

  id = R.id.v_shade;
  // Any View matches, so this step can fail only by absence, never by type.
  View vShade = rootView.findViewById(id);
  if (vShade == null) {
    break missingId;
  }

  id = R.id.wp_date_select;
  WheelPicker wpDateSelect = rootView.findViewById(id);
  if (wpDateSelect == null) {
    break missingId;
  }

  // All twenty references are known to be non-null here. The root must be a RelativeLayout, or
  // this cast throws ClassCastException.
  return new FragmentPackageInquiryByTimeAndDeviceBinding((RelativeLayout) rootView, llDatePick,
      llPick, llStationPick, llStationPickContainer, rlOperationArea, rvPackageRecord,
      rvStationList, srlPackageRecordScroll, tvDatePickCancel, tvDatePickConfirm, tvDatePickHint,
      tvNoData, tvNoDataEndLine, tvPickDate, tvPickDevice, tvStationLoadMore, tvStationPickCancel,
      tvStationPickHint, vShade, wpDateSelect);
}
// Turns the numeric ID left by the break into its readable resource name for the exception
// message. The exception type is NullPointerException, not a layout-specific error.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
