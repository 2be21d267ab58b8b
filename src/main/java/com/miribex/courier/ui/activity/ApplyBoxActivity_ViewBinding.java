/*
 * Binds ApplyBoxActivity. Two EditTexts and four box-count TextViews are written into the
 * activity's fields, and six clickable views get debounced listeners that call activity methods.
 * Each of the four box views is both a field and a click source, and all four route to boxNum with
 * the clicked view as the argument. unbind nulls the activity fields, detaches every listener and
 * refuses a second call.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * 申请盒子
 */

public class ApplyBoxActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here means unbind has already run.
     */
    public ApplyBoxActivity target;

    /**
     * The four box views are also held here, apart from the activity's tvBoxNum fields, so unbind
     * can still remove their listeners after those fields are cleared.
     */
    public View boxNum5View;
    public View boxNum10View;
    public View boxNum20View;
    public View boxNum40View;
    public View backView;
    public View submitView;

    public ApplyBoxActivity_ViewBinding(final ApplyBoxActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, makes these calls throw, so construction fails
        // on a layout that lacks them.
        target.etCabinetAddress = Utils.findRequiredViewAsType(source, R.id.cabinet_address, "field 'etCabinetAddress'", EditText.class);
        target.etPostCount = Utils.findRequiredViewAsType(source, R.id.post_count, "field 'etPostCount'", EditText.class);
        // The box view is looked up once as a plain View, then castView checks that it is a
        // TextView before storing it as tvBoxNum5; the same View gets the listener.
        view = Utils.findRequiredView(source, R.id.box_num_5, "field 'tvBoxNum5' and method 'boxNum'");
        target.tvBoxNum5 = Utils.castView(view, R.id.box_num_5, "field 'tvBoxNum5'", TextView.class);
        boxNum5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets one boxNum method serve all four box views, since each passes its
                // own view.
                target.boxNum(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.box_num_10, "field 'tvBoxNum10' and method 'boxNum'");
        target.tvBoxNum10 = Utils.castView(view, R.id.box_num_10, "field 'tvBoxNum10'", TextView.class);
        boxNum10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.boxNum(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.box_num_20, "field 'tvBoxNum20' and method 'boxNum'");
        target.tvBoxNum20 = Utils.castView(view, R.id.box_num_20, "field 'tvBoxNum20'", TextView.class);
        boxNum20View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.boxNum(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.box_num_40, "field 'tvBoxNum40' and method 'boxNum'");
        target.tvBoxNum40 = Utils.castView(view, R.id.box_num_40, "field 'tvBoxNum40'", TextView.class);
        boxNum40View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.boxNum(v);
            }
        });
        // back and submit are bound by method only, with no activity field.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target before clearing makes a repeated unbind fail the null check.
        ApplyBoxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCabinetAddress = null;
        target.etPostCount = null;
        target.tvBoxNum5 = null;
        target.tvBoxNum10 = null;
        target.tvBoxNum20 = null;
        target.tvBoxNum40 = null;

        // Detaching a listener releases the activity reference it captured from target.
        boxNum5View.setOnClickListener(null);
        boxNum5View = null;
        boxNum10View.setOnClickListener(null);
        boxNum10View = null;
        boxNum20View.setOnClickListener(null);
        boxNum20View = null;
        boxNum40View.setOnClickListener(null);
        boxNum40View = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
