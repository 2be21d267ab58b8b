/*
 * Supplies two BoxFragment pages to a ViewPager2. Position 1 builds BoxFragment(1), and any other
 * position builds BoxFragment(0).
 */
package com.miribex.courier.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.miribex.courier.ui.fragment.BoxFragment;

public class BoxViewPagerAdapter extends FragmentStateAdapter {

    public BoxViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new BoxFragment(1);
            default:
                return new BoxFragment(0);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages, so createFragment is only asked for positions 0 and 1.
        return 2;
    }
}
