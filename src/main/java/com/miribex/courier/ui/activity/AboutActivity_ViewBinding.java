/*
 * Wires AboutActivity's views to it. The constructor looks up the version TextView and five
 * clickable views in the source layout. It stores the TextView in the activity and keeps each
 * clickable view here, with a listener that calls one activity method. unbind undoes this and may
 * run only once; a second call throws.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

/**
 * 关于我们
 */

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a repeat call is detected.
     */
    public AboutActivity target;

    /**
     * Kept only so unbind can remove the listener installed on it.
     */
    public View backView;
    public View checkVersionView;
    public View serviceInfoView;
    public View privacyInfoView;
    public View feedBackView;

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is missing from source or has the
     * wrong type, so a layout lacking any of these ids fails here.
     */
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'tvAppVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession. The listener
        // holds the final target parameter, so it keeps a reference to the activity until it is
        // removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.check_version, "method 'checkVersion'");
        checkVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkVersion();
            }
        });
        view = Utils.findRequiredView(source, R.id.service_info, "method 'serviceInfo'");
        serviceInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.serviceInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_info, "method 'privacyInfo'");
        privacyInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.privacyInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.feed_back, "method 'feedBack'");
        feedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedBack();
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied into a local before the field is nulled, so the activity's fields can
        // still be cleared below.
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAppVersion = null;

        // Removing each listener drops its reference to the activity, and the view field is then
        // nulled.
        backView.setOnClickListener(null);
        backView = null;
        checkVersionView.setOnClickListener(null);
        checkVersionView = null;
        serviceInfoView.setOnClickListener(null);
        serviceInfoView = null;
        privacyInfoView.setOnClickListener(null);
        privacyInfoView = null;
        feedBackView.setOnClickListener(null);
        feedBackView = null;
    }
}
