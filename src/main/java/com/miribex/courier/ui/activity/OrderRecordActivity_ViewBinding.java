/*
 * Binds OrderRecordActivity's search box and list view, and routes debounced taps on cancel_query
 * and scan_info to cancelQuery and scanInfo, under ButterKnife's Unbinder contract. Every lookup
 * is required, so a missing id or a wrong view type throws during construction. unbind nulls the
 * two fields and detaches both listeners, and it throws if called a second time.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class OrderRecordActivity_ViewBinding implements Unbinder {
  private OrderRecordActivity target;

  private View cancelQueryView;

  private View scanInfoView;

  public OrderRecordActivity_ViewBinding(OrderRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRecordActivity_ViewBinding(final OrderRecordActivity target, View source) {
    this.target = target;

    View view;
    // onCreate uses searchRecord and recyclerView right after binding, so both must be assigned
    // here.
    target.searchRecord = Utils.findRequiredViewAsType(source, R.id.search_record, "field 'searchRecord'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.record_fragment, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_query, "method 'cancelQuery'");
    cancelQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelQuery();
      }
    });
    // scan_info and cancel_query are click targets only; the activity has no field for either
    // view.
    view = Utils.findRequiredView(source, R.id.scan_info, "method 'scanInfo'");
    scanInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanInfo();
      }
    });
  }

  @Override
  public void unbind() {
    OrderRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRecord = null;
    target.recyclerView = null;

    // Only the two click targets carry listeners, so only they are kept and detached here.
    cancelQueryView.setOnClickListener(null);
    cancelQueryView = null;
    scanInfoView.setOnClickListener(null);
    scanInfoView = null;
  }
}
