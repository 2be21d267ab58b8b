/*
 * Finds the fragment's search field, clear button, swipe-refresh container, record list and
 * no-data text in a given view and stores them in the fragment's fields. The clear button also
 * gets a debounced listener calling onClearIvClick, and the search text view one calling
 * onSearchTvClick; that view is kept only here, not in the fragment. unbind nulls the fields,
 * removes both listeners and fails on a second call.
 */
package com.miribex.courier.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * Looks up the search field, clear and search buttons, the record list and its empty hint of the
 * fragment in the inflated layout, and clears them again in unbind.
 */
public class InquiryByBillOrPhonePackageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    private InquiryByBillOrPhonePackageFragment target;

    private View ivClearView;

    private View tvSearchView;

    /**
     * Only this constructor exists, so the caller must supply the inflated root view.
     */
    public InquiryByBillOrPhonePackageFragment_ViewBinding(final InquiryByBillOrPhonePackageFragment target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // Found once as a plain View, then cast for the field and kept in ivClearView for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClearIvClick'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearIvClick();
            }
        });
        // Only the click handler is bound for this view; the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onSearchTvClick'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchTvClick();
            }
        });
        target.srlPackageRecordScroll = Utils.findRequiredViewAsType(source, R.id.srl_package_record_scroll, "field 'srlPackageRecordScroll'", SwipeRefreshLayout.class);
        target.rvPackageRecord = Utils.findRequiredViewAsType(source, R.id.rv_package_record, "field 'rvPackageRecord'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    public void unbind() {
        InquiryByBillOrPhonePackageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind throws instead of running twice.
        this.target = null;

        target.etSearch = null;
        target.ivClear = null;
        target.srlPackageRecordScroll = null;
        target.rvPackageRecord = null;
        target.tvNoData = null;

        ivClearView.setOnClickListener(null);
        ivClearView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
