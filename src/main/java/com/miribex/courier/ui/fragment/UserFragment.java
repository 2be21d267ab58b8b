/*
 * Shows the courier's profile screen: name and mobile, a combined balance, the app version and a
 * customer service number. Cached values from VolatileDataUtil fill the screen at once, and three
 * network requests started in onCreateView then refresh it. Each menu row opens its own activity,
 * but only after a chain of guard checks passes. The balance comes from zipping two
 * getAccountBalance calls: handleAccountBalanceResult writes inMoney and outMoney, and the zip's
 * onNext sums them, shows the total and caches it. All subscriptions go into one
 * CompositeDisposable, which onDestroyView clears before the binding is set to null.
 */
package com.miribex.courier.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.FragmentUserBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.AccountBalance;
import com.miribex.courier.dto.http.response.Courier;
import com.miribex.courier.enums.AccountTypeEnum;
import com.miribex.courier.ui.activity.AboutActivity;
import com.miribex.courier.ui.activity.CouponActivity;
import com.miribex.courier.ui.activity.DataActivity;
import com.miribex.courier.ui.activity.PurseActivity;
import com.miribex.courier.ui.activity.SettingActivity;
import com.miribex.courier.ui.activity.UserActivity;
import com.miribex.courier.ui.dialog.CallServiceDialog;
import com.miribex.courier.ui.dialog.TopHintDialog;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.UserFragmentViewModel;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 个人信息fragment
 */
public class UserFragment extends Fragment {

    Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    private FragmentUserBinding binding;
    private UserFragmentViewModel viewModel;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;
    /**
     * Sum of inMoney and outMoney, computed in initPurse's onNext and then written back through
     * VolatileDataUtil.setCourierMoney.
     */
    private Double amount;
    private String appVersion;
    private static final String TAG = "UserFragment";
    private TopHintDialog topHintDialog;
    /**
     * Both start at zero, so the first sum can always be formed. A side whose result is not a 200
     * carrying data keeps its previous value, so the total uses the last known figure for that
     * side.
     */
    private Double inMoney = 0d, outMoney = 0d;
    /**
     * Prints at most three decimals and drops trailing zeros, for example 3.0 becomes "3", 12.5
     * stays "12.5" and 1.23456 becomes "1.235".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.###");


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment hands the root back to the framework
        // itself.
        binding = FragmentUserBinding.inflate(inflater, container, false);
        // Scoped to this fragment. The same instance is passed to CallServiceDialog and observed
        // in initObservers, which ties the dialog to the call intent.
        viewModel = new ViewModelProvider(this).get(UserFragmentViewModel.class);
        // Shows cached courier data so the header is not blank while getInfo is in flight. The
        // name falls back to the mobile number when the real name is blank, and the mobile falls
        // back to a placeholder text.
        if (ObjectUtil.isNotNull(VolatileDataUtil.getCourier())) {
            final Courier courier = VolatileDataUtil.getCourier();
            binding.courierName.setText(CharSequenceUtil.isNotBlank(courier.getIdCardRealName()) ? courier.getIdCardRealName() : courier.getAccountMobile());
            binding.courierMobile.setText(CharSequenceUtil.isNotBlank(courier.getAccountMobile()) ? courier.getAccountMobile() : "暂无手机号");
        }
        if (ObjectUtil.isNotNull(VolatileDataUtil.getCourierMoney())) {
            final Double courierMoney = VolatileDataUtil.getCourierMoney();
            // The cached money is formatted with String.valueOf, not decimalFormat, so 3.0 shows
            // as "3.0" here but as "3" once initPurse has refreshed it.
            binding.userMoneyAmount.setText(requireActivity().getString(R.string.pay_count, String.valueOf(courierMoney)));
        }
        appVersion = GeneralUtils.getVersionName(requireContext());
        binding.appVersion.setText(getString(R.string.app_version, appVersion));
        apiService = HttpManager.getInstance().getApiService();
        // Must exist before the three request methods below run, because each of their onSubscribe
        // callbacks adds its Disposable to it.
        compositeDisposable = new CompositeDisposable();
        // Listeners and the observer are wired before the requests start, and all of these read
        // binding, which was inflated above.
        initEvents();
        initObservers();
        initPurse();
        getUserInfo();
        getServiceTel();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // Hides the permission hint when the fragment stops, so it is not left open after a
        // permission request or navigation.
        if (ObjectUtil.isNotNull(topHintDialog) && topHintDialog.isShowing()) {
            topHintDialog.dismiss();
        }
        super.onStop();
        GeneralUtils.destroyToast();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes any request still pending, so its callbacks do not run against the binding once
        // it is null.
        compositeDisposable.clear();
        binding = null;
    }

    private void initEvents() {
        // Each row delegates to a method that runs its own guard chain before starting an
        // activity.
        binding.topBackground.setOnClickListener((v) -> this.personalInfo());
        binding.myWallet.setOnClickListener((v) -> this.myWallet());
        binding.couponList.setOnClickListener((v) -> this.coupon());
        binding.dataCenter.setOnClickListener((v) -> this.dataCenter());
        binding.systemSetting.setOnClickListener((v) -> this.systemSetting());
        binding.aboutVersion.setOnClickListener((v) -> this.aboutVersion());
        binding.connectService.setOnClickListener((v) -> this.connectService());
    }

    private void initObservers() {
        // Reads the number from the serviceTel view when the event fires, so it dials whatever
        // getServiceTel last wrote there. Observing with the view lifecycle owner stops delivery
        // once the view is destroyed.
        viewModel.getCallService().observe(getViewLifecycleOwner(), callService -> {
            final String tel = binding.serviceTel.getText().toString();
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
            requireActivity().startActivity(intent);
        });
    }

    /**
     * Checks only for a network connection and clickCheck; the version and certification checks
     * used by the wallet and other rows are skipped here.
     */
    public void personalInfo() {
        if (!GeneralUtils.isInternetAvailable(requireContext())) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }
        if (!GeneralUtils.clickCheck(requireContext())) {
            return;
        }
        Intent intent = new Intent(requireActivity(), UserActivity.class);
        requireActivity().startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 自定义动画
    }

    public void myWallet() {
        if (!GeneralUtils.isInternetAvailable(requireContext())) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }
        // The guards run in a fixed order: network, the latest-version flag, then certification,
        // which opens the certification dialog on failure. clickCheck runs last, only after the
        // other guards pass.
        if (!VolatileDataUtil.getLatestVersion()) {
            GeneralUtils.showToast("非最新版本，请更新至最新版本");
            return;
        }
        if (!GeneralUtils.checkCertification(requireActivity())) {
            GeneralUtils.showCertificationDialog(requireContext(), requireActivity());
            return;
        }
        if (!GeneralUtils.clickCheck(requireContext())) {
            return;
        }
        Intent intent = new Intent(requireActivity(), PurseActivity.class);
        requireActivity().startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 自定义动画
    }

    /**
     * Same guard chain as myWallet, ending in CouponActivity.
     */
    public void coupon() {
        if (!GeneralUtils.isInternetAvailable(requireContext())) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }
        if (!VolatileDataUtil.getLatestVersion()) {
            GeneralUtils.showToast("非最新版本，请更新至最新版本");
            return;
        }
        if (!GeneralUtils.checkCertification(requireActivity())) {
            GeneralUtils.showCertificationDialog(requireContext(), requireActivity());
            return;
        }
        if (!GeneralUtils.clickCheck(requireContext())) {
            return;
        }
        Intent intent = new Intent(requireActivity(), CouponActivity.class);
        requireActivity().startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 自定义动画
    }

    /**
     * Same guard chain as myWallet, ending in DataActivity.
     */
    public void dataCenter() {
        if (!GeneralUtils.isInternetAvailable(requireContext())) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }
        if (!VolatileDataUtil.getLatestVersion()) {
            GeneralUtils.showToast("非最新版本，请更新至最新版本");
            return;
        }
        if (!GeneralUtils.checkCertification(requireActivity())) {
            GeneralUtils.showCertificationDialog(requireContext(), requireActivity());
            return;
        }
        if (!GeneralUtils.clickCheck(requireContext())) {
            return;
        }
        Intent intent = new Intent(requireActivity(), DataActivity.class);
        requireActivity().startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 自定义动画
    }

    /**
     * Same guard chain as myWallet, ending in SettingActivity.
     */
    public void systemSetting() {
        if (!GeneralUtils.isInternetAvailable(requireContext())) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }
        if (!VolatileDataUtil.getLatestVersion()) {
            GeneralUtils.showToast("非最新版本，请更新至最新版本");
            return;
        }
        if (!GeneralUtils.checkCertification(requireActivity())) {
            GeneralUtils.showCertificationDialog(requireContext(), requireActivity());
            return;
        }
        if (!GeneralUtils.clickCheck(requireContext())) {
            return;
        }
        Intent intent = new Intent(requireActivity(), SettingActivity.class);
        requireActivity().startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 自定义动画
    }

    /**
     * Like personalInfo, only the network guard and clickCheck apply before AboutActivity opens.
     */
    public void aboutVersion() {
        if (!GeneralUtils.isInternetAvailable(requireContext())) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }

        if (!GeneralUtils.clickCheck(requireContext())) {
            return;
        }
        Intent intent = new Intent(requireActivity(), AboutActivity.class);
        requireActivity().startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 自定义动画
    }


    /**
     * No network check here; clickCheck comes first and then the number shown on screen is tested.
     */
    public void connectService() {
        if (!GeneralUtils.clickCheck(requireContext())) {
            return;
        }
        // The number is blank until getServiceTel stores a non-empty msg, so an early tap or an
        // empty server reply shows a toast instead.
        if (CharSequenceUtil.isBlank(binding.serviceTel.getText().toString())) {
            GeneralUtils.showToast(requireActivity().getString(R.string.no_service_tel));
            return;
        }

        // Without CALL_PHONE, any earlier hint is dismissed so only one is open, a fresh hint is
        // shown above the system prompt, and the request is launched. The outcome arrives in
        // callPermissionLauncher.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ObjectUtil.isNotNull(topHintDialog) && topHintDialog.isShowing()) {
                topHintDialog.dismiss();
            }
            topHintDialog = new TopHintDialog(requireContext(), R.drawable.arrow_camera, "电话权限使用说明", "获取电话权限以联系客服");
            topHintDialog.show();
            callPermissionLauncher.launch(Manifest.permission.CALL_PHONE);
        } else {
            // With the permission already granted, the confirmation dialog is shown directly.
            new CallServiceDialog(requireContext(), requireActivity().getString(R.string.UF_call_tip), viewModel).show();
        }
    }

    /**
     * Fetches the courier profile, caches it in VolatileDataUtil and updates the name label.
     */
    private void getUserInfo() {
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
                    public void onNext(Result<Courier> result) {
                        super.onNext(result);
                        // Drops results that arrive after the fragment has detached or while the
                        // activity is finishing. getActivity is checked first because
                        // requireActivity throws when the activity is null.
                        if (getActivity() == null || requireActivity().isFinishing() || requireActivity().isDestroyed()) {
                            return;
                        }
                        // A 401 opens LoginActivity with NEW_TASK and CLEAR_TASK, which clears the
                        // existing task so Back cannot return to this screen.
                        if (result.getCode() == 401) {
                            final Intent intent = new Intent(requireActivity(), LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            requireActivity().startActivity(intent);
                        } else if (result.getCode() == 200) {
                            if (ObjectUtil.isNotNull(result.getData())) {
                                final Courier data = result.getData();
                                VolatileDataUtil.setCourier(data);
                                // The label is rewritten only when it differs from the fetched
                                // real name, using the same real-name-or-mobile fallback as
                                // onCreateView.
                                if (!CharSequenceUtil.equals(binding.courierName.getText().toString(), data.getIdCardRealName())) {
                                    binding.courierName.setText(CharSequenceUtil.isNotBlank(data.getIdCardRealName()) ? data.getIdCardRealName() : data.getAccountMobile());
                                }
                            }
                        } else {
                            // Any other code shows the server message in a dialog, but only while
                            // both a context and an activity still exist.
                            Context context = getContext();
                            if (context == null) {
                                return;
                            }
                            FragmentActivity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "getInfo onError: ", e);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void initPurse() {
        // zip pairs the first emission of each request, outgoing first and incoming second. If
        // either request errors, the combined stream errors and onError logs it.
        Observable.zip(
                apiService.getAccountBalance(AccountTypeEnum.ACCOUNT_OUT.getType()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                apiService.getAccountBalance(AccountTypeEnum.ACCOUNT_IN.getType()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                (accountOutResult, accountInResult) -> new Pair<>(accountOutResult, accountInResult) // 合并结果
        ).subscribe(new ResultObserver<Pair<Result<AccountBalance>, Result<AccountBalance>>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull Pair<Result<AccountBalance>, Result<AccountBalance>> results) {
                final Result<AccountBalance> resultOut = results.first;
                final Result<AccountBalance> resultIn = results.second;
                // The outgoing result is handled before the incoming one. Both handlers run before
                // the lifecycle guard below, so they can update the fields or show a dialog even
                // when the sum is then skipped.
                handleAccountBalanceResult(resultOut, false);
                handleAccountBalanceResult(resultIn, true);
                if (getActivity() == null || requireActivity().isFinishing() || requireActivity().isDestroyed() || !isAdded()) {
                    return;
                }
                // 更新发单额度
                amount = inMoney + outMoney;
                if (!CharSequenceUtil.equals(binding.userMoneyAmount.getText().toString(), String.valueOf(amount))) {
                    binding.userMoneyAmount.setText(requireActivity().getString(R.string.pay_count, decimalFormat.format(amount)));
                }
                // Caching the total lets the next onCreateView show it before these requests
                // finish.
                VolatileDataUtil.setCourierMoney(amount);

            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                Log.i(TAG, "getAccountBalances onError: ", e);
            }
        });
    }

    /**
     * isIn selects which field receives the value. A 200 with a non-null amount stores its
     * doubleValue, a 200 whose data has no amount resets that side to zero, and a 200 with null
     * data leaves the field unchanged. A 401 sends the user to login, and any other code shows the
     * message in a dialog.
     */
    private void handleAccountBalanceResult(Result<AccountBalance> resultBalance, boolean isIn) {
        if (resultBalance.getCode() == 401) {
            final Intent intent = new Intent(requireActivity(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            requireActivity().startActivity(intent);
        } else if (resultBalance.getCode() == 200) {
            if (ObjectUtil.isNotNull(resultBalance.getData())) {
                final AccountBalance data = resultBalance.getData();
                Log.i(TAG, "getAccountBalance: " + data);
                if (ObjectUtil.isNotNull(data) && ObjectUtil.isNotNull(data.getAmount())) {
                    if (isIn) {
                        inMoney = data.getAmount().doubleValue();
                    } else {
                        outMoney = data.getAmount().doubleValue();
                    }
                } else {
                    if (isIn) {
                        inMoney = 0d;
                    } else {
                        outMoney = 0d;
                    }
                }
            }
        } else {
            Context context = getContext();
            if (context == null) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            GeneralUtils.showDialog(context, activity, resultBalance.getMsg());
        }
    }

    /**
     * The service number arrives in the result's msg field, not in its data. A null msg becomes an
     * empty string, which connectService treats as having no number. Non-200 codes are ignored
     * without a message.
     */
    private void getServiceTel() {
        apiService.getTenantMobile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<String> result) {
                        super.onNext(result);
                        if (getActivity() == null || requireActivity().isFinishing() || requireActivity().isDestroyed()) {
                            return;
                        }
                        if (result.getCode() == 200) {
                            binding.serviceTel.setText(result.getMsg() == null ? "" : result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created. The callback always dismisses the hint first, then either opens the
     * call confirmation dialog or shows a toast.
     */
    private final ActivityResultLauncher<String> callPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (ObjectUtil.isNotNull(topHintDialog) && topHintDialog.isShowing()) {
            topHintDialog.dismiss();
        }
        if (isGranted) {
            new CallServiceDialog(requireContext(), requireActivity().getString(R.string.UF_call_tip), viewModel).show();
        } else {
            GeneralUtils.showToast("未授予电话权限！");
        }
    });
}
