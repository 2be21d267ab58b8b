/*
 * Shows the barcodes found in one scan as a vertical list so the user can choose one. The dialog
 * hands the list and the BillCodePickedListener to BillCodeListAdapter, which reports the pick.
 * The dialog itself has no buttons and cannot be cancelled by back or outside touch. Its window
 * background is transparent, so only the layout's own shapes are visible.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.miribex.courier.R;
import com.miribex.courier.listener.BillCodePickedListener;
import com.miribex.courier.ui.adapter.BillCodeListAdapter;

import java.util.List;
import java.util.Objects;

public class CheckBillCodeDialog extends Dialog {

    @BindView(R.id.rv_bill_code_list)
    RecyclerView rvBillCodeList;

    private BillCodeListAdapter billCodeListAdapter;
    /**
     * Used to build the layout manager and the adapter once the dialog is created.
     */
    private Context context;
    /**
     * The same list reference goes to the adapter; it is not copied here.
     */
    private List<Barcode> barcodeList;

    /**
     * Passed through to the adapter, which is where a chosen barcode is reported.
     */
    private BillCodePickedListener billCodePickedListener;

    public CheckBillCodeDialog(@NonNull Context context, List<Barcode> barcodeList, BillCodePickedListener billCodePickedListener) {
        super(context);
        this.context = context;
        this.barcodeList = barcodeList;
        this.billCodePickedListener = billCodePickedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_bill_code);
        ButterKnife.bind(this);
        // Without back or outside-touch cancel, the user must choose from the list, or the
        // listener side must close the dialog.
        setCancelable(false);
        // A transparent background replaces the default dialog frame so the layout's own rounded
        // shape shows.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs after ButterKnife.bind, because it uses the bound RecyclerView.
        initBillCodeListRecyclerView();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initBillCodeListRecyclerView() {
        // Vertical is the default for LinearLayoutManager, so setting it here only makes the
        // orientation explicit.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBillCodeList.setLayoutManager(layoutManager);
        // Adapter rows come straight from barcodeList; an empty list gives an empty list view.
        billCodeListAdapter = new BillCodeListAdapter(context,barcodeList,billCodePickedListener);
        rvBillCodeList.setAdapter(billCodeListAdapter);
    }

}
