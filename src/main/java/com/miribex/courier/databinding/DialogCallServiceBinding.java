/*
 * Wraps the dialog_call_service layout, a RelativeLayout root with two buttons and two text views,
 * as typed fields. Both inflate overloads end in bind, which fills every field or throws, so a
 * returned binding never holds a null view.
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

public final class DialogCallServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button call;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final TextView tipsTitle;

  private DialogCallServiceBinding(@NonNull RelativeLayout rootView, @NonNull Button call,
      @NonNull Button cancel, @NonNull TextView messageInfo, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.call = call;
    this.cancel = cancel;
    this.messageInfo = messageInfo;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The view is attached by hand
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_call_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found, checked in
    // the order call, cancel, message_info, tips_title.
    missingId: {
      id = R.id.call;
      Button call = rootView.findViewById(R.id.call);
      if (call == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogCallServiceBinding((RelativeLayout) rootView, call, cancel, messageInfo,
          tipsTitle);
    }
    // getResourceName gives the ID in package:type/entry form, so a missing cancel button reports
    // a name ending in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
