/*
 * Builds the pick-record screen. A PickViewPagerAdapter feeds the ViewPager2, and a
 * TabLayoutMediator gives each page a labelled tab. The back button finishes the screen.
 */
package com.miribex.courier.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayoutMediator;
import com.miribex.courier.databinding.ActivityPickBinding;
import com.miribex.courier.ui.adapter.PickViewPagerAdapter;

/**
 * 取件记录。Three tabs over one ViewPager2, one PickFragment per tab.
 */
public class PickActivity extends AppCompatActivity {

    private ActivityPickBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPickBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAdapter();
        initEvents();
    }

    private void initAdapter() {
        PickViewPagerAdapter adapter = new PickViewPagerAdapter(this);
        // The adapter must be set before attach(), because TabLayoutMediator needs the
        // ViewPager2's adapter to build its tabs.
        binding.recordViewPager.setAdapter(adapter);
        // Tab i shows page i, whose PickFragment got type i from the adapter.
        new TabLayoutMediator(binding.recordTabLayout, binding.recordViewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("全部");
                    break;
                case 1:
                    tab.setText("待取件");
                    break;
                case 2:
                    tab.setText("已取件");
                    break;
                // The tab count comes from the adapter, so any page past 2 gets a tab with no
                // label.
                default:
                    break;
            }
        }).attach();
    }

    private void initEvents() {
        binding.back.setOnClickListener(v -> finish());
    }
}
