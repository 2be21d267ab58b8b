/*
 * Binds the dialog_disable_customer layout: two buttons, two linear containers, a RecyclerView and
 * a count text, plus the root itself under a second name. inflate passes the built tree to bind.
 * bind resolves each child in order and constructs the binding only when none is missing.
 * rlRootView and rootView refer to the same RelativeLayout, so getRoot and rlRootView return one
 * object.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogDisableCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelDelivery;

  @NonNull
  public final Button btnContinueDelivery;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Same object as rootView; bind fills it from a cast, not a lookup.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final RecyclerView rvDisableCustomers;

  @NonNull
  public final TextView tvCount;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * rlRootView.
   */
  private DialogDisableCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDelivery, @NonNull Button btnContinueDelivery,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlRootView, @NonNull RecyclerView rvDisableCustomers,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnCancelDelivery = btnCancelDelivery;
    this.btnContinueDelivery = btnContinueDelivery;
    this.llButton = llButton;
    this.llTitle = llTitle;
    this.rlRootView = rlRootView;
    this.rvDisableCustomers = rvDisableCustomers;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisableCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false so bind always receives the layout's own root, not parent.
   * Attaching, when asked, happens through addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogDisableCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_disable_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisableCustomerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel_delivery;
      Button btnCancelDelivery = rootView.findViewById(id);
      if (btnCancelDelivery == null) {
        break missingId;
      }

      id = R.id.btn_continue_delivery;
      Button btnContinueDelivery = rootView.findViewById(id);
      if (btnContinueDelivery == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated here. A failed cast throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      // If the four views above exist but the list does not, the break carries
      // R.id.rv_disable_customers to the error below.
      id = R.id.rv_disable_customers;
      RecyclerView rvDisableCustomers = rootView.findViewById(id);
      if (rvDisableCustomers == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new DialogDisableCustomerBinding((RelativeLayout) rootView, btnCancelDelivery,
          btnContinueDelivery, llButton, llTitle, rlRootView, rvDisableCustomers, tvCount);
    }
    // id still holds the lookup that failed. getResourceName gives package:type/entry, for example
    // "com.miribex.courier:id/tv_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
