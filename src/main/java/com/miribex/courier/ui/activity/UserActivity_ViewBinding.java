/*
 * Wires a UserActivity to its layout: the constructor looks up five TextViews into the activity's
 * fields and attaches debounced click listeners to six views that call the activity's matching
 * handlers, and unbind clears those fields and listeners. The one-argument constructor searches
 * the window's decor view, so it must run after the activity's content view is set. unbind may be
 * called once; a second call throws.
 */
package com.miribex.courier.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miribex.courier.R;

public class UserActivity_ViewBinding implements Unbinder {
    private UserActivity target;

    /**
     * These views are kept only so unbind can detach their listeners; the activity never receives
     * them.
     */
    private View expressCompanyInfoView;
    private View identifyInfoView;
    private View passwordInfoView;
    private View delAccountView;
    private View backView;
    private View logoutView;

    /**
     * The whole window is the search root; if a required id is missing from it, the lookup throws
     * rather than leaving a null field.
     */
    public UserActivity_ViewBinding(UserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;


            target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
            target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
            target.authInfo = Utils.findRequiredViewAsType(source, R.id.auth_info, "field 'authInfo'", TextView.class);
            target.companyInfo = Utils.findRequiredViewAsType(source, R.id.company_info, "field 'companyInfo'", TextView.class);
            target.mobileInfo = Utils.findRequiredViewAsType(source, R.id.mobile_info, "field 'mobileInfo'", TextView.class);

            // Each click view is found by id, and the description string names the handler so a
            // missing view's error points at it. The debouncing listener drops rapid repeat taps
            // before they reach the handler.
            expressCompanyInfoView = Utils.findRequiredView(source, R.id.express_company_info, "method 'expressCompanyInfo'");
            expressCompanyInfoView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.expressCompanyInfo();
                }
            });


            identifyInfoView = Utils.findRequiredView(source, R.id.identify_info, "method 'identifyInfo'");
            identifyInfoView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.identifyInfo();
                }
            });


        // The remaining four click views follow the same pattern; each handler takes no arguments,
        // so the view passed to doClick is ignored.
        passwordInfoView = Utils.findRequiredView(source, R.id.password_info, "method 'retrievePwd'");
        passwordInfoView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.retrievePwd();
                }
            });


        delAccountView = Utils.findRequiredView(source, R.id.del_account, "method 'delAccount'");
        delAccountView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.delAccount();
                }
            });


        backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });


        logoutView = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
        logoutView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.logout();
                }
            });


    }

    @Override
    public void unbind() {
        UserActivity target = this.target;
        // Clearing target first makes a second unbind fail at once instead of touching an activity
        // that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        
            // Nulling the activity's fields and detaching the listeners lets the activity be
            // collected even if one of its views outlives it.
            target.userName = null;
            target.userPhone = null;
            target.authInfo = null;
            target.companyInfo = null;
            target.mobileInfo = null;

            
                expressCompanyInfoView.setOnClickListener(null);
                expressCompanyInfoView = null;
                identifyInfoView.setOnClickListener(null);
                identifyInfoView = null;
                passwordInfoView.setOnClickListener(null);
                passwordInfoView = null;
                delAccountView.setOnClickListener(null);
                delAccountView = null;
                backView.setOnClickListener(null);
                backView = null;
                logoutView.setOnClickListener(null);
                logoutView = null;

                
            }
}
