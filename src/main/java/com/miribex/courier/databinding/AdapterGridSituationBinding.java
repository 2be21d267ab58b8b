/*
 * Gives typed access to the single TextView of the adapter_grid_situation layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up
 * situation_item and throws NullPointerException naming it if it is absent.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class AdapterGridSituationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView situationItem;

  private AdapterGridSituationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView situationItem) {
    this.rootView = rootView;
    this.situationItem = situationItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGridSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterGridSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_grid_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGridSituationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.situation_item;
      TextView situationItem = (TextView) rootView.findViewById(id);
      if (situationItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new AdapterGridSituationBinding((RelativeLayout) rootView, situationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
