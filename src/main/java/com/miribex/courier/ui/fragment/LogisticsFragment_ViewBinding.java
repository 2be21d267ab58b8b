/*
 * Fills the four view fields of LogisticsFragment from its inflated root view, and clears them
 * again in unbind; no click listeners are attached. The constructor runs against each inflated
 * view. unbind may run only once and throws if called again.
 */
package com.miribex.courier.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class LogisticsFragment_ViewBinding implements Unbinder {
    private LogisticsFragment target;

    public LogisticsFragment_ViewBinding(LogisticsFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.logistics_scroll, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.logistics_fragment, "field 'recyclerView'", RecyclerView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
        target.etSearchRecord = Utils.findRequiredViewAsType(source, R.id.search_record, "field 'etSearchRecord'", EditText.class);
    }

    @Override
    public void unbind() {
        LogisticsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks this binding as used, so a repeated call throws before
        // touching the fragment.
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.noData = null;
        target.etSearchRecord = null;
    }
}
