/*
 * Renders dictionary entries as a grid in which at most one item is highlighted. A tap records the
 * item's position in selectedPosition and triggers a full rebind; each bind then compares its
 * position with that value to pick selected or plain styling. setMData supplies the entries, and
 * getSelectedPosition reports the pick, -1 until the first tap.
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

public class GridSituationAdapter extends RecyclerView.Adapter<GridSituationAdapter.InnerHolder> {
    private List<DictData> mData;
    /**
     * Replaces only the list; the selected index stays, pointing at whatever item now sits at that
     * position.
     */
    public void setMData(List<DictData> mData) {
        this.mData = mData;
    }
    //声明一个变量，用于设置点击项的位置（选中）
    private int selectedPosition = -1;

    /**
     * -1 means no tap yet; any other value is a position in mData.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public GridSituationAdapter() {

    }

    @NonNull
    @Override
    public GridSituationAdapter.InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_grid_situation, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridSituationAdapter.InnerHolder holder, int position) {
        holder.setData(mData.get(position));
        // Rebinding every row on a tap lets the previously chosen item lose its highlight in the
        // same pass.
        holder.tvSituationItem.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
        });
        // Colors and background are set on both paths, so recycled views do not carry over a
        // highlight.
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
        // Null or empty data counts as zero items.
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
         * Puts the entry's dict label into the item's TextView.
         */
        public void setData(DictData dictData) {
            tvSituationItem.setText(dictData.getDictLabel());
        }
    }
}
