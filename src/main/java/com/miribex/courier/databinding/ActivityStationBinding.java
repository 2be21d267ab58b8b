/*
 * Inflates or wraps the activity_station layout and keeps its root ConstraintLayout and seven
 * required child views as final fields, so callers can use them without their own lookups. Both
 * inflate overloads end in bind. bind resolves every child by ID and only then calls the private
 * constructor, so an instance exists only when all the views were found. If any ID is missing,
 * bind throws a NullPointerException that names it, rather than returning a partly filled object.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addStation;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout buttonArea;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchMessage;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so only bind can build an instance, and only after every lookup has succeeded.
   */
  private ActivityStationBinding(@NonNull ConstraintLayout rootView, @NonNull Button addStation,
      @NonNull ImageView back, @NonNull LinearLayout buttonArea, @NonNull TextView noData,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchMessage,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.addStation = addStation;
    this.back = back;
    this.buttonArea = buttonArea;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.searchMessage = searchMessage;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the top of the tree that every other
    // field points into.
    return rootView;
  }

  @NonNull
  public static ActivityStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID of the view that was
      // not found.
      id = R.id.add_station;
      Button addStation = rootView.findViewById(id);
      if (addStation == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_area;
      LinearLayout buttonArea = rootView.findViewById(id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_message;
      TextView searchMessage = rootView.findViewById(id);
      if (searchMessage == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The root cast happens here, after the
      // checks.
      return new ActivityStationBinding((ConstraintLayout) rootView, addStation, back, buttonArea,
          noData, recyclerView, searchMessage, topBar);
    }
    // getResourceName turns the numeric ID into package:type/entry form, for example
    // com.miribex.courier:id/no_data when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
