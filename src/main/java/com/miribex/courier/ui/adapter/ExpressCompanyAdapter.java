/*
 * Lists a courier's companies, labels the one whose express id equals belongId, and in delete mode
 * offers a checkbox on every other row. Ticked rows add their express id to selectedCompanyIds,
 * which callers read through getSelectedCompanyIds. setIsDel and setCourierList only store values,
 * so the rows show them after the adapter is next rebound. Row views come from the ButterKnife
 * binding plus one findViewById for the name.
 */
package com.miribex.courier.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.ExpressPersonnelPostCompanyBo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExpressCompanyAdapter extends RecyclerView.Adapter<ExpressCompanyAdapter.ViewHolder> {
    /**
     * Compared with Objects.equals, so null ids compare without throwing, and a null belongId
     * matches any row whose express id is null.
     */
    private Integer belongId;
    public List<ExpressPersonnelPostCompanyBo> courierList;
    /**
     * Must not be set to null through setIsDel: onBindViewHolder unboxes it in an if, which would
     * throw.
     */
    public Boolean isDel = false;
    public void setCourierList(List<ExpressPersonnelPostCompanyBo> courierList) {
        this.courierList = courierList;
    }
    public void setIsDel(Boolean isDel) {
        this.isDel = isDel;
    }
    /**
     * Holds the express ids of the ticked rows in the order they were ticked; only the change
     * listener in onBindViewHolder adds to or removes from it.
     */
    public List<Integer> selectedCompanyIds = new ArrayList<>();

    public ExpressCompanyAdapter(List<ExpressPersonnelPostCompanyBo> courierList, Integer belongId) {
        this.courierList = courierList;
        this.belongId = belongId;
    }

    public List<Integer> getSelectedCompanyIds() {
        return selectedCompanyIds;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_company_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.courierName.setText(courierList.get(position).getExpressName());
        // The label view is set in both branches, so a reused row never keeps another company's
        // label.
        if (Objects.equals(courierList.get(position).getExpressId(), belongId)) {
            holder.tvBelongExpressCompany.setVisibility(View.VISIBLE);
        } else {
            holder.tvBelongExpressCompany.setVisibility(View.GONE);
        }
        // In delete mode only rows other than belongId are made visible, so the own company never
        // gets a box from this code, even in a reused row. Outside delete mode every box is hidden.
        if (isDel) {
            if (!Objects.equals(courierList.get(position).getExpressId(), belongId)){
                holder.cbCheckBox.setVisibility(View.VISIBLE);
            } else {
                holder.cbCheckBox.setVisibility(View.GONE);
            }
        }else {
            holder.cbCheckBox.setVisibility(View.GONE);
        }
        // The tick comes from the selection, with the listener of the row shown before detached.
        // Checking adds this row's express id, and unchecking removes it again.
        holder.cbCheckBox.setOnCheckedChangeListener(null);
        // Reading the tick from the list keeps it right when a row is reused, for example after
        // scrolling a ticked company out of view and back.
        holder.cbCheckBox.setChecked(selectedCompanyIds.contains(courierList.get(position).getExpressId()));
        holder.cbCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedCompanyIds.add(courierList.get(position).getExpressId());
            } else {
                selectedCompanyIds.remove(courierList.get(position).getExpressId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so the adapter can be created before data arrives.
        if (CollectionUtil.isNotEmpty(courierList)){
            return courierList.size();
        }else {
            return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView courierName;
        @BindView(R.id.check_box)
        CheckBox cbCheckBox;
        @BindView(R.id.belong_express_company)
        TextView tvBelongExpressCompany;

        /**
         * ButterKnife fills the box and label; the name is looked up by id afterwards.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            courierName = itemView.findViewById(R.id.express_name);
        }
    }
}
