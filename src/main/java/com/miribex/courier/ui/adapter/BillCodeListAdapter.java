/*
 * Shows scanned barcodes as a list of tappable rows and reports the one that was tapped. The
 * adapter reads the caller's list directly. Each holder fills its row from the barcode at its
 * position, and a click hands that same Barcode object to the picked listener.
 */
package com.miribex.courier.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollectionUtil;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.miribex.courier.R;
import com.miribex.courier.listener.BillCodePickedListener;

import java.util.List;

public class BillCodeListAdapter extends RecyclerView.Adapter<BillCodeListAdapter.InnerHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list appear only after
     * the RecyclerView is told to refresh.
     */
    private List<Barcode> barcodeList;
    private Context mContext;
    private BillCodePickedListener billingCodePickedListener;

    public BillCodeListAdapter(Context context, List<Barcode> barcodeList, BillCodePickedListener billingCodePickedListener) {
        this.mContext = context;
        this.barcodeList = barcodeList;
        this.billingCodePickedListener = billingCodePickedListener;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bill_code_list, parent, false);
        ButterKnife.bind(this, view);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BillCodeListAdapter.InnerHolder holder, int position) {
        // The position comes from the RecyclerView and is below getItemCount, so get stays within
        // the list.
        holder.setData(barcodeList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder is never asked for an index.
        if (CollectionUtil.isNotEmpty(this.barcodeList)) {
            return this.barcodeList.size();
        }
        return 0;
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bill_code)
        TextView tvBillCode;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(Barcode barcode, Integer position) {
            tvBillCode.setText(barcode.getDisplayValue());
            // The listener is replaced on every bind, so a recycled row reports the barcode it
            // currently shows, not the one it showed when first created.
            itemView.setOnClickListener(view -> {
                // With no listener supplied, taps do nothing.
                if (billingCodePickedListener != null) {
                    billingCodePickedListener.handleBillCodePicked(barcode);
                }
            });
        }
    }
}
