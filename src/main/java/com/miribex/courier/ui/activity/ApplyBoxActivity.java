/*
 * Collects a box-addition application: the user picks one of four box counts, enters a cabinet
 * address and a parcel count, and submits them to the server. boxNum stores the picked count in
 * addCount and restyles the options through clearChosen and markSelected. submit validates the
 * input, builds a BoxApplicationReq, and acts on the reply code. The request's subscription is
 * held in compositeDisposable, which onDestroy disposes.
 */
package com.miribex.courier.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.hutool.core.text.CharSequenceUtil;

import com.google.android.material.color.MaterialColors;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityApplyBoxBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.BoxApplicationReq;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description 申请加箱界面
 */
public class ApplyBoxActivity extends AppCompatActivity {


    private ActivityApplyBoxBinding binding;
    private CompositeDisposable compositeDisposable;
    private ApiService apiService;
    /**
     * Stays null until an option is tapped; submit sends nothing while it is null.
     */
    private Integer addCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyBoxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        initEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void initEvents() {
        binding.back.setOnClickListener(v -> finish());
        binding.submit.setOnClickListener(v -> submit());
        binding.boxNum5.setOnClickListener(this::boxNum);
        binding.boxNum10.setOnClickListener(this::boxNum);
        binding.boxNum20.setOnClickListener(this::boxNum);
        binding.boxNum40.setOnClickListener(this::boxNum);
    }

    /**
     * All four options share this handler. For example, tapping box_num_20 resets all four styles,
     * highlights the tapped one and sets addCount to 20. An unknown id leaves addCount unchanged.
     */
    public void boxNum(View view) {
        clearChosen();
        TextView textView = (TextView) view;
        markSelected(textView);
        switch (view.getId()) {
            case R.id.box_num_5:
                addCount = 5;
                break;
            case R.id.box_num_10:
                addCount = 10;
                break;
            case R.id.box_num_20:
                addCount = 20;
                break;
            case R.id.box_num_40:
                addCount = 40;
                break;
            default:
                break;
        }
    }


    public void submit() {

        // A blank parcel count, including whitespace only, is rejected with a dialog before the
        // click gate is consulted.
        if (CharSequenceUtil.isBlank(binding.postCount.getText().toString())) {
            GeneralUtils.showDialog(this, this, "请输入包裹数量");
            return;
        }

        if (GeneralUtils.clickCheck(this)) {
            String address = binding.cabinetAddress.getText().toString();
            String postCountInput = binding.postCount.getText().toString();

            // Either field empty shows the incomplete-information dialog.
            if (CharSequenceUtil.isEmpty(address) || CharSequenceUtil.isEmpty(postCountInput)) {
                GeneralUtils.showDialog(this, this, "请输入完整信息");
                return;
            }

            Integer postCount;
            try {
                // Input "12" becomes 12. Text that fails to parse is reported with the same
                // incomplete-information dialog.
                postCount = Integer.valueOf(binding.postCount.getText().toString());
            } catch (NumberFormatException e) {
                // More digits than an int holds.
                GeneralUtils.showDialog(this, this, "请输入完整信息");
                return;
            }
            // The address must contain a non-space character and a box count must be picked. An
            // address of "  " passes the earlier isEmpty check but fails here, so only a toast
            // appears.
            if (CharSequenceUtil.isNotBlank(address) && null != addCount) {
                BoxApplicationReq boxApplicationReq = BoxApplicationReq.builder()
                        .address(address)
                        .postCount(postCount)
                        .addCount(addCount)
                        .build();

                apiService.boxApplication(boxApplicationReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver<Result<Object>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onNext(Result<Object> result) {
                                super.onNext(result);
                                // On 401 it opens LoginActivity with NEW_TASK and CLEAR_TASK,
                                // which replaces the whole task, so back does not return here.
                                if (result.getCode() == 401) {
                                    Intent intent = new Intent(ApplyBoxActivity.this, LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else if (result.getCode() == 200) {
                                    // On success the screen closes; any other code shows the
                                    // server message in a dialog.
                                    finish();
                                } else {
                                    GeneralUtils.showDialog(ApplyBoxActivity.this, ApplyBoxActivity.this, result.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures are left to ResultObserver; this screen shows nothing
                                // of its own.
                                super.onError(e);
                            }
                        });
            } else {
                GeneralUtils.showToast("请输入完整信息");
            }
        }
    }


    /**
     * Resets all four options to the dim text colour and bordered background, so at most one looks
     * selected after markSelected.
     */
    private void clearChosen() {
        binding.boxNum5.setTextColor(MaterialColors.getColor(binding.boxNum5, R.attr.textColorPrimaryDim));
        binding.boxNum5.setBackgroundResource(R.drawable.border_tertiary_1d_10r);
        binding.boxNum10.setTextColor(MaterialColors.getColor(binding.boxNum10, R.attr.textColorPrimaryDim));
        binding.boxNum10.setBackgroundResource(R.drawable.border_tertiary_1d_10r);
        binding.boxNum20.setTextColor(MaterialColors.getColor(binding.boxNum20, R.attr.textColorPrimaryDim));
        binding.boxNum20.setBackgroundResource(R.drawable.border_tertiary_1d_10r);
        binding.boxNum40.setTextColor(MaterialColors.getColor(binding.boxNum40, R.attr.textColorPrimaryDim));
        binding.boxNum40.setBackgroundResource(R.drawable.border_tertiary_1d_10r);
    }

    /**
     * Highlights the tapped option with the on-primary text colour and the filled primary
     * background.
     */
    private void markSelected(TextView textView) {
        textView.setTextColor(MaterialColors.getColor(textView, R.attr.colorOnPrimary));
        textView.setBackgroundResource(R.drawable.bg_primary_10r);
    }
}
