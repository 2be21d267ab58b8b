/*
 * Shows a parcel's bill code, receiver mobile and delivery time from an ExpressInfoViewModel and
 * lets the user ask that view model to open a cabinet box. The view model is taken from the
 * hosting context's store, so it is the same instance the host gets for that class. The box to
 * open comes later through updateData and is checked when open_check is tapped.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.miribex.courier.R;
import com.miribex.courier.databinding.DialogExpressInfoBinding;
import com.miribex.courier.ui.viewmodel.ExpressInfoViewModel;

import java.util.Objects;

public class ExpressInfoDialog extends Dialog {
    private DialogExpressInfoBinding binding;
    private ExpressInfoViewModel viewModel;
    /**
     * The cabinet location; all three stay null until updateData is called.
     */
    private String deviceNo;
    private Integer cabinetNum, boxNum;

    public ExpressInfoDialog(@NonNull Context context) {
        super(context);
        binding = DialogExpressInfoBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The context must be a ViewModelStoreOwner, such as an activity; any other context throws
        // ClassCastException here.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(ExpressInfoViewModel.class);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        // The LiveData values are copied into the text views only here, so later changes in the
        // view model do not reach this dialog.
        initData();
    }

    /**
     * The click handler reads these fields when the tap happens, so the last call before the tap
     * wins.
     */
    public void updateData(String deviceNo, Integer cabinetNum, Integer boxNum) {
        this.deviceNo = deviceNo;
        this.cabinetNum = cabinetNum;
        this.boxNum = boxNum;
    }

    private void initData() {
        binding.billCode.setText(viewModel.getBillCode().getValue());
        binding.receiverMobile.setText(viewModel.getReceiverMobile().getValue());
        binding.deliveryTime.setText(viewModel.getDeliveryTime().getValue());
        binding.openCheck.setOnClickListener(v -> {
            // If any of the three is null, for example because updateData was never called, a
            // message is posted to the view model's toastMessage instead of opening the box.
            if (this.deviceNo != null && this.cabinetNum != null && this.boxNum != null) {
                viewModel.openDoor(this.deviceNo, this.cabinetNum, this.boxNum);
            } else {
                viewModel.toastMessage.setValue("开柜数据缺失");
            }
        });
    }
}
