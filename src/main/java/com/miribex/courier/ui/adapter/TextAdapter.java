/*
 * Lists barcode strings inside a dialog. Tapping one passes that barcode and the receiver mobile
 * to the listener, then closes the dialog. The listener, dialog and mobile are fixed at
 * construction and shared by every row.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.R;
import com.miribex.courier.listener.MultiplyBarCodeListener;
import com.miribex.courier.ui.dialog.MultiplyBarcodeDialog;

import java.util.List;

/**
 * 多条数据的条码展示
 */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.InnerHolder> {

  private List<String> list;
  private Activity activity;
  private String realReceiverMobile;
  private MultiplyBarCodeListener listener;
  private Dialog dialog;

  public TextAdapter(List<String> list, Activity activity, String realReceiverMobile,
      MultiplyBarCodeListener listener, Dialog dialog) {
    this.list = list;
    this.activity = activity;
    this.realReceiverMobile = realReceiverMobile;
    this.listener = listener;
    this.dialog = dialog;
  }

  @NonNull
  @Override
  public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflatedView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.adapter_text, parent, false);
    return new InnerHolder(inflatedView);
  }

  @Override
  public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
    holder.tvBarcodeInfo.setText(list.get(position));
    // The click listener is rebuilt on every bind and reads the list at the position captured at
    // that time.
    holder.tvBarcodeInfo.setOnClickListener(v -> {
      // 多个条码信息时、共用接口
      listener.onBarCodeItemClick(list.get(position),realReceiverMobile);
      // When the dialog is a MultiplyBarcodeDialog, its common-close flag is set before dismiss(),
      // so the flag is already in place when the dialog closes. Other Dialog types are dismissed
      // without it.
      if (dialog instanceof MultiplyBarcodeDialog){
        ((MultiplyBarcodeDialog) dialog).setCommonClose(true);
      }
      dialog.dismiss();
    });
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    if (CollectionUtil.isNotEmpty(list)){
      return list.size();
    }
    return 0;
  }

  public class InnerHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.barcode_info)
    TextView tvBarcodeInfo;

    public InnerHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
