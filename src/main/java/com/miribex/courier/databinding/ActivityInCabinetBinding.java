/*
 * Binds the activity_in_cabinet layout to typed fields. inflate builds the view tree, and bind
 * resolves eight children, among them a RecyclerView, a SwipeRefreshLayout and an EditText, before
 * passing them to the private constructor. The binding only locates these views. Any adapter,
 * refresh listener or text watcher has to be attached by whoever holds the binding. A missing id
 * stops bind with an exception that names that id.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityInCabinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView countPackage;

  @NonNull
  public final RecyclerView recordFragment;

  @NonNull
  public final RelativeLayout searchArea;

  @NonNull
  public final EditText searchInfo;

  @NonNull
  public final SwipeRefreshLayout srlPullDownRefresh;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Reached only from bind once every view has been found, so none of these final fields can be
   * null.
   */
  private ActivityInCabinetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView countPackage, @NonNull RecyclerView recordFragment,
      @NonNull RelativeLayout searchArea, @NonNull EditText searchInfo,
      @NonNull SwipeRefreshLayout srlPullDownRefresh, @NonNull RelativeLayout topBar,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.back = back;
    this.countPackage = countPackage;
    this.recordFragment = recordFragment;
    this.searchArea = searchArea;
    this.searchInfo = searchInfo;
    this.srlPullDownRefresh = srlPullDownRefresh;
    this.topBar = topBar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityInCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it supplies layout params even though the inflater does not attach
    // the view. When attachToParent is true, the manual addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_in_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so an incomplete layout throws while its root may already
    // be a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInCabinetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each lookup assigns id before searching, so breaking on null leaves id pointing at the view
    // that failed. The search order matters for the message. With back and count_package present
    // but record_fragment absent, the error reports record_fragment even if later ids are also
    // missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.count_package;
      TextView countPackage = rootView.findViewById(id);
      if (countPackage == null) {
        break missingId;
      }

      id = R.id.record_fragment;
      RecyclerView recordFragment = rootView.findViewById(id);
      if (recordFragment == null) {
        break missingId;
      }

      id = R.id.search_area;
      RelativeLayout searchArea = rootView.findViewById(id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.search_info;
      EditText searchInfo = rootView.findViewById(id);
      if (searchInfo == null) {
        break missingId;
      }

      id = R.id.srl_pull_down_refresh;
      // Resolved through the same findViewById call as plain views, so a SwipeRefreshLayout id
      // works like any other required id here.
      SwipeRefreshLayout srlPullDownRefresh = rootView.findViewById(id);
      if (srlPullDownRefresh == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all eight lookups succeed.
      return new ActivityInCabinetBinding((ConstraintLayout) rootView, back, countPackage,
          recordFragment, searchArea, searchInfo, srlPullDownRefresh, topBar, tvNoData);
    }
    // Resolves the integer id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
