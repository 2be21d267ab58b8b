/*
 * Inflates the combo layout through view binding and wires its controls: the back button closes
 * the activity, and the buy button calls buyCombo.
 */
package com.miribex.courier.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.miribex.courier.databinding.ActivityComboBinding;

public class ComboActivity extends AppCompatActivity {

    private ActivityComboBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComboBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initEvents();
    }

    private void initEvents() {
        binding.back.setOnClickListener(v -> finish());

        binding.buyCombo.setOnClickListener(v -> buyCombo());
    }

    public void buyCombo() {

    }
}
