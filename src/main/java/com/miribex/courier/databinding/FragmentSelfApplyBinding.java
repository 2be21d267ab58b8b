/*
 * Binds the fragment_self_apply layout. inflate loads it and passes the root to bind, which finds
 * two text views, two recycler views and two linear layouts by ID and returns them, with the root,
 * in one immutable object. bind throws at the first ID it cannot find, so a returned binding has
 * no null field. The layout root must be a LinearLayout, since bind casts it.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class FragmentSelfApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBox;

  @NonNull
  public final RecyclerView addBoxApply;

  @NonNull
  public final TextView addCabinet;

  @NonNull
  public final LinearLayout boxArea;

  @NonNull
  public final RecyclerView cabinetApply;

  @NonNull
  public final LinearLayout cabinetArea;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private FragmentSelfApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView addBox,
      @NonNull RecyclerView addBoxApply, @NonNull TextView addCabinet,
      @NonNull LinearLayout boxArea, @NonNull RecyclerView cabinetApply,
      @NonNull LinearLayout cabinetArea) {
    this.rootView = rootView;
    this.addBox = addBox;
    this.addBoxApply = addBoxApply;
    this.addCabinet = addCabinet;
    this.boxArea = boxArea;
    this.cabinetApply = cabinetApply;
    this.cabinetArea = cabinetArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than parent, and parent,
    // when given, only supplies layout params until the root is attached below. Passing true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_self_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfApplyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id left at the ID just
    // searched. For example, a missing box_area stops the search before cabinet_apply and
    // cabinet_area are looked up.
    missingId: {
      id = R.id.add_box;
      TextView addBox = rootView.findViewById(id);
      if (addBox == null) {
        break missingId;
      }

      id = R.id.add_box_apply;
      RecyclerView addBoxApply = rootView.findViewById(id);
      if (addBoxApply == null) {
        break missingId;
      }

      id = R.id.add_cabinet;
      TextView addCabinet = rootView.findViewById(id);
      if (addCabinet == null) {
        break missingId;
      }

      id = R.id.box_area;
      LinearLayout boxArea = rootView.findViewById(id);
      if (boxArea == null) {
        break missingId;
      }

      id = R.id.cabinet_apply;
      RecyclerView cabinetApply = rootView.findViewById(id);
      if (cabinetApply == null) {
        break missingId;
      }

      id = R.id.cabinet_area;
      LinearLayout cabinetArea = rootView.findViewById(id);
      if (cabinetArea == null) {
        break missingId;
      }

      return new FragmentSelfApplyBinding((LinearLayout) rootView, addBox, addBoxApply, addCabinet,
          boxArea, cabinetApply, cabinetArea);
    }
    // Converts the integer ID into its package:type/entry resource name, so the error names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
