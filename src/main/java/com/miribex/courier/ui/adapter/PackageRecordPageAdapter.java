/*
 * Supplies the four package record pages to a ViewPager2. PackagePagePositionEnum maps each
 * position to a page; retention, overtime and not-taken pages get a StationGroupedPackageFragment
 * with a "packageRecordType" argument, and any other page a PackageFragment with "type" 0.
 */
package com.miribex.courier.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.miribex.courier.enums.PackagePagePositionEnum;
import com.miribex.courier.enums.StationGroupedPackageRecordTypeEnum;
import com.miribex.courier.ui.fragment.PackageFragment;
import com.miribex.courier.ui.fragment.StationGroupedPackageFragment;

public class PackageRecordPageAdapter extends FragmentStateAdapter {
    public PackageRecordPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Default instance for the three grouped cases; only the default branch swaps it for a
        // PackageFragment.
        Fragment fragment = new StationGroupedPackageFragment();
        Bundle bundle = new Bundle();
        // A null result from getByPosition would throw a NullPointerException here, since it is a
        // switch on an enum.
        switch (PackagePagePositionEnum.getByPosition(position)) {
            // Listed first, but the named cases still match first; only enum values not listed
            // below reach this branch.
            default:
                fragment = new PackageFragment();
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);
                break;
            case PACKAGE_PAGE_RETENTION:
                bundle.putInt("packageRecordType", StationGroupedPackageRecordTypeEnum.STATION_GROUPED_PACKAGE_RETENTION.getType());
                fragment.setArguments(bundle);
                break;
            case PACKAGE_PAGE_OVER_TIME:
                bundle.putInt("packageRecordType", StationGroupedPackageRecordTypeEnum.STATION_GROUPED_PACKAGE_OVER_TIME.getType());
                fragment.setArguments(bundle);
                break;
            case PACKAGE_PAGE_NO_TAKE:
                bundle.putInt("packageRecordType", StationGroupedPackageRecordTypeEnum.STATION_GROUPED_PACKAGE_NO_TAKE.getType());
                fragment.setArguments(bundle);
                break;
        }
        return fragment;
    }
}
