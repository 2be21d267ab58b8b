/*
 * Collects a refund request for one paid order. onCreate reads the order number, trade number, pay
 * method, pay time, phone and the two amounts from the launching Intent, then initView fills the
 * read-only fields and caps the amount box. initEvents wires the buttons to RefundApplyViewModel,
 * and initObservers reacts to its LiveData. The SMS code button disables itself and starts a
 * 60-second countdown in the view model, and only the countdown-finished signal re-enables it.
 * Submitting disables the submit button until the apply result arrives, and a successful apply
 * swaps the form for the finish area.
 */
package com.miribex.courier.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.R;
import com.miribex.courier.databinding.ActivityRefundApplyBinding;
import com.miribex.courier.enums.EventTipsEnum;
import com.miribex.courier.enums.PayTypeEnum;
import com.miribex.courier.enums.SendSmsTypeEnum;
import com.miribex.courier.ui.BaseActivity;
import com.miribex.courier.ui.viewmodel.RefundApplyViewModel;
import com.miribex.courier.utils.GeneralUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RefundApplyActivity extends BaseActivity<RefundApplyViewModel> {

    private ActivityRefundApplyBinding binding;
    private RefundApplyViewModel viewModel;

    // intent传入参数
    private String orderNo;

    private String outTradeNo;

    /**
     * Falls back to 0 when the Intent carries no "payMethod" extra; PayTypeEnum turns the number
     * into the text shown.
     */
    private Integer payMethod;

    private String payTime;

    private String phone;

    /**
     * Parsed from a decimal string in the Intent, together with canRefundAmount; the smaller of
     * the two is the most the user can request.
     */
    private BigDecimal amount;

    private BigDecimal canRefundAmount;

    @Override
    protected Class<RefundApplyViewModel> getViewModelClass() {
        return RefundApplyViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRefundApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(RefundApplyViewModel.class);
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        outTradeNo = intent.getStringExtra("outTradeNo");
        payMethod = intent.getIntExtra("payMethod", 0);
        payTime = intent.getStringExtra("payTime");
        phone = intent.getStringExtra("phone");

        String amountStr = intent.getStringExtra("amount");
        // Both amounts arrive as strings and become BigDecimal, so cents compare exactly; for
        // example "12.50" keeps its scale instead of becoming a binary double.
        amount = new BigDecimal(amountStr);

        String canRefundAmountStr = intent.getStringExtra("canRefundAmount");
        canRefundAmount = new BigDecimal(canRefundAmountStr);

        initView();
        initEvents();
        initObservers();
    }

    private void initView() {

        // The hint shows the lower of the two amounts, rounded half-up to two places; with amount
        // 30 and canRefundAmount 12.5 it receives "12.50".
        BigDecimal maxRefundAmount = amount.min(canRefundAmount);
        String maxRefundText = maxRefundAmount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        binding.applyMoney.setHint(getString(R.string.refund_hint, maxRefundText));

        binding.tradeNo.setText(outTradeNo);

        binding.payMethod.setText(PayTypeEnum.getDescByType(payMethod));

        binding.payTime.setText(payTime);

        binding.phone.setText(phone);

        // The helper takes the minimum of its two amounts, so the cap would be the same if the
        // arguments were passed the other way round.
        setupMoneyEditText(binding.applyMoney, canRefundAmount, amount);
    }

    private void initEvents() {
        binding.back.setOnClickListener(e->{
            finish();
        });

        binding.getCode.setOnClickListener(e->{
            // The button stays unclickable until getCountDownFinished reports true, so repeated
            // taps cannot send a second code during the 60 seconds.
            binding.getCode.setClickable(false);
            viewModel.startCountDown(60);
            // 获取短信验证码
            viewModel.sendCode(binding.phone.getText().toString(), SendSmsTypeEnum.COURIER_REFUND_RECHARGE.getType());
        });

        binding.submitRefund.setOnClickListener(e->{

            // Both checks use isBlank, so a field that holds only spaces is rejected like an empty
            // one and gets its dialog without any call to the view model.
            if (CharSequenceUtil.isBlank(binding.code.getText().toString())) {
                GeneralUtils.showDialog(RefundApplyActivity.this, EventTipsEnum.REFUND_CODE_NULL.getTips());
                return;
            }

            if (CharSequenceUtil.isBlank(binding.applyMoney.getText().toString())) {
                GeneralUtils.showDialog(RefundApplyActivity.this, EventTipsEnum.REFUND_MONEY_NULL.getTips());
                return;
            }
            // Submit stays disabled until getIsApplySuccess emits a value, whichever value it
            // carries; the observer turns it back on.
            binding.submitRefund.setClickable(false);
            // The amount is parsed as a double here; the input filter lets through only digits
            // with at most one decimal point and two decimals.
            viewModel.applyForRefund(orderNo, Double.parseDouble(binding.applyMoney.getText().toString()), binding.code.getText().toString());
        });

        binding.queryDetail.setOnClickListener(e->{
            // Opens the refund history and closes this screen, so going back from the record list
            // does not return to this form.
            startActivity(new Intent(RefundApplyActivity.this, RefundRecordActivity.class));
            finish();
        });
    }

    private void initObservers() {

        // 观察倒计时间广播数据
        viewModel.getCountDownTime().observe(this, countdown -> {
            // 更新UI，在 TextView 中显示当前倒计时时间
            binding.getCode.setText(countdown + "s");
        });

        // 观察倒计时间广播倒计时完成状态
        viewModel.getCountDownFinished().observe(this, hasFinish -> {
            // Only a true value restores the label and clickability; a false value leaves the
            // countdown text in place.
            if (hasFinish) {
                // 如果 hasFinish 变量为 true，直接更新TextView
                binding.getCode.setText(getString(R.string.get_code));
                binding.getCode.setClickable(true);
            }
        });

        // 观察申请状态变量广播信息
        viewModel.getIsApplySuccess().observe(this, hasApply -> {
            // On success the form is hidden and the finish area shown; on failure the form stays,
            // so the user can correct it and submit again.
            if(hasApply) {
                GeneralUtils.showToast("申请成功");
                // 隐藏申请界面
                binding.applyArea.setVisibility(View.GONE);
                // 显示申请完成页面
                binding.applyFinishArea.setVisibility(View.VISIBLE);
            }
            // Runs for both outcomes and undoes the disable done when submit was clicked.
            binding.submitRefund.setClickable(true);
        });

        // 观察信息发送状态变量广播
        viewModel.getIsSendCodeSuccess().observe(this, hasSend -> {
            if(hasSend) {
                GeneralUtils.showToast("验证码已发送");
            }
        });

    }

    /**
     * 设置金额输入框，防止超过某个金额
     */
    private void setupMoneyEditText(final EditText editText, final BigDecimal refundableAmount, final BigDecimal balanceAmount) {
        // 获取最小值
        final BigDecimal maxValue = refundableAmount.min(balanceAmount);

        // 设置输入过滤器
        InputFilter[] filters = new InputFilter[] {
                (source, start, end, dest, dstart, dend) -> {
                    // Rebuilds the text as it would read after the edit: the kept part before
                    // dstart, the new source, then the kept part after dend. The whole result is
                    // checked, so digits already in the field count toward the two-decimal limit.
                    // For example, typing "4" after "12.3" gives "12.34", which is kept, while one
                    // more "5" would give "12.345", which is refused.
                    String inputText = dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length());

                    // 只允许数字，最多两位小数
                    if (inputText.matches("^\\d*(\\.\\d{0,2})?$")) {
                        // Returning null accepts the edit as typed; returning "" below replaces
                        // the inserted text with nothing, so the edit is dropped.
                        return null;
                    } else {
                        return "";
                    }
                }
        };
        editText.setFilters(filters);

        // 添加文本变化监听器
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is allowed, so clearing the box is not rewritten to the maximum.
                if (s.length() == 0) {
                    return; // 如果输入为空，直接返回
                }

                try {
                    // A lone "." matches the filter's pattern but is not a valid BigDecimal, so it
                    // falls into the catch below and the field is cleared.
                    BigDecimal enteredValue = new BigDecimal(s.toString());

                    // 检查输入值是否大于允许的最大值
                    if (enteredValue.compareTo(maxValue) > 0) {
                        // 如果大于，设置为最大值并将光标移到末尾
                        String fixedValue = maxValue.setScale(2, RoundingMode.HALF_UP).toPlainString();
                        // A value above the cap is replaced by the cap at two decimals; with
                        // maxValue 20, typing 25 makes the field read "20.00".
                        editText.setText(fixedValue);
                        // Moves the cursor after the last character so typing continues at the end
                        // of the new value.
                        editText.setSelection(editText.getText().length());
                    }
                } catch (NumberFormatException e) {
                    // 处理可能的数字格式异常
                    editText.setText("");
                }

            }
        });
    }
}
