/*
 * Binds a UserFragment's layout. Five text views are looked up in the source view and stored on
 * the fragment. Seven clickable views each get a debounced listener that calls one fragment
 * method. Those clickable views are held in this object's own fields so unbind can later remove
 * their listeners. A second unbind call throws, because the target reference is cleared first.
 */
package com.miribex.courier.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class UserFragment_ViewBinding implements Unbinder {
  public UserFragment target;

  public View topBackground;

  public View myWalletButton;

  public View couponButton;

  public View dataCenterButton;

  public View systemSettingButton;

  public View aboutVersionButton;

  public View connectServiceButton;

  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    // The text views go straight onto the fragment so it can set their text. A missing ID or wrong
    // view type throws here, before any listener is attached.
    target.tvUserMoneyAmount = Utils.findRequiredViewAsType(source, R.id.user_money_amount, "field 'tvUserMoneyAmount'", TextView.class);
    target.tvCourierName = Utils.findRequiredViewAsType(source, R.id.courier_name, "field 'tvCourierName'", TextView.class);
    target.tvCourierMobile = Utils.findRequiredViewAsType(source, R.id.courier_mobile, "field 'tvCourierMobile'", TextView.class);
    target.serviceTel = Utils.findRequiredViewAsType(source, R.id.service_tel, "field 'serviceTel'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'tvAppVersion'", TextView.class);
    // One local variable is reused for every clickable view. Assigning it to a field right after
    // each lookup is what lets unbind reach that view later.
    View view;
    view = Utils.findRequiredView(source, R.id.top_background, "method 'personalInfo'");
    topBackground = view;
    // Taps that arrive before the main thread re-enables the debouncing listener are ignored, so a
    // quick double tap calls personalInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.personalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet, "method 'myWallet'");
    myWalletButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_list, "method 'coupon'");
    couponButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.coupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_center, "method 'dataCenter'");
    dataCenterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dataCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.system_setting, "method 'systemSetting'");
    systemSettingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.systemSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_version, "method 'aboutVersion'");
    aboutVersionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aboutVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_service, "method 'connectService'");
    connectServiceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.connectService();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled.
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserMoneyAmount = null;
    target.tvCourierName = null;
    target.tvCourierMobile = null;
    target.serviceTel = null;
    target.tvAppVersion = null;

    // Each listener still references the fragment captured at construction. Removing it stops
    // clicks on a retained view from reaching a fragment whose views were released.
    topBackground.setOnClickListener(null);
    topBackground = null;
    myWalletButton.setOnClickListener(null);
    myWalletButton = null;
    couponButton.setOnClickListener(null);
    couponButton = null;
    dataCenterButton.setOnClickListener(null);
    dataCenterButton = null;
    systemSettingButton.setOnClickListener(null);
    systemSettingButton = null;
    aboutVersionButton.setOnClickListener(null);
    aboutVersionButton = null;
    connectServiceButton.setOnClickListener(null);
    connectServiceButton = null;
  }
}
