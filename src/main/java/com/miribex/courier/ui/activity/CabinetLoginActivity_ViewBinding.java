/*
 * Wires the cabinet login screen's views to its activity. The constructor stores two area views in
 * fields of the target and attaches debounced click listeners to four views, each calling the
 * matching target method. Each clickable view is also kept in a field of this binding so unbind
 * can later detach its listener. unbind works only after construction and only once: it clears the
 * target's two view fields and every listener, so the views no longer reference the activity.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class CabinetLoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound until unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  public CabinetLoginActivity target;

  public View viewDeliveryPackage;

  public View viewInPackage;

  public View viewLoginCabinet;

  public View viewBack;

  public CabinetLoginActivity_ViewBinding(final CabinetLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent under source or the view is not a
    // ConstraintLayout, and the quoted text names the field in that error.
    target.functionArea = Utils.findRequiredViewAsType(source, R.id.login_function_area, "field 'functionArea'", ConstraintLayout.class);
    target.successArea = Utils.findRequiredViewAsType(source, R.id.login_success_area, "field 'successArea'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.delivery_package, "method 'deliveryPackage'");
    viewDeliveryPackage = view;
    // DebouncingOnClickListener ignores further clicks, on this view or any other using it, until
    // the main thread has finished with the accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deliveryPackage();
      }
    });
    view = Utils.findRequiredView(source, R.id.in_package, "method 'inPackage'");
    viewInPackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inPackage();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_cabinet, "method 'loginCabinet'");
    viewLoginCabinet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginCabinet();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CabinetLoginActivity target = this.target;
    // Reading target into a local and nulling the field before clearing makes a repeated unbind
    // throw instead of calling methods on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionArea = null;
    target.successArea = null;

    viewDeliveryPackage.setOnClickListener(null);
    viewDeliveryPackage = null;
    viewInPackage.setOnClickListener(null);
    viewInPackage = null;
    viewLoginCabinet.setOnClickListener(null);
    viewLoginCabinet = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
