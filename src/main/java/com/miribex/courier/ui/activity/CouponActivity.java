/*
 * Shows a coupon screen made of a tab strip bound to a paged view whose pages come from
 * CouponPagerAdapter. onCreate inflates the view binding and installs the adapter and tab titles,
 * then wires the back button to close the screen.
 */
package com.miribex.courier.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayoutMediator;
import com.miribex.courier.databinding.ActivityCouponBinding;
import com.miribex.courier.ui.adapter.CouponPagerAdapter;

public class CouponActivity extends AppCompatActivity {

    /**
     * view viewBinding
     */
    private ActivityCouponBinding binding;

    /**
     * 优惠券数据适配器
     */
    private CouponPagerAdapter couponPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initAdapter();
        initEvents();
    }

    private void initEvents() {
        binding.back.setOnClickListener(view -> finish());
    }

    private void initAdapter() {
        couponPagerAdapter = new CouponPagerAdapter(this);
        binding.viewPager.setAdapter(couponPagerAdapter);

        // TabLayoutMediator calls this callback for each page position, and attach() links the
        // tabs to the pager. Positions 0, 1 and 2 get the titles available, used and expired. Any
        // further position the adapter reports is left without text.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            switch (position) {
                case 0: {
                    tab.setText("可用");
                    break;
                }
                case 1: {
                    tab.setText("已使用");
                    break;
                }
                case 2: {
                    tab.setText("已过期");
                    break;
                }
            }
        }).attach();
    }
}
