/*
 * Binds ForgetActivity's views and clicks. The constructor looks up each required view by id in
 * the given source view, stores it in the activity's field, and attaches debouncing click
 * listeners that call getCode, toggleVisible, resetPwd and back. unbind reverses this by nulling
 * the fields and removing the listeners, and it works once per binding.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View getCodeView;

  private View toggleVisibleView;

  private View resetPwdView;

  private View backView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // The window's decor view is used as the root, so every view in the content set by the
    // activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the text
    // names the field in that error.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEdit'", EditText.class);
    target.secondPasswordEdit = Utils.findRequiredViewAsType(source, R.id.second_password, "field 'secondPasswordEdit'", EditText.class);
    // The same view serves both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'btnGetCode' and method 'getCode'");
    target.btnGetCode = Utils.castView(view, R.id.get_code, "field 'btnGetCode'", Button.class);
    getCodeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not send two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_visible, "field 'toggleVisible' and method 'toggleVisible'");
    target.toggleVisible = Utils.castView(view, R.id.toggle_visible, "field 'toggleVisible'", ImageView.class);
    toggleVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleVisible();
      }
    });
    // reset_pwd and back only get a listener and no field.
    view = Utils.findRequiredView(source, R.id.reset_pwd, "method 'resetPwd'");
    resetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPwd();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.codeEdit = null;
    target.passwordEdit = null;
    target.secondPasswordEdit = null;
    target.btnGetCode = null;
    target.toggleVisible = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    toggleVisibleView.setOnClickListener(null);
    toggleVisibleView = null;
    resetPwdView.setOnClickListener(null);
    resetPwdView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
