/*
 * Shows the courier's wallet balances and links to the money screens. Each time the screen
 * resumes, it requests two account balances in parallel. `zip` pairs the two results, and
 * `handleAccountBalanceResult` stores each amount in `outMoney` or `inMoney` and updates its
 * label. `onNext` then sums them into `amount` for the headline figure. The click handlers read
 * those fields later: withdraw receives the total, and refund receives only the `ACCOUNT_IN`
 * balance.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityPurseBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.AccountBalance;
import com.miribex.courier.enums.AccountTypeEnum;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

public class PurseActivity extends AppCompatActivity {

    /**
     * The pattern prints at most three decimals and drops trailing zeros, so 12.50 shows as "12.5"
     * and 3.0 shows as "3".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.###");

    private Context context;

    private Activity activity;

    private ActivityPurseBinding binding;

    /**
     * Sum of both balances from the last completed load. It stays null until the first `onNext`
     * runs, and it is the value handed to the withdraw screen.
     */
    private Double amount;

    /**
     * Last `ACCOUNT_OUT` amount seen. It is set to 0 when a 200 reply carries no amount, and it
     * keeps its old value on other codes or on errors.
     */
    private Double outMoney;

    private Double inMoney;

    private ApiService apiService;

    /**
     * Collects the balance subscriptions so `onDestroy` can dispose all of them at once.
     */
    private CompositeDisposable compositeDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPurseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        activity = this;
        this.apiService = HttpManager.getInstance().getApiService();
        this.compositeDisposable = new CompositeDisposable();
        // Both start at zero so the sum in `onNext` is defined even when one reply is not a 200
        // with an amount.
        this.inMoney = this.outMoney = 0.00;
        initEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in `onCreate` re-reads balances whenever the user comes back
        // from top-up, withdraw or refund.
        initPurse();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending zip from calling `onNext`, so `binding` is not written after
        // the activity is gone.
        compositeDisposable.dispose();
    }

    private void initEvents() {
        binding.back.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        binding.tradeDetail.setOnClickListener(v -> {
            startActivity(new Intent(this, TradeDetailActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        // 充值
        binding.intoTopUp.setOnClickListener(v -> {
            startActivity(new Intent(this, TopUpActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        // 提现
        binding.intoWithdraw.setOnClickListener(v -> {
            Intent intent = new Intent(this, WithdrawActivity.class);
            // Sends the combined total from the most recent load, not a fresh query.
            intent.putExtra("amount", amount);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        // 退款
        binding.refund.setOnClickListener(v -> {
            Intent intent = new Intent(this, RefundActivity.class);
            // Only the `ACCOUNT_IN` balance goes to the refund screen, not the total.
            intent.putExtra("amount", inMoney);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
    }

    /**
     * `zip` waits until each request has emitted once, then builds one pair on the main thread.
     * Both requests run on io threads. A failure in either request reaches `onError` instead, and
     * the wallet keeps the figures it already shows.
     */
    private void initPurse() {
        // 同时发起查询可退款余额以及充值余额请求 zip 合并两个操作符
        Observable.zip(
                // 可退款余额
                apiService.getAccountBalance(AccountTypeEnum.ACCOUNT_OUT.getType()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                // 快递员余额 充值
                apiService.getAccountBalance(AccountTypeEnum.ACCOUNT_IN.getType()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                new BiFunction<Result<AccountBalance>, Result<AccountBalance>, Pair<Result<AccountBalance>, Result<AccountBalance>>>() {
                    @Override
                    public Pair<Result<AccountBalance>, Result<AccountBalance>> apply(Result<AccountBalance> accountOutBalance, Result<AccountBalance> accountInBalance) throws Exception {
                        // The pair order matters: `first` is the `ACCOUNT_OUT` reply and `second`
                        // is the `ACCOUNT_IN` reply, as `onNext` unpacks them.
                        return new Pair<>(accountOutBalance, accountInBalance);
                    }
                }
        ).subscribe(new ResultObserver<Pair<Result<AccountBalance>, Result<AccountBalance>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription with the composite is what lets `onDestroy`
                        // cancel it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Pair<Result<AccountBalance>, Result<AccountBalance>> pair) {
                        Result<AccountBalance> resultAccountOut = pair.first;
                        Result<AccountBalance> resultAccountIn = pair.second;
                        // 主要处理
                        handleAccountBalanceResult(resultAccountOut, true);
                        handleAccountBalanceResult(resultAccountIn, false);
                        // 总余额
                        amount = outMoney + inMoney;
                        binding.userMoney.setText(decimalFormat.format(amount));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the labels keep their previous text.
                        Log.i(getClass().getName(), "getAccountBalances onError: ", e);
                    }
                }
        );
    }

    /**
     * Branches on the reply code. 401 opens login, 200 stores the amount for the side named by
     * `accountOut` and updates that side's label, and any other code shows the server message in a
     * dialog.
     */
    private void handleAccountBalanceResult(Result<AccountBalance> result, boolean accountOut) {
        if (result.getCode() == 401) {
            Intent intent = new Intent(this, LoginActivity.class);
            // `NEW_TASK` with `CLEAR_TASK` empties the task, so Back from login cannot return to
            // the wallet.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else if (result.getCode() == 200) {
            if (ObjectUtil.isNotNull(result.getData())) {
                AccountBalance accountBalance = result.getData();
                // A 200 without an amount zeroes the stored field but leaves the label text as it
                // was.
                if (!ObjectUtil.isNotNull(accountBalance) || !ObjectUtil.isNotNull(accountBalance.getAmount())) {
                    if (accountOut) {
                        outMoney = 0.00;
                    } else {
                        inMoney = 0.00;
                    }
                    return;
                }
                if (accountOut) {
                    // The field keeps a double for summing, while the label formats the original
                    // amount object.
                    outMoney = accountBalance.getAmount().doubleValue();
                    binding.outMoney.setText(decimalFormat.format(accountBalance.getAmount()));
                } else {
                    inMoney = accountBalance.getAmount().doubleValue();
                    binding.topUpMoney.setText(decimalFormat.format(accountBalance.getAmount()));
                }
            }
        } else {
            GeneralUtils.showDialog(context, activity, result.getMsg());
        }
    }

}
