/*
 * Gives a ViewPager2 two EmptyFragment pages, each created with an int "type" argument chosen by
 * its position.
 */
package com.miribex.courier.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.miribex.courier.ui.fragment.EmptyFragment;

public class EmptyPagerAdapter extends FragmentStateAdapter {
    public EmptyPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        EmptyFragment emptyFragment = new EmptyFragment();
        Bundle bundle = new Bundle();
        // Position 1 passes type 1. Position 0, and any other position, falls to the default and
        // passes type 0.
        switch (position) {
            case 1:
                bundle.putInt("type", 1);
                emptyFragment.setArguments(bundle);
                break;
            default:
                bundle.putInt("type", 0);
                emptyFragment.setArguments(bundle);
        }
        return emptyFragment;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 2, so only positions 0 and 1 are requested.
        return 2;
    }
}
