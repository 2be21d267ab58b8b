/*
 * Binds the activity_withdraw_record layout, a RelativeLayout holding a back ImageView, a top bar
 * and a RecyclerView, to three public final fields. inflate produces the root and passes it to
 * bind, which finds each view by ID and throws if any is missing.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so only bind creates instances, and it does so only after all three lookups have
   * returned non-null views.
   */
  private ActivityWithdrawRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView listRecycler, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.listRecycler = listRecycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent can shape the root's layout params without
    // attaching it yet.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    // Calls addView on parent directly, so a true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id holds the ID most recently looked up, so after a break the error names the first of back,
    // list_recycler or top_bar that was absent.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list_recycler;
      RecyclerView listRecycler = (RecyclerView) rootView.findViewById(id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even when all
      // three children were found.
      return new ActivityWithdrawRecordBinding((RelativeLayout) rootView, back, listRecycler,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
