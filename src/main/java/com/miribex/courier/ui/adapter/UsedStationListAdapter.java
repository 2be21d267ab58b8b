/*
 * Lists stations, each row showing a name and an address, and reports a tapped row to the listener
 * given at construction. The adapter keeps the caller's list reference as is, so the caller's
 * later edits appear once the caller notifies the adapter. Each bind sets the row text and
 * replaces the row's click listener with one tied to the current station.
 */
package com.miribex.courier.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.CourierStationOrderGroupVo;
import com.miribex.courier.listener.StationPickedListener;

import java.util.List;

public class UsedStationListAdapter extends RecyclerView.Adapter<UsedStationListAdapter.InnerHolder> {
    /**
     * 数据源
     */
    private List<CourierStationOrderGroupVo> mStationList;
    private Context mContext;
    private StationPickedListener mStationPickedListener;

    /**
     * The listener may be null, and taps are then ignored.
     */
    public UsedStationListAdapter(Context context, List<CourierStationOrderGroupVo> stationList, StationPickedListener stationPickedListener) {
        mContext = context;
        mStationList = stationList;
        mStationPickedListener = stationPickedListener;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_used_station_list, parent, false);
        ButterKnife.bind(this, v);
        return new InnerHolder(v);
    }

    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        holder.setData(mStationList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (CollectionUtil.isNotEmpty(mStationList)) {
            return mStationList.size();
        } else {
            return 0;
        }
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        /**
         * 驿站名称
         */
        @BindView(R.id.tv_station_name)
        TextView tvStationName;

        /**
         * 驿站地址
         */
        @BindView(R.id.tv_station_address)
        TextView tvStationAddress;

        public InnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click lambda captures this call's station. When a recycled holder is rebound, the
         * new listener replaces the old one, so a tap always reports the station the row now
         * shows.
         */
        public void setData(CourierStationOrderGroupVo courierStationOrderGroupVo, Integer position) {
            tvStationName.setText(courierStationOrderGroupVo.getStationName());
            tvStationAddress.setText(courierStationOrderGroupVo.getStationAddress());
            itemView.setOnClickListener((v) -> {
                // The null check runs at tap time, so a missing listener turns taps into no-ops.
                if (mStationPickedListener != null) {
                    mStationPickedListener.handleStationPicked(courierStationOrderGroupVo);
                }
            });
        }


    }
}
