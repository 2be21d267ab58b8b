/*
 * Prompts the user to go to certification. Cancel just dismisses, while confirm starts
 * CertificationActivity from the stored Activity and then dismisses.
 */
package com.miribex.courier.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.ui.activity.CertificationActivity;

import java.util.Objects;

public class CertificationDialog extends Dialog {

    private static final String TAG = "CertificationDialog";

    /**
     * Used to start CertificationActivity, so the launch comes from an Activity rather than a bare
     * Context.
     */
    private Activity activity;

    public CertificationDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_certification);
        ButterKnife.bind(this);
        // requireNonNull throws if the dialog has no window, rather than skipping the rounded
        // background.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
    }

    @OnClick(R.id.cancel_certification)
    public void cancelCertification() {
        dismiss();
    }

    @OnClick(R.id.to_certification)
    public void confirmCertification() {
        // The intent is built against the stored Activity, not the Context passed to super.
        Intent intent = new Intent(activity, CertificationActivity.class);
        activity.startActivity(intent);
        // Dismissing after startActivity keeps the prompt from still being shown when the user
        // returns.
        dismiss();
    }

}
