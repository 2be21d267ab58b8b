/*
 * Shows a two-page station screen, nearby and frequently used, opened on the page given by the
 * targetPosition intent extra. It also receives location permission results for request code 1. A
 * denial opens a confirm dialog, and confirming it, delivered through ConfirmMsgListener, finishes
 * the activity.
 */
package com.miribex.courier.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayoutMediator;
import com.miribex.courier.databinding.ActivityEmptyBinding;
import com.miribex.courier.listener.ConfirmMsgListener;
import com.miribex.courier.ui.adapter.EmptyPagerAdapter;
import com.miribex.courier.ui.dialog.ConfirmMsgDialog;
import com.miribex.courier.utils.GeneralUtils;

public class EmptyActivity extends AppCompatActivity implements ConfirmMsgListener {

    /**
     * view viewBinding
     */
    private ActivityEmptyBinding binding;

    /**
     * 站点数据适配器
     */
    EmptyPagerAdapter emptyPagerAdapter;

    /**
     * 定位权限请求码
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    /**
     * 权限提示Dialog
     */
    private ConfirmMsgDialog confirmMsgDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmptyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra defaults to 0, the nearby page.
        final int targetPosition = getIntent().getIntExtra("targetPosition", 0);
        initAdapter(targetPosition);

        initEvents();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and only the first grant result is checked; an empty
        // result array counts as a denial.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // 收到用户对权限请求的结果
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GeneralUtils.showToast("定位权限已开启");
            } else {
                // The activity passes itself as the listener, so confirming the dialog calls
                // confirmMsg and closes the screen.
                confirmMsgDialog = new ConfirmMsgDialog(this,
                        "提示",
                        "定位权限未授予，请到设置中手动开启",
                        this);
                confirmMsgDialog.show();
            }
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter(Integer targetPosition) {
        emptyPagerAdapter = new EmptyPagerAdapter(this);
        binding.emptyViewPager.setAdapter(emptyPagerAdapter);

        // The mediator's callback supplies titles for positions 0 and 1. After attach(),
        // setCurrentItem moves the pager to targetPosition with a smooth scroll.
        new TabLayoutMediator(binding.emptyTabLayout, binding.emptyViewPager, (tab, position) -> {
            switch (position) {
                case 0: {
                    tab.setText("附近站点");
                    break;
                }
                case 1: {
                    tab.setText("常用站点");
                    break;
                }
            }
        }).attach();

        // 设置当前页
        binding.emptyViewPager.setCurrentItem(targetPosition, true);
    }

    /**
     * 初始化事件
     */
    private void initEvents() {
        binding.back.setOnClickListener(view -> finish());
    }


    /**
     * 消息确认
     */
    @Override
    public void confirmMsg() {
        // Runs when the permission dialog is confirmed, so the user leaves this screen instead of
        // staying without location access.
        finish();
    }
}
