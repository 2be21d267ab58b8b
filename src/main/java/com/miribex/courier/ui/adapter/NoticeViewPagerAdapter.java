/*
 * Supplies two pages to a ViewPager2: position 1 is the notice list and every other position,
 * which means 0, is the message list.
 */
package com.miribex.courier.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.miribex.courier.ui.fragment.MessageFragment;
import com.miribex.courier.ui.fragment.NoticeFragment;

public class NoticeViewPagerAdapter extends FragmentStateAdapter {
    public NoticeViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // getItemCount is 2, so only positions 0 and 1 arrive here, and each call builds a new
        // fragment.
        if (position == 1) {
            return new NoticeFragment();
        }
        return new MessageFragment();
    }

    @Override
    public int getItemCount() {
        // Fixed page count. Raising it needs a matching branch in createFragment, or the extra
        // pages fall through to MessageFragment.
        return 2;
    }
}
