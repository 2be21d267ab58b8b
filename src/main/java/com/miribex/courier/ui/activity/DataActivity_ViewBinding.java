/*
 * Fills the data screen's nine count and message text views into the activity's fields, then
 * attaches debounced listeners to three views that call back, packageInfo and pickPackageInfo. All
 * text fields are set before any listener exists. unbind clears the nine fields and the three
 * listeners, and a second call throws because the target reference is gone after the first.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class DataActivity_ViewBinding implements Unbinder {
  public DataActivity target;

  public View viewBack;

  public View viewPackageInfo;

  public View viewPickPackageInfo;

  public DataActivity_ViewBinding(final DataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing under source or is not a TextView, so all nine ids
    // must be present for construction to finish.
    target.tvTodayIn = Utils.findRequiredViewAsType(source, R.id.today_in, "field 'tvTodayIn'", TextView.class);
    target.tvTodayCost = Utils.findRequiredViewAsType(source, R.id.today_cost, "field 'tvTodayCost'", TextView.class);
    target.tvMessageError = Utils.findRequiredViewAsType(source, R.id.message_error, "field 'tvMessageError'", TextView.class);
    target.tvTodayImport = Utils.findRequiredViewAsType(source, R.id.today_import, "field 'tvTodayImport'", TextView.class);
    target.tvPackageNotSign = Utils.findRequiredViewAsType(source, R.id.package_not_sign, "field 'tvPackageNotSign'", TextView.class);
    target.tvPackageOverTime = Utils.findRequiredViewAsType(source, R.id.package_over_time, "field 'tvPackageOverTime'", TextView.class);
    target.tvPackageNotPush = Utils.findRequiredViewAsType(source, R.id.package_not_push, "field 'tvPackageNotPush'", TextView.class);
    target.tvPackageIsPush = Utils.findRequiredViewAsType(source, R.id.package_is_push, "field 'tvPackageIsPush'", TextView.class);
    target.tvPackageReject = Utils.findRequiredViewAsType(source, R.id.package_reject, "field 'tvPackageReject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // packageInfo and pickPackageInfo have no target field; the binding keeps these views itself
    // only to detach their listeners later.
    view = Utils.findRequiredView(source, R.id.package_info, "method 'packageInfo'");
    viewPackageInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.packageInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_package_info, "method 'pickPackageInfo'");
    viewPickPackageInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickPackageInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // Taking a local copy before nulling this.target lets the rest of the method still reach the
    // activity's fields.
    DataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the text views drops the activity's references to the view tree once binding ends.
    target.tvTodayIn = null;
    target.tvTodayCost = null;
    target.tvMessageError = null;
    target.tvTodayImport = null;
    target.tvPackageNotSign = null;
    target.tvPackageOverTime = null;
    target.tvPackageNotPush = null;
    target.tvPackageIsPush = null;
    target.tvPackageReject = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPackageInfo.setOnClickListener(null);
    viewPackageInfo = null;
    viewPickPackageInfo.setOnClickListener(null);
    viewPickPackageInfo = null;
  }
}
