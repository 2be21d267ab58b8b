package com.miribex.courier.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

/**
 * Fragment base of the base layer. It inflates the view binding, creates the fragment's view
 * model and reaches the app-wide GlobalViewModel, and handles the view model's common outcomes:
 * an expired login opens login, dialog messages show a dialog, API error messages a toast.
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {

    protected VM viewModel;
    protected VB binding;
    protected GlobalViewModel globalViewModel;

    protected abstract VB initViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract Class<VM> getViewModelClass();

    /** 初始化页面数据 **/
    protected abstract void initViewData();

    /** 注册数据观察者 **/
    protected abstract void initObservers();

    /** 绑定页面事件 **/
    protected abstract void initEvents();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        globalViewModel = GlobalVmProvider.getGlobalViewModel(requireActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = initViewBinding(inflater, container);
        return binding.getRoot();
    }

    /**
     * Observers are registered before the data is requested, then the events are bound.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseObservers();
        initObservers();
        initEvents();
        initViewData();
    }

    private void initBaseObservers() {
        viewModel.getLoginState().observe(getViewLifecycleOwner(), isLogin -> {
            if (Boolean.FALSE.equals(isLogin)) {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                // 清空activity栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        viewModel.getDialogMsg().observe(getViewLifecycleOwner(), msg -> {
            if (CharSequenceUtil.isNotBlank(msg)) {
                GeneralUtils.showDialog(requireContext(), msg);
            }
        });
        viewModel.getApiErrMsg().observe(getViewLifecycleOwner(), msg -> {
            if (CharSequenceUtil.isNotBlank(msg)) {
                GeneralUtils.showToast(msg);
            }
        });
    }
}
