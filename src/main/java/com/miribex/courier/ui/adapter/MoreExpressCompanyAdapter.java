/*
 * Lists express companies in a RecyclerView and hands the tapped Company to an optional
 * OnItemClickListener. The list is held by reference, and setCourierList swaps it without
 * refreshing rows. Each holder plays a fade-in on its name view once, when the holder is created.
 */
package com.miribex.courier.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.Company;

import java.util.List;

public class MoreExpressCompanyAdapter extends RecyclerView.Adapter<MoreExpressCompanyAdapter.ViewHolder> {
    /**
     * Must be non-null, because getItemCount calls size on it directly.
     */
    private List<Company> courierList;

    public void setCourierList(List<Company> courierList) {
        this.courierList=courierList;
    }

    public MoreExpressCompanyAdapter(List<Company> courierList){
        this.courierList=courierList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_more_express_company_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // courierName and expressName are both found by R.id.express_name, so the text is set on
        // the same view that carries the click listener.
        holder.courierName.setText(courierList.get(position).getName());
        holder.expressName.setOnClickListener(v ->{
            // Taps do nothing until setOnItemClickListener has been called.
            if(listener!=null) {
                // position is the value captured at bind time.
                listener.onItemClick(courierList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return courierList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.express_name)
        TextView expressName;
        @BindView(R.id.express_area)
        LinearLayout llExpressArea;

        TextView courierName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            courierName = this.itemView.findViewById(R.id.express_name);
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.fade_in);
            // This runs in the constructor, so the animation plays only when a holder is first
            // made, not when it is rebound.
            courierName.startAnimation(animation);
        }
    }


    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(Company company);
    }

    /**
     * Null until set.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
