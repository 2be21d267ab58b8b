/*
 * Shows dictionary labels as a single-choice grid: tapping an item stores its position and rebinds
 * every row, so only that item is drawn with the highlight colors and background. Callers supply
 * the list with setMData and read the choice as a position with getSelectedPosition. The list and
 * the chosen index are separate state, tied together only by position.
 */
package com.miribex.courier.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollectionUtil;

import com.google.android.material.color.MaterialColors;
import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.DictData;

import java.util.List;

public class GridDeliveryAdapter extends RecyclerView.Adapter<GridDeliveryAdapter.InnerHolder> {
    private List<DictData> mData;

    /**
     * Only swaps the list; selectedPosition is kept, so after a swap it indexes the new list.
     */
    public void setMData(List<DictData> mData) {
        this.mData = mData;
    }

    //声明一个变量，用于设置点击项的位置（选中）
    private int selectedPosition = -1;

    /**
     * Returns -1 until an item is tapped, otherwise an index into the current mData.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }


    public GridDeliveryAdapter() {

    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_grid_situation, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.setData(mData.get(position));
        // notifyDataSetChanged rebinds all rows, which also clears the highlight on the item
        // chosen before; tapping item 2 after item 0 repaints both.
        holder.tvSituationItem.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
        });
        // Both branches set color and background, so a reused view never keeps the look of the
        // item it showed before.
        if (position == selectedPosition){
            holder.tvSituationItem.setTextColor(MaterialColors.getColor(holder.tvSituationItem, R.attr.colorOnPrimary));
            holder.tvSituationItem.setBackgroundResource(R.drawable.bg_primary_10r);
        }else {
            holder.tvSituationItem.setTextColor(MaterialColors.getColor(holder.tvSituationItem, R.attr.textColorPrimaryDim));
            holder.tvSituationItem.setBackgroundResource(R.drawable.border_tertiary_1d_10r);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 items, so the grid can exist before setMData is called.
        if (CollectionUtil.isNotEmpty(mData)) {
            return mData.size();
        } else {
            return 0;
        }
    }

    public class InnerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.situation_item)
        TextView tvSituationItem;

        public InnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the entry's dict label as the item text.
         */
        public void setData(DictData dictData) {
            tvSituationItem.setText(dictData.getDictLabel());
        }
    }
}
