/*
 * Binds the fragment_message_notice layout, whose root must be a RelativeLayout, to two required
 * children: a TextView and a RecyclerView. inflate inflates the layout without attaching it, adds
 * the root to the parent only when asked, and passes it to bind. bind looks up no_data and then
 * view_fragment and throws NullPointerException naming whichever of them it finds missing first.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class FragmentMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView viewFragment;

  private FragmentMessageNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView noData,
      @NonNull RecyclerView viewFragment) {
    this.rootView = rootView;
    this.noData = noData;
    this.viewFragment = viewFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the caller gets a detached root and must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root; attaching happens separately so the
    // result is the same with or without a parent.
    View root = inflater.inflate(R.layout.fragment_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before the lookup so that a break reports it; if no_data is present and
      // view_fragment is not, id holds R.id.view_fragment.
      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.view_fragment;
      RecyclerView viewFragment = rootView.findViewById(id);
      if (viewFragment == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMessageNoticeBinding((RelativeLayout) rootView, noData, viewFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
