/*
 * Lists companies as checkable rows and gathers the user's picks into a map from company id to
 * name, read through getSelectedCompanyMap. onBindViewHolder sets each tick from that map and from
 * expressIds, then wires two listeners: a tap on the row area flips the box, and the box's change
 * listener writes into the map. The holder finds the name view itself and leaves the box and area
 * to the ButterKnife binding.
 */
package com.miribex.courier.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.Company;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one row per company with a checkbox. Companies whose id is in expressIds start checked,
 * and their box ignores direct taps. Every company the user checks is recorded in selectedCompanyMap.
 */
public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.ViewHolder> {
    /**
     * Must be non-null, since getItemCount calls size on it directly; setCourierList only swaps
     * the reference, so rows change when the caller notifies the adapter.
     */
    private List<Company> courierList;
    /**
     * Ids whose rows are forced ticked and made non-clickable on every bind.
     */
    private List<Integer> expressIds;
    /**
     * Keyed by company id with the name as value, so a company appears at most once however often
     * it is ticked.
     */
    public Map<Integer,String> selectedCompanyMap = new HashMap<>();

    public void setCourierList(List<Company> courierList) {
        this.courierList = courierList;
    }

    public ExpressAdapter(List<Company> courierList, List<Integer> expressIds) {
        this.courierList = courierList;
        this.expressIds = expressIds;
    }

    public Map<Integer,String> getSelectedCompanyMap() {
        return selectedCompanyMap;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_company_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.courierName.setText(courierList.get(position).getName());
        holder.cbCheckBox.setVisibility(View.VISIBLE);
        // A reused row takes its tick from the selection, with the previous row's listener detached.
        holder.cbCheckBox.setOnCheckedChangeListener(null);
        holder.cbCheckBox.setChecked(selectedCompanyMap.containsKey(courierList.get(position).getId()));
        // A reused row may have been locked by the branch below for a previous company, so
        // clickability is restored before that check.
        holder.cbCheckBox.setClickable(true);
        if (expressIds.contains(courierList.get(position).getId())){
            // The change listener is still detached here, so a company ticked only because of
            // expressIds is not added to selectedCompanyMap.
            holder.cbCheckBox.setChecked(true);
            holder.cbCheckBox.setClickable(false);
        }
        // setChecked fires the change listener attached below, so toggling through the row area
        // updates the map just like a tap on the box.
        holder.llExpressArea.setOnClickListener(v -> {
            if (holder.cbCheckBox.isChecked()){
                holder.cbCheckBox.setChecked(false);
            }else {
                holder.cbCheckBox.setChecked(true);
            }
        });
        // The lambda uses the position of this bind to find the company whose entry it adds or
        // removes.
        holder.cbCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                selectedCompanyMap.put(courierList.get(position).getId(),courierList.get(position).getName());
            }else {
                // remove(key, value) drops the entry only while the stored name still equals this
                // company's name; for a map holding 5 to "A", unticking the row with id 5 and name
                // "A" removes it.
                selectedCompanyMap.remove(courierList.get(position).getId(),courierList.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return courierList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView courierName;
        @BindView(R.id.check_box)
        CheckBox cbCheckBox;
        @BindView(R.id.express_area)
        LinearLayout llExpressArea;


        /**
         * ButterKnife fills the box and area first; the name view is looked up separately by id.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            courierName = itemView.findViewById(R.id.express_name);
        }
    }
}
