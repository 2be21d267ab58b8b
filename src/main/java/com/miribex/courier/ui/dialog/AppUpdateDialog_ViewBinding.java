/*
 * Connects AppUpdateDialog's fields and click methods to views in its layout. The constructor
 * stores five views in the dialog's fields. It gives cancel_update, confirm_update and
 * close_dialog debounced click listeners that call cancel_update, confirmUpdate and close_update.
 * Those three clicked views are kept so unbind can detach the listeners. unbind clears everything
 * once and throws if called again.
 */
package com.miribex.courier.ui.dialog;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class AppUpdateDialog_ViewBinding implements Unbinder {
  private AppUpdateDialog target;

  private View view7f0900e1;

  private View view7f090121;

  private View view7f090109;

  @UiThread
  public AppUpdateDialog_ViewBinding(AppUpdateDialog target) {
    // Searches from the window's decor view, so setContentView must already have run;
    // AppUpdateDialog binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppUpdateDialog_ViewBinding(final AppUpdateDialog target, View source) {
    this.target = target;

    View view;
    target.tvUpdateInfo = Utils.findRequiredViewAsType(source, R.id.update_info, "field 'tvUpdateInfo'", TextView.class);
    target.tvUpdateDetail = Utils.findRequiredViewAsType(source, R.id.update_detail, "field 'tvUpdateDetail'", TextView.class);
    // cancel_update is both a field and a click target, so a single lookup feeds castView and the
    // listener.
    view = Utils.findRequiredView(source, R.id.cancel_update, "field 'tvCancelUpdate' and method 'cancel_update'");
    target.tvCancelUpdate = Utils.castView(view, R.id.cancel_update, "field 'tvCancelUpdate'", TextView.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel_update();
      }
    });
    target.sUpdateSpace = Utils.findRequiredViewAsType(source, R.id.update_space, "field 'sUpdateSpace'", Space.class);
    view = Utils.findRequiredView(source, R.id.confirm_update, "field 'tvConfirmUpdate' and method 'confirmUpdate'");
    target.tvConfirmUpdate = Utils.castView(view, R.id.confirm_update, "field 'tvConfirmUpdate'", TextView.class);
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmUpdate();
      }
    });
    // close_dialog only needs a listener; no field holds it, so this kept reference is the only
    // one unbind can use.
    view = Utils.findRequiredView(source, R.id.close_dialog, "method 'close_update'");
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_update();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppUpdateDialog target = this.target;
    // Reads target into a local before nulling it, so the fields can still be cleared and a repeat
    // call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateInfo = null;
    target.tvUpdateDetail = null;
    target.tvCancelUpdate = null;
    target.sUpdateSpace = null;
    target.tvConfirmUpdate = null;

    // Detaching the listeners drops the views' references to the dialog, so it can be released
    // after unbinding.
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
  }
}
