/*
 * Hosts a package-lookup screen made of a ViewPager2 of lookup-mode pages, switched only through a
 * TabLayout, with a back icon that closes the activity. onCreate binds the views through
 * ButterKnife, gets the api service, creates the disposable container and then builds the pager
 * and tabs. The container is cleared in onDestroy.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.ui.adapter.PackageInquiryPageAdapter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 快递查询
 */
public class PackageInquiryActivity extends AppCompatActivity {

    private static final String TAG = PackageInquiryActivity.class.getSimpleName();
    private Activity activity;
    private Context context;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;
    /**
     * The adapter supplies the pages, and the tab titles below cover positions 0 and 1.
     */
    private PackageInquiryPageAdapter packageInquiryPageAdapter;


    @BindView(R.id.tab_inquiry_mode)
    TabLayout tabInquiryMode;
    @BindView(R.id.vp2_package_fragment)
    ViewPager2 vp2PackageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_inquiry);
        ButterKnife.bind(this);

        context = this;
        activity = this;
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        initPackageInquiryPageAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackIvClick() {
        this.finish();
    }


    private void initPackageInquiryPageAdapter() {
        packageInquiryPageAdapter = new PackageInquiryPageAdapter(this);
        vp2PackageFragment.setAdapter(packageInquiryPageAdapter);
        // One offscreen page is kept alive beside the visible one; with swiping disabled, tab
        // selection is the only way to change pages.
        vp2PackageFragment.setOffscreenPageLimit(1);
        vp2PackageFragment.setUserInputEnabled(false);
        // Both tab titles come from string resources, one mode label for each of positions 0 and
        // 1.
        new TabLayoutMediator(tabInquiryMode, vp2PackageFragment, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(getString(R.string.PI_inquiry_mode_1));
                    break;
                case 1:
                    tab.setText(activity.getString(R.string.PI_inquiry_mode_2));
                default:
                    break;
            }
        }).attach();
        // Starting at page 0 without animation shows the first tab's page at once.
        vp2PackageFragment.setCurrentItem(0, false);
        // This listener requests the selected page again with smooth scrolling off, so switching
        // tabs jumps straight to the page.
        tabInquiryMode.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
