package com.miribex.courier.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;

/**
 * 我的二维码。Shows the activity_qrcode layout with its back and refresh actions.
 */
public class QrcodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * The backend offers no courier QR code, so there is nothing to fetch again yet.
     */
    @OnClick(R.id.refresh_qrcode)
    public void refreshQrcode() {

    }
}
