/*
 * Gives typed access to the three views of the number layout, an add button, a back image and a
 * top bar, under a RelativeLayout root. inflate builds the layout and passes its root to bind,
 * which looks up each child by id and throws at the first absent one.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addExpress;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityNumberBinding(@NonNull RelativeLayout rootView, @NonNull Button addExpress,
      @NonNull ImageView back, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.addExpress = addExpress;
    this.back = back;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; with attachToParent true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // add_express is checked first, so it is the one named whenever it is absent, whatever else is
    // missing.
    missingId: {
      id = R.id.add_express;
      Button addExpress = rootView.findViewById(id);
      if (addExpress == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new ActivityNumberBinding((RelativeLayout) rootView, addExpress, back, topBar);
    }
    // Names the missing view by its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
