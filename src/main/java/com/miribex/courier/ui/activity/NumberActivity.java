/*
 * Shows the number screen and handles its two buttons. The add-express button opens
 * CourierCompanyActivity, but only when GeneralUtils.clickCheck allows the click. The back button
 * finishes the screen.
 */
package com.miribex.courier.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.utils.GeneralUtils;

/**
 * Number screen. Its add-express button opens the courier's bound express companies, where new
 * ones are added.
 */
public class NumberActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.add_express)
    public void addExpress() {
        // A click that clickCheck rejects opens nothing.
        if (GeneralUtils.clickCheck(this)) {
            startActivity(new Intent(this, CourierCompanyActivity.class));
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
