/*
 * Asks whether to take the package or not, and reports the answer to a PickPackageViewModel shared
 * with the host. The constructor inflates the layout, gets the ViewModel, and wires the two
 * buttons. Each button dismisses the dialog and then calls one ViewModel method.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.miribex.courier.R;
import com.miribex.courier.databinding.DialogPickPackageBinding;
import com.miribex.courier.ui.viewmodel.PickPackageViewModel;

import java.util.Objects;

public class PickPackageDialog extends Dialog {
    private DialogPickPackageBinding binding;
    private PickPackageViewModel viewModel;
    public PickPackageDialog(Context context) {
        super(context);
        binding = DialogPickPackageBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // The context must also be a ViewModelStoreOwner, or the cast throws. The instance
        // returned is the one the same owner gets.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(PickPackageViewModel.class);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        // Not cancelable, so one of the two buttons must be pressed to leave.
        setCancelable(false);

        //不取件
        binding.packagePick.setOnClickListener(v -> {
            dismiss();
            viewModel.notOpenPackageDoor();
        });

        //取件
        binding.packageOpen.setOnClickListener(v -> {
            dismiss();
            viewModel.openPackageDoor();
        });
    }
}
