/*
 * Supplies a ViewPager2 with five PackageFragment pages, passing each one a "type" integer through
 * its arguments Bundle.
 */
package com.miribex.courier.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.miribex.courier.ui.fragment.PackageFragment;

public class RecordViewPagerAdapter extends FragmentStateAdapter {

    public RecordViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        PackageFragment fragment = new PackageFragment();
        Bundle bundle = new Bundle();
        // Tab positions do not map one-to-one onto fragment types
        switch (position){
            case 0:
            // Positions 0 and 1 keep their own number, while positions 2, 3 and 4 map to types 4,
            // 2 and 3. For example, the third tab (position 2) gets type 4. Any unknown position
            // falls back to type 0.
            default:
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);
                break;
            case 1:
                bundle.putInt("type", 1);
                fragment.setArguments(bundle);
                break;
            case 2:
                bundle.putInt("type", 4);
                fragment.setArguments(bundle);
                break;
            case 3:
                bundle.putInt("type", 2);
                fragment.setArguments(bundle);
                break;
            case 4:
                bundle.putInt("type", 3);
                fragment.setArguments(bundle);
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Must match the cases above; raising it without adding a case would give the extra tabs
        // type 0.
        return 5;
    }
}
