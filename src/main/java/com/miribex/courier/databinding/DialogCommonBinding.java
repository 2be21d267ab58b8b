/*
 * Wraps the dialog_common layout, a RelativeLayout root with one confirm button and two text
 * views, as typed fields. Callers inflate through one of the inflate overloads or bind an existing
 * root. Either way, bind resolves all three child IDs before the private constructor runs.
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

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogConfirm;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final TextView tipsTitle;

  private DialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogConfirm,
      @NonNull TextView messageInfo, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
    this.messageInfo = messageInfo;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the explicit addView does it and
    // throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dialog_confirm, message_info, tips_title; the first null breaks out with id
    // still naming it.
    missingId: {
      id = R.id.dialog_confirm;
      Button dialogConfirm = rootView.findViewById(R.id.dialog_confirm);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.message_info;
      TextView messageInfo = rootView.findViewById(R.id.message_info);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = rootView.findViewById(R.id.tips_title);
      if (tipsTitle == null) {
        break missingId;
      }

      return new DialogCommonBinding((RelativeLayout) rootView, dialogConfirm, messageInfo,
          tipsTitle);
    }
    // For example, a layout lacking message_info fails here with a message ending in
    // id/message_info, and tips_title is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
