/*
 * Tells the user a package must be returned and opens the return screen. The message is shown in
 * onCreate, and the dialog cannot be cancelled. Confirming starts PackageRecycleActivity for the
 * given device number, then dismisses.
 */
package com.miribex.courier.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.ui.activity.PackageRecycleActivity;

import java.util.Objects;

public class RecyclePackageDialog extends Dialog {

    @BindView(R.id.recycle_info)
    TextView recycleInfo;

    private Activity activity;
    private String msg;
    private String deviceNo;

    public RecyclePackageDialog(Context context, Activity activity, String msg, String deviceNo) {
        super(context);
        this.activity = activity;
        this.msg = msg;
        this.deviceNo = deviceNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps do not close it, so confirm is the only way out.
        setCancelable(false);
        setContentView(R.layout.dialog_recycle_package);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        recycleInfo.setText(msg);
    }

    @OnClick(R.id.confirm_recycle_package)
    public void confirmRecyclePackage() {
        //退回包裹
        Intent intent = new Intent(activity, PackageRecycleActivity.class);
        // The receiving activity reads the device number under the key "deviceNo".
        intent.putExtra("deviceNo", deviceNo);
        // The separate activity argument is used here to start the next screen.
        activity.startActivity(intent);
        // Dismiss runs after startActivity, so the new screen is requested while the dialog is
        // still showing.
        dismiss();
    }
}
