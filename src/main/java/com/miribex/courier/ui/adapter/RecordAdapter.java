/*
 * Shows a list of order details as expandable rows, each with a link that reveals or hides an
 * extra information area. Each InnerHolder binds its views through ButterKnife in its constructor.
 * showMore, wired to the more_delivery_info click, swaps the area's visibility and the link's
 * label, using strings read from the supplied activity.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.OrderDetailResp;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.InnerHolder> {

    private static  final  String  TAG = "RecordAdapter";

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<OrderDetailResp.OrderDetail> mData;


    /**
     * Used only to read the show and hide label strings in showMore.
     */
    private Activity activity;


    public RecordAdapter(List<OrderDetailResp.OrderDetail> mData, Activity activity) {
        this.mData = mData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_record,viewGroup,false);
        ButterKnife.bind(this,itemView);
        return  new InnerHolder(itemView);
    }

    /**
     * Replaces the list reference without calling any notify method, so the rows on screen change
     * only after the caller notifies the adapter.
     */
    public void setData(List<OrderDetailResp.OrderDetail> list){
        this.mData = list;
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder innerHolder, final int position) {
        innerHolder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        if(mData != null){
            return mData.size();
        }else {
            return  0;
        }
    }


    public  class InnerHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.delivery_state)
        TextView deliveryState;

        @BindView(R.id.delivery_code)
        TextView deliveryCode;

        @BindView(R.id.cabinet_name)
        TextView cabinetName;

        @BindView(R.id.order_type)
        TextView orderType;

        @BindView(R.id.cabinet_box)
        TextView cabinetBox;

        @BindView(R.id.hidden_area)
        LinearLayout hiddenArea;

        @BindView(R.id.order_no)
        TextView tvOrderNo;

        @BindView(R.id.receiver_mobile)
        TextView tvReceiverMobile;

        @BindView(R.id.in_time)
        TextView tvInTime;

        @BindView(R.id.create_time)
        TextView tvCreateView;

        @BindView(R.id.more_delivery_info)
        TextView moreDeliveryInfo;

        @BindView(R.id.express_company_name)
        TextView expressCompanyName;

        @BindView(R.id.pickup_code)
        TextView pickUpCode;

        @BindView(R.id.station_name)
        TextView stationName;

        /**
         * The expanded state belongs to the holder, not to the order item, so it stays with the
         * row view when that view is recycled for another position.
         */
        private Boolean hiddenInfo = false;

        public InnerHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView and attaches the showMore click listener;
            // this must run before any of those fields is used.
            ButterKnife.bind(this,itemView);
        }

        public void setData(OrderDetailResp.OrderDetail orderDetail) {
        }


        @OnClick(R.id.more_delivery_info)
        public void showMore(){
            // Each tap flips the flag. A collapsed row expands and its label switches to the hide
            // text; an expanded row collapses and its label goes back to the show text.
            if(hiddenInfo){
                hiddenInfo = false;
                hiddenArea.setVisibility(View.GONE);
                moreDeliveryInfo.setText(activity.getText(R.string.show_more_info));
            }else {
                hiddenInfo = true;
                hiddenArea.setVisibility(View.VISIBLE);
                moreDeliveryInfo.setText(activity.getText(R.string.hide_more_info));
            }

        }
    }
}
