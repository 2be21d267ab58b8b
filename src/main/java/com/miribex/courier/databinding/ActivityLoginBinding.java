/*
 * Gives typed access to the views of the login layout, so callers reach its buttons, check boxes,
 * text fields and labels without their own lookups. Both inflate methods build the layout and hand
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each
 * child by id in a fixed order and throws at the first one absent. Otherwise it builds the binding
 * through the private constructor, so every public field of a returned instance holds a view found
 * under the root.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final LinearLayout privacyInfo;

  @NonNull
  public final View topBackground;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Private, so bind is its only caller, and bind passes only views it has already checked for
   * null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogin,
      @NonNull Button btRegister, @NonNull CheckBox cbAgree, @NonNull CheckBox cbRemember,
      @NonNull EditText etAccount, @NonNull EditText etPassword, @NonNull TextView loginTitle,
      @NonNull LinearLayout privacyInfo, @NonNull View topBackground,
      @NonNull TextView tvAgreement, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btRegister = btRegister;
    this.cbAgree = cbAgree;
    this.cbRemember = cbRemember;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.loginTitle = loginTitle;
    this.privacyInfo = privacyInfo;
    this.topBackground = topBackground;
    this.tvAgreement = tvAgreement;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. A given parent only supplies layout
    // parameters, and since the inflater would return the parent when asked to attach, adding the
    // view by hand keeps the layout's own root as what bind receives.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Asking to attach with a null parent ends in a NullPointerException on the next line, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so with both et_account and tv_agreement absent the exception
    // names et_account. A view whose class differs from its variable's type throws
    // ClassCastException at that assignment instead of breaking out.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_remember;
      CheckBox cbRemember = rootView.findViewById(id);
      if (cbRemember == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.privacy_info;
      LinearLayout privacyInfo = rootView.findViewById(id);
      if (privacyInfo == null) {
        break missingId;
      }

      id = R.id.top_background;
      View topBackground = rootView.findViewById(id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btLogin, btRegister, cbAgree,
          cbRemember, etAccount, etPassword, loginTitle, privacyInfo, topBackground, tvAgreement,
          tvForgotPassword);
    }
    // Resolves the numeric id still held in id to its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
