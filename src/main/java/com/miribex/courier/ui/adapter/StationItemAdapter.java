/*
 * Lists a station's agreement entries, one row each, showing the company name, the formatted post
 * fee and an enabled or disabled label. Rows come from the list the adapter holds, which setList
 * can replace.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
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
import com.miribex.courier.dto.http.response.ExpressPersonnelStationVo;
import com.miribex.courier.enums.AgreementPartnershipStatusEnum;

import java.util.List;

public class StationItemAdapter  extends RecyclerView.Adapter<StationItemAdapter.InnerHolder>{

  private List<ExpressPersonnelStationVo.ExpressPersonnelAgreementVo> list;
  private Activity activity;

  public void setList(List<ExpressPersonnelStationVo.ExpressPersonnelAgreementVo> list) {
    // Only replaces the reference; rows are not redrawn until the caller notifies the adapter.
    this.list = list;
  }


  public StationItemAdapter(List<ExpressPersonnelStationVo.ExpressPersonnelAgreementVo> list, Activity activity) {
    this.list = list;
    this.activity = activity;
  }

  @NonNull
  @Override
  public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflatedView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.adapter_station_item, parent, false);
    return new InnerHolder(inflatedView);
  }

  @Override
  public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
    holder.setData(list.get(position));
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    if (CollectionUtil.isNotEmpty(list)){
      return list.size();
    }
    return 0;
  }

  public class InnerHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.express_name)
    TextView tvExpressName;
    @BindView(R.id.express_post)
    TextView tvExpressPost;
    @BindView(R.id.status)
    TextView tvStatus;

    public InnerHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }

    public void setData(ExpressPersonnelStationVo.ExpressPersonnelAgreementVo expressPersonnelAgreementVo) {
      tvExpressName.setText(expressPersonnelAgreementVo.getExpressCompany());
      // stripTrailingZeros drops trailing zeros from the fraction, and toPlainString keeps the
      // result out of exponent form. So 5.50 shows as 5.5, and 10.00, which stripTrailingZeros
      // turns into 1E+1, shows as 10.
      tvExpressPost.setText(activity.getString(R.string.delivery_charge,expressPersonnelAgreementVo.getPostFee().stripTrailingZeros().toPlainString()));
      // Only the AUDIT_SUCCEEDED code shows 启用; every other status shows 停用.
      tvStatus.setText(expressPersonnelAgreementVo.getStatus() == AgreementPartnershipStatusEnum.AUDIT_SUCCEEDED.getCode().intValue() ? "启用" : "停用");
    }
  }
}
