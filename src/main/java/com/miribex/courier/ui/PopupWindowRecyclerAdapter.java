/*
 * Lists companies by name in a RecyclerView inside a bottom popup, marking the one whose name
 * matches selectedName in orange and the rest in deep grey. A click hands the Company to the
 * listener and leaves dismissing the popup to it. The list and selection are fixed at
 * construction.
 */
package com.miribex.courier.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.R;
import com.miribex.courier.databinding.AdapterPopupWindowBinding;
import com.miribex.courier.dto.http.response.Company;
import com.miribex.courier.listener.PopupWindowRecyclerListener;

import java.util.List;

/**
 * 底部弹窗中的快递公司列表。名称与 selectedName 相同的一项高亮，点击某项把该公司交给 listener。
 */
public class PopupWindowRecyclerAdapter extends RecyclerView.Adapter<PopupWindowRecyclerAdapter.ViewHolder> {

    private final Context context;
    private final List<Company> list;
    private final String selectedName;
    private final PopupWindowRecyclerListener listener;

    public PopupWindowRecyclerAdapter(Context context, List<Company> list, String selectedName, PopupWindowRecyclerListener listener) {
        this.context = context;
        this.list = list;
        this.selectedName = selectedName;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while the colours in onBindViewHolder are resolved
        // from the context passed to the constructor.
        return new ViewHolder(AdapterPopupWindowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Company company = list.get(position);
        holder.binding.itemText.setText(company.getName());
        // The colour is set on every bind in both cases, so a recycled row never keeps the
        // highlight of an earlier company; a null name matches only a null selectedName.
        holder.binding.itemText.setTextColor(ContextCompat.getColor(context,
                CharSequenceUtil.equals(company.getName(), selectedName) ? R.color.orange : R.color.deep_grey));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(company);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called on it.
        return CollectionUtil.isNotEmpty(list) ? list.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterPopupWindowBinding binding;

        ViewHolder(AdapterPopupWindowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
