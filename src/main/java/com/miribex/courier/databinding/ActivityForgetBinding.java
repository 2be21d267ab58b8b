/*
 * Binds the activity_forget layout to typed fields so callers can reach its views without calling
 * findViewById themselves. inflate builds the view tree and passes it to bind. bind looks up
 * fourteen child views by id and hands them to the private constructor. Every one of those ids
 * must exist under the root, and the root must be a ConstraintLayout, or no instance is built.
 * getRoot returns that root, typed as ConstraintLayout.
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

public final class ActivityForgetBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type
   * from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button getCode;

  @NonNull
  public final LinearLayout infoArea;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button resetPwd;

  @NonNull
  public final EditText secondPassword;

  @NonNull
  public final ImageView toggleVisible;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout userCode;

  @NonNull
  public final LinearLayout userPassword;

  @NonNull
  public final LinearLayout userPhone;

  @NonNull
  public final LinearLayout userSecondPassword;

  /**
   * Private, so every instance comes from bind, which has already rejected a null view; the
   * constructor itself only stores its arguments.
   */
  private ActivityForgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText code, @NonNull Button getCode, @NonNull LinearLayout infoArea,
      @NonNull EditText password, @NonNull EditText phone, @NonNull Button resetPwd,
      @NonNull EditText secondPassword, @NonNull ImageView toggleVisible,
      @NonNull RelativeLayout topBar, @NonNull LinearLayout userCode,
      @NonNull LinearLayout userPassword, @NonNull LinearLayout userPhone,
      @NonNull LinearLayout userSecondPassword) {
    this.rootView = rootView;
    this.back = back;
    this.code = code;
    this.getCode = getCode;
    this.infoArea = infoArea;
    this.password = password;
    this.phone = phone;
    this.resetPwd = resetPwd;
    this.secondPassword = secondPassword;
    this.toggleVisible = toggleVisible;
    this.topBar = topBar;
    this.userCode = userCode;
    this.userPassword = userPassword;
    this.userPhone = userPhone;
    this.userSecondPassword = userSecondPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached anywhere and the caller decides where it
   * goes.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params for the root
    // while attachment stays under this method's control. When attachToParent is true, parent must
    // not be null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so if an id is missing it throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null. The only way to
    // leave normally is the return, so reaching the code after the block means id names the first
    // missing view. Lookups run in the order written. For example, if back is found but code is
    // not, the block stops with id equal to R.id.code and the later lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.get_code;
      Button getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.info_area;
      LinearLayout infoArea = rootView.findViewById(id);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reset_pwd;
      Button resetPwd = rootView.findViewById(id);
      if (resetPwd == null) {
        break missingId;
      }

      id = R.id.second_password;
      EditText secondPassword = rootView.findViewById(id);
      if (secondPassword == null) {
        break missingId;
      }

      id = R.id.toggle_visible;
      ImageView toggleVisible = rootView.findViewById(id);
      if (toggleVisible == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_code;
      LinearLayout userCode = rootView.findViewById(id);
      if (userCode == null) {
        break missingId;
      }

      id = R.id.user_password;
      LinearLayout userPassword = rootView.findViewById(id);
      if (userPassword == null) {
        break missingId;
      }

      id = R.id.user_phone;
      LinearLayout userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_second_password;
      LinearLayout userSecondPassword = rootView.findViewById(id);
      if (userSecondPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, but only after all fourteen lookups have succeeded.
      return new ActivityForgetBinding((ConstraintLayout) rootView, back, code, getCode, infoArea,
          password, phone, resetPwd, secondPassword, toggleVisible, topBar, userCode, userPassword,
          userPhone, userSecondPassword);
    }
    // getResourceName returns the package:type/entry form, so a missing code view is reported with
    // a name ending in id/code rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The String local reuses the label's name, which is legal because Java keeps labels and
    // variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
