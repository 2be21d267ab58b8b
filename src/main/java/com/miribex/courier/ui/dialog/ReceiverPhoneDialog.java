/*
 * Lets the user pick one receiver from a list of phone entries and posts the choice to a
 * ReceiverPhoneViewModel shared with the host activity. The constructor inflates the layout and
 * gets the ViewModel. onCreate sizes the window, attaches a ReceiverPhoneAdapter that gets the
 * same ViewModel, mirrors the ViewModel's selected position into a field, and wires the buttons.
 * Confirm posts the receiver at that position, and cancel posts null. Both then dismiss.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.databinding.DialogReceiverPhoneBinding;
import com.miribex.courier.dto.http.response.ReceiverVo;
import com.miribex.courier.ui.adapter.ReceiverPhoneAdapter;
import com.miribex.courier.ui.viewmodel.ReceiverPhoneViewModel;
import com.miribex.courier.utils.GeneralUtils;

import java.util.List;
import java.util.Objects;

public class ReceiverPhoneDialog extends Dialog {
    private DialogReceiverPhoneBinding binding;
    private Context context;
    private ReceiverPhoneAdapter adapter;
    private List<ReceiverVo> receiverVoList;
    private AppCompatActivity activity;
    private ReceiverPhoneViewModel viewModel;
    /**
     * Starts at 0 until the LiveData delivers a value. A negative value means nothing is selected.
     */
    private int selectedPosition;

    public ReceiverPhoneDialog(Context context, List<ReceiverVo> receiverVoList) {
        super(context);
        this.context = context;
        this.receiverVoList = receiverVoList;
        binding = DialogReceiverPhoneBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The context must be an AppCompatActivity, or the cast throws ClassCastException.
        activity = (AppCompatActivity) context;
        // The ViewModel is scoped to the activity, so the adapter, this dialog and the activity
        // all share one instance.
        viewModel = new ViewModelProvider(activity).get(ReceiverPhoneViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This drawable replaces the transparent background set on the line before.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_25r);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 280 by 295 dp is turned into pixels with the screen density. At density 2.0 the
            // window is 560 by 590 px.
            params.width = (int) (280 * context.getResources().getDisplayMetrics().density);
            params.height = (int) (295 * context.getResources().getDisplayMetrics().density);
            window.setAttributes(params);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvReceiverPhones.setLayoutManager(layoutManager);
        // A null or empty list gets no adapter, so the list stays blank.
        if (ObjectUtil.isNotEmpty(receiverVoList)) {
            adapter = new ReceiverPhoneAdapter(context, receiverVoList, viewModel);
            binding.rvReceiverPhones.setAdapter(adapter);
        }
        initObservers();
        initEvents();
    }

    private void initObservers() {
        // The observer follows the activity's lifecycle, not the dialog's, so it stays registered
        // after dismiss.
        viewModel.getSelectedPosition().observe(activity, position -> {
            selectedPosition = position;
        });
    }

    private void initEvents() {
        binding.btnCancelReceiver.setOnClickListener(v -> {
            // Posting null tells observers that no receiver was chosen.
            viewModel.updateReceiverVo(null);
            dismiss();
        });
        binding.btnConfirmReceiver.setOnClickListener(v -> {
            // A negative selection shows a message that no receiver is selected, and the dialog
            // stays open.
            if (selectedPosition < 0) {
                GeneralUtils.showDialog(context, "没有选择收件人");
                return;
            }
            viewModel.updateReceiverVo(receiverVoList.get(selectedPosition));
            dismiss();
        });
    }
}
