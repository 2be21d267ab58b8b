/*
 * Lets a signed-in user change their password. The new value has to be typed twice, and the old
 * and new values are sent to the server only when the two entries match. A toggle switches all
 * three fields between masked and plain text. The request's subscription sits in a
 * CompositeDisposable that is emptied in onStop and disposed in onDestroy. Both a 401 and a
 * successful change send the user to login in a fresh task.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PasswordActivity extends AppCompatActivity {
    private static final String TAG = "PasswordActivity";
    Logger logger= LoggerFactory.getLogger(getClass().getName());
    @BindView(R.id.origin_pwd)
    EditText originPwd;
    @BindView(R.id.new_pwd)
    EditText newPwd;
    @BindView(R.id.second_pwd)
    EditText secondPwd;
    @BindView(R.id.toggle_visible)
    ImageView toggleVisible;
    /**
     * Null until the first onResume sets it to false. Later resumes keep the current value, and
     * toggleVisible unboxes it on each click.
     */
    private Boolean visible;


    private Context context;
    private Activity activity;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);

        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        context = this;
        activity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (visible == null) {
            visible = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        GeneralUtils.destroyToast();
        // clear() cancels a request still in flight when the screen stops but leaves the container
        // usable for a later submit.
        compositeDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose() also makes the container dispose at once anything added to it afterwards.
        compositeDisposable.dispose();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Flips the flag, then gives all three fields the matching input type. Plain TYPE_CLASS_TEXT
     * shows the characters, while adding TYPE_TEXT_VARIATION_PASSWORD masks them. The icon is
     * swapped on each click as well.
     */
    @OnClick(R.id.toggle_visible)
    public void toggleVisible() {
        this.visible = !this.visible;
        if (this.visible) {
            toggleVisible.setImageDrawable(getDrawable(R.mipmap.invisible));
            originPwd.setInputType(InputType.TYPE_CLASS_TEXT);
            newPwd.setInputType(InputType.TYPE_CLASS_TEXT);
            secondPwd.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            toggleVisible.setImageDrawable(getDrawable(R.mipmap.visible));
            originPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            newPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            secondPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }


    @OnClick(R.id.submit_password)
    public void submit() {
        String oldPwd = originPwd.getText().toString();
        // These locals shadow the fields of the same name, which is why the views are read through
        // this.
        String newPwd = this.newPwd.getText().toString();
        String secondPwd = this.secondPwd.getText().toString();

        // Only the two new entries are compared. Two empty fields count as equal, so the request
        // is still sent with an empty new password.
        if (CharSequenceUtil.equals(newPwd, secondPwd)) {
            apiService.changePwd(oldPwd, newPwd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Result<Object>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            super.onSubscribe(d);
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(@NonNull Result<Object> result) {
                            super.onNext(result);
                            // A reply that arrives after the screen began closing is ignored.
                            if (!(PasswordActivity.this.isFinishing() || PasswordActivity.this.isDestroyed())) {
                                if (result.getCode() == 401) {
                                    Intent loginIntent = new Intent(PasswordActivity.this, LoginActivity.class);
                                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(loginIntent);

                                } else if (result.getCode() == 200) {
                                    // The dialog is shown and login is started straight away.
                                    // CLEAR_TASK removes this screen along with the rest of the
                                    // task, so the user signs in again.
                                    GeneralUtils.showDialog(context, activity, "修改完成");
                                    Intent loginIntent = new Intent(PasswordActivity.this, LoginActivity.class);
                                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(loginIntent);
                                } else {
                                    GeneralUtils.showDialog(context, activity, result.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            super.onError(e);
                            // Network failures are only logged, and the user sees no message.
                            Log.e(TAG, "resetPwd onError: ", e);
                        }
                    });
        } else {
            // When the two entries differ, a toast is shown and no request is sent.
            GeneralUtils.showToast("两次密码输入不一致");
        }
    }
}
