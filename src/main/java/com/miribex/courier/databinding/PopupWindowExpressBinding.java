/*
 * Gives typed access to the ConstraintLayout root of popup_window_express and to its five required
 * children, among them a WheelPicker from the com.aigestudio.wheelpicker library. inflate builds
 * the tree and hands its root to bind, which resolves each child by ID and passes them to the
 * private constructor. bind can also wrap a tree inflated elsewhere.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.miribex.courier.R;

public final class PopupWindowExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expressCancel;

  @NonNull
  public final TextView expressConfirm;

  @NonNull
  public final WheelPicker expressWheelPicker;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout topBar;

  private PopupWindowExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expressCancel, @NonNull TextView expressConfirm,
      @NonNull WheelPicker expressWheelPicker, @NonNull TextView line,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.expressCancel = expressCancel;
    this.expressConfirm = expressConfirm;
    this.expressWheelPicker = expressWheelPicker;
    this.line = line;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout params are not taken
   * from any container.
   */
  @NonNull
  public static PopupWindowExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root and not the parent. The
    // optional addView follows and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.popup_window_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowExpressBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned before its lookup, so leaving the block early keeps the ID of the first
    // view not found. A tree lacking express_wheel_picker fails with that name even if line and
    // top_bar are also missing.
    missingId: {
      id = R.id.express_cancel;
      TextView expressCancel = rootView.findViewById(id);
      if (expressCancel == null) {
        break missingId;
      }

      id = R.id.express_confirm;
      TextView expressConfirm = rootView.findViewById(id);
      if (expressConfirm == null) {
        break missingId;
      }

      id = R.id.express_wheel_picker;
      WheelPicker expressWheelPicker = rootView.findViewById(id);
      if (expressWheelPicker == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's root is not a ConstraintLayout.
      return new PopupWindowExpressBinding((ConstraintLayout) rootView, expressCancel,
          expressConfirm, expressWheelPicker, line, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
