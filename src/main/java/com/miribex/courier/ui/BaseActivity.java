package com.miribex.courier.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.ui.viewmodel.BaseViewModel;
import com.miribex.courier.utils.GeneralUtils;

/**
 * Activity base for screens backed by a ui.viewmodel view model. It handles that view model's
 * common outcomes, so the screen only observes its own data: isLogin false opens login with a
 * cleared task, toast messages show a toast, dialog messages a dialog.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity {

    protected abstract Class<VM> getViewModelClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity's own ViewModelProvider(this).get returns this same instance.
        VM baseViewModel = new ViewModelProvider(this).get(getViewModelClass());
        baseViewModel.getIsLogin().observe(this, isLogin -> {
            if (Boolean.FALSE.equals(isLogin)) {
                Intent intent = new Intent(this, LoginActivity.class);
                // 清空activity栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        baseViewModel.getToastMessage().observe(this, msg -> {
            if (CharSequenceUtil.isNotBlank(msg)) {
                GeneralUtils.showToast(msg);
            }
        });
        baseViewModel.getDialogMessage().observe(this, msg -> {
            if (CharSequenceUtil.isNotBlank(msg)) {
                GeneralUtils.showDialog(this, msg);
            }
        });
    }
}
