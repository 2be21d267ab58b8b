/*
 * Shows a two-page ViewPager2 with a TabLayout bound to it, and closes when the back view is
 * tapped. onCreate inflates the view binding and sets it as content before initAdapter and
 * initEvents run, because both of those read views through binding.
 */
package com.miribex.courier.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayoutMediator;
import com.miribex.courier.databinding.ActivityNoticeBinding;
import com.miribex.courier.ui.adapter.NoticeViewPagerAdapter;

public class NoticeActivity extends AppCompatActivity {

    private ActivityNoticeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAdapter();
        initEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initAdapter() {
        NoticeViewPagerAdapter adapter = new NoticeViewPagerAdapter(this);
        binding.messageViewPager.setAdapter(adapter);
        // TabLayoutMediator calls this lambda for each adapter position to title its tab: position
        // 0 gets the user-message label and 1 the announcement label, while any other position
        // leaves its tab untitled.
        new TabLayoutMediator(binding.tabLayout, binding.messageViewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("用户消息");
                    break;
                case 1:
                    tab.setText("公告");
                    break;
                default:
                    break;
            }
        }).attach();
    }



    private void initEvents() {
        // Back only finishes this activity and sets no result.
        binding.back.setOnClickListener(v -> {
            finish();
        });
    }


}
