/*
 * Profile screen for the logged-in courier. Each onResume fetches the profile with getInfo, stores
 * it in VolatileDataUtil, keeps its auth flag in isAuth and fills the name, phone, verification
 * and company labels. Click handlers open related screens; the company and password screens open
 * only when VolatileDataUtil.getLatestVersion() is true, and the identity entry picks its screen
 * from isAuth. Logout asks the server first and, on success, removes the stored token and cached
 * courier before restarting at the login screen.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.Courier;
import com.miribex.courier.repository.SharedPreferenceRepository;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.CommonUtil;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserActivity extends AppCompatActivity {
    Logger logger = LoggerFactory.getLogger(getClass().getName());
    private static final String TAG = UserActivity.class.getSimpleName();
    private Context context;
    private Activity activity;
    private CompositeDisposable compositeDisposable;
    private ApiService apiService;
    /**
     * Null until a getInfo response with data arrives; identifyInfo branches on it.
     */
    private Integer isAuth;

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.mobile_info)
    TextView mobileInfo;
    @BindView(R.id.auth_info)
    TextView authInfo;
    @BindView(R.id.company_info)
    TextView companyInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);

        context = this;
        activity = this;
        compositeDisposable = new CompositeDisposable();
        // Requests from logout and initInfo register here and only onDestroy disposes them, so a
        // reply can arrive while the screen is stopped. The callbacks return early only once the
        // activity is finishing or destroyed.
        apiService = HttpManager.getInstance().getApiService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the labels show the server's state each time the screen
        // returns to the foreground.
        initInfo();
    }

    @OnClick(R.id.delivery_company_layout)
    public void expressCompanyInfo() {
        // When getLatestVersion() is false the tap does nothing here.
        if (!VolatileDataUtil.getLatestVersion()) {
            return;
        }
        startActivity(new Intent(this, CourierCompanyActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    @OnClick(R.id.identify_layout)
    public void identifyInfo() {
        // Before the first getInfo with data there is no auth flag, so a dialog is shown instead
        // of navigating.
        if (ObjectUtil.isNull(isAuth)) {
            CommonUtil.showCommonDialog(activity, "无用户信息");
        } else {
            // 0 leads to CertificationActivity; any other value leads to IdentityActivity.
            if (isAuth.intValue() == 0) {
                startActivity(new Intent(this, CertificationActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                startActivity(new Intent(this, IdentityActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    @OnClick(R.id.retrieve_password_layout)
    public void retrievePwd() {
        if (!VolatileDataUtil.getLatestVersion()) {
            return;
        }
        startActivity(new Intent(this, PasswordActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.delete_account_layout)
    public void delAccount() {
        // Unlike the company and password entries, this one has no version check.
        startActivity(new Intent(this, RemoveAccountActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
        // Called after finish() so that the given slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.logout_button)
    public void logout() {
        // The server logout comes first; local state is cleared only when the server replies with
        // 200.
        apiService.logout().subscribeOn(Schedulers.io())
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
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        // A 401 reply opens login on a fresh task, but this branch does not clear
                        // the stored token.
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(UserActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            // commit() writes synchronously, so the token MainActivity reads is
                            // gone before the login screen starts. The cached courier is cleared too.
                            SharedPreferenceRepository.getInstance(SharedPreferenceRepository.Name.COURIER).commit(SharedPreferenceRepository.Key.COURIER_TOKEN, null);
                            VolatileDataUtil.setCourier(null);
                            Intent intent = new Intent(UserActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            // Other codes show the server message and keep the user on this
                            // screen.
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }
                });
    }

    private void initInfo() {
        // Same threading as logout: the request runs on the io scheduler and results reach the
        // views on the main thread.
        apiService.getInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Courier>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Courier> result) {
                        super.onNext(result);
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(UserActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            // A 200 reply without data leaves isAuth and the labels as they were.
                            if (ObjectUtil.isNotNull(result.getData())) {
                                Courier data = result.getData();
                                // This is the same holder that logout resets to null.
                                VolatileDataUtil.setCourier(data);
                                isAuth = data.getIsAuth();
                                // The name label shows "未实名" when isAuth is 0, otherwise the
                                // ID-card real name, or "快递员" when that name is blank. For
                                // example, isAuth 1 with a blank name gives "快递员".
                                userName.setText(data.getIsAuth() == 0 ? "未实名" : CharSequenceUtil.isBlank(data.getIdCardRealName()) ? "快递员" : data.getIdCardRealName());
                                // A blank or null mobile becomes empty text; the same value also
                                // fills mobileInfo below.
                                userPhone.setText(CharSequenceUtil.isBlank(data.getAccountMobile()) ? "" : data.getAccountMobile());
                                authInfo.setText(data.getIsAuth() == 0 ? "未实名" : "已实名");
                                companyInfo.setText(CharSequenceUtil.isBlank(data.getExpressCompany()) ? "" : data.getExpressCompany());
                                mobileInfo.setText(CharSequenceUtil.isBlank(data.getAccountMobile()) ? "" : data.getAccountMobile());
                            }
                        } else {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors are only logged; the labels keep their previous text.
                        Log.e(TAG, "getInfo onError: ", e);
                    }
                });
    }

    private void processData(Courier courier) {
        Integer isAuth = courier.getIsAuth();
        String expressCompany = courier.getExpressCompany();
        String accountMobile = courier.getAccountMobile();
        authInfo.setText(isAuth == 0 ? "未实名" : "已实名");
        authInfo.setText(CharSequenceUtil.isBlank(expressCompany) ? "" : expressCompany);
        authInfo.setText(CharSequenceUtil.isBlank(accountMobile) ? "" : accountMobile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any pending getInfo or logout call, so its callback never runs on a
        // destroyed activity.
        compositeDisposable.dispose();
    }

}
