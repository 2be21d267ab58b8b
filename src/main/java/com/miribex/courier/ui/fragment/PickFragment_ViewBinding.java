/*
 * Binds PickFragment's scroll view, RecyclerView and no-data text from an inflated layout into the
 * fragment's fields, then clears them in unbind(). The constructor must run before those fields
 * are used, and after unbind() they are null again.
 */
package com.miribex.courier.ui.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class PickFragment_ViewBinding implements Unbinder {
    private PickFragment target;

    public PickFragment_ViewBinding(PickFragment target, View source) {
        this.target = target;

        target.boxScroll = Utils.findRequiredViewAsType(source, R.id.pick_scroll, "field 'boxScroll'", ScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pick_fragment, "field 'recyclerView'", RecyclerView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    }

    @Override
    public void unbind() {
        PickFragment target = this.target;
        // A second unbind() call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boxScroll = null;
        target.recyclerView = null;
        target.noData = null;
    }
}
