/*
 * Supplies the two package query pages to a ViewPager2. Position 1 gets the by-time-and-device
 * query fragment and any other position, here 0, gets the by-bill-or-phone fragment.
 */
package com.miribex.courier.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.miribex.courier.ui.fragment.InquiryByBillOrPhonePackageFragment;
import com.miribex.courier.ui.fragment.InquiryByTimeAndDevicePackageFragment;

public class PackageInquiryPageAdapter extends FragmentStateAdapter {


    public PackageInquiryPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }


    @Override
    public int getItemCount() {
        return 2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A new fragment is built on each call; FragmentStateAdapter keeps and restores the
        // created instances by itself.
        if (position == 1) {
            InquiryByTimeAndDevicePackageFragment inquiryByTimeAndDevicePackageFragment = new InquiryByTimeAndDevicePackageFragment();
            return inquiryByTimeAndDevicePackageFragment;
        } else {
            InquiryByBillOrPhonePackageFragment inquiryByBillOrPhonePackageFragment = new InquiryByBillOrPhonePackageFragment();
            return inquiryByBillOrPhonePackageFragment;
        }
    }
}
