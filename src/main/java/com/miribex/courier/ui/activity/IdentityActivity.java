/*
 * Shows the logged-in courier's ID-card name and number, read from VolatileDataUtil each time the
 * screen resumes, with placeholder text when a value is blank. Both back controls simply close the
 * screen.
 */
package com.miribex.courier.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.Courier;
import com.miribex.courier.utils.VolatileDataUtil;

public class IdentityActivity extends AppCompatActivity {

    @BindView(R.id.id_real_name)
    TextView tvIdRealName;

    @BindView(R.id.id_card_info)
    TextView tvIdCardInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data is read again on every resume, so changes made elsewhere appear when the user
        // comes back.
        initInfo();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.back_button)
    public void backButton() {
        finish();
    }

    /**
     * 初始化身份认证信息
     */
    private void initInfo() {
        Courier courier = VolatileDataUtil.getCourier();
        // With no courier stored, both texts keep whatever the layout set.
        if (ObjectUtil.isNotNull(courier)) {
            // isNotBlank treats whitespace-only values as missing and shows the placeholder
            // instead.
            tvIdRealName.setText(CharSequenceUtil.isNotBlank(courier.getIdCardRealName()) ? courier.getIdCardRealName() : "暂无姓名");
            tvIdCardInfo.setText(CharSequenceUtil.isNotBlank(courier.getIdCardNo()) ? courier.getIdCardNo() : "暂无身份证号");
        }
    }
}
