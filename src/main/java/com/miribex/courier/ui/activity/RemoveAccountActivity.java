/*
 * Deletes the courier's account. The confirm button calls removeAccount, which sends del only when
 * the notice box is checked. The reply arrives on the main thread and is ignored once the screen
 * is finishing or destroyed. A 401 reply opens login. A 200 reply clears the stored token and the
 * cached courier, then opens login. Any other code shows the server message. The request's
 * Disposable joins compositeDisposable, which onDestroy disposes.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityRemoveAccountBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.repository.SharedPreferenceRepository;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.VolatileDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 注销账号：勾选注销须知后确认，注销成功后与退出登录一样清除令牌并回到登录页
 */
public class RemoveAccountActivity extends AppCompatActivity {
    private static final String TAG = "RemoveAccountActivity";

    /**
     * view viewBinding
     */
    private ActivityRemoveAccountBinding binding;
    private Context context;
    private Activity activity;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRemoveAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        activity = this;
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        initEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After dispose, any Disposable added later is disposed at once, so no reply reaches a
        // destroyed screen.
        compositeDisposable.dispose();
    }

    private void initEvents() {
        binding.back.setOnClickListener(v -> finish());
        binding.confirmRemove.setOnClickListener(v -> removeAccount());
    }

    /**
     * 确认注销
     */
    private void removeAccount() {
        // The checkbox is checked before any request, so an unchecked box sends nothing to the
        // server.
        if (!binding.cbAgree.isChecked()) {
            GeneralUtils.showDialog(context, activity, "请先阅读并同意注销须知");
            return;
        }
        // Each confirm tap that passes the check sends its own del request.
        apiService.del().subscribeOn(Schedulers.io())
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
                        // On 401 the login screen opens as a fresh task, and the stored token and
                        // cached courier are left as they are.
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(RemoveAccountActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            // As in logout: the token is removed before the login screen starts,
                            // and the cached courier is cleared.
                            SharedPreferenceRepository.getInstance(SharedPreferenceRepository.Name.COURIER).commit(SharedPreferenceRepository.Key.COURIER_TOKEN, null);
                            VolatileDataUtil.setCourier(null);
                            Intent intent = new Intent(RemoveAccountActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            // The slide animation applies to the login launch just before it.
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            // Other codes keep the courier on this screen and show the server's
                            // message.
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures are logged only; the courier sees no dialog.
                        Log.e(TAG, "del onError: ", e);
                    }
                });
    }
}
