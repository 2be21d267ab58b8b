package com.miribex.courier.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.databinding.ActivityPayFinishBinding;

/**
 * Opens the pay data that TopUpActivity received from submitOrder in the payment app or browser,
 * then waits for the courier to say whether the payment is done. "Done" goes back to
 * TopUpActivity with "needQuery", which makes it open PayStatusActivity for the order.
 */
public class PayFinishActivity extends AppCompatActivity {
    private static final String TAG = "PayFinishActivity";

    /**
     * view viewBinding
     */
    private ActivityPayFinishBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String payData = getIntent().getStringExtra("payData");
        String payDataType = getIntent().getStringExtra("payDataType");
        Log.i(TAG, "payDataType: " + payDataType);

        initEvents();
        // Only on first creation, so a recreated screen does not open the payment a second time.
        if (savedInstanceState == null && CharSequenceUtil.isNotBlank(payData)) {
            openUrl(payData);
        }
    }

    private void initEvents() {
        // 已完成支付：回到充值页并查询支付结果
        binding.finishPay.setOnClickListener(v -> {
            Intent intent = new Intent(this, TopUpActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings back the existing TopUpActivity, which receives the
            // extra in onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("needQuery", true);
            startActivity(intent);
            finish();
        });
        // 取消支付：回到充值页，不查询
        binding.cancelPay.setOnClickListener(v -> finish());
    }

    private void openUrl(String payData) {
        // 创建一个Intent对象，将URL作为参数传递
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payData));

        // 检查是否有应用程序可以处理该Intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Log.e(TAG, "No application can handle this request. Please install a web browser or check the URL.");
        }
    }
}
