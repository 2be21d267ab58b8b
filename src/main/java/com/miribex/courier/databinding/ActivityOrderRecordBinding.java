/*
 * Ties the views of the activity_order_record layout to typed final fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads end in bind, and callers that
 * already hold the root view can call bind directly. bind finds the five required children by ID
 * and passes them with the root to the private constructor. The object keeps only references into
 * that view tree and holds no other state.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityOrderRecordBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts the root to ConstraintLayout, so
   * the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelQuery;

  @NonNull
  public final RecyclerView recordFragment;

  @NonNull
  public final ImageView scanInfo;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final EditText searchRecord;

  private ActivityOrderRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelQuery, @NonNull RecyclerView recordFragment,
      @NonNull ImageView scanInfo, @NonNull LinearLayout searchArea,
      @NonNull EditText searchRecord) {
    this.rootView = rootView;
    this.cancelQuery = cancelQuery;
    this.recordFragment = recordFragment;
    this.scanInfo = scanInfo;
    this.searchArea = searchArea;
    this.searchRecord = searchRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing attaches the view and no container supplies
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens in the next step. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. The first null result breaks out of the
    // block, so id names the first missing view and the later views are never searched.
    missingId: {
      id = R.id.cancel_query;
      TextView cancelQuery = rootView.findViewById(id);
      if (cancelQuery == null) {
        break missingId;
      }

      id = R.id.record_fragment;
      RecyclerView recordFragment = rootView.findViewById(id);
      if (recordFragment == null) {
        break missingId;
      }

      id = R.id.scan_info;
      ImageView scanInfo = rootView.findViewById(id);
      if (scanInfo == null) {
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

      return new ActivityOrderRecordBinding((ConstraintLayout) rootView, cancelQuery,
          recordFragment, scanInfo, searchArea, searchRecord);
    }
    // For example, if cancel_query is found but record_fragment is not, id still holds
    // R.id.record_fragment here, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
