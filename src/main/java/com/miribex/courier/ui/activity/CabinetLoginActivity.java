/*
 * Screen for one cabinet device. It takes loginCode, deviceNo and stationId from the starting
 * Intent, lets the user log the cabinet in through CabinetLoginViewModel, and forwards deviceNo,
 * plus stationId where it is needed, to the delivery, in-cabinet and visible-delivery screens. The
 * view model reports back through LiveData observed in initObservers: a lost login, toast and
 * dialog messages, and a device login status that swaps the function area for the success area.
 */
package com.miribex.courier.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.R;
import com.miribex.courier.databinding.ActivityCabinetLoginBinding;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.CabinetLoginViewModel;
import com.miribex.courier.utils.GeneralUtils;

public class CabinetLoginActivity extends AppCompatActivity {
    private ActivityCabinetLoginBinding binding;
    private CabinetLoginViewModel viewModel;

    private Context context;

    private String loginCode;
    private String deviceNo;

    private Long stationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCabinetLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(CabinetLoginViewModel.class);
        context = this;

        Intent intent = getIntent();
        loginCode = intent.getStringExtra("loginCode");
        deviceNo = intent.getStringExtra("deviceNo");
        // Defaults to 0 when the extra is missing; it is forwarded as a long to OCRActivity and
        // VisibleDeliveryActivity.
        stationId = intent.getLongExtra("stationId", 0L);

        Log.i(this.getClass().getName(), "CabinetLoginActivity stationId: " + stationId);

        initObservers();
        initEvents();
    }

    // 返回键事件
    @Override
    public void onBackPressed() {
        // back() starts MainActivity and finishes this screen only when the click check passes,
        // and that happens before the default back handling runs.
        back();
        super.onBackPressed();
    }

    private void initObservers() {
        viewModel.getIsLogin().observe(this, isLogin -> {
            // Only false triggers the redirect, and the new-task and clear-task flags remove the
            // existing activities from the back stack.
            if (!isLogin) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        });
        viewModel.getToastMessage().observe(this, toastMessage -> {
            // Empty or null messages are ignored, so clearing the message in the view model shows
            // nothing.
            if (CharSequenceUtil.isNotEmpty(toastMessage)) {
                GeneralUtils.showToast(toastMessage);
            }
        });
        viewModel.getDialogMessage().observe(this, dialogMessage -> {
            // 提示用户
            if (CharSequenceUtil.isNotEmpty(dialogMessage)) {
                GeneralUtils.showDialog(context, dialogMessage);
            }
        });

        viewModel.getLoginDeviceStatus().observe(this, items -> {
            // Only true changes visibility; false leaves both areas as they are.
            if (items) {
                binding.loginFunctionArea.setVisibility(View.GONE);
                binding.loginSuccessArea.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initEvents() {
        binding.back.setOnClickListener(view -> back());
        binding.deliveryPackage.setOnClickListener(view -> deliveryPackage());
        binding.inPackage.setOnClickListener(view -> inPackage());
        binding.loginCabinet.setOnClickListener(view -> loginCabinet());
        binding.visibleDelivery.setOnClickListener(view -> visibleDelivery());
    }


    private void back() {
        if (GeneralUtils.clickCheck(context)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // The slide animation applies to the switch to MainActivity that was just started.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }

    public void deliveryPackage() {
        if (GeneralUtils.clickCheck(context)) {
            Intent intent = new Intent(this, OCRActivity.class);
            intent.putExtra("deviceNo", deviceNo);
            intent.putExtra("stationId", stationId);
            startActivity(intent);
        }
    }

    /**
     * Only deviceNo is forwarded; InCabinetActivity receives no stationId.
     */
    public void inPackage() {
        if (GeneralUtils.clickCheck(context)) {
            Intent intent = new Intent(this, InCabinetActivity.class);
            intent.putExtra("deviceNo", deviceNo);
            startActivity(intent);
        }
    }

    public void loginCabinet() {
        if (GeneralUtils.clickCheck(context)) {
            // The loginCode from the launching Intent is passed unchanged, and the result comes
            // back through the observers registered in initObservers.
            viewModel.loginCabinet(loginCode);
        }
    }
    public void visibleDelivery() {
        if (GeneralUtils.clickCheck(context)) {
            Intent intent = new Intent(this, VisibleDeliveryActivity.class);
            intent.putExtra("deviceNo", deviceNo);
            intent.putExtra("stationId", stationId);
            startActivity(intent);
        }
    }
}
