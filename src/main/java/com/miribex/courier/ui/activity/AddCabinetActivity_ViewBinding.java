/*
 * Binds AddCabinetActivity's five clickable views, each to a debounced listener that calls one
 * activity method, and undoes that in unbind. No view is stored in the activity, so unbind only
 * clears listeners and this object's fields. Calling it twice throws IllegalStateException.
 */
package com.miribex.courier.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * 添加柜子、盒子、申请柜子
 */
public class AddCabinetActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    public AddCabinetActivity target;

    /**
     * Stored so unbind can detach the listener from the same view.
     */
    public View backView;
    public View selfApplyView;
    public View addBoxView;
    public View addCabinetView;
    public View toJoinPageView;

    public AddCabinetActivity_ViewBinding(final AddCabinetActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source, which aborts construction.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.self_apply, "method 'selfApply'");
        selfApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selfApply();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_box, "method 'addBox'");
        addBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addBox();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_cabinet, "method 'addCabinet'");
        addCabinetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addCabinet();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_to_join_page, "method 'onToJoinPageLlClick'");
        toJoinPageView = view;
        // Like the others, this anonymous listener captures target, so the activity stays
        // reachable from this view until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToJoinPageLlClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling the field first makes a second unbind fail the
        // null check.
        AddCabinetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        backView.setOnClickListener(null);
        backView = null;
        selfApplyView.setOnClickListener(null);
        selfApplyView = null;
        addBoxView.setOnClickListener(null);
        addBoxView = null;
        addCabinetView.setOnClickListener(null);
        addCabinetView = null;
        toJoinPageView.setOnClickListener(null);
        toJoinPageView = null;
    }
}
