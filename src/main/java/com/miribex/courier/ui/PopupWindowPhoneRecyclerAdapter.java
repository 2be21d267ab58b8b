/*
 * Binds receivers to the rows of a RecyclerView in a bottom popup: each row shows the name and
 * mobile, and a click hands that ReceiverVo to the listener, which decides what follows; the
 * adapter itself never dismisses the popup.
 */
package com.miribex.courier.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.databinding.AdapterPopupWindowPhoneBinding;
import com.miribex.courier.dto.http.response.ReceiverVo;
import com.miribex.courier.listener.PopupWindowPhoneRecyclerListener;

import java.util.List;

/**
 * 底部弹窗中的收件人列表（姓名、手机号），点击某项把该收件人交给 listener。
 */
public class PopupWindowPhoneRecyclerAdapter extends RecyclerView.Adapter<PopupWindowPhoneRecyclerAdapter.ViewHolder> {

    private final Context context;
    private final List<ReceiverVo> list;
    private final PopupWindowPhoneRecyclerListener listener;

    public PopupWindowPhoneRecyclerAdapter(Context context, List<ReceiverVo> list, PopupWindowPhoneRecyclerListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view holder keeps its binding, so binding a row reaches the name, phone and root
        // views without lookups.
        return new ViewHolder(AdapterPopupWindowPhoneBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list is read at bind time, so it must not shrink without notifying the adapter.
        ReceiverVo receiver = list.get(position);
        holder.binding.name.setText(receiver.getName());
        holder.binding.phone.setText(receiver.getMobile());
        // Set on every bind so a recycled holder reports the receiver now at its position, not the
        // one it showed before.
        holder.binding.rootView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(receiver);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or an empty list both give zero rows.
        return CollectionUtil.isNotEmpty(list) ? list.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterPopupWindowPhoneBinding binding;

        ViewHolder(AdapterPopupWindowPhoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
