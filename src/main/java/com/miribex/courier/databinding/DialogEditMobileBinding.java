/*
 * Binds the dialog_edit_mobile layout, exposing its confirm button and the EditText mobileInfo as
 * typed fields. inflate builds the tree and bind resolves both children, throwing with the id of
 * the first one not found.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class DialogEditMobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogConfirm;

  @NonNull
  public final EditText mobileInfo;

  /**
   * Private; bind reaches it only after both lookups return non-null.
   */
  private DialogEditMobileBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogConfirm,
      @NonNull EditText mobileInfo) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
    this.mobileInfo = mobileInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used for layout params during inflation. attachToRoot stays false, and
   * the view is added separately only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static DialogEditMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMobileBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // dialog_confirm is checked before mobile_info, so if both are absent the error names
    // dialog_confirm.
    missingId: {
      id = R.id.dialog_confirm;
      Button dialogConfirm = rootView.findViewById(id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.mobile_info;
      EditText mobileInfo = rootView.findViewById(id);
      if (mobileInfo == null) {
        break missingId;
      }

      return new DialogEditMobileBinding((RelativeLayout) rootView, dialogConfirm, mobileInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
