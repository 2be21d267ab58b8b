/*
 * Binds the dialog_door_close layout, giving typed access to a confirm button and three text
 * views. inflate builds the tree and bind checks for each child. bind builds the binding only if
 * all are present and otherwise throws with the first missing id.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogDoorCloseBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the narrower type callers get without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReportFault;

  @NonNull
  public final TextView tvTitle;

  private DialogDoorCloseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvMsg, @NonNull TextView tvReportFault, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvMsg = tvMsg;
    this.tvReportFault = tvReportFault;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoorCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned root is the layout's own RelativeLayout. With
   * attachToParent true it is then added to parent, which must be non-null in that case.
   */
  @NonNull
  public static DialogDoorCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_door_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoorCloseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The order of lookups decides which id is reported when several views are absent. With both
    // tv_msg and tv_title missing, only tv_msg is named.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_report_fault;
      TextView tvReportFault = rootView.findViewById(id);
      if (tvReportFault == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogDoorCloseBinding((RelativeLayout) rootView, btnConfirm, tvMsg, tvReportFault,
          tvTitle);
    }
    // A missing tv_msg gives "Missing required view with ID: com.miribex.courier:id/tv_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
