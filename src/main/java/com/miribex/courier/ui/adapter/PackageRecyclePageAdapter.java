/*
 * Supplies two PackageRecycleFragment pages to a ViewPager2 for one device. Position 0 lists
 * retention packages and any other position rejected packages, and both get the deviceNo passed to
 * the constructor.
 */
package com.miribex.courier.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.miribex.courier.enums.RecyclePackageTypeEnum;
import com.miribex.courier.ui.fragment.PackageRecycleFragment;

public class PackageRecyclePageAdapter extends FragmentStateAdapter {
    private String deviceNo;

    public PackageRecyclePageAdapter(@NonNull FragmentActivity fragmentActivity, String deviceNo) {
        super(fragmentActivity);
        this.deviceNo = deviceNo;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new PackageRecycleFragment(RecyclePackageTypeEnum.RECYCLE_PACKAGE_RETENTION.getType(), deviceNo);
        } else {
            return new PackageRecycleFragment(RecyclePackageTypeEnum.RECYCLE_PACKAGE_REJECTED.getType(), deviceNo);
        }
    }
}
