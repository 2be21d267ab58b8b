/*
 * Binds LoginActivity's layout. The two text fields and the remember box are plain field lookups,
 * while the agreement text, the agree box and four buttons also get listeners that forward to the
 * activity's handler methods. Each view with a listener is kept in a field here because unbind
 * clears the activity's fields first and still needs the view to detach its listener. unbind is
 * single use: target is set to null up front, so a second call throws IllegalStateException.
 */
package com.miribex.courier.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View viewBtRegister;

  public View viewBtLogin;

  public View viewCbAgree;

  public View viewTvForgotPassword;

  public View viewPrivacyInfo;

  public View viewTvAgreement;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // tv_agreement is both a field and a click target, so the view is found once, cast to TextView
    // for the field, and given a click listener that calls checkPolicy.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'checkPolicy'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkPolicy();
      }
    });
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    // The agree box uses a checked-change listener rather than a debounced click, so every state
    // change reaches checkAgree, including those made by setChecked in LoginActivity.
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'cbAgree' and method 'checkAgree'");
    target.cbAgree = Utils.castView(view, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    viewCbAgree = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkAgree(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'btRegister'");
    viewBtRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btRegister();
      }
    });
    // DebouncingOnClickListener ignores repeat taps that come in quick succession, so a fast
    // double tap does not call btLogin twice.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'btLogin'");
    viewBtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'forgotPwd'");
    viewTvForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgotPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_info, "method 'toggleCheckBox'");
    viewPrivacyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleCheckBox();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching any field is what makes a repeated unbind fail at the null
    // check above instead of running again.
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.tvAgreement = null;
    target.cbRemember = null;
    target.cbAgree = null;

    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    ((CompoundButton) viewCbAgree).setOnCheckedChangeListener(null);
    // The agree box's listener was set through CompoundButton, so the view is cast back to that
    // type to pass null and remove it.
    viewCbAgree = null;
    viewBtRegister.setOnClickListener(null);
    viewBtRegister = null;
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
    viewTvForgotPassword.setOnClickListener(null);
    viewTvForgotPassword = null;
    viewPrivacyInfo.setOnClickListener(null);
    viewPrivacyInfo = null;
  }
}
