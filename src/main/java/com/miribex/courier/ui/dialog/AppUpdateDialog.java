/*
 * Shows a non-cancelable app update prompt. onCreate inflates dialog_app_update and binds the
 * annotated views. It then renders the release notes and the version headline as HTML. When
 * ifForce is 1 it hides the cancel button and its spacer, and when type is not 1 it relabels the
 * confirm button. Every click calls into listener. Cancel and a non-forced close also record
 * versionCode as ignored in VolatileDataUtil before dismissing. A forced close only calls
 * listener.closeOutSide and leaves the dialog open.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.listener.AppUpdateListener;
import com.miribex.courier.utils.VolatileDataUtil;

import java.util.Objects;

public class AppUpdateDialog extends Dialog {
    @BindView(R.id.update_info)
    TextView tvUpdateInfo;
    @BindView(R.id.update_detail)
    TextView tvUpdateDetail;
    @BindView(R.id.cancel_update)
    TextView tvCancelUpdate;
    @BindView(R.id.update_space)
    Space sUpdateSpace;
    @BindView(R.id.confirm_update)
    TextView tvConfirmUpdate;

    private Context context;
    private String versionCode;
    private String msg;
    private AppUpdateListener listener;

    private Integer ifForce;
    private Integer type;

    public AppUpdateDialog(Context context, String versionCode, String msg, Integer type, Integer ifForce, AppUpdateListener listener) {
        super(context);
        this.context = context;
        this.versionCode = versionCode;
        this.msg = msg;
        this.listener = listener;
        this.ifForce = ifForce;
        this.type = type;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update);
        ButterKnife.bind(this);
        // A color of 0 is fully transparent, so only the layout's own background shows around the
        // content.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0));

        setCancelable(false);

        // msg is parsed as HTML, so its markup is rendered rather than shown as text.
        tvUpdateDetail.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT));
        tvUpdateInfo.setText(Html.fromHtml(context.getString(R.string.find_new_version,versionCode)));

        // type and ifForce must be non-null: comparing an Integer with == 1 unboxes it and throws
        // NullPointerException on null.
        if (type == 1) {
            if (ifForce == 1) {
                tvCancelUpdate.setVisibility(View.GONE);
                sUpdateSpace.setVisibility(View.GONE);
            }
        } else {
            if (ifForce == 1) {
                tvCancelUpdate.setVisibility(View.GONE);
                sUpdateSpace.setVisibility(View.GONE);
            }
            tvConfirmUpdate.setText("去下载");
        }

    }

    @OnClick(R.id.confirm_update)
    public void confirmUpdate() {
        // The listener runs before dismiss, while the dialog is still showing.
        listener.confirmUpdate();
        dismiss();
    }

    @OnClick(R.id.cancel_update)
    public void cancel_update() {
        listener.cancelUpdate();
        // Stores the offered version as ignored and marks the app as current, so the prompt is
        // treated as answered for this version.
        VolatileDataUtil.setIgnoreVersion(versionCode);
        VolatileDataUtil.setLatestVersion(true);
        dismiss();
    }

    @OnClick(R.id.close_dialog)
    public void close_update() {
        // In forced mode the close control does not dismiss; what happens next is left to
        // listener.closeOutSide.
        if (ifForce == 1) {
            listener.closeOutSide();
        } else {
            VolatileDataUtil.setLatestVersion(true);
            VolatileDataUtil.setIgnoreVersion(versionCode);
            dismiss();
        }
    }
}
