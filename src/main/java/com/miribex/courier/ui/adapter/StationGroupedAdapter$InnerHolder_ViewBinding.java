/*
 * Looks up each view of a StationGroupedAdapter row by id and stores it in the matching field of
 * the row's holder. It also attaches debounced click listeners to the load-more and fold texts,
 * which call the holder's onLoadMoreTvClick and onFoldTvClick. The constructor does all of this
 * binding in one pass. unbind() reverses it by nulling every field and detaching both listeners,
 * and it may be called only once per instance.
 */
package com.miribex.courier.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class StationGroupedAdapter$InnerHolder_ViewBinding implements Unbinder {
  private StationGroupedAdapter.InnerHolder target;

  /**
   * Kept so that unbind() can detach the load-more click listener; the fold view below is kept for
   * the same reason.
   */
  private View view7f0904bc;

  private View view7f0904b4;

  @UiThread
  public StationGroupedAdapter$InnerHolder_ViewBinding(
      final StationGroupedAdapter.InnerHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error quoting the given description if source lacks the id or the
    // view has another type, so the layout must contain every one of these ids.
    target.llStationInfo = Utils.findRequiredViewAsType(source, R.id.ll_station_info, "field 'llStationInfo'", LinearLayout.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.ivIcFold = Utils.findRequiredViewAsType(source, R.id.iv_ic_fold, "field 'ivIcFold'", ImageView.class);
    target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
    target.tvPackageCountHint = Utils.findRequiredViewAsType(source, R.id.tv_package_count_hint, "field 'tvPackageCountHint'", TextView.class);
    target.rvPackageRecord = Utils.findRequiredViewAsType(source, R.id.rv_package_record, "field 'rvPackageRecord'", RecyclerView.class);
    // The same view both fills tvLoadMore and receives the click listener, so it is fetched once
    // and then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_load_more, "field 'tvLoadMore' and method 'onLoadMoreTvClick'");
    target.tvLoadMore = Utils.castView(view, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    view7f0904bc = view;
    // The debounced listener drops a second tap that arrives before it re-enables itself, so one
    // quick double tap causes one onLoadMoreTvClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreTvClick();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fold, "field 'tvFold' and method 'onFoldTvClick'");
    target.tvFold = Utils.castView(view, R.id.tv_fold, "field 'tvFold'", TextView.class);
    view7f0904b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFoldTvClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationGroupedAdapter.InnerHolder target = this.target;
    // The target is nulled right after this check, so a second unbind() call reaches the check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStationInfo = null;
    target.tvStationName = null;
    target.ivIcFold = null;
    target.tvStationAddress = null;
    target.tvPackageCountHint = null;
    target.rvPackageRecord = null;
    target.tvLoadMore = null;
    target.tvNoData = null;
    target.tvFold = null;

    // Removing the listeners drops the anonymous classes, which still reference the holder passed
    // to the constructor.
    view7f0904bc.setOnClickListener(null);
    view7f0904bc = null;
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
  }
}
