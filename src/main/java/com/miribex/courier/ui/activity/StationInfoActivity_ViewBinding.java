/*
 * Connects StationInfoActivity's @BindView fields and @OnClick methods to the views of its layout,
 * and releases them again in unbind. The constructor looks up each required view in the source
 * view, writes it into the matching activity field, and attaches debounced click listeners that
 * call back, chooseExpress, confirmCharge and cancelCharge. The four clicked views are kept in
 * fields so that unbind can detach their listeners and clear every reference.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class StationInfoActivity_ViewBinding implements Unbinder {
  private StationInfoActivity target;

  /**
   * These fields hold the clicked views only so that unbind can remove their listeners.
   */
  private View view7f090088;

  private View view7f0900fd;

  private View view7f090115;

  private View view7f0900da;

  @UiThread
  public StationInfoActivity_ViewBinding(StationInfoActivity target) {
    // With only a target given, the activity's window decor view is searched, which contains the
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationInfoActivity_ViewBinding(final StationInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has the wrong type; the quoted text
    // names the field in that error. The popup views are assigned in the activity's
    // initWheelPicker instead.
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'tvStationName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'tvContact'", TextView.class);
    target.rlAddArea = Utils.findRequiredViewAsType(source, R.id.add_area, "field 'rlAddArea'", RelativeLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'clRoot'", ConstraintLayout.class);
    target.etCharge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'etCharge'", EditText.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.express_company, "field 'tvExpressCompany'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.apply_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090088 = view;
    // DebouncingOnClickListener wraps each handler and forwards the click through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_express, "method 'chooseExpress'");
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseExpress();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_charge, "method 'confirmCharge'");
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_charge, "method 'cancelCharge'");
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelCharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInfoActivity target = this.target;
    // A second unbind call finds target already null and throws, so the bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStationName = null;
    target.tvAddress = null;
    target.tvContact = null;
    target.rlAddArea = null;
    target.clRoot = null;
    target.etCharge = null;
    target.tvExpressCompany = null;
    target.recyclerView = null;

    // Detaching the listeners removes their references to the activity, and nulling the fields
    // releases the views.
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
  }
}
