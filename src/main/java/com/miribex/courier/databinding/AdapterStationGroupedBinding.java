/*
 * Collects the views of the adapter_station_grouped layout: station name and address, two icons,
 * fold and load-more labels, an empty-data label, a package count hint and a nested RecyclerView.
 * Callers inflate through either inflate method or pass an existing root to bind. bind looks up
 * all ten children in turn and builds the binding only when each is found. The nested
 * rvPackageRecord is only found, not configured, so this class sets no adapter or layout manager
 * on it.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterStationGroupedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcFold;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A container view rather than text, looked up with the same null check as the rest.
   */
  @NonNull
  public final LinearLayout llStationInfo;

  /**
   * A list nested inside each row; bind only locates it and changes nothing on it.
   */
  @NonNull
  public final RecyclerView rvPackageRecord;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPackageCountHint;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  private AdapterStationGroupedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcFold, @NonNull ImageView ivIcon, @NonNull LinearLayout llStationInfo,
      @NonNull RecyclerView rvPackageRecord, @NonNull TextView tvFold, @NonNull TextView tvLoadMore,
      @NonNull TextView tvNoData, @NonNull TextView tvPackageCountHint,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivIcFold = ivIcFold;
    this.ivIcon = ivIcon;
    this.llStationInfo = llStationInfo;
    this.rvPackageRecord = rvPackageRecord;
    this.tvFold = tvFold;
    this.tvLoadMore = tvLoadMore;
    this.tvNoData = tvNoData;
    this.tvPackageCountHint = tvPackageCountHint;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStationGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, so
    // inside a RecyclerView the three-argument form is the one that keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStationGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_station_grouped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStationGroupedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      // The order matters for reporting: if iv_icon and tv_fold are both missing, the message
      // names iv_icon only.
      id = R.id.iv_ic_fold;
      ImageView ivIcFold = rootView.findViewById(id);
      if (ivIcFold == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_station_info;
      LinearLayout llStationInfo = rootView.findViewById(id);
      if (llStationInfo == null) {
        break missingId;
      }

      id = R.id.rv_package_record;
      RecyclerView rvPackageRecord = rootView.findViewById(id);
      if (rvPackageRecord == null) {
        break missingId;
      }

      id = R.id.tv_fold;
      TextView tvFold = rootView.findViewById(id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_package_count_hint;
      TextView tvPackageCountHint = rootView.findViewById(id);
      if (tvPackageCountHint == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a different root type throws
      // ClassCastException.
      return new AdapterStationGroupedBinding((LinearLayout) rootView, ivIcFold, ivIcon,
          llStationInfo, rvPackageRecord, tvFold, tvLoadMore, tvNoData, tvPackageCountHint,
          tvStationAddress, tvStationName);
    }
    // For a missing tv_no_data, the message reads "Missing required view with ID:" followed by a
    // resource name ending in id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
