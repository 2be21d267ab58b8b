/*
 * Shows the courier's statistics for today and parcel status counts, and opens the record and pick
 * screens from two panels. onResume calls initData and initPackageData. Each first checks that
 * VolatileDataUtil holds a courier with an id, then fetches one StatisticsData result. getToday
 * fills income, cost, SMS error and entry counts, and getPostCount fills the unsigned, overdue,
 * unpushed, pushed and rejected counts. Both requests add their Disposable to compositeDisposable,
 * which onDestroy disposes.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityDataBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.StatisticsData;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

public class DataActivity extends AppCompatActivity {
    private static final String TAG = "DataActivity";

    /**
     * view viewBinding
     */
    private ActivityDataBinding binding;

    /**
     * 当前上下文
     */
    private Context context;

    /**
     * 当前activity
     */
    private Activity activity;

    /**
     * 请求工具类
     */
    private ApiService apiService;

    /**
     * rx订阅容器
     */
    private CompositeDisposable compositeDisposable;

    /**
     * 小数点后精度格式化
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.###");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        activity = this;
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        initEvents();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the figures whenever the screen returns
        // to the foreground, for example after RecordActivity or PickActivity closes.
        initData();
        initPackageData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still in flight; a disposed CompositeDisposable also
        // disposes subscriptions added later.
        compositeDisposable.dispose();
    }

    /**
     * 初始化事件
     */
    private void initEvents() {
        binding.back.setOnClickListener(view -> finish());

        // 包裹面板
        binding.packageInfo.setOnClickListener(view -> packageInfo());
        // 取件面板
        binding.pickPackageInfo.setOnClickListener(view -> pickPackageInfo());
    }

    /**
     * 包裹信息面板
     */
    public void packageInfo() {
        // Both panels only open another screen and read no result back; the figures are refreshed
        // by onResume when the user returns.
        startActivity(new Intent(this, RecordActivity.class));
    }

    /**
     * 取件信息面板
     */
    public void pickPackageInfo() {
        startActivity(new Intent(this, PickActivity.class));
    }

    /**
     * 获取 今日收入 今日成本 消息异常数 今日入仓 数据
     */
    private void initData() {
        // Both the courier and its id must be present; otherwise a not-logged-in dialog is shown
        // and no request is made. initPackageData repeats the same check, so each fetch is guarded
        // on its own.
        if (ObjectUtil.isNull(VolatileDataUtil.getCourier()) || ObjectUtil.isNull(VolatileDataUtil.getCourier().getId())) {
            GeneralUtils.showDialog(context, activity, "快递员未登录");
            return;
        }
        // Runs on the io scheduler and delivers on the main thread, so onNext can write to the
        // views.
        apiService.getToday().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<StatisticsData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<StatisticsData> result) {
                        super.onNext(result);
                        // 判断token失效
                        if (result.getCode() == 401) {
                            // Code 401 starts the login screen in a fresh task and clears the
                            // current one, closing this screen with it.
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                            return;
                        }
                        if (result.getCode() == 200) {
                            // A successful response with null data leaves the current texts
                            // unchanged.
                            if (ObjectUtil.isNotNull(result.getData())) {
                                final StatisticsData data = result.getData();
                                // The view updates are skipped when the response arrives after the
                                // activity has begun finishing.
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                // Amounts use the pattern 0.###, which drops trailing zeros and
                                // keeps up to three decimals: 12.5 shows as 12.5, 3 as 3 and
                                // 1.23456 as 1.235. A null amount shows 0.00, while an actual zero
                                // formats as 0.
                                binding.todayIn.setText(data.getTodayIncome() == null ? "0.00" : decimalFormat.format(data.getTodayIncome()));
                                binding.todayCost.setText(data.getTodayPayment() == null ? "0.00" : decimalFormat.format(data.getTodayPayment()));
                                // Counts are shown with String.valueOf, and a null count shows 0.
                                binding.messageError.setText(data.getSendSmsErrorCount() == null ? "0" : String.valueOf(data.getSendSmsErrorCount()));
                                binding.todayImport.setText(data.getEnterCount() == null ? "0" : String.valueOf(data.getEnterCount()));
                            }
                        } else {
                            // Any code other than 200 or 401 shows the server message in a dialog.
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Transport errors are logged after the base observer handles them, and
                        // the screen keeps its previous values.
                        Log.e(TAG, "getPostCount onError: ", e);
                    }
                });
    }

    /**
     * 获取 未签收 逾期 未推送 已推送 拒收 数据
     */
    private void initPackageData() {
        if (ObjectUtil.isNull(VolatileDataUtil.getCourier()) || ObjectUtil.isNull(VolatileDataUtil.getCourier().getId())) {
            GeneralUtils.showDialog(context, activity, "快递员未登录");
            return;
        }
        // Same request pattern as initData, against the parcel count endpoint.
        apiService.getPostCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<StatisticsData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<StatisticsData> result) {
                        super.onNext(result);
                        // 判断token失效
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                            return;
                        }
                        if (result.getCode() == 200) {
                            if (ObjectUtil.isNotNull(result.getData())) {
                                final StatisticsData data = result.getData();
                                // Each of the five counts falls back to 0 when the server omits
                                // it.
                                binding.packageNotSign.setText(data.getNotSignOrderCount() == null ? "0" : String.valueOf(data.getNotSignOrderCount()));
                                binding.packageOverTime.setText(data.getOvertimeOrderCount() == null ? "0" : String.valueOf(data.getOvertimeOrderCount()));
                                binding.packageNotPush.setText(data.getNotPushOrderCount() == null ? "0" : String.valueOf(data.getNotPushOrderCount()));
                                binding.packageIsPush.setText(data.getIsPushOrderCount() == null ? "0" : String.valueOf(data.getIsPushOrderCount()));
                                binding.packageReject.setText(data.getRejectedOrderCount() == null ? "0" : String.valueOf(data.getRejectedOrderCount()));
                            }
                        } else {
                            // Codes other than 200 and 401 again show the server message.
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "getPostCount onError: ", e);
                    }
                });
    }

}
