/*
 * Shows two package pages for one device in a ViewPager2 driven by tabs. The device number comes
 * from the launching intent and is passed to the page adapter. Swiping is turned off, so the tabs
 * are the only way to switch pages. Leaving through either the back key or the back view opens
 * OCRActivity with a slide animation and closes this screen, and onStop removes any toast.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.miribex.courier.R;
import com.miribex.courier.ui.adapter.PackageRecyclePageAdapter;
import com.miribex.courier.utils.GeneralUtils;

public class PackageRecycleActivity extends AppCompatActivity {
    private static final String TAG = "PackageRecycleActivity";
    @BindView(R.id.vp2_package_fragment)
    ViewPager2 vp2PackageFragment;

    @BindView(R.id.tab_package_status)
    TabLayout tabPackageStatus;

    private Activity activity;
    private Context context;
    private String deviceNo;
    private PackageRecyclePageAdapter packageRecyclePageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_recycle);
        ButterKnife.bind(this);
        // getStringExtra returns null when the caller sets no deviceNo, and that null is handed to
        // the adapter unchanged.
        deviceNo = getIntent().getStringExtra("deviceNo");
        activity = this;
        context = this;
        initPackageFragmentViewPager2();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GeneralUtils.destroyToast();
    }

    @Override
    public void onBackPressed() {
        // The system back handling runs first; OCRActivity is then started explicitly, so backing
        // out lands on that screen.
        super.onBackPressed();
        Intent intent = new Intent(this, OCRActivity.class);
        startActivity(intent);
        // overridePendingTransition applies to the transition just requested, so it has to come
        // after startActivity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }


    @OnClick(R.id.back)
    public void back() {
        Intent intent = new Intent(this, OCRActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    private void initPackageFragmentViewPager2() {
        vp2PackageFragment.setOffscreenPageLimit(1);
        vp2PackageFragment.setUserInputEnabled(false);

        packageRecyclePageAdapter = new PackageRecyclePageAdapter(this, deviceNo);
        vp2PackageFragment.setAdapter(packageRecyclePageAdapter);
        // Position 0 gets the first label and every other position gets the second.
        new TabLayoutMediator(tabPackageStatus, vp2PackageFragment, (tab, position) -> {
            if (position == 0) {
                tab.setText("滞留包裹");
            } else {
                tab.setText("拒收包裹");
            }
        }).attach();

        // Selecting a tab jumps the pager straight to that page with no animation.
        tabPackageStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp2PackageFragment.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
