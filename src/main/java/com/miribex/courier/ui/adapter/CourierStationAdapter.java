/*
 * Lists courier stations in a RecyclerView. Each row shows a station name and address and holds a
 * nested vertical list of that station's agreements through StationItemAdapter. The nested list
 * starts collapsed on every bind and is toggled by tapping the show-status text. Tapping the row
 * root opens StationInfoActivity with the station id, name and address as extras. Data arrives
 * through setList, which does not notify the adapter itself.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.ExpressPersonnelStationVo;
import com.miribex.courier.ui.activity.StationInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class CourierStationAdapter extends RecyclerView.Adapter<CourierStationAdapter.InnerHolder> {


    private List<ExpressPersonnelStationVo> list;
    private Activity activity;
    private Context context;

    /**
     * Replaces the list reference only. The caller must notify the adapter for rows to refresh.
     */
    public void setList(List<ExpressPersonnelStationVo> list) {
        this.list = list;
    }

    public CourierStationAdapter(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_courier_station, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        // Hands this station's agreements to the holder's own StationItemAdapter, which is
        // refreshed in full on every bind.
        holder.setData(list.get(position).getExpressPersonnelAgreementVoList());
        holder.tvStationAddress.setText(list.get(position).getAddress());
        holder.tvStationName.setText(list.get(position).getStationName());
        // Holders are recycled, so the expanded state is reset on every bind. Without this, a
        // station could appear expanded because the holder's previous station was.
        holder.isShow = false;
        holder.recyclerView.setVisibility(View.GONE);
        holder.tvLine.setVisibility(View.GONE);
        // Same label the toggle below sets when it hides the nested list.
        holder.tvShowStatus.setText("\u5c55\u5f00");
        // Extras are read when the tap happens, from the item at the position captured at bind
        // time.
        holder.clRoot.setOnClickListener(view -> {
            Intent intent = new Intent(activity, StationInfoActivity.class);
            intent.putExtra("stationId", list.get(position).getStationId());
            intent.putExtra("stationName", list.get(position).getStationName());
            intent.putExtra("address", list.get(position).getAddress());
            activity.startActivity(intent);
        });
        holder.tvShowStatus.setOnClickListener(view -> {
            if (holder.isShow) {
                holder.recyclerView.setVisibility(View.GONE);
                holder.tvLine.setVisibility(View.GONE);
                holder.tvShowStatus.setText("\u5c55\u5f00");
            } else {
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.tvLine.setVisibility(View.VISIBLE);
                holder.tvShowStatus.setText("\u6536\u8d77");
            }
            // Flipped after the views change. A tap on a collapsed row shows the list and sets
            // isShow to true, and the next tap hides it again.
            holder.isShow = !holder.isShow;
        });
    }

    @Override
    public int getItemCount() {
        if (CollectionUtil.isNotEmpty(list)) {
            return list.size();
        }
        return 0;
    }


    public class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        ConstraintLayout clRoot;

        @BindView(R.id.station_name)
        TextView tvStationName;

        @BindView(R.id.station_address)
        TextView tvStationAddress;

        @BindView(R.id.express_recycler_view)
        RecyclerView recyclerView;

        @BindView(R.id.show_status)
        TextView tvShowStatus;

        @BindView(R.id.line)
        TextView tvLine;

        /**
         * Expanded state of this holder's nested list. It is reset to false by every bind.
         */
        private Boolean isShow = false;

        /**
         * Starts as an empty list for StationItemAdapter. setData later swaps in each station's
         * list through setList.
         */
        private List<ExpressPersonnelStationVo.ExpressPersonnelAgreementVo> list;
        private StationItemAdapter adapter;

        /**
         * Builds the nested list's layout manager and adapter once per holder, using the outer
         * adapter's activity and context, so binds only swap data.
         */
        public InnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            list = new ArrayList<>();
            adapter = new StationItemAdapter(list, activity);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

        /**
         * Uses notifyDataSetChanged because the whole nested list is replaced, not edited item by
         * item.
         */
        public void setData(List<ExpressPersonnelStationVo.ExpressPersonnelAgreementVo> list) {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }
}
