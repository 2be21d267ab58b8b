/*
 * Hub screen (加盟中心) that opens one of four screens: self apply, box addition, cabinet addition and
 * the join page.
 */
package com.miribex.courier.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.miribex.courier.databinding.ActivityAddCabinetBinding;
import com.miribex.courier.utils.GeneralUtils;

/**
 * @Description 加盟中心
 */
public class AddCabinetActivity extends AppCompatActivity {

    private ActivityAddCabinetBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCabinetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initEvents();
    }

    private void initEvents() {
        binding.back.setOnClickListener(v -> finish());
        binding.selfApply.setOnClickListener(v -> selfApply());
        binding.addBox.setOnClickListener(v -> addBox());
        binding.addCabinet.setOnClickListener(v -> addCabinet());
        binding.llToJoinPage.setOnClickListener(v -> onToJoinPageLlClick());
    }

    /**
     * This and the next two handlers open their screen only when GeneralUtils.clickCheck returns
     * true.
     */
    public void selfApply() {
        if (GeneralUtils.clickCheck(this)) {
            startActivity(new Intent(this, SelfApplyActivity.class));
        }
    }

    public void addBox() {
        if (GeneralUtils.clickCheck(this)) {
            startActivity(new Intent(this, ApplyBoxActivity.class));
        }
    }

    public void addCabinet() {
        if (GeneralUtils.clickCheck(this)) {
            startActivity(new Intent(this, ApplyCabinetActivity.class));
        }
    }

    /**
     * Opens JoinActivity directly, without the clickCheck gate that the other three handlers use.
     */
    public void onToJoinPageLlClick() {
        startActivity(new Intent(this, JoinActivity.class));
    }
}
