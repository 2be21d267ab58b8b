/*
 * Gives typed access to the views of the adapter_courier_station layout, whose root is a
 * ConstraintLayout holding a RecyclerView, a LinearLayout and four TextViews. inflate builds the
 * layout and passes its root to bind. bind finds each child by ID and builds the instance, or
 * throws naming the first ID it could not find.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterCourierStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView expressRecyclerView;

  @NonNull
  public final TextView line;

  /**
   * Set in bind to the root view itself rather than found by ID, so it and getRoot() refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView showStatus;

  @NonNull
  public final TextView stationAddress;

  @NonNull
  public final LinearLayout stationInfo;

  @NonNull
  public final TextView stationName;

  private AdapterCourierStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView expressRecyclerView, @NonNull TextView line,
      @NonNull ConstraintLayout root, @NonNull TextView showStatus,
      @NonNull TextView stationAddress, @NonNull LinearLayout stationInfo,
      @NonNull TextView stationName) {
    this.rootView = rootView;
    this.expressRecyclerView = expressRecyclerView;
    this.line = line;
    this.root = root;
    this.showStatus = showStatus;
    this.stationAddress = stationAddress;
    this.stationInfo = stationInfo;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourierStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called on it.
   */
  @NonNull
  public static AdapterCourierStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated layout rather than parent, so
    // bind receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.adapter_courier_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourierStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.express_recycler_view;
      RecyclerView expressRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (expressRecyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Cast without a lookup, so id still holds R.id.line; no break follows this step. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.show_status;
      TextView showStatus = (TextView) rootView.findViewById(id);
      if (showStatus == null) {
        break missingId;
      }

      id = R.id.station_address;
      TextView stationAddress = (TextView) rootView.findViewById(id);
      if (stationAddress == null) {
        break missingId;
      }

      id = R.id.station_info;
      LinearLayout stationInfo = (LinearLayout) rootView.findViewById(id);
      if (stationInfo == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = (TextView) rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      return new AdapterCourierStationBinding((ConstraintLayout) rootView, expressRecyclerView, line,
          root, showStatus, stationAddress, stationInfo, stationName);
    }
    // Example: with station_name missing, the five earlier lookups succeed, and the exception
    // message names station_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
