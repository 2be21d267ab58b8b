/*
 * Fills OCRActivity's view fields from a root view and attaches debounced click handlers, under
 * ButterKnife's Unbinder contract. Eleven fields are assigned: four EditTexts plus TextViews,
 * ImageViews, a GridLayout and a LinearLayout. Five views also forward taps to activity methods:
 * the express-name popup, clearing the bill number, clearing the mobile, the flash light and back.
 * Every lookup is required, so a missing id or a wrong view type throws during construction.
 * unbind reverses all of it exactly once, nulling the activity's fields and detaching the
 * listeners.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class OCRActivity_ViewBinding implements Unbinder {
  private OCRActivity target;

  /**
   * Only views that get a click listener are kept here, so that unbind can detach those listeners;
   * views stored only in activity fields need no copy.
   */
  private View expressNameView;

  private View clearBillNoView;

  private View clearMobileView;

  private View llFlashLightView;

  private View backView;

  public OCRActivity_ViewBinding(OCRActivity target) {
    // Searching from the decor view covers the whole window, so this constructor must run after
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public OCRActivity_ViewBinding(final OCRActivity target, View source) {
    this.target = target;

    View view;
    target.etBillCode = Utils.findRequiredViewAsType(source, R.id.package_num, "field 'etBillCode'", EditText.class);
    target.etHiddenBillCode = Utils.findRequiredViewAsType(source, R.id.hidden_package_num, "field 'etHiddenBillCode'", EditText.class);
    target.etReceiverMobile = Utils.findRequiredViewAsType(source, R.id.receiver_phone, "field 'etReceiverMobile'", EditText.class);
    target.etHiddenReceiverMobile = Utils.findRequiredViewAsType(source, R.id.hidden_receiver_phone, "field 'etHiddenReceiverMobile'", EditText.class);
    // A view that is both a field and a click target is found once, cast to the field's type and
    // then given the listener, all on the same instance; the description string names both uses so
    // any lookup error reports them.
    view = Utils.findRequiredView(source, R.id.express_name, "field 'tvExpressName' and method 'showPopupWindow'");
    target.tvExpressName = Utils.castView(view, R.id.express_name, "field 'tvExpressName'", TextView.class);
    expressNameView = view;
    // The debouncing listener suppresses a repeated tap that lands before the previous one is
    // released, so a quick double tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopupWindow();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_bill_no, "field 'clearBillNo' and method 'clearBillNo'");
    target.clearBillNo = Utils.castView(view, R.id.clear_bill_no, "field 'clearBillNo'", ImageView.class);
    clearBillNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearBillNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_mobile, "field 'clearMobile' and method 'clearMobile'");
    target.clearMobile = Utils.castView(view, R.id.clear_mobile, "field 'clearMobile'", ImageView.class);
    clearMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearMobile();
      }
    });
    // These three views are typed and stored but get no listener, so unbind only nulls them.
    target.tvLoginDeviceNo = Utils.findRequiredViewAsType(source, R.id.login_device_no, "field 'tvLoginDeviceNo'", TextView.class);
    target.ivFlashLight = Utils.findRequiredViewAsType(source, R.id.iv_flash_light, "field 'ivFlashLight'", ImageView.class);
    target.glGridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'glGridLayout'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_flash_light, "field 'llFlashLight' and method 'onClickFlashLight'");
    target.llFlashLight = Utils.castView(view, R.id.ll_flash_light, "field 'llFlashLight'", LinearLayout.class);
    llFlashLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlashLight();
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
  public void unbind() {
    // The local copy keeps the activity reachable for the field clearing below even after
    // this.target is nulled, and that nulling is what makes a repeated call throw.
    OCRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBillCode = null;
    target.etHiddenBillCode = null;
    target.etReceiverMobile = null;
    target.etHiddenReceiverMobile = null;
    target.tvExpressName = null;
    target.clearBillNo = null;
    target.clearMobile = null;
    target.tvLoginDeviceNo = null;
    target.ivFlashLight = null;
    target.glGridLayout = null;
    target.llFlashLight = null;

    // Each listener is removed before its view is dropped, so the view stops holding the anonymous
    // listener and, through it, the activity.
    expressNameView.setOnClickListener(null);
    expressNameView = null;
    clearBillNoView.setOnClickListener(null);
    clearBillNoView = null;
    clearMobileView.setOnClickListener(null);
    clearMobileView = null;
    llFlashLightView.setOnClickListener(null);
    llFlashLightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
