/*
 * Binds PasswordActivity's three password fields and its visibility icon by id. It also wires
 * debounced clicks on the icon, the back view and the submit view to toggleVisible, back and
 * submit. Lookups run from the window's decor view unless a source view is given, and each
 * required lookup throws if its view is missing. unbind clears the activity's fields and all three
 * listeners and may be called only once.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  private View toggleVisibleView;

  private View backView;

  private View submitPasswordView;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    target.originPwd = Utils.findRequiredViewAsType(source, R.id.origin_pwd, "field 'originPwd'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", EditText.class);
    target.secondPwd = Utils.findRequiredViewAsType(source, R.id.second_pwd, "field 'secondPwd'", EditText.class);
    View view;
    // One lookup serves both the toggleVisible field and its click handler. castView checks that
    // the view is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.toggle_visible, "field 'toggleVisible' and method 'toggleVisible'");
    target.toggleVisible = Utils.castView(view, R.id.toggle_visible, "field 'toggleVisible'", ImageView.class);
    toggleVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleVisible();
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
    view = Utils.findRequiredView(source, R.id.submit_password, "method 'submit'");
    submitPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // this.target is nulled right after the check, so this exception marks a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originPwd = null;
    target.newPwd = null;
    target.secondPwd = null;
    target.toggleVisible = null;

    // The anonymous listeners capture the activity, so they are detached to stop the views from
    // holding on to it after unbind.
    toggleVisibleView.setOnClickListener(null);
    toggleVisibleView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitPasswordView.setOnClickListener(null);
    submitPasswordView = null;
  }
}
