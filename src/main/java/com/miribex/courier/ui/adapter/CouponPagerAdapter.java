/*
 * Gives a ViewPager2 three CouponFragment pages, each created with an int "type" argument chosen
 * by its position.
 */
package com.miribex.courier.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.miribex.courier.ui.fragment.CouponFragment;

public class CouponPagerAdapter extends FragmentStateAdapter {
    public CouponPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        CouponFragment couponFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        // Positions 1 and 2 pass type 1 and 2. Position 0, and any other position, falls to the
        // default and passes type 0.
        switch (position) {
            case 1:
                bundle.putInt("type", 1);
                couponFragment.setArguments(bundle);
                break;
            case 2:
                bundle.putInt("type", 2);
                couponFragment.setArguments(bundle);
                break;
            default:
                bundle.putInt("type", 0);
                couponFragment.setArguments(bundle);
        }
        return couponFragment;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 3, so only positions 0 to 2 are ever requested.
        return 3;
    }
}
