/*
 * Shows the withdrawal screen for a balance passed in by the caller, and sends withdrawals to the
 * first payout account the server returns. onCreate shows that balance and creates the HTTP
 * service and a CompositeDisposable. onResume fetches the account list each time the screen comes
 * back to the foreground, and that reply decides the bind status text, the unbind link and whether
 * the confirm button takes clicks. Unbind and withdraw requests run on an IO thread and handle
 * their reply on the main thread: code 401 opens a fresh login task, 200 reloads or closes the
 * screen, and any other code shows the server message. Every subscription joins the shared
 * disposable, which onDestroy disposes.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.BindAlipay;
import com.miribex.courier.dto.http.request.Withdraw;
import com.miribex.courier.dto.http.response.AccountNumber;
import com.miribex.courier.enums.PayTypeEnum;
import com.miribex.courier.listener.AccountBindListener;
import com.miribex.courier.ui.dialog.AccountBindDialog;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WithdrawActivity extends AppCompatActivity {
    private static final String TAG = "WithdrawActivity";
    Logger logger = LoggerFactory.getLogger(getClass().getName());
    private CompositeDisposable compositeDisposable;
    /**
     * Formats the balance with at most three decimals and no trailing zeros: 12.5 shows as 12.5,
     * 12.0 as 12 and 0.1234 as 0.123.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.###");

    @BindView(R.id.bind_status)
    TextView bindStatus;
    @BindView(R.id.account_no)
    TextView accountNo;
    @BindView(R.id.unbind_account)
    TextView unBindAccount;
    @BindView(R.id.to_bind)
    TextView toBind;
    @BindView(R.id.confirm_withdraw)
    TextView confirmWithdraw;
    @BindView(R.id.alipay_bind)
    RelativeLayout alipayBind;
    @BindView(R.id.account_amount)
    TextView accountAmount;
    @BindView(R.id.withdraw_money)
    EditText withdrawMoney;

    /**
     * Set by getInfo from the first element of the server's account list. It stays null until a
     * non-empty list arrives, and confirmWithdraw sends nothing while it is null.
     */
    private AccountNumber accountNumberInfo;
    /**
     * The balance from the launching intent, which confirmWithdraw uses as the upper bound for the
     * typed amount.
     */
    private Double amount;
    /**
     * Both fields hold this activity; they are passed together to GeneralUtils.showDialog.
     */
    private Context context;
    private Activity activity;

    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);

        context = this;
        activity = this;
        // getDoubleExtra gives the 0.00 default when the caller put no "amount" extra, so the
        // screen then shows a balance of 0.
        amount = getIntent().getDoubleExtra("amount", 0.00);
        String text = getString(R.string.current_account_amount, decimalFormat.format(amount));
        accountAmount.setText(text);

        apiService = HttpManager.getInstance().getApiService();
        // The disposable has to exist before onResume runs the first getInfo, which adds its
        // subscription to it; onCreate always runs before onResume.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from BankCardActivity after binding, so
        // the bind layout follows the server state.
        getInfo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Asks GeneralUtils to drop its toast once the screen is no longer visible.
        GeneralUtils.destroyToast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops delivery of any reply still pending, so no callback reaches this
        // activity after it is destroyed.
        compositeDisposable.dispose();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.alipay_bind)
    public void bindAlipay() {
        // Binding is done on BankCardActivity; the getInfo in onResume picks up the new state when
        // this screen returns.
        startActivity(new Intent(this, BankCardActivity.class));
    }

    @OnClick(R.id.unbind_account)
    public void unbindAccount() {
        // The unbind request carries the account number and real name of the account that getInfo
        // loaded.
        BindAlipay bindAlipay = new BindAlipay();
        bindAlipay.setAccountNo(accountNumberInfo.getAccountNo());
        bindAlipay.setRealName(accountNumberInfo.getRealName());

        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // brings the reply back to the thread where views may be changed.
        apiService.unBindAlipayPay(bindAlipay).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultObserver<Result<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Object> objectResult) {
                        super.onNext(objectResult);
                        // A reply can arrive after finish() has been called, so UI work is skipped
                        // on a finishing or destroyed activity.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        if (objectResult.getCode() == 401) {
                            Intent intent = new Intent(WithdrawActivity.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK clears the whole back stack, so
                            // the login screen is left as the only activity and Back cannot return
                            // here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        } else if (objectResult.getCode() == 200) {
                            // After a successful unbind, reloads the account so the layout
                            // switches to its unbound state.
                            getInfo();
                        } else {
                            GeneralUtils.showDialog(context, activity, objectResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "unbindAccount onError: ", e);
                    }
                });
    }

    @OnClick(R.id.confirm_withdraw)
    public void confirmWithdraw() {
        // With no account loaded there is nothing to pay into, so the else branch only shows a
        // toast saying no account is bound.
        if (ObjectUtil.isNotNull(accountNumberInfo)) {
            Long accountId = accountNumberInfo.getId();
            Double withdrawAmount;
            try {
                // Empty or non-numeric input throws NumberFormatException, and the click is then
                // ignored without any message.
                withdrawAmount = Double.valueOf(withdrawMoney.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Checks the typed amount against the balance given at launch, not against a fresh
            // server value. For example, a balance of 50 and an input of 50.01 show the
            // over-balance toast and send nothing.
            if (withdrawAmount > amount) {
                GeneralUtils.showToast("超出账户余额");
                return;
            }

            // The amount is sent as a long in hundredths of the number as typed: 8.2 becomes 820,
            // and a third decimal is dropped, so 0.005 becomes 0.
            Withdraw withdraw = Withdraw.builder().accountNoId(accountId).withdrawalAmount(BigDecimal.valueOf(withdrawAmount).movePointRight(2).longValue()).build();
            apiService.applyWithdrawal(withdraw).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new ResultObserver<Result<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Result<Object> objectResult) {
                            super.onNext(objectResult);
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }

                            if (objectResult.getCode() == 401) {
                                Intent intent = new Intent(WithdrawActivity.this, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                            } else if (objectResult.getCode() == 200) {
                                // On success, confirms with a toast and closes the screen.
                                GeneralUtils.showToast("已申请提现");
                                finish();
                            } else {
                                GeneralUtils.showDialog(context, activity, objectResult.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            GeneralUtils.showToast("没有绑定账户");
        }
    }

    @OnClick(R.id.withdraw_record)
    public void withdrawRecord() {
        startActivity(new Intent(this, WithdrawRecordActivity.class));
    }

    private void getInfo() {
        // Asks for the user's accounts of the PayTypeEnum.ACCOUNT_ALI type and lays out the screen
        // from the first one; any further entries are ignored.
        apiService.getUserAccountNumber(PayTypeEnum.ACCOUNT_ALI.getType()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultObserver<Result<List<AccountNumber>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<List<AccountNumber>> listResult) {
                        super.onNext(listResult);
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        if (listResult.getCode() == 401) {
                            Intent intent = new Intent(WithdrawActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        } else if (listResult.getCode() == 200) {
                            // A 200 reply with null data leaves the screen unchanged.
                            if (ObjectUtil.isNotNull(listResult.getData())) {
                                List<AccountNumber> accounts = listResult.getData();
                                if (CollectionUtil.isNotEmpty(accounts)) {
                                    accountNumberInfo = accounts.get(0);
                                    // ifBind 0 shows the unbound layout: the bind row takes
                                    // clicks, the unbind link is hidden and confirm takes no
                                    // clicks. ifBind 1 shows the reverse, along with the account
                                    // number. Any other value leaves the views as they were.
                                    // setClickable(false) holds because ButterKnife attached the
                                    // listeners earlier, in onCreate.
                                    switch (accountNumberInfo.getIfBind()) {
                                        case 0:
                                            bindStatus.setText(getString(R.string.bank_not_bind));
                                            accountNo.setText("");
                                            unBindAccount.setVisibility(View.GONE);
                                            alipayBind.setClickable(true);
                                            toBind.setVisibility(View.VISIBLE);
                                            confirmWithdraw.setClickable(false);
                                            break;
                                        case 1:
                                            bindStatus.setText(getString(R.string.bank_already_bind));
                                            accountNo.setText(accountNumberInfo.getAccountNo());
                                            unBindAccount.setVisibility(View.VISIBLE);
                                            alipayBind.setClickable(false);
                                            toBind.setVisibility(View.GONE);
                                            confirmWithdraw.setClickable(true);
                                            break;
                                    }
                                } else {
                                    // An empty list means the user has no account record at all.
                                    // The dialog either opens BankCardActivity, with onResume
                                    // reloading on return, or closes this screen. Because every
                                    // resume with an empty list runs this branch, the dialog
                                    // appears again each time.
                                    new AccountBindDialog(context, new AccountBindListener() {
                                        @Override
                                        public void accountBindConfirm() {
                                            Intent intent = new Intent(WithdrawActivity.this, BankCardActivity.class);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void accountBindCancel() {
                                            finish();
                                        }
                                    }).show();
                                }
                            }
                        } else {
                            GeneralUtils.showDialog(context, activity, listResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "getUserAccountNumber onError: ", e);
                    }
                });
    }
}
