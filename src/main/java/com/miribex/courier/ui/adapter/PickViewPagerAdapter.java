/*
 * Supplies a ViewPager2 with three PickFragment pages. Each page learns which one it is from a
 * "type" integer in its arguments Bundle, and that integer equals its position.
 */
package com.miribex.courier.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.miribex.courier.ui.fragment.PickFragment;

public class PickViewPagerAdapter extends FragmentStateAdapter {

    public PickViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call builds a new fragment. FragmentStateAdapter keeps and restores the instances
        // itself, so the arguments are the only way the page type reaches the fragment.
        PickFragment fragment = new PickFragment();
        Bundle bundle = new Bundle();
        switch (position){
            case 0:
            // Any position other than 1 or 2 falls back to type 0, though getItemCount keeps
            // positions within 0 to 2.
            default:
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);
                break;
            case 1:
                bundle.putInt("type", 1);
                fragment.setArguments(bundle);
                break;
            case 2:
                bundle.putInt("type", 2);
                fragment.setArguments(bundle);
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
