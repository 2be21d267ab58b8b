/*
 * Binds the bank-card screen's layout, rooted at a RelativeLayout, to ten typed child views: four
 * EditTexts, two Buttons, two back icons and two top bars. inflate loads
 * R.layout.activity_bank_card and passes its root to bind, which checks each id in turn and throws
 * on the first missing one, so a returned binding has every field set. The fields reference views
 * that live in the inflated tree.
 */
package com.miribex.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miribex.courier.R;

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backBank;

  @NonNull
  public final Button bindAlipay;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAccountNo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final Button sendCode;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout topBarBank;

  /**
   * Called only by bind; back and backBank, and topBar and topBarBank, share types, so argument
   * order must match field order or views get silently swapped.
   */
  private ActivityBankCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backBank, @NonNull Button bindAlipay, @NonNull EditText etAccount,
      @NonNull EditText etAccountNo, @NonNull EditText etCode, @NonNull EditText etRealName,
      @NonNull Button sendCode, @NonNull RelativeLayout topBar,
      @NonNull RelativeLayout topBarBank) {
    this.rootView = rootView;
    this.back = back;
    this.backBank = backBank;
    this.bindAlipay = bindAlipay;
    this.etAccount = etAccount;
    this.etAccountNo = etAccountNo;
    this.etCode = etCode;
    this.etRealName = etRealName;
    this.sendCode = sendCode;
    this.topBar = topBar;
    this.topBarBank = topBarBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params from a container apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so the return value is the layout root; attaching
    // happens through addView below when requested.
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.back;
      // If the view under this id has a different class than the local, the assignment throws
      // ClassCastException, which is not caught here.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_bank;
      ImageView backBank = rootView.findViewById(id);
      if (backBank == null) {
        break missingId;
      }

      id = R.id.bind_alipay;
      Button bindAlipay = rootView.findViewById(id);
      if (bindAlipay == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_account_no;
      EditText etAccountNo = rootView.findViewById(id);
      if (etAccountNo == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.send_code;
      Button sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_bar_bank;
      RelativeLayout topBarBank = rootView.findViewById(id);
      if (topBarBank == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root has another type,
      // after all ten lookups passed.
      return new ActivityBankCardBinding((RelativeLayout) rootView, back, backBank, bindAlipay,
          etAccount, etAccountNo, etCode, etRealName, sendCode, topBar, topBarBank);
    }
    // For example, with et_code missing, the first five lookups succeed, id holds R.id.et_code,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
