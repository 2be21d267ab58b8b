/*
 * Asks whether to report a fault for an order and, if so, starts the report through a
 * ReportFaultViewModel scoped to the host activity. The constructor inflates the layout, gets the
 * ViewModel, resets its need-report flag to false and wires the buttons. Confirm sets the flag,
 * shows a loading dialog, calls cancelInterception with the order number and close flag, then
 * dismisses. The other button only dismisses.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.miribex.courier.R;
import com.miribex.courier.databinding.DialogReportFaultBinding;
import com.miribex.courier.ui.viewmodel.ReportFaultViewModel;
import com.miribex.courier.utils.GeneralUtils;

import java.util.Objects;

public class ReportFaultDialog extends Dialog {
    private DialogReportFaultBinding binding;
    private ReportFaultViewModel viewModel;
    private Context context;
    private String orderNo;
    private Integer isClose;
    private String deviceNo;
    private Integer cabinetNum;
    private Integer boxNum;

    public ReportFaultDialog(Context context, String orderNo, Integer isClose, String deviceNo, Integer cabinetNum, Integer boxNum) {
        super(context);
        this.context = context;
        this.orderNo = orderNo;
        this.isClose = isClose;
        this.deviceNo = deviceNo;
        this.cabinetNum = cabinetNum;
        this.boxNum = boxNum;
        binding = DialogReportFaultBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The context must be a FragmentActivity, or the cast throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) context;
        viewModel = new ViewModelProvider(activity).get(ReportFaultViewModel.class);
        // Each new dialog resets the flag, so a choice left from an earlier dialog does not carry
        // over.
        viewModel.setNeedReport(false);
        initClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
    }

    private void initClick() {
        binding.confirmReport.setOnClickListener(v -> {
            // The flag is set before cancelInterception, so it already reads true when the call's
            // results arrive.
            viewModel.setNeedReport(true);
            GeneralUtils.showLoadingDialog(context, "上报中...");
            viewModel.cancelInterception(orderNo, isClose);
            // The loading dialog is shown on the context and stays after this dialog is dismissed.
            dismiss();
        });
        binding.notReport.setOnClickListener(v -> {
            dismiss();
        });
    }

}
