/*
 * Lets a courier reset a forgotten password by phone number. getCode checks the number and asks
 * the server for an SMS code, and a 200 reply starts a 60-second countdown on the button. resetPwd
 * checks that all four fields are filled and that both passwords match before sending the phone,
 * code and new password, and a 200 reply closes the screen. Requests share one CompositeDisposable
 * that is disposed in onDestroy, and a 401 reply opens the login screen in a fresh task. The
 * countdown runs on a Timer thread and posts its button updates back to the UI thread.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.enums.ErrorCodeEnum;
import com.miribex.courier.enums.SendSmsTypeEnum;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForgetActivity extends AppCompatActivity{

    private static final String TAG = "ForgetActivity";
    /**
     * Filled by ButterKnife.bind in onCreate; bound fields must not be private for the binding
     * class to assign them.
     */
    @BindView(R.id.phone)
    EditText phoneEdit;

    @BindView(R.id.code)
    EditText codeEdit;

    @BindView(R.id.password)
    EditText passwordEdit;

    @BindView(R.id.second_password)
    EditText secondPasswordEdit;

    @BindView(R.id.get_code)
    Button btnGetCode;

    @BindView(R.id.toggle_visible)
    ImageView toggleVisible;
    Logger logger = LoggerFactory.getLogger(getClass().getName());

    /**
     * Both this and activity refer to this activity, kept for the anonymous observers and the
     * GeneralUtils calls.
     */
    private Context context;

    private Activity activity;

    /**
     * Null until the first onResume sets it to false; toggleVisible unboxes it, so it relies on
     * that default.
     */
    private Boolean visible;

    /**
     * Seconds remaining, set to 60 by startCountDown and decremented on the Timer thread.
     */
    private Integer left;

    /**
     * Created on demand by startCountDown and set back to null by the tick when the count ends; a
     * cancelled Timer cannot schedule again, so the next countdown gets a new one.
     */
    private Timer timer;

    private ApiService apiService;

    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        this.context = this;
        this.activity = this;
        compositeDisposable = new CompositeDisposable();
        apiService = HttpManager.getInstance().getApiService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (visible == null) {
            visible = false;
        }
    }
    /**
     * The tick body. It is never scheduled itself, because startCountDown wraps it in a fresh task
     * each time. From 60, the first tick runs at once and shows 59, and the 60th, about 59 seconds
     * later, reaches 0.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // This runs on the Timer thread, so views are only touched through runOnUiThread.
            left--;
            runOnUiThread(() -> {
                btnGetCode.setText(String.valueOf(left));
            });
            if (left == 0) {
                // Both runnables are queued in order, so the label 验证码 replaces the 0 posted just
                // before.
                runOnUiThread(() -> {
                    btnGetCode.setClickable(true);
                    btnGetCode.setText("验证码");
                });
                // Cancelling from inside run is allowed and stops any further ticks.
                timer.cancel();
                timer = null;
            }
        }
    };

    @OnClick(R.id.get_code)
    public void getCode() {
        // Nothing happens unless GeneralUtils.clickCheck returns true.
        if (GeneralUtils.clickCheck(context)) {
            // A blank number and a badly formed number each get their own dialog, and no request
            // is sent.
            if (CharSequenceUtil.isBlank(phoneEdit.getText().toString())) {
                GeneralUtils.showDialog(context, activity,"请输入手机号码");
            } else if (!GeneralUtils.isValidPhoneNumber(phoneEdit.getText().toString())) {
                GeneralUtils.showDialog(context, activity,"手机号码格式错误");
            } else {
                String phone = phoneEdit.getText().toString();
                // The SMS type marks this code as one for retrieving a courier's password.
                apiService.sendCode(phone, SendSmsTypeEnum.EXPRESS_PERSONNEL_RETRIEVE.getType())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Result<String>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onNext(Result<String> result) {
                                int code = result.getCode();
                                if (code == 401) {
                                    Intent intent = new Intent(ForgetActivity.this, LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(intent);
                                } else if (code == 200){
                                    // Only a 200 starts the countdown, so after any failure the
                                    // button stays clickable for a retry.
                                    startCountDown();
                                } else {
                                    GeneralUtils.showDialog(context, activity,result.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network errors show a fixed message instead of a server text.
                                GeneralUtils.showDialog(activity, ErrorCodeEnum.SEND_CODE_ERROR.getMsg());
                                Log.e(TAG, "sendCode onError: ", e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    private void startCountDown() {
        // The button stays unclickable until the tick reaches 0, which blocks new code requests
        // meanwhile.
        btnGetCode.setClickable(false);
        left = 60;
        // An existing Timer is reused; it is only null before the first countdown or after one has
        // finished.
        if (timer == null) {
            timer = new Timer();
        }
        // 每次倒计时都用新的任务包装，同一个TimerTask不能重复调度
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timerTask.run();
            }
        }, 0, 1000);
    }

    /**
     * 切换密码明文显示
     */
    @OnClick(R.id.toggle_visible)
    public void toggleVisible() {
        // Each tap flips the flag, and the branch below makes both password boxes follow it.
        this.visible = !this.visible;
        if (visible) {
            toggleVisible.setImageDrawable(getDrawable(R.mipmap.invisible));
            // TYPE_CLASS_TEXT alone shows the text in plain form; adding the password variation
            // masks it again.
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            secondPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            toggleVisible.setImageDrawable(getDrawable(R.mipmap.visible));
            passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            secondPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * 调用接口重置密码
     */
    @OnClick(R.id.reset_pwd)
    public void resetPwd() {
        String password = passwordEdit.getText().toString();
        String secondPassword = secondPasswordEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        // Any blank field stops the reset before a request is sent.
        if (CharSequenceUtil.isBlank(password) || CharSequenceUtil.isBlank(secondPassword)
                || CharSequenceUtil.isBlank(phone) || CharSequenceUtil.isBlank(code)) {
            GeneralUtils.showToast("请输入完整信息");
            return;
        }
        // The comparison is exact, so the passwords must match character for character, including
        // case.
        if (!CharSequenceUtil.equals(password, secondPassword)) {
            GeneralUtils.showToast("两次密码不一致");
            return;
        }
        apiService.retrievePwd(phone, code, password)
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
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(ForgetActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        } else if (result.getCode() == 200){
                            // Success just closes this screen and returns to the one that opened
                            // it.
                            finish();
                        } else {
                            GeneralUtils.showDialog(context, activity,result.getMsg());
                        }
                    }
                });
    }

    /**
     * 返回上一页
     */
    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GeneralUtils.destroyToast();
        // A local copy is used because the Timer thread can set the field to null between the
        // check and the cancel.
        Timer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        compositeDisposable.dispose();
    }
}
