/*
 * Lists several barcode strings in a vertical RecyclerView through a TextAdapter. The adapter
 * receives the list, the activity, the receiver mobile, the MultiplyBarCodeListener and this
 * dialog. Every dismiss, whatever triggers it, reports to the optional OnDialogDismissListener
 * whether the close was marked common through setCommonClose.
 */
package com.miribex.courier.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miribex.courier.R;
import com.miribex.courier.listener.MultiplyBarCodeListener;
import com.miribex.courier.ui.adapter.TextAdapter;

import java.util.List;
import java.util.Objects;

public class MultiplyBarcodeDialog extends Dialog {

    private Context context;
    private Activity activity;
    private TextAdapter adapter;
    private List<String> list;
    private String realReceiverMobile;
    private MultiplyBarCodeListener listener;
    /**
     * Defaults to false. dismiss reports whatever value is current, so call setCommonClose before
     * dismissing.
     */
    private boolean isCommonClose = false;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public MultiplyBarcodeDialog(@NonNull Context context, Activity activity, List<String> list, String realReceiverMobile, MultiplyBarCodeListener listener, OnDialogDismissListener dismissListener) {
        // Applies R.style.DialogStyle to this dialog's window.
        super(context, R.style.DialogStyle);
        this.context = context;
        this.activity = activity;
        this.list = list;
        this.realReceiverMobile = realReceiverMobile;
        this.listener = listener;
        this.dismissListener = dismissListener;
    }

    public void setCommonClose(boolean isCommonClose) {
        this.isCommonClose = isCommonClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_multiply_barcode);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        initAdapter();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDialogDismiss(isCommonClose);
        }
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The same list reference goes to the adapter, together with this dialog.
        adapter = new TextAdapter(list, activity, realReceiverMobile, listener, MultiplyBarcodeDialog.this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Optional; when null, dismiss only closes the dialog.
     */
    private OnDialogDismissListener dismissListener;

    /**
     * Receives the isCommonClose value that is current when dismiss runs.
     */
    public interface OnDialogDismissListener {
        void onDialogDismiss(boolean isCommonClose);
    }
}
