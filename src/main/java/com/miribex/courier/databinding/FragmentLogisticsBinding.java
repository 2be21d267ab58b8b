/*
 * Binds the fragment_logistics layout, whose root must be a RelativeLayout, to five required
 * children, among them a RecyclerView, a SwipeRefreshLayout and an EditText. inflate inflates the
 * layout without attaching it, adds the root to the parent only when asked, and passes it to bind.
 * bind finds each child by id in a fixed order and throws on the first one that is absent, so a
 * returned binding holds non-null views in every field.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class FragmentLogisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView logisticsFragment;

  /**
   * Declared as the androidx SwipeRefreshLayout, so the view under logistics_scroll must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout logisticsScroll;

  @NonNull
  public final TextView noData;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final EditText searchRecord;

  private FragmentLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView logisticsFragment, @NonNull SwipeRefreshLayout logisticsScroll,
      @NonNull TextView noData, @NonNull LinearLayout searchArea, @NonNull EditText searchRecord) {
    this.rootView = rootView;
    this.logisticsFragment = logisticsFragment;
    this.logisticsScroll = logisticsScroll;
    this.noData = noData;
    this.searchArea = searchArea;
    this.searchRecord = searchRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root has no parent-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent; the
    // parent, when present, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_logistics, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that the label break carries it out. If
      // logistics_fragment and logistics_scroll resolve but no_data does not, id holds
      // R.id.no_data and the message names it.
      id = R.id.logistics_fragment;
      RecyclerView logisticsFragment = rootView.findViewById(id);
      if (logisticsFragment == null) {
        break missingId;
      }

      id = R.id.logistics_scroll;
      SwipeRefreshLayout logisticsScroll = rootView.findViewById(id);
      if (logisticsScroll == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.search_area;
      LinearLayout searchArea = rootView.findViewById(id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.search_record;
      EditText searchRecord = rootView.findViewById(id);
      if (searchRecord == null) {
        break missingId;
      }

      // The constructor arguments follow the order of the lookups; the cast of the root fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentLogisticsBinding((RelativeLayout) rootView, logisticsFragment,
          logisticsScroll, noData, searchArea, searchRecord);
    }
    // Builds the message from the full resource name of the id that was left in id when the block
    // was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
