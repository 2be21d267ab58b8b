/*
 * Binds the fragment_empty layout, whose root must be a ConstraintLayout, to four required
 * children: a RecyclerView, a TextView, a LinearLayout and an EditText. The inflate overloads
 * inflate the layout without attaching it, add the root to the parent only on request, and then
 * call bind. bind resolves the children in a fixed order and stops at the first missing id with a
 * NullPointerException that names it.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class FragmentEmptyBinding implements ViewBinding {
  /**
   * Typed as the androidx ConstraintLayout, which the cast in bind requires of the layout's root
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView boxFragment;

  @NonNull
  public final TextView noData;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final EditText searchInfo;

  private FragmentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView boxFragment, @NonNull TextView noData,
      @NonNull LinearLayout searchArea, @NonNull EditText searchInfo) {
    this.rootView = rootView;
    this.boxFragment = boxFragment;
    this.noData = noData;
    this.searchArea = searchArea;
    this.searchInfo = searchInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and the caller owns
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.box_fragment;
      RecyclerView boxFragment = rootView.findViewById(id);
      if (boxFragment == null) {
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

      id = R.id.search_info;
      // findViewById's generic result is cast to EditText at this assignment, so a view of an
      // unrelated class under search_info throws ClassCastException rather than returning null.
      EditText searchInfo = rootView.findViewById(id);
      if (searchInfo == null) {
        break missingId;
      }

      // The root itself is not looked up by id; casting it fails with ClassCastException if the
      // layout uses another root class.
      return new FragmentEmptyBinding((ConstraintLayout) rootView, boxFragment, noData, searchArea,
          searchInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
