/*
 * Lets ViewPager2 build each page on demand as a new LogisticsFragment, with FragmentStateAdapter
 * keeping page state as pages leave the screen.
 */
package com.miribex.courier.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.miribex.courier.ui.fragment.LogisticsFragment;

/**
 * 物流记录三页：全部、未处理、已处理。每页的 LogisticsFragment 在 "type" 参数中收到页码。
 */
public class LogisticsRecordPagerAdapter extends FragmentStateAdapter {

    public LogisticsRecordPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        LogisticsFragment logisticsFragment = new LogisticsFragment();
        Bundle bundle = new Bundle();
        // Position 0, 1 and 2 follow the page order in the class comment.
        bundle.putInt("type", position);
        logisticsFragment.setArguments(bundle);
        return logisticsFragment;
    }

    @Override
    public int getItemCount() {
        // Fixed at three, so createFragment is only asked for positions 0 to 2.
        return 3;
    }
}
