package com.miribex.courier.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miribex.courier.R;

/**
 * One coupon page. The "type" argument is 0 (可用), 1 (已使用) or 2 (已过期), as CouponPagerAdapter
 * sets it; it defaults to 0 when missing. There is no coupon source to load, so the page shows
 * that its list is empty.
 */
public class CouponFragment extends Fragment {

    private Integer type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        } else {
            type = 0;
        }
        TextView noData = view.findViewById(R.id.coupon_no_data);
        switch (type) {
            case 1:
                noData.setText(R.string.coupon_no_used);
                break;
            case 2:
                noData.setText(R.string.coupon_no_expired);
                break;
            default:
                noData.setText(R.string.coupon_no_available);
                break;
        }
        return view;
    }
}
