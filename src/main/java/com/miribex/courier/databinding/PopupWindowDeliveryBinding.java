/*
 * Gives typed access to the ConstraintLayout root of popup_window_delivery and to its five
 * required children: cancel and confirm texts, a list, a line text and a top bar. inflate builds
 * the tree and passes its root to bind. bind finds each child by ID and passes them to the private
 * constructor in a fixed order. A binding stays tied to one tree once it is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class PopupWindowDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryCancel;

  @NonNull
  public final TextView deliveryConfirm;

  @NonNull
  public final RecyclerView deliveryRecycler;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout topBar;

  private PopupWindowDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryCancel, @NonNull TextView deliveryConfirm,
      @NonNull RecyclerView deliveryRecycler, @NonNull TextView line,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.deliveryCancel = deliveryCancel;
    this.deliveryConfirm = deliveryConfirm;
    this.deliveryRecycler = deliveryRecycler;
    this.line = line;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container, and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static PopupWindowDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind always receives the layout's own root. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.popup_window_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, with delivery_recycler
    // absent, id still holds that ID when the block is left, and its resource name goes into the
    // exception.
    missingId: {
      id = R.id.delivery_cancel;
      TextView deliveryCancel = rootView.findViewById(id);
      if (deliveryCancel == null) {
        break missingId;
      }

      id = R.id.delivery_confirm;
      TextView deliveryConfirm = rootView.findViewById(id);
      if (deliveryConfirm == null) {
        break missingId;
      }

      id = R.id.delivery_recycler;
      RecyclerView deliveryRecycler = rootView.findViewById(id);
      if (deliveryRecycler == null) {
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

      return new PopupWindowDeliveryBinding((ConstraintLayout) rootView, deliveryCancel,
          deliveryConfirm, deliveryRecycler, line, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
