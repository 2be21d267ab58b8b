/*
 * Shows a top-up's order details and its payment status. onCreate fills the product name, amount
 * and order number from the intent, then issues one queryPayStatus request. The reply arrives on
 * the main thread and fills the order number, creation time and status text. Its Disposable joins
 * compositeDisposable, which onDestroy disposes, so a late reply is dropped. A 401 reply opens
 * login as a new task, any other non-200 code shows the server message in a dialog, and a failed
 * request is only logged.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityPayStatusBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.PayOrderStatus;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the result of a top-up: TopUpActivity passes the order number ("mchOrderNo") and the
 * amount ("money"), and the status comes from queryPayStatus.
 */
public class PayStatusActivity extends AppCompatActivity {
    private static final String TAG = "PayStatusActivity";

    /**
     * view viewBinding
     */
    private ActivityPayStatusBinding binding;
    private Context context;
    private Activity activity;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;
    private String mchOrderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        activity = this;
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        Intent intent = getIntent();
        mchOrderNo = intent.getStringExtra("mchOrderNo");
        // An intent without "money" shows an amount of 0.
        int money = intent.getIntExtra("money", 0);
        binding.productName.setText("余额充值");
        binding.payMoneyCount.setText(getString(R.string.pay_count, String.valueOf(money)));
        // The order number comes from the intent; the server reply may replace it later.
        binding.orderNo.setText(CharSequenceUtil.nullToEmpty(mchOrderNo));

        binding.confirmPaySuccess.setOnClickListener(v -> finish());
        queryPayStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void queryPayStatus() {
        // The number is sent exactly as the intent held it, null included.
        apiService.queryPayStatus(mchOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<PayOrderStatus>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<PayOrderStatus> result) {
                        super.onNext(result);
                        // The reply can arrive after the user has left, so views are only touched
                        // while the screen is alive.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK starts login as a fresh task, with nothing
                            // left behind it to go back to.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            // A 200 reply with null data leaves every field as onCreate set it.
                            if (ObjectUtil.isNotNull(result.getData())) {
                                PayOrderStatus data = result.getData();
                                // A blank order number from the server keeps the one shown from
                                // the intent.
                                if (CharSequenceUtil.isNotBlank(data.getOrderNo())) {
                                    binding.orderNo.setText(data.getOrderNo());
                                }
                                binding.createTime.setText(CharSequenceUtil.nullToEmpty(data.getCreateTime()));
                                binding.payStatus.setText(getPayStatusDesc(data.getPayStatus()));
                            }
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "queryPayStatus onError: ", e);
                    }
                });
    }

    /**
     * 支付状态 0未支付，1已支付，2支付失败，3支付中
     */
    private String getPayStatusDesc(Integer payStatus) {
        // A null status and any code outside 0 to 3 both read "未知". For example, 1 gives "支付成功"
        // and 5 gives "未知".
        if (payStatus == null) {
            return "未知";
        }
        switch (payStatus) {
            case 0:
                return "未支付";
            case 1:
                return "支付成功";
            case 2:
                return "支付失败";
            case 3:
                return "支付中";
            default:
                return "未知";
        }
    }
}
