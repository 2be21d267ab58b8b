/*
 * Lists receiver contacts (name, mobile and an optional remark) and lets the user select at most
 * one row, copying the choice into a ReceiverPhoneViewModel. A click on a row, wired in
 * onBindViewHolder, updates selectedPosition and the view model, then asks for both the old and
 * the new row to be rebound. InnerHolder.setData reads selectedPosition to paint the highlight, so
 * the field must change before the notify calls.
 */
package com.miribex.courier.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.R;
import com.miribex.courier.databinding.AdapterReceiverPhoneBinding;
import com.miribex.courier.dto.http.response.ReceiverVo;
import com.miribex.courier.ui.viewmodel.ReceiverPhoneViewModel;

import java.util.List;

public class ReceiverPhoneAdapter extends RecyclerView.Adapter<ReceiverPhoneAdapter.InnerHolder> {

    private List<ReceiverVo> receiverVoList;
    /**
     * Index of the highlighted row, or NO_POSITION when nothing is selected; it is shared between
     * the click listener and InnerHolder.setData.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private Context mContext;
    private ReceiverPhoneViewModel receiverPhoneViewModel;

    public ReceiverPhoneAdapter(Context context, List<ReceiverVo> receiverVos, ReceiverPhoneViewModel viewModel) {
        mContext = context;
        receiverVoList = receiverVos;
        receiverPhoneViewModel = viewModel;
    }

    @NonNull
    @Override
    public ReceiverPhoneAdapter.InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterReceiverPhoneBinding binding = AdapterReceiverPhoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InnerHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiverPhoneAdapter.InnerHolder holder, int position) {
        holder.setData(receiverVoList.get(position), position);
        holder.itemView.setOnClickListener(view -> {
            // Tapping the selected row clears it and sends -1 to the view model; tapping any other
            // row moves the selection. Example: row 2 is selected and row 5 is tapped, so
            // selectedPosition becomes 5, rows 2 and 5 rebind, row 2 turns transparent and row 5
            // turns light orange.
            int previousPosition = selectedPosition;
            if (previousPosition == position) {
                selectedPosition = RecyclerView.NO_POSITION; // 取消选中
                receiverPhoneViewModel.updateSelectedPosition(-1);
            } else {
                selectedPosition = position; // 设置选中项
                receiverPhoneViewModel.updateSelectedPosition(position);
            }
            notifyItemChanged(previousPosition); // 刷新之前选中的项和当前选中的项
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so the adapter can be created before any data
        // arrives.
        return CollectionUtil.isNotEmpty(receiverVoList) ? receiverVoList.size() : 0;
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        private final AdapterReceiverPhoneBinding binding;

        public InnerHolder(AdapterReceiverPhoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The remark starts hidden, and setData decides for each item whether to show it.
            binding.tvRemark.setVisibility(View.GONE);
        }

        public void setData(ReceiverVo receiverVo, int position) {
            binding.tvName.setText(receiverVo.getName());
            binding.tvPhone.setText(receiverVo.getMobile());
            // Only a null remark hides the line; an empty string still leaves an empty view
            // visible.
            if (receiverVo.getRemark() != null) {
                binding.tvRemark.setVisibility(View.VISIBLE);
                binding.tvRemark.setText(receiverVo.getRemark());
            } else {
                binding.tvRemark.setVisibility(View.GONE);
            }
            int bgColor = position == selectedPosition ? mContext.getResources().getColor(R.color.light_orange) : mContext.getResources().getColor(android.R.color.transparent);
            binding.rootView.setBackgroundColor(bgColor);
            // Every bind restarts a 300 ms fade-in on the whole row, including the rebinds that a
            // selection change triggers.
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
            animation.setDuration(300);
            itemView.startAnimation(animation);
        }

    }

}
