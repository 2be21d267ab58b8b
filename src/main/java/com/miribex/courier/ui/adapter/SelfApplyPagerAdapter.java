/*
 * Supplies a ViewPager2 with two SelfApplyFragment pages that differ only in the check status code
 * passed as their "type" argument.
 */
package com.miribex.courier.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.miribex.courier.enums.CheckStatusEnum;
import com.miribex.courier.ui.fragment.SelfApplyFragment;

public class SelfApplyPagerAdapter extends FragmentStateAdapter {

    public SelfApplyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        SelfApplyFragment fragment = new SelfApplyFragment();
        Bundle bundle = new Bundle();
        // Position 1 gets the PASS code, while position 0 and any other position get the REVIEW
        // code, so the first tab is the REVIEW one.
        if (position == 1) {
            bundle.putInt("type", CheckStatusEnum.PASS.getCode());
            fragment.setArguments(bundle);
        } else {
            bundle.putInt("type", CheckStatusEnum.REVIEW.getCode());
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Must stay at 2 to match the single branch above.
        return 2;
    }
}
