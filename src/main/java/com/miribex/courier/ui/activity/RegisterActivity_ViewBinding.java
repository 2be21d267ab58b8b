/*
 * Binds RegisterActivity's views to its fields and click handlers, and unbind undoes both. The
 * one-argument constructor looks views up in the window's decor view, so it only works after the
 * content view is set. Each lookup fails with an error naming the field or method when its id is
 * missing or its view has another type. Every view that gets a listener is kept in a field so
 * unbind can detach it.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * target is set to null by unbind, and that null check makes a second unbind throw.
   */
  private RegisterActivity target;

  private View getCodeView;

  private View visiblePasswordView;

  private View visibleSecondPasswordView;

  private View expressSpinnerView;

  private View registerUserView;

  private View backView;

  private View userPhoneEtView;

  private View userPasswordEtView;

  private View userSecondPasswordEtView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Views are looked up in the decor view, which holds whatever setContentView has placed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEdit'", EditText.class);
    target.secondPasswordEdit = Utils.findRequiredViewAsType(source, R.id.second_password, "field 'secondPasswordEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeEdit'", EditText.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.visible_password, "field 'ivVisiblePassword' and method 'visiblePassword'");
    target.ivVisiblePassword = Utils.castView(view, R.id.visible_password, "field 'ivVisiblePassword'", ImageView.class);
    visiblePasswordView = view;
    // The debouncing listener drops extra clicks that come in too close together, so one tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visiblePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.visible_second_password, "field 'ivVisibleSecondPassword' and method 'visibleSecondPassword'");
    target.ivVisibleSecondPassword = Utils.castView(view, R.id.visible_second_password, "field 'ivVisibleSecondPassword'", ImageView.class);
    visibleSecondPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visibleSecondPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.express_spinner, "field 'expressSpinner' and method 'spinnerSelected'");
    target.expressSpinner = Utils.castView(view, R.id.express_spinner, "field 'expressSpinner'", Spinner.class);
    expressSpinnerView = view;
    // The chosen company goes to spinnerSelected, which keeps its id and name for the register request.
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.spinnerSelected(p0, p1, p2, p3);
      }

      // Clearing the selection makes no call, so spinnerSelected only hears of real choices.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'getCode'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    // The field is typed as TextView, so any TextView at tenant_id passes the cast.
    target.tenantIdEdit = Utils.findRequiredViewAsType(source, R.id.tenant_id, "field 'tenantIdEdit'", TextView.class);
    // register_user, back and the three *_et views are bound for clicks only; no target field
    // holds them.
    view = Utils.findRequiredView(source, R.id.register_user, "method 'registerUser'");
    registerUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_phone_et, "method 'userPhoneClick'");
    userPhoneEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_password_et, "method 'userPasswordClick'");
    userPasswordEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_second_password_et, "method 'userSecondPasswordClick'");
    userSecondPasswordEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userSecondPasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is already null.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from pointing at views after unbind.
    target.phoneEdit = null;
    target.passwordEdit = null;
    target.secondPasswordEdit = null;
    target.codeEdit = null;
    target.ivVisiblePassword = null;
    target.ivVisibleSecondPassword = null;
    target.expressSpinner = null;
    target.getCode = null;
    target.tenantIdEdit = null;

    // Listeners are detached before the views are dropped, because each listener holds target. The
    // spinner is detached through setOnItemSelectedListener, the setter it was bound with.
    visiblePasswordView.setOnClickListener(null);
    visiblePasswordView = null;
    visibleSecondPasswordView.setOnClickListener(null);
    visibleSecondPasswordView = null;
    ((AdapterView<?>) expressSpinnerView).setOnItemSelectedListener(null);
    expressSpinnerView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    registerUserView.setOnClickListener(null);
    registerUserView = null;
    backView.setOnClickListener(null);
    backView = null;
    userPhoneEtView.setOnClickListener(null);
    userPhoneEtView = null;
    userPasswordEtView.setOnClickListener(null);
    userPasswordEtView = null;
    userSecondPasswordEtView.setOnClickListener(null);
    userSecondPasswordEtView = null;
  }
}
