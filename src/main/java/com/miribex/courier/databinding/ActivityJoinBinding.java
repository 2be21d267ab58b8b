/*
 * Binds the activity_join layout to typed fields. inflate builds the view tree, and bind resolves
 * seven children, among them three EditText fields and a submit Button, before calling the private
 * constructor. Reading or validating the text in those fields is left to whoever holds the
 * binding. A missing id aborts bind with an exception that names it.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout installInfo;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Only bind creates instances, and it does so after all seven views are found, so these fields
   * are never null.
   */
  private ActivityJoinBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull ImageView back, @NonNull LinearLayout installInfo, @NonNull EditText mobile,
      @NonNull EditText name, @NonNull Button submit, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.installInfo = installInfo;
    this.mobile = mobile;
    this.name = name;
    this.submit = submit;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without the inflater attaching the view. Attachment
    // happens below only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out with id still set to it. For example, with address and back
    // present but install_info missing, the error names install_info and the last four lookups are
    // skipped.
    missingId: {
      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.install_info;
      LinearLayout installInfo = rootView.findViewById(id);
      if (installInfo == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityJoinBinding((ConstraintLayout) rootView, address, back, installInfo,
          mobile, name, submit, topBar);
    }
    // Maps the integer id to its package:type/entry name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
