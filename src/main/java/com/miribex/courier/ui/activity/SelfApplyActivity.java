/*
 * Shows a screen with two tabs over a ViewPager2. onCreate inflates the layout, binds the tab
 * strip and the pager through ButterKnife, then gives the pager a SelfApplyPagerAdapter and links
 * tab labels to page positions. The back view simply finishes the activity.
 */
package com.miribex.courier.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.miribex.courier.R;
import com.miribex.courier.ui.adapter.SelfApplyPagerAdapter;

public class SelfApplyActivity extends AppCompatActivity {

    @BindView(R.id.apply_tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.record_viewPager)
    ViewPager2 viewPager2;

    private SelfApplyPagerAdapter selfApplyPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_apply);
        ButterKnife.bind(this);

        initAdapter();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }


    private void initAdapter() {
        selfApplyPagerAdapter = new SelfApplyPagerAdapter(this);
        // The adapter must be set before attach(), because TabLayoutMediator reads the pager's
        // adapter to build its tabs.
        viewPager2.setAdapter(selfApplyPagerAdapter);
        // 将 TabLayout 和 ViewPager2 链接起来
        new TabLayoutMediator(tabLayout, viewPager2, ((tab, position) -> {
            // Position 0 gets the in-progress label and position 1 the processed label. Any other
            // position falls through and keeps an empty label.
            switch (position) {
                case 0:
                    tab.setText("处理中");
                    break;
                case 1:
                    tab.setText("已处理");
                    break;
            }
        })).attach();
    }
}
