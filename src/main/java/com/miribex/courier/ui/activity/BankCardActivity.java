/*
 * Lets a courier bind a payout account from a real name and an account number. onCreate loads the
 * courier profile through getInfo, which caches the Courier in VolatileDataUtil and prefills the
 * name and mobile fields, and then wires the buttons. bindAlipay checks the two inputs and posts
 * them through bindAlipayPay, closing the screen on a 200 result. Both requests add their
 * Disposable to compositeDisposable, which is disposed in onDestroy, and a 401 result code sends
 * the user to LoginActivity in a cleared task.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityBankCardBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.BindAlipay;
import com.miribex.courier.dto.http.response.Courier;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.CommonUtil;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BankCardActivity extends AppCompatActivity {
    private static final String TAG = "BankCardActivity";

    private ActivityBankCardBinding binding;
    private Context context;
    /**
     * The same instance as context, held as an Activity for the dialog helpers that need one.
     */
    private Activity activity;
    private CompositeDisposable compositeDisposable;

    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        activity = this;
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        // The profile arrives later on the main thread, so the prefill can overwrite text the user
        // has already typed.
        getInfo();
        initEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose, unlike clear, leaves the container unusable; here the activity is ending, so
        // pending requests simply stop delivering results.
        compositeDisposable.dispose();
    }

    private void initEvents() {
        binding.back.setOnClickListener(view -> finish());
        binding.sendCode.setOnClickListener(view -> sendCode());
        binding.bindAlipay.setOnClickListener(view -> bindAlipay());
    }

    public void sendCode() {
    }


    public void bindAlipay() {
        if (GeneralUtils.clickCheck(context)) {
            // Reads etAccountNo, whereas getInfo fills etAccount with the account mobile; only
            // etAccountNo and etRealName are sent.
            String account = binding.etAccountNo.getText().toString();
            String realName = binding.etRealName.getText().toString();
            // Either value blank (empty or whitespace only) shows a dialog and sends nothing.
            if (CharSequenceUtil.isBlank(account) || CharSequenceUtil.isBlank(realName)) {
                CommonUtil.showCommonDialog(activity, "请输入完整信息");
                return;
            }

            BindAlipay bindAlipay = new BindAlipay();
            bindAlipay.setAccountNo(account);
            bindAlipay.setRealName(realName);

            apiService.bindAlipayPay(bindAlipay).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Result<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Result<Object> objectResult) {
                            super.onNext(objectResult);
                            // 401 restarts at login in a cleared task, 200 closes the screen, and
                            // any other code shows the server message in a dialog.
                            if (objectResult.getCode() == 401) {
                                Intent intent = new Intent(BankCardActivity.this, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                            } else if (objectResult.getCode() == 200) {
                                finish();
                            } else {
                                CommonUtil.showCommonDialog(activity, objectResult.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Failures are only logged after the base observer's handling, and the
                            // screen stays open for another try.
                            Log.e(TAG, "bindAlipayPay onError: ", e);
                        }
                    });
        }
    }

    private void getInfo() {
        apiService.getInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Courier>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Courier> courierResult) {
                        super.onNext(courierResult);
                        if (courierResult.getCode() == 401) {
                            Intent intent = new Intent(BankCardActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        } else if (courierResult.getCode() == 200) {
                            // A 200 response with null data leaves the cache and the fields
                            // untouched.
                            if (ObjectUtil.isNotNull(courierResult.getData())) {
                                // Skips the cache and view updates if the activity is already
                                // closing when the response arrives.
                                if (isFinishing() || isDestroyed()) return;
                                Courier courier = courierResult.getData();
                                // The cache is updated before the fields are filled, so the cache
                                // update happens even if setting the fields fails.
                                VolatileDataUtil.setCourier(courier);
                                binding.etRealName.setText(courier.getIdCardRealName());

                                binding.etAccount.setText(courier.getAccountMobile());
                            }
                        } else {
                            GeneralUtils.showDialog(context, activity, courierResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "getInfo onError: ", e);
                    }
                });
    }
}
