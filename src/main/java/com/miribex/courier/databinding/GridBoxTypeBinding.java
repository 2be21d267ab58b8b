/*
 * Binds the grid_box_type layout, a LinearLayout holding two inner linear layouts and three text
 * views. inflate loads it and passes the root to bind, which looks up the five views by ID. bind
 * either builds an immutable binding with all five or throws, naming the first one missing.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class GridBoxTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxCost;

  @NonNull
  public final LinearLayout boxMainArea;

  @NonNull
  public final TextView boxNum;

  @NonNull
  public final LinearLayout boxTopArea;

  @NonNull
  public final TextView boxType;

  /**
   * Private, so instances come only from bind, with each view already checked for null.
   */
  private GridBoxTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView boxCost,
      @NonNull LinearLayout boxMainArea, @NonNull TextView boxNum,
      @NonNull LinearLayout boxTopArea, @NonNull TextView boxType) {
    this.rootView = rootView;
    this.boxCost = boxCost;
    this.boxMainArea = boxMainArea;
    this.boxNum = boxNum;
    this.boxTopArea = boxTopArea;
    this.boxType = boxType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridBoxTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridBoxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind. Attaching happens by hand below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_box_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridBoxTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // On a break, control skips the return and reaches the throw with id at the failed lookup. For
    // example, a missing box_num leaves id at R.id.box_num, and box_top_area and box_type are not
    // searched.
    missingId: {
      id = R.id.box_cost;
      TextView boxCost = rootView.findViewById(id);
      if (boxCost == null) {
        break missingId;
      }

      id = R.id.box_main_area;
      LinearLayout boxMainArea = rootView.findViewById(id);
      if (boxMainArea == null) {
        break missingId;
      }

      id = R.id.box_num;
      TextView boxNum = rootView.findViewById(id);
      if (boxNum == null) {
        break missingId;
      }

      id = R.id.box_top_area;
      LinearLayout boxTopArea = rootView.findViewById(id);
      if (boxTopArea == null) {
        break missingId;
      }

      id = R.id.box_type;
      TextView boxType = rootView.findViewById(id);
      if (boxType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new GridBoxTypeBinding((LinearLayout) rootView, boxCost, boxMainArea, boxNum,
          boxTopArea, boxType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
