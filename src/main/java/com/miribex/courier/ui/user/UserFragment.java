/*
 * Shows the courier's profile page: name, mobile, balance, app version and a customer-service
 * number, plus menu entries that open other screens. initViewData fills fields from the courier
 * held by globalViewModel and asks UserFragmentViewModel for the account and tenant mobile. The
 * observers write those answers into the view and copy the amounts into globalViewModel. Most menu
 * entries pass the same gates in order before opening an activity with a slide transition: network
 * first, then latest version and certification where required, then GeneralUtils.clickCheck.
 * Calling customer service needs the CALL_PHONE permission, requested through
 * callPermissionLauncher while a rationale banner is shown.
 */
package com.miribex.courier.ui.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.miribex.courier.R;
import com.miribex.courier.base.BaseFragment;
import com.miribex.courier.databinding.FragmentUserBinding;
import com.miribex.courier.dto.http.response.Courier;
import com.miribex.courier.ui.activity.AboutActivity;
import com.miribex.courier.ui.activity.CouponActivity;
import com.miribex.courier.ui.activity.DataActivity;
import com.miribex.courier.ui.activity.PurseActivity;
import com.miribex.courier.ui.activity.SettingActivity;
import com.miribex.courier.ui.activity.UserActivity;
import com.miribex.courier.ui.dialog.CallServiceDialog;
import com.miribex.courier.ui.dialog.TopHintDialog;
import com.miribex.courier.utils.CommonUtil;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

import java.text.DecimalFormat;

public class UserFragment extends BaseFragment<UserFragmentViewModel, FragmentUserBinding> {

    /**
     * Permission rationale banner, shown in connectService and closed in the permission callback.
     */
    private TopHintDialog topHintDialog;

    /**
     * Formats with up to three decimals and drops trailing zeros: 12.50 becomes 12.5, 8.0 becomes
     * 8 and 1.23456 becomes 1.235.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.###");

    /**
     * Registered as a field so it exists before the fragment starts, which
     * registerForActivityResult requires. The callback closes the rationale banner first, then
     * either opens the call dialog or reports the denial.
     */
    private final ActivityResultLauncher<String> callPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (topHintDialog != null && topHintDialog.isShowing()) {
                    topHintDialog.dismiss();
                }
                if (isGranted) {
                    new CallServiceDialog(requireContext(), requireActivity().getString(R.string.UF_call_tip), viewModel).show();
                } else {
                    GeneralUtils.showToast("未授予电话权限！");
                }
            });


    @Override
    protected FragmentUserBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUserBinding.inflate(inflater, container, false);
    }

    @Override
    protected Class<UserFragmentViewModel> getViewModelClass() {
        return UserFragmentViewModel.class;
    }

    @Override
    protected void initViewData() {
        Courier courier = globalViewModel.getCourier().getValue();
        if (courier != null) {
            // Falls back to the account mobile when no real name is set. With a null courier, both
            // views keep their layout text.
            binding.courierName.setText(CharSequenceUtil.isNotBlank(courier.getIdCardRealName()) ? courier.getIdCardRealName() : courier.getAccountMobile());
            binding.courierMobile.setText(CharSequenceUtil.isNotBlank(courier.getAccountMobile()) ? courier.getAccountMobile() : "暂无手机号");
        }
        // The version name is inserted into the app_version string resource.
        String versionString = getString(R.string.app_version, CommonUtil.getVersionName(requireContext()));
        binding.appVersion.setText(versionString);
        // Both requests answer asynchronously through the observers in initObservers.
        viewModel.getAccount();
        viewModel.getTenantMobile();
    }

    @Override
    protected void initObservers() {
        // These observers use the view lifecycle owner, so they stop with the view before binding
        // is nulled in onDestroyView.
        viewModel.getAmount().observe(getViewLifecycleOwner(), amount -> {
            binding.userMoneyAmount.setText(requireActivity().getString(R.string.pay_count, decimalFormat.format(amount)));
            // The amount is also copied into globalViewModel, as are the incoming and outgoing
            // totals below.
            globalViewModel.updateAmount(amount);
        });

        // Incoming and outgoing totals are not shown here, only stored in globalViewModel.
        viewModel.getAccountIn().observe(getViewLifecycleOwner(), accountIn -> {
            globalViewModel.updateAccountIn(accountIn);
        });

        viewModel.getAccountOut().observe(getViewLifecycleOwner(), accountOut -> {
            globalViewModel.updateAccountOut(accountOut);
        });

        viewModel.getServiceTel().observe(getViewLifecycleOwner(), serviceTel -> {
            // A blank number leaves the view's current text, which connectService and the call
            // observer read back as the number to dial.
            if (StrUtil.isNotBlank(serviceTel)) {
                binding.serviceTel.setText(serviceTel);
            }
        });

        viewModel.getCallService().observe(getViewLifecycleOwner(), callService -> {
            // The number is read from the TextView rather than the view model, so it is whatever
            // was last shown. ACTION_CALL dials without confirmation and needs the CALL_PHONE
            // permission that connectService requests.
            String serviceTel = (binding.serviceTel).getText().toString();
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + serviceTel));
            requireActivity().startActivity(intent);
        });

    }

    @Override
    protected void initEvents() {
        //个人信息
        binding.topBackground.setOnClickListener(v -> personalInfo());
        //我的钱包
        binding.myWallet.setOnClickListener(v -> myWallet());
        //优惠券
        binding.couponList.setOnClickListener(v -> coupon());
        //数据中心
        binding.dataCenter.setOnClickListener(v -> dataCenter());
        //系统设置
        binding.systemSetting.setOnClickListener(v -> systemSetting());
        //关于我们
        binding.aboutVersion.setOnClickListener(v -> aboutVersion());
        //联系客服
        binding.connectService.setOnClickListener(v -> connectService());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held while the fragment itself stays
        // alive.
        this.binding = null;
    }

    /**
     * Profile only requires a network connection and the click check; there is no version or
     * certification gate.
     */
    public void personalInfo() {
        // 判断网络状态
        if (!GeneralUtils.isInternetAvailable(requireContext())) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }
        if (GeneralUtils.clickCheck(requireContext())) {
            Intent intent = new Intent(requireActivity(), UserActivity.class);
            requireActivity().startActivity(intent); // 启动个人信息界面
            // The slide transition has to follow startActivity directly to apply to this launch.
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 设置转换动画
        }

    }

    /**
     * Gates run in order. No network or an outdated version shows a toast and stops. A passed
     * certification check leads to the click check, and a failed one shows the certification
     * dialog instead.
     */
    public void myWallet() {
        // 判断网络状态
        if (!GeneralUtils.isInternetAvailable(requireContext())) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }
        // 判断当前版本是否为最新版本
        if (!VolatileDataUtil.getLatestVersion()) {
            GeneralUtils.showToast("非最新版本，请更新至最新版本");
            return;
        }
        // 判断认证状态
        if (GeneralUtils.checkCertification(requireActivity())) {
            if (GeneralUtils.clickCheck(requireContext())) {
                Intent intent = new Intent(requireActivity(), PurseActivity.class);
                requireActivity().startActivity(intent); // 启动我的钱包界面
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 设置转换动画
            }
        } else {
            GeneralUtils.showCertificationDialog(requireContext(), requireActivity());
        }
    }

    /**
     * Same gate order as myWallet, written as an else-if chain instead of early returns.
     */
    public void coupon() {
        // 判断网络状态
        if (!GeneralUtils.isInternetAvailable(requireContext())) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }
        // 判断当前版本是否为最新版本
        if (!VolatileDataUtil.getLatestVersion()) {
            GeneralUtils.showToast("非最新版本，请更新至最新版本");
        } else if (GeneralUtils.checkCertification(requireActivity())) { // 判断认证状态
            if (GeneralUtils.clickCheck(requireContext())) {
                Intent intent = new Intent(requireActivity(), CouponActivity.class);
                requireActivity().startActivity(intent); // 启动优惠券列表界面
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 设置转换动画
            }
        } else {
            GeneralUtils.showCertificationDialog(requireContext(), requireActivity());
        }
    }

    /**
     * Same gates as coupon.
     */
    public void dataCenter() {
        // 判断网络状态
        if (!GeneralUtils.isInternetAvailable(requireContext())) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }
        // 判断当前版本是否为最新版本
        if (!VolatileDataUtil.getLatestVersion()) {
            GeneralUtils.showToast("非最新版本，请更新至最新版本");
        } else if (GeneralUtils.checkCertification(requireActivity())) { // 判断认证状态
            if (GeneralUtils.clickCheck(requireContext())) {
                Intent intent = new Intent(requireActivity(), DataActivity.class);
                requireActivity().startActivity(intent); // 启动数据中心界面
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 设置转换动画
            }
        } else {
            GeneralUtils.showCertificationDialog(requireContext(), requireActivity());
        }
    }

    /**
     * Settings also need certification, so an uncertified courier gets the certification dialog
     * instead.
     */
    public void systemSetting() {
        // 判断网络状态
        if (!GeneralUtils.isInternetAvailable(requireContext())) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }
        // 判断当前版本是否为最新版本
        if (!VolatileDataUtil.getLatestVersion()) {
            GeneralUtils.showToast("非最新版本，请更新至最新版本");
        } else if (GeneralUtils.checkCertification(requireActivity())) { // 判断认证状态
            if (GeneralUtils.clickCheck(requireContext())) {
                Intent intent = new Intent(requireActivity(), SettingActivity.class);
                requireActivity().startActivity(intent); // 启动系统设置界面
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 设置转换动画
            }
        } else {
            GeneralUtils.showCertificationDialog(requireContext(), requireActivity());
        }
    }

    /**
     * Like personalInfo, only the network and click checks apply.
     */
    public void aboutVersion() {
        // 判断网络状态
        if (!GeneralUtils.isInternetAvailable(requireContext())) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }
        if (GeneralUtils.clickCheck(requireContext())) {
            Intent intent = new Intent(requireActivity(), AboutActivity.class);
            requireActivity().startActivity(intent); // 启动关于我们界面
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 设置转换动画
        }

    }

    /**
     * There is no network check here. The click check comes first, then a blank number shows a
     * toast.
     */
    public void connectService() {
        if (GeneralUtils.clickCheck(requireContext())) {

            String callNumber = binding.serviceTel.getText().toString();
            if (CharSequenceUtil.isNotBlank(callNumber)) {
                // Without CALL_PHONE, the banner explains the request while the system prompt is
                // up, and callPermissionLauncher's callback opens CallServiceDialog on grant. With
                // the permission already held, the dialog opens directly.
                if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (topHintDialog != null && topHintDialog.isShowing()) {
                        topHintDialog.dismiss();
                    }
                    topHintDialog = new TopHintDialog(
                            requireContext(),
                            R.drawable.arrow_camera,
                            "电话权限使用说明",
                            "获取电话权限以联系客服"
                    );
                    topHintDialog.show();
                    callPermissionLauncher.launch(Manifest.permission.CALL_PHONE);
                } else {
                    new CallServiceDialog(requireContext(), requireActivity().getString(R.string.UF_call_tip), viewModel).show();
                }
            } else {
                GeneralUtils.showToast(requireActivity().getString(R.string.no_service_tel));
            }
        }
    }
}
