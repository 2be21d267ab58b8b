/*
 * Shows cabinet application records, one row each with creation time, address, post count and
 * added count. The adapter reads the caller's list as given. Each holder binds its own views when
 * constructed and writes one record's values in setData.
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

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.BoxApplicationRes;

import java.util.List;

/**
 * 柜子申领记录
 */
public class BoxApplicationAdapter extends RecyclerView.Adapter<BoxApplicationAdapter.ViewHolder>{

    private List<BoxApplicationRes> list;

    public BoxApplicationAdapter(List<BoxApplicationRes> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BoxApplicationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is no binding on the adapter itself; the holder's constructor binds the row's
        // views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_box_applicatiion, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BoxApplicationAdapter.ViewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        if(CollectionUtil.isNotEmpty(list)){
            return list.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.create_time)
        TextView tvCreateTime;

        @BindView(R.id.cabinet_address)
        TextView tvCabinetAddress;

        @BindView(R.id.post_count)
        TextView tvPostCount;

        @BindView(R.id.add_count)
        TextView tvAddCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(BoxApplicationRes boxApplicationRes){
            tvCreateTime.setText(boxApplicationRes.getCreateTime());
            tvCabinetAddress.setText(boxApplicationRes.getAddress());
            // String.valueOf turns the counts into text. A numeric value passed straight to
            // setText would pick the overload that reads it as a string resource id.
            tvPostCount.setText(String.valueOf(boxApplicationRes.getPostCount()));
            tvAddCount.setText(String.valueOf(boxApplicationRes.getAddCount()));
        }
    }
}
