package com.miribex.courier.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.hutool.core.text.CharSequenceUtil;

import com.king.mlkit.vision.barcode.BarcodeCameraScanActivity;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

/**
 * Scan activity base of the base layer. The camera-scan base sets the layout from getLayoutId and
 * prepares the camera; this class then binds the views under getRootViewId, creates the screen's
 * view model and handles its common outcomes as BaseFragment does: an expired login opens login,
 * dialog messages show a dialog, API error messages a toast.
 */
public abstract class BaseScanActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BarcodeCameraScanActivity {

    protected VM viewModel;
    protected VB binding;

    /** 绑定页面视图 **/
    protected abstract VB bindViewBinding(View view);

    protected abstract Class<VM> getViewModelClass();

    /** 布局根视图的id **/
    protected abstract int getRootViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindViewBinding(findViewById(getRootViewId()));
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        initBaseObservers();
    }

    private void initBaseObservers() {
        viewModel.getLoginState().observe(this, isLogin -> {
            if (Boolean.FALSE.equals(isLogin)) {
                Intent intent = new Intent(this, LoginActivity.class);
                // 清空activity栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        viewModel.getDialogMsg().observe(this, msg -> {
            if (CharSequenceUtil.isNotBlank(msg)) {
                GeneralUtils.showDialog(this, msg);
            }
        });
        viewModel.getApiErrMsg().observe(this, msg -> {
            if (CharSequenceUtil.isNotBlank(msg)) {
                GeneralUtils.showToast(msg);
            }
        });
    }
}
