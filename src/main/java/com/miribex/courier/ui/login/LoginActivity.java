/*
 * Runs the courier login screen. onCreate binds the views, gets the API service, preference store
 * and view model, and turns the two bracketed agreement titles into links. onResume refills
 * remembered credentials, warns when a token is still stored, and shows the agreement dialog until
 * acceptance is saved. btLogin checks the network, the agreement and the input, then sends the
 * login call off the main thread; on code 200 it saves a Bearer token and opens MainActivity as a
 * fresh task. The agreed flag mirrors the agree box and gates login, and request subscriptions
 * collect in disposables, which onDestroy clears.
 */
package com.miribex.courier.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.Token;
import com.miribex.courier.listener.AgreeListener;
import com.miribex.courier.repository.SharedPreferenceRepository;
import com.miribex.courier.ui.activity.ForgetActivity;
import com.miribex.courier.ui.activity.MainActivity;
import com.miribex.courier.ui.activity.PrivacyInfoActivity;
import com.miribex.courier.ui.activity.RegisterActivity;
import com.miribex.courier.ui.activity.ServiceInfoActivity;
import com.miribex.courier.ui.dialog.AgreementDialog;
import com.miribex.courier.ui.dialog.CommonDialog;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 登录页面
 */
public class LoginActivity extends AppCompatActivity implements AgreeListener {

    public static final int initialValue = 0;
    /**
     * Holds each login subscription so onDestroy can dispose a request still in flight, which
     * stops its callbacks from reaching a destroyed activity.
     */
    public CompositeDisposable disposables;
    public ApiService apiService;
    /**
     * Created only in onResume while acceptance is not yet saved, and otherwise left null, hence
     * the null check in onPause.
     */
    public AgreementDialog agreementDialog;
    /**
     * Same instance as the agreement dialog's, which reports the user's choice through it.
     */
    public LoginViewModel loginViewModel;
    /**
     * Where the token is kept; MainActivity reads it from the same key.
     */
    public SharedPreferenceRepository sharedPreferenceRepository;
    public Context context;
    @BindView(R.id.et_account)
    public EditText etAccount;

    @BindView(R.id.et_password)
    public EditText etPassword;

    /**
     * Boxed flag that checkAgree keeps equal to cbAgree's state; btLogin reads it, so onCreate
     * sets it to false before any click can arrive.
     */
    public Boolean agreed;

    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;

    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;

    @BindView(R.id.cb_remember)
    public CheckBox cbRemember;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        context = this;
        agreed = false;

        disposables = new CompositeDisposable();
        apiService = HttpManager.getInstance().getApiService();
        sharedPreferenceRepository = SharedPreferenceRepository.getInstance(SharedPreferenceRepository.Name.COURIER);
        // Scoped to this activity, so the same instance comes back after a configuration change,
        // and observing with this ties the observer to the activity's lifecycle.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // The agreement dialog's two buttons end here.
        loginViewModel.getAgree().observe(this, isAgree -> {
            if (isAgree) {
                confirmAgree();
            } else {
                cancelAgree();
            }
        });

        //登录协议
        String mText = tvAgreement.getText().toString();
        SpannableString spannableString = new SpannableString(mText);
        // The layout text must contain both titles, because indexOf returns -1 for a missing one
        // and setSpan would get a negative start. Example: if the title starts at index 7, its
        // length of 6 makes the span cover 7 to 13.
        int firstIndex = mText.indexOf("《服务协议》");
        int length = "《服务协议》".length();
        int firstEndIndex = firstIndex + length;
        // Each title gets three spans over the same range: a click that opens its info page, blue
        // text and an underline. EXCLUSIVE_EXCLUSIVE keeps characters inserted at either edge out
        // of the spans.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent =
                        new Intent(LoginActivity.this, ServiceInfoActivity.class);
                startActivity(intent);
            }

        }, firstIndex, firstEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), firstIndex, firstEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), firstIndex, firstEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int secondIndex = mText.indexOf("《隐私协议》");
        int length2 = "《隐私协议》".length();
        int lastIndex = secondIndex + length2;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent =
                        new Intent(LoginActivity.this, PrivacyInfoActivity.class);
                startActivity(intent);
            }
        }, secondIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), secondIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), secondIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would not receive taps; the transparent
        // highlight hides the coloured block a tapped link would otherwise show.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));

    }

    @Override
    public void onResume() {
        super.onResume();
        //读取存储的账号数据
        String mobile = getSharedPreferences("Mobile",
                Context.MODE_PRIVATE).getString("Mobile", "");
        // Each remembered value lives in its own preference file and is read with an empty
        // default, so a missing entry leaves the field empty.
        etAccount.setText(mobile);
        String password = getSharedPreferences("Password",
                Context.MODE_PRIVATE).getString("Password", "");
        etPassword.setText(password);
        // The remember box is checked only when both values are non-blank; otherwise it keeps
        // whatever state it had rather than being unchecked.
        if (CharSequenceUtil.isNotBlank(mobile) && CharSequenceUtil.isNotBlank(password)) {
            cbRemember.setChecked(true);
        }
        //提示登录信息已失效
        // A token is still stored only when the server turned it down (401): logout clears it.
        if (CharSequenceUtil.isNotBlank(sharedPreferenceRepository.getString(SharedPreferenceRepository.Key.COURIER_TOKEN, null))) {
            GeneralUtils.showToast(getString(R.string.login_info_over));
        }
        //检查协议是否同意
        if (!getSharedPreferences("is_agree",
                Context.MODE_PRIVATE).getBoolean("is_agree", false)) {
            // Gated by the flag confirmAgree writes. Until that flag is saved, a new dialog is
            // created on every resume, because onPause dismisses the old one.
            agreementDialog = new AgreementDialog(LoginActivity.this);
            agreementDialog.show();
        }

    }

    @OnClick(R.id.bt_register)
    public void btRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick({R.id.privacy_info})
    public void toggleCheckBox() {
        // Flipping the flag and then calling setChecked changes the box's state, so checkAgree
        // runs and writes the same value back. Example: false becomes true, setChecked(true)
        // fires, and checkAgree receives true.
        agreed = !agreed;
        cbAgree.setChecked(agreed);
    }

    @OnCheckedChanged(R.id.cb_agree)
    public void checkAgree(CompoundButton compoundButton, boolean isChecked) {
        agreed = isChecked;
    }

    @OnClick(R.id.bt_login)
    public void btLogin() {

        // Checks run in order: network, agreement, then non-blank account and password. Each
        // failed check shows a message and sends nothing.
        if (!GeneralUtils.isInternetAvailable(this.context)) {
            GeneralUtils.showToast("暂无网络连接");
            return;
        }
        if (agreed) {
            String account = etAccount.getText().toString();
            String password = etPassword.getText().toString();
            if (CharSequenceUtil.isBlank(account) || CharSequenceUtil.isBlank(password)) {
                GeneralUtils.showToast("请填写完整信息");
                return;
            }
            //判断是否勾选记住密码
            if (cbRemember.isChecked()) {
                //记住账号
                SharedPreferences.Editor accountEditor = getSharedPreferences("Mobile",
                        Context.MODE_PRIVATE).edit();
                // Saved before the request is sent, so the remember choice holds even if the login
                // then fails.
                accountEditor.putString("Mobile", account);
                accountEditor.apply();
                //记住密码
                SharedPreferences.Editor passwordEditor = getSharedPreferences("Password",
                        Context.MODE_PRIVATE).edit();
                passwordEditor.putString("Password", password);
                passwordEditor.apply();
            } else {
                // With remember unchecked, both entries are removed, so the next onResume shows
                // empty fields and leaves the box as it is.
                getSharedPreferences("Mobile", Context.MODE_PRIVATE).edit().remove("Mobile").apply();
                getSharedPreferences("Password", Context.MODE_PRIVATE).edit().remove("Password").apply();
            }
            GeneralUtils.showLoadingDialog(this.context, "登录中...");
            // The call runs on the io scheduler and its results come back on the main thread,
            // where the dialogs and views can be touched.
            apiService.login(account, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Result<Token>>() {
                @Override
                public void onNext(@NonNull Result<Token> result) {
                    super.onNext(result);
                    GeneralUtils.hideLoadingDialog();
                    // Any other code shows the server's msg in a dialog and leaves the fields
                    // untouched.
                    if (result.getCode() == 200) {
                        //保存token并进入主页
                        String fullToken = "Bearer " + result.getData().getToken();
                        // Example: a token "abc" is stored as "Bearer abc". The boolean that
                        // commit returns gates navigation: on false the user stays here with only
                        // a log line, and the loading dialog is already hidden.
                        boolean success = sharedPreferenceRepository.commit(SharedPreferenceRepository.Key.COURIER_TOKEN, fullToken);
                        if (success) {
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh
                            // task with nothing beneath it, so back does not return here; finish
                            // also ends this instance.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            LoginActivity.this.startActivity(intent);
                            LoginActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            LoginActivity.this.finish();
                        } else Log.e("LoginActivity", "saveToken: 保存token失败");
                    } else {
                        //确定点击事件直接关闭对话框
                        CommonDialog commonDialog = new CommonDialog(LoginActivity.this, result.getMsg());
                        commonDialog.show();
                    }
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    super.onSubscribe(d);
                    // Added as soon as the subscription starts, before any result arrives, so
                    // onDestroy can cancel the request while it is still running.
                    disposables.add(d);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    // This override only hides the loading dialog and logs the throwable; it
                    // leaves the fields and the agreed flag unchanged.
                    GeneralUtils.hideLoadingDialog();
                    Log.e("LoginActivity", "login onError: ", e);
                }
            });
        } else {
            //确定点击事件直接关闭对话框
            CommonDialog commonDialog = new CommonDialog(this, "请先同意快递员相关协议");
            commonDialog.show();
        }
    }

    @OnClick(R.id.tv_forgot_password)
    public void forgotPwd() {
        Intent intent = new Intent(this, ForgetActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.tv_agreement)
    public void checkPolicy() {
        // Same toggle as toggleCheckBox, reached by a tap on the agreement text itself.
        agreed = !agreed;
        cbAgree.setChecked(agreed);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pending login requests; the null check covers an onCreate that stopped before
        // disposables was created.
        if (Objects.nonNull(disposables)) disposables.clear();
    }

    @Override
    public void onPause() {
        super.onPause();

        // A dismissed dialog is not reused: onResume builds a new one while acceptance is still
        // unsaved.
        if (agreementDialog != null && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Calls hideLoadingDialog, the same call btLogin's callbacks make, so the dialog is also
        // hidden when the screen stops before a result arrives, for example after MainActivity is
        // started.
        GeneralUtils.hideLoadingDialog();
        GeneralUtils.destroyToast();
    }

    /**
     * 同意协议：记住选择，下次不再弹出协议框
     */
    @Override
    public void confirmAgree() {
        // Writes the key that onResume reads; apply stores it without blocking the caller.
        getSharedPreferences("is_agree", Context.MODE_PRIVATE).edit().putBoolean("is_agree", true).apply();
    }

    /**
     * 不同意协议：不能使用本应用，关闭登录页
     */
    @Override
    public void cancelAgree() {
        finish();
    }

}
