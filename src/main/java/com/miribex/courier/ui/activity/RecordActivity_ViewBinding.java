/*
 * Binds `RecordActivity`'s record list, search box, status filters, company grid and drawer into
 * its fields, and routes clicks to its handler methods. The constructor must run after the layout
 * exists, because each lookup is required and throws when an id is absent or of the wrong type.
 * `unbind` reverses everything: it nulls the activity's fields, removes the listeners, and drops
 * the view references kept here, so the activity no longer holds views after teardown.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  /**
   * Click views are held here, apart from the activity's fields, only so `unbind` can remove their
   * listeners. Some of them, such as back and reset, have no matching field on the activity.
   */
  private View packageStatusAreaView;

  private View messageStatusAreaView;

  private View retentionStatusAreaView;

  private View backView;

  private View resetBtnView;

  private View confirmBtnView;

  private View filterAreaView;

  private View hideMoreView;

  public RecordActivity_ViewBinding(RecordActivity target) {
    // Defaults the search root to the window decor view, so lookups cover the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` fails with a message naming the field if the id is missing or the
    // view is not the given class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.record_scroll, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'tvNoData'", TextView.class);
    target.etSearchRecord = Utils.findRequiredViewAsType(source, R.id.search_record, "field 'etSearchRecord'", EditText.class);
    target.rlConditionArea = Utils.findRequiredViewAsType(source, R.id.condition_area, "field 'rlConditionArea'", RelativeLayout.class);
    // One lookup serves both the field and the click handler. `castView` then checks the view's
    // type before it is assigned to the field.
    view = Utils.findRequiredView(source, R.id.package_status_area, "field 'llPackageStatusArea' and method 'packageStatusPopWindow'");
    target.llPackageStatusArea = Utils.castView(view, R.id.package_status_area, "field 'llPackageStatusArea'", LinearLayout.class);
    packageStatusAreaView = view;
    // Opens the package status filter popup. The debounced listener keeps rapid double taps from
    // opening it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.packageStatusPopWindow();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_status_area, "field 'llMessageStatusArea' and method 'messageStatusPopWindow'");
    target.llMessageStatusArea = Utils.castView(view, R.id.message_status_area, "field 'llMessageStatusArea'", LinearLayout.class);
    messageStatusAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageStatusPopWindow();
      }
    });
    view = Utils.findRequiredView(source, R.id.retention_status_area, "field 'llRetentionStatusArea' and method 'retentionStatusPopWindow'");
    target.llRetentionStatusArea = Utils.castView(view, R.id.retention_status_area, "field 'llRetentionStatusArea'", LinearLayout.class);
    retentionStatusAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retentionStatusPopWindow();
      }
    });
    // The three status labels are plain fields with no listener, so they need no entry among the
    // held click views.
    target.tvPackageStatus = Utils.findRequiredViewAsType(source, R.id.package_status, "field 'tvPackageStatus'", TextView.class);
    target.tvMessageStatus = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'tvMessageStatus'", TextView.class);
    target.tvRetentionStatus = Utils.findRequiredViewAsType(source, R.id.retention_status, "field 'tvRetentionStatus'", TextView.class);
    target.tvSelectedCompany = Utils.findRequiredViewAsType(source, R.id.selected_company, "field 'tvSelectedCompany'", TextView.class);
    target.rlSelectArea = Utils.findRequiredViewAsType(source, R.id.select_area, "field 'rlSelectArea'", RelativeLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.rvExpressData = Utils.findRequiredViewAsType(source, R.id.rv_express_data, "field 'rvExpressData'", RecyclerView.class);
    target.glExpressCompany = Utils.findRequiredViewAsType(source, R.id.gl_express_company, "field 'glExpressCompany'", GridLayout.class);
    // The drawer is bound last among the fields. The filter, reset and confirm clicks below act on
    // views inside it.
    target.dlDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'dlDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'resetBtn'");
    resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'confirmBtn'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBtn();
      }
    });
    // The filter area calls `filtrate()`, while `confirmBtn` and `resetBtn` handle the buttons
    // bound just above.
    view = Utils.findRequiredView(source, R.id.filter_area, "method 'filtrate'");
    filterAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filtrate();
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_more, "method 'hideMore'");
    hideMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideMore();
      }
    });
  }

  /**
   * Order matters here: the target is captured into a local before the member is cleared, so its
   * fields can still be nulled afterwards.
   */
  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after teardown. Any field
    // added to the constructor needs a matching line here.
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.tvNoData = null;
    target.etSearchRecord = null;
    target.rlConditionArea = null;
    target.llPackageStatusArea = null;
    target.llMessageStatusArea = null;
    target.llRetentionStatusArea = null;
    target.tvPackageStatus = null;
    target.tvMessageStatus = null;
    target.tvRetentionStatus = null;
    target.tvSelectedCompany = null;
    target.rlSelectArea = null;
    target.llMore = null;
    target.rvExpressData = null;
    target.glExpressCompany = null;
    target.dlDrawerLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    packageStatusAreaView.setOnClickListener(null);
    packageStatusAreaView = null;
    messageStatusAreaView.setOnClickListener(null);
    messageStatusAreaView = null;
    retentionStatusAreaView.setOnClickListener(null);
    retentionStatusAreaView = null;
    backView.setOnClickListener(null);
    backView = null;
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    filterAreaView.setOnClickListener(null);
    filterAreaView = null;
    hideMoreView.setOnClickListener(null);
    hideMoreView = null;
  }
}
