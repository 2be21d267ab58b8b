/*
 * Lets a courier pick a top-up amount and a payment channel, submit a recharge order, and pass the
 * returned payment data to the payment screen. The five preset amount views and the free-entry
 * field all write the shared money field and relabel the confirm button. The field's text, focus
 * and editor-action listeners keep money in step with what is typed, and a preset click clears the
 * field and its focus. Every onResume resets the screen to the ali_pay box and 30, then reloads
 * the courier profile for the phone label. confirmPay turns the checked box and money into an
 * OrderReq, and onNewIntent later uses the saved order number and money to open the status screen.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.google.android.material.color.MaterialColors;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.OrderReq;
import com.miribex.courier.dto.http.response.Courier;
import com.miribex.courier.dto.http.response.OrderRes;
import com.miribex.courier.enums.OrderPayTypeEnum;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TopUpActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "TopUpActivity";

    @BindView(R.id.account_phone)
    TextView accountPhone;
    @BindView(R.id.money_30)
    TextView money30;
    @BindView(R.id.money_50)
    TextView money50;
    @BindView(R.id.money_100)
    TextView money100;
    @BindView(R.id.money_300)
    TextView money300;
    @BindView(R.id.money_500)
    TextView money500;
    @BindView(R.id.money_other)
    EditText moneyOther;
    @BindView(R.id.wechat_pay)
    CheckBox wechatPay;
    @BindView(R.id.ali_pay)
    CheckBox aliPay;
    @BindView(R.id.balance_pay)
    CheckBox balancePay;
    @BindView(R.id.confirm_pay)
    Button confirmPay;
    private Unbinder unbinder;
    private CompositeDisposable compositeDisposable;
    private ApiService apiService;
    /**
     * The three payment boxes, each with this activity as its checked-change listener, so that
     * checking one unchecks the other two.
     */
    private CheckBox[] checkBoxes;
    private Context context;
    private Activity activity;
    /**
     * Order number from the latest 200 submitOrder reply that carried pay data; onNewIntent
     * forwards it, so it is null until such a reply has arrived.
     */
    private String mchOrderNo;
    /**
     * Amount shown on the confirm button and sent with the order, in whole units. It is null only
     * until the first onResume sets it to 30, and it is 0 while the free field is blank or cannot
     * be parsed.
     */
    private Integer money;
    private Boolean needQuery;
    /**
     * Rebuilt at the start of every confirmPay, so no channel or amount carries over from an
     * earlier attempt.
     */
    private OrderReq orderReq;
    /**
     * Only the presets; the free field is styled by its own focus listener, so resetButtonStyles
     * leaves it alone.
     */
    private TextView[] moneyButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup);
        // Binding must follow setContentView because it looks views up in the window's decor view;
        // the unbinder is kept so onDestroy can release the views.
        unbinder = ButterKnife.bind(this);
        context = this;
        activity = this;
        compositeDisposable = new CompositeDisposable();
        apiService = HttpManager.getInstance().getApiService();
        // Built after binding, since the view fields are null before ButterKnife.bind.
        moneyButtons = new TextView[]{money30, money50, money100, money300, money500};
        moneyOther.setOnClickListener(this);
        // Limits the soft keyboard to digits; parseMoney still guards the text.
        moneyOther.setInputType(InputType.TYPE_CLASS_NUMBER);
        for (TextView moneyButton : moneyButtons) {
            moneyButton.setOnClickListener(this);
        }
        moneyOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty or blank field maps to 0, and anything else is parsed, with a value too
                // large for an int also mapping to 0. The number input type keeps typed text to digits.
                if (CharSequenceUtil.isNotBlank(moneyOther.getText().toString())) {
                    money = parseMoney(moneyOther.getText().toString());
                    Log.i(TAG, "moneyOther: " + money);
                    String string = getString(R.string.confirm_pay_money, money);
                    confirmPay.setText(string);
                } else {
                    // A preset click calls setText("") before updateMoney, so this branch briefly
                    // sets money to 0 and the later updateMoney call overwrites it. Reversing
                    // those two calls would leave money at 0.
                    money = 0;
                    Log.i(TAG, "moneyOther: " + money);
                    String string = getString(R.string.confirm_pay_money, money);
                    confirmPay.setText(string);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Gaining focus zeroes only the label. money keeps the last preset until the text changes,
        // Done is pressed, or confirmPay re-reads the focused field.
        moneyOther.setOnFocusChangeListener((v, hasFocus) -> {
            // Runs on both gain and loss, so no preset stays highlighted once the field is
            // touched.
            resetButtonStyles();
            // 处理焦点事件
            if (hasFocus) {
                String string = getString(R.string.confirm_pay_money, 0);
                confirmPay.setText(string);
                // 获得焦点时的操作
                moneyOther.setBackgroundResource(R.drawable.bg_primary_10r);
                moneyOther.setTextColor(MaterialColors.getColor(moneyOther, R.attr.colorOnPrimary));
            } else {
                // 失去焦点时的操作
                moneyOther.setBackgroundResource(R.drawable.bg_surface_container_lowest_10r);
                moneyOther.setTextColor(MaterialColors.getColor(moneyOther, R.attr.textColorPrimaryDim));
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Loss of focus, for example from clearFocus when a preset is clicked, also closes
                // the keyboard.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        moneyOther.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // 处理软键盘上的完成按钮点击事件
                // 处理完成按钮点击后的逻辑代码
                money = parseMoney(CharSequenceUtil.isNotBlank(moneyOther.getText().toString()) ? moneyOther.getText().toString() : "0");
                Log.i(TAG, "moneyOther: " + money);
                String string = getString(R.string.confirm_pay_money, money);
                confirmPay.setText(string);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // True marks the Done action as handled here.
                return true;
            }
            // Other editor actions get the default handling.
            return false;
        });
        // 监听单选框选中状态变化
        checkBoxes = new CheckBox[]{wechatPay, aliPay, balancePay};
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setOnCheckedChangeListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking ali_pay fires onCheckedChanged, which unchecks the other two boxes, so every
        // resume restores that channel.
        aliPay.setChecked(true);
        moneyOther.clearFocus();
        // Each resume, including the return from the payment screens, discards any typed amount
        // and selects the 30 preset again.
        moneyOther.setText("");
        resetButtonStyles();
        updateButtonStyle(money30);
        updateMoney(30);
        initInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending getInfo or submitOrder call, so no callback reaches the views after
        // they are unbound below.
        compositeDisposable.dispose();
        // Nulling the unbinder after use keeps a second unbind from hitting the
        // IllegalStateException that the binding throws once cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Fetches the courier profile on the io scheduler and handles the reply on the main thread.
     * 401 opens login, 200 with data fills the phone label and stores the courier in
     * VolatileDataUtil, and any other code shows the server message. Transport errors are only
     * logged.
     */
    private void initInfo() {
        apiService.getInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Courier>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Registered so onDestroy can cancel the request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<Courier> courierResult) {
                        super.onNext(courierResult);
                        // A reply can arrive after the user has left; the views must not be
                        // touched then.
                        if (TopUpActivity.this.isFinishing() || TopUpActivity.this.isDestroyed()) {
                            // 如果活动已经结束或正在销毁，则不进行任何操作
                            return;
                        }
                        if (courierResult.getCode() == 401) {
                            Intent intent = new Intent(TopUpActivity.this.context, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK starts login in a fresh task and removes
                            // this screen and everything under it from the back stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            TopUpActivity.this.startActivity(intent);
                        } else if (courierResult.getCode() == 200) {
                            // A 200 without data leaves the label and the stored courier
                            // unchanged.
                            if (ObjectUtil.isNotNull(courierResult.getData())) {
                                Courier data = courierResult.getData();
                                accountPhone.setText(data.getAccountMobile());
                                VolatileDataUtil.setCourier(data);
                            }
                        } else {
                            GeneralUtils.showDialog(TopUpActivity.this.context, TopUpActivity.this.activity, courierResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "getInfo onError: ", e);
                    }
                });
    }

    /**
     * Handles taps on the presets and the free field. resetButtonStyles runs first on every tap,
     * so exactly one preset ends highlighted, or none when the field is tapped.
     */
    @Override
    public void onClick(View v) {
        resetButtonStyles();
        switch (v.getId()) {
            case R.id.money_30:
                // clearFocus comes before setText so the focus-loss listener restyles the field
                // and hides the keyboard.
                moneyOther.clearFocus();
                moneyOther.setText("");
                updateButtonStyle(money30);
                updateMoney(30);
                break;
            case R.id.money_50:
                moneyOther.clearFocus();
                moneyOther.setText("");
                updateButtonStyle(money50);
                updateMoney(50);
                break;
            case R.id.money_100:
                moneyOther.clearFocus();
                moneyOther.setText("");
                updateButtonStyle(money100);
                updateMoney(100);
                break;
            case R.id.money_300:
                moneyOther.clearFocus();
                moneyOther.setText("");
                updateButtonStyle(money300);
                updateMoney(300);
                break;
            case R.id.money_500:
                moneyOther.clearFocus();
                moneyOther.setText("");
                updateButtonStyle(money500);
                updateMoney(500);
                break;
            case R.id.money_other:
                // Tapping the field only requests focus; the focus listener does the restyling and
                // zeroes the label.
                moneyOther.requestFocus();
                break;
        }
    }

    /**
     * Validates, then submits. The checks run in this order: channel, then the focused field's
     * text, then null money, then money ≤ 0. Each failure shows a dialog and returns before any
     * request is made. For example, a focused field holding "0" parses to 0 and is stopped by the
     * ≤ 0 check.
     */
    @OnClick(R.id.confirm_pay)
    public void confirmPay() {
        orderReq = OrderReq.builder().build();
        // 处理确认支付按钮的点击事件
        // 确保至少有一个单选框被选中
        if (!aliPay.isChecked() && !wechatPay.isChecked()) {
            GeneralUtils.showDialog(context, activity, "请选择支付方式");
            return;
        }
        // 根据选中的支付方式
        if (wechatPay.isChecked()) {
            orderReq.setPayType(OrderPayTypeEnum.ORDER_PAY_TYPE_WECHAT.getCode());
            orderReq.setOrderPayType(OrderPayTypeEnum.ORDER_PAY_TYPE_WECHAT.getType());
        }
        // The boxes are mutually exclusive, so at most one of these two blocks sets the pay
        // fields.
        if (aliPay.isChecked()) {
            orderReq.setPayType(OrderPayTypeEnum.ORDER_PAY_TYPE_ALI.getCode());
            orderReq.setOrderPayType(OrderPayTypeEnum.ORDER_PAY_TYPE_ALI.getType());
        }
        // 处理金额
        if (moneyOther.isFocused()) {
            if (moneyOther.getText().length() == 0) {
                GeneralUtils.showDialog(context, activity, "输入金额不能为0");
                return;
            } else {
                // Text that parseInt rejects becomes 0 and is caught by the ≤ 0 check below.
                money = parseMoney(moneyOther.getText().toString());
            }
        }
        if (ObjectUtil.isNull(money)) {
            GeneralUtils.showDialog(context, activity, "请选择充值金额");
            return;
        }
        if (0 >= money) {
            GeneralUtils.showDialog(context, activity, "输入金额不能为0");
            return;
        }
        // Goes through the string form, so 50 becomes "50" and then 50.0.
        orderReq.setRechargeAmount(Double.valueOf(money.toString()));
        apiService.submitOrder(orderReq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<OrderRes>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<OrderRes> orderResult) {
                        super.onNext(orderResult);
                        if (orderResult.getCode() == 401) {
                            Intent intent = new Intent(TopUpActivity.this.context, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            TopUpActivity.this.startActivity(intent);
                        } else if (orderResult.getCode() == 200) {
                            // A 200 whose data or inner data is null does nothing: no screen and
                            // no dialog.
                            if (ObjectUtil.isNotNull(orderResult.getData()) && ObjectUtil.isNotNull(orderResult.getData().getData())) {
                                if (ObjectUtil.isNotNull(orderResult.getData().getData().getPayData())) {
                                    String payData = orderResult.getData().getData().getPayData();
                                    // Kept for onNewIntent, which hands it to the status screen.
                                    mchOrderNo = orderResult.getData().getData().getMchOrderNo();
                                    String payDataType = orderResult.getData().getData().getPayDataType();
                                    Intent intent = new Intent(TopUpActivity.this, PayFinishActivity.class);
                                    intent.putExtra("payData", payData);
                                    intent.putExtra("payDataType", payDataType);
                                    startActivity(intent);
                                } else {
                                    GeneralUtils.showDialog(TopUpActivity.this.context, TopUpActivity.this.activity, "支付异常，请联系客服.");
                                }
                            }
                        } else {
                            GeneralUtils.showDialog(TopUpActivity.this.context, TopUpActivity.this.activity, orderResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "submitOrder onError: ", e);
                    }
                });
    }

    private void openUrl(String payData) {
        // 创建一个Intent对象，将URL作为参数传递
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payData));

        // 检查是否有应用程序可以处理该Intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            // 启动Activity来打开URL
            startActivity(intent);
        } else {
            // 如果没有应用程序可以处理该Intent，则处理错误
            Log.e(TAG, "No application can handle this request. Please install a web browser or check the URL.");
        }
    }

    /**
     * Returns all five presets to the unselected background and dim text colour.
     */
    private void resetButtonStyles() {
        for (TextView button : moneyButtons) {
            button.setBackgroundResource(R.drawable.bg_surface_container_lowest_10r);
            button.setTextColor(MaterialColors.getColor(button, R.attr.textColorPrimaryDim));
        }
    }

    private void updateButtonStyle(TextView selectedButton) {
        selectedButton.setBackgroundResource(R.drawable.bg_primary_10r);
        selectedButton.setTextColor(MaterialColors.getColor(selectedButton, R.attr.colorOnPrimary));
    }

    /**
     * Returns the parsed whole number, or 0 for empty text, non-digits, or a value beyond int
     * range. For example, "500" gives 500 and "3000000000" gives 0.
     */
    private Integer parseMoney(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Sets money and the button label together, so the label always matches a preset choice.
     */
    private void updateMoney(Integer amount) {
        // 更新金额
        money = amount;
        // 更新展示金额.
        String string = getString(R.string.confirm_pay_money, money);
        confirmPay.setText(string);
    }

    /**
     * Makes the three boxes act as a single-choice group. Unchecking a box from here fires this
     * listener again with isChecked false, which does nothing, so there is no loop. Tapping the
     * checked box can still leave none checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // 取消其他单选框的选中状态
            switch (buttonView.getId()) {
                case R.id.wechat_pay:
                    aliPay.setChecked(false);
                    balancePay.setChecked(false);
                    break;
                case R.id.ali_pay:
                    wechatPay.setChecked(false);
                    balancePay.setChecked(false);
                    break;
                case R.id.balance_pay:
                    wechatPay.setChecked(false);
                    aliPay.setChecked(false);
                    break;
            }
        }
    }

    /**
     * Runs when an intent is delivered to this existing instance. With needQuery true it opens
     * PayStatusActivity with the saved order number and money. This happens before the following
     * onResume resets money to 30, so the earlier amount is sent. A missing extra counts as false
     * and does nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent: ");
        needQuery = intent.getBooleanExtra("needQuery", false);
        Log.i(TAG, "needQuery: " + needQuery);
        if (needQuery) {
            Intent resultIntent = new Intent(this, PayStatusActivity.class);
            resultIntent.putExtra("mchOrderNo", mchOrderNo);
            resultIntent.putExtra("money", money);
            startActivity(resultIntent);
        }
    }

    /**
     * Tapping either row checks its box, and onCheckedChanged then unchecks the others.
     */
    @OnClick(R.id.rl_wechat_pay)
    public void onWechatPayRlClick() {
        wechatPay.setChecked(true);
    }

    @OnClick(R.id.rl_ali_pay)
    public void onAliPayRlClick() {
        aliPay.setChecked(true);
    }
}
