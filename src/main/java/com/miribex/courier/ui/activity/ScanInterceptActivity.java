/*
 * Takes a typed bill number, looks its waybill up through the view model, and when the lookup
 * returns data builds an interception request from that number and the express company returned,
 * then submits it. Two LiveData observers drive the chain: the bill-info result triggers
 * addInterception, and the add result either closes the screen or shows the server message. The
 * billNo field carries the number from confirmIntercept to the first observer, so the request uses
 * the number that was sent, not what the field holds when the reply arrives. Both observers check
 * for 401 first.
 */
package com.miribex.courier.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.databinding.ActivityScanInterceptBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.request.StationOrderInterceptionBo;
import com.miribex.courier.dto.http.response.BillInfo;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.ScanInterceptViewModel;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

/**
 * 新增拦截。The courier enters a bill number; confirming looks the waybill up and then adds an
 * interception for it with the express company found. On success the screen closes and
 * InterceptActivity reloads its list.
 */
public class ScanInterceptActivity extends AppCompatActivity {

    private ActivityScanInterceptBinding binding;
    private ScanInterceptViewModel viewModel;
    private Context context;
    /**
     * The bill number the pending lookup was sent for.
     */
    private String billNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanInterceptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The ViewModelProvider is scoped to this activity, so the same view model and its pending
        // results outlive a configuration change.
        viewModel = new ViewModelProvider(this).get(ScanInterceptViewModel.class);
        context = this;
        // The observers are bound to this activity's lifecycle, so results are delivered only
        // while it is started.
        initObservers();
        initEvents();
    }

    private void initEvents() {
        binding.billNoInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before the check, so input of only spaces, e.g. "  ", still
                // hides the clear button.
                binding.clearBillNo.setVisibility(s.toString().trim().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        // Setting "" fires afterTextChanged, which hides the clear button again.
        binding.clearBillNo.setOnClickListener(v -> binding.billNoInfo.setText(""));
        binding.confirmIntercept.setOnClickListener(v -> confirmIntercept());
    }

    private void initObservers() {
        // 查询运单：成功后按查到的快递公司新增拦截
        viewModel.getBillInfoResult().observe(this, result -> {
            if (handleLogin(result)) {
                return;
            }
            // Both conditions must hold; a 200 whose data is null falls into the else branch and
            // shows the fallback text.
            if (result.getCode() == 200 && ObjectUtil.isNotNull(result.getData())) {
                BillInfo billInfo = result.getData();
                StationOrderInterceptionBo interception = new StationOrderInterceptionBo();
                // Uses the number saved in confirmIntercept rather than rereading the input field.
                interception.setExpressNumber(billNo);
                interception.setExpressCompanyId(billInfo.getExpressId());
                interception.setExpressCompanyName(billInfo.getExpressName());
                // The courier id is set only when a courier is held; otherwise the request goes
                // out without it.
                if (VolatileDataUtil.getCourier() != null) {
                    interception.setCourierId(VolatileDataUtil.getCourier().getId());
                }
                viewModel.addInterception(interception);
            } else {
                // A blank server message is replaced by the fixed not-found text.
                GeneralUtils.showDialog(context, CharSequenceUtil.isNotBlank(result.getMsg()) ? result.getMsg() : "未查询到运单信息");
            }
        });
        viewModel.getAddResult().observe(this, result -> {
            if (handleLogin(result)) {
                return;
            }
            // Any code other than 200 or 401 shows the server message as given.
            if (result.getCode() == 200) {
                GeneralUtils.showToast("拦截成功");
                finish();
            } else {
                GeneralUtils.showDialog(context, result.getMsg());
            }
        });
    }

    /**
     * A 401 opens login in a fresh task. Returns true when it did.
     */
    private boolean handleLogin(Result<?> result) {
        if (result.getCode() == 401) {
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK empties the current task, so going back from login does not
            // return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Returns early when clickCheck rejects the tap. Otherwise it trims the input, e.g. " 123 "
     * becomes "123", and stops with a prompt when that is blank. A valid number is stored in
     * billNo before the query starts the observer chain.
     */
    public void confirmIntercept() {
        if (!GeneralUtils.clickCheck(context)) {
            return;
        }
        String input = binding.billNoInfo.getText().toString().trim();
        if (CharSequenceUtil.isBlank(input)) {
            GeneralUtils.showDialog(context, "请输入运单号");
            return;
        }
        billNo = input;
        viewModel.queryBillInfo(billNo);
    }
}
