/*
 * Connects a MainFragment to the views of its inflated layout: five views are looked up and stored
 * straight into the fragment's fields, and nineteen more get click listeners that call a matching
 * no-argument method on the fragment. Each clickable view is also kept in a field of its own so
 * that unbind can later detach its listener. The constructor must run once, on the UI thread,
 * after the layout exists. unbind then clears the fragment's fields and every listener, and may be
 * called only once per instance.
 */
package com.miribex.courier.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from binding until unbinding; null marks an instance that has already been
   * unbound.
   */
  private MainFragment target;

  /**
   * Each view field below holds one view that was given a click listener. These fields exist only
   * so that unbind can remove those listeners and drop the view references.
   */
  private View view7f08018a;

  private View view7f080193;

  private View view7f080191;

  private View view7f080195;

  private View view7f080190;

  private View view7f0801b1;

  private View view7f0800d7;

  private View view7f0800d4;

  private View view7f08018b;

  private View view7f0800d2;

  private View view7f0800d6;

  private View view7f0800d5;

  private View view7f0800cc;

  private View view7f0800d3;

  private View view7f0800d1;

  private View view7f0800d0;

  private View view7f0800ce;

  private View view7f0800cf;

  private View view7f0800cd;

  /**
   * Looks up every view in source, the fragment's inflated root. If an id is absent from the
   * layout, or a view has the wrong class, the ButterKnife lookup throws. The quoted text, such as
   * field 'tvTodayDelivery', names the member in the error, so a layout that loses one of these
   * ids fails here at bind time rather than later with a null field.
   */
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: the view is looked up, stored in its
    // field, then given its listener.
    View view;
    // Plain field bindings come first. These five views have no listeners, so they need no view
    // field of their own.
    target.tvTodayDelivery = Utils.findRequiredViewAsType(source, R.id.today_delivery, "field 'tvTodayDelivery'", TextView.class);
    target.tvMessageError = Utils.findRequiredViewAsType(source, R.id.message_error, "field 'tvMessageError'", TextView.class);
    target.tvWaitPackage = Utils.findRequiredViewAsType(source, R.id.wait_package, "field 'tvWaitPackage'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.pick_package, "field 'linearLayout'", LinearLayout.class);
    // The red dot is kept as a plain View, so no cast or type check is made.
    target.vRedDot = Utils.findRequiredView(source, R.id.red_dot, "field 'vRedDot'");
    view = Utils.findRequiredView(source, R.id.tv_to_package_inquiry, "method 'onToPackageInquiryTvClick'");
    view7f0801b1 = view;
    // DebouncingOnClickListener drops a further click that arrives before its re-enable step,
    // posted to the main thread, has run, so a fast double tap calls the fragment method once. The
    // anonymous listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToPackageInquiryTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.today_delivery_area, "method 'todayDeliveryArea'");
    view7f08018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.todayDeliveryArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_error_area, "method 'messageErrorArea'");
    view7f080193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageErrorArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_package_area, "method 'waitPackageArea'");
    view7f080195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waitPackageArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_img, "method 'messageImg'");
    view7f080191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_info, "method 'scan'");
    view7f080190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery_package, "method 'deliveryPackage'");
    view7f0800d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliveryPackage();
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_fragment, "method 'emptyFragment'");
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_package_inquiry, "method 'onPackageInquiryLlClick'");
    view7f08018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPackageInquiryLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.record_fragment, "method 'recordFragment'");
    view7f0800d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.logistics_record, "method 'messageFragment'");
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.station_fragment, "method 'stationFragment'");
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stationFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_fragment, "method 'pickFragment'");
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.intercept_fragment, "method 'interceptFragment'");
    view7f0800ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interceptFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode_fragment, "method 'qrcodeFragment'");
    view7f0800d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrcodeFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_fragment, "method 'numberFragment'");
    view7f0800d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.numberFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.combo_fragment, "method 'comboFragment'");
    view7f0800cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comboFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cabinet_fragment, "method 'addCabinet'");
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCabinet();
      }
    });
    view = Utils.findRequiredView(source, R.id.join_fragment, "method 'join'");
    view7f0800cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join();
      }
    });
  }

  /**
   * Releases the fragment and the listeners. A second call throws IllegalStateException, because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call hits the check above even if a later step throws.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance itself lives on.
    target.tvTodayDelivery = null;
    target.tvMessageError = null;
    target.tvWaitPackage = null;
    target.linearLayout = null;
    target.vRedDot = null;

    // Each listener holds the fragment through its captured target, so removing it breaks the link
    // from view to fragment. The field is then nulled to release the view itself.
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f08018a.setOnClickListener(null);
    view7f08018a = null;
    view7f080193.setOnClickListener(null);
    view7f080193 = null;
    view7f080195.setOnClickListener(null);
    view7f080195 = null;
    view7f080191.setOnClickListener(null);
    view7f080191 = null;
    view7f080190.setOnClickListener(null);
    view7f080190 = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f08018b.setOnClickListener(null);
    view7f08018b = null;
    view7f0800d4.setOnClickListener(null);
    view7f0800d4 = null;
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f0800ce.setOnClickListener(null);
    view7f0800ce = null;
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
    view7f0800cc.setOnClickListener(null);
    view7f0800cc = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
  }
}
