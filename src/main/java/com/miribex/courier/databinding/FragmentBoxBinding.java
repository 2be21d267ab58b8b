/*
 * Binds the fragment_box layout, whose root must be a RelativeLayout, to three required children:
 * a RecyclerView, a ScrollView and a TextView. inflate inflates the layout and hands the root to
 * bind, which resolves each child by id and throws NullPointerException naming the first absent
 * one. Callers reach the views through the public fields and the root through getRoot.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class FragmentBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView boxFragment;

  @NonNull
  public final ScrollView boxScroll;

  @NonNull
  public final TextView noData;

  private FragmentBoxBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView boxFragment,
      @NonNull ScrollView boxScroll, @NonNull TextView noData) {
    this.rootView = rootView;
    this.boxFragment = boxFragment;
    this.boxScroll = boxScroll;
    this.noData = noData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root view comes back even when a parent is given; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order box_fragment, box_scroll, no_data, and the first null result ends
      // the search, so only one missing id is ever reported.
      id = R.id.box_fragment;
      RecyclerView boxFragment = rootView.findViewById(id);
      if (boxFragment == null) {
        break missingId;
      }

      id = R.id.box_scroll;
      ScrollView boxScroll = rootView.findViewById(id);
      if (boxScroll == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // Only the root is cast, not looked up by id; a root of another class throws
      // ClassCastException.
      return new FragmentBoxBinding((RelativeLayout) rootView, boxFragment, boxScroll, noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
