/*
 * Registers a courier account. onCreate binds views with ButterKnife and loads express companies
 * page by page into a spinner, whose adapter asks for the next page while fewer names are loaded
 * than the server's total. The get-code button checks the phone number, requests an SMS code and,
 * on success, runs a 60-second Timer countdown on the button. registerUser checks the form and
 * submits a Register built from the fields and the chosen company. Each request delivers on the
 * main thread and adds its Disposable to one CompositeDisposable, which onDestroy disposes along
 * with the timer.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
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
import com.miribex.courier.dto.http.response.Company;
import com.miribex.courier.dto.http.response.Express;
import com.miribex.courier.dto.http.response.Register;
import com.miribex.courier.enums.ErrorCodeEnum;
import com.miribex.courier.enums.SendSmsTypeEnum;
import com.miribex.courier.ui.adapter.SpinnerAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegisterActivity extends AppCompatActivity {
    private static final String TAG = "RegisterActivity";
    Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    @BindView(R.id.phone)
    EditText phoneEdit;
    @BindView(R.id.password)
    EditText passwordEdit;
    @BindView(R.id.second_password)
    EditText secondPasswordEdit;
    @BindView(R.id.code)
    EditText codeEdit;
    @BindView(R.id.visible_password)
    ImageView ivVisiblePassword;
    @BindView(R.id.visible_second_password)
    ImageView ivVisibleSecondPassword;
    @BindView(R.id.express_spinner)
    Spinner expressSpinner;
    @BindView(R.id.get_code)
    Button getCode;
    @BindView(R.id.tenant_id)
    TextView tenantIdEdit;

    private SpinnerAdapter adapter;
    private Register register;

    /**
     * expressCompanyId and expressCompanyName are set only by spinnerSelected, and registerUser
     * refuses to submit while either is missing or blank.
     */
    private Integer expressCompanyId;
    private String expressCompanyName;

    // 定义context和activity
    private final Context context = this;
    /**
     * context and activity both refer to this activity, so the anonymous observers can pass it to
     * GeneralUtils without writing RegisterActivity.this.
     */
    private final Activity activity = this;

    // 管理Disposable的对象
    private CompositeDisposable compositeDisposable;

    private ApiService apiService;

    /**
     * True while the password shows as plain text; each toggle switches the input type and then
     * flips this flag.
     */
    private Boolean visiblePassword;
    private Boolean visibleSecondPassword;

    private List<String> expressNames;
    /**
     * Keyed by company name and filled together with expressNames, so a selected name can be
     * turned back into its company id.
     */
    private Map<String, Integer> expressIdByName;

    /**
     * pageSize and pageNum describe the next company page to request; total holds the server's
     * company count from the latest reply.
     */
    private Integer pageSize;
    private Integer pageNum;
    private Integer total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);

        ButterKnife.bind(this);

        // Must exist before any request is made, because every onSubscribe below adds its
        // Disposable to it.
        compositeDisposable = new CompositeDisposable();

        // 初始化APISERVICE服务
        apiService = HttpManager.getInstance().getApiService();

        // Paging starts at page 1 with 20 companies per page; the load-more listener advances
        // pageNum by one each time.
        pageSize = 20;
        pageNum = 1;

        visiblePassword = false;
        visibleSecondPassword = false;

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the phone number reaches 11 characters, focus moves on to the code field.
                if(s.length() == 11) {
                    codeEdit.requestFocus();
                    codeEdit.setFocusable(true); // 设置成可以获取焦点
                    codeEdit.setFocusableInTouchMode(true); // 设置在触控模式下获取焦点
                }
            }
        });

        // The tenant field gets a fixed value, which registerUser sends as tenantId.
        tenantIdEdit.setText("488009");

        // 快递公司列表数据
        expressNames = new ArrayList<>();
        expressIdByName = new HashMap<>();
        //加载数据
        getExpress();
        // expressNames is passed to the adapter; getExpress appends company names to that list and
        // then calls notifyDataSetChanged.
        adapter = new SpinnerAdapter(this, expressNames);
        expressSpinner.setAdapter(adapter);

        //实现下拉加载
        adapter.setOnLoadMoreListener(() -> {
            // With 20 names loaded and a total of 45, page 2 is requested; once 45 are loaded,
            // only the all-loaded toast is shown.
            if (expressNames.size() < total) {
                pageNum++;
                getExpress();
            } else {
                GeneralUtils.showToast("已全部加载");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GeneralUtils.destroyToast();
    }

    @OnClick(R.id.back)
    public void back() {
        this.finish();
    }

    @OnClick(R.id.get_code)
    public void getCode() {

        codeEdit.setFocusable(true);
        // 获取短信验证码
        apiService = HttpManager.getInstance().getApiService();

        String userPhone = phoneEdit.getText().toString();
        // 检查手机号是否为空
        if (CharSequenceUtil.isBlank(userPhone)) {
            // 使用Toast显示错误消息
            GeneralUtils.showToast("未输入手机号");
        }else if (!GeneralUtils.isValidPhoneNumber(userPhone)) {
            // 手机号格式异常
            GeneralUtils.showDialog(this, this, "手机号格式异常");
        } else {
            // Only a non-blank number that passes isValidPhoneNumber reaches this request; a blank
            // number gets a toast and an invalid one a dialog.
            apiService.sendCode(userPhone, SendSmsTypeEnum.EXPRESS_PERSONNEL_REGISTER.getType())
                    .subscribeOn(Schedulers.io()) // 在io线程中进行网络请求和耗时操作
                    .observeOn(AndroidSchedulers.mainThread()) // 在主线程中处理结果
                    .subscribe(new Observer<Result<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // 将 Disposable 添加到 CompositeDisposable 中
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Result<String> stringResult) {
                            int code = stringResult.getCode();
                            // A reply that arrives while the screen is finishing or already
                            // destroyed is ignored.
                            if (!isFinishing() && !isDestroyed()) {
                                // A 401 opens login in a new task that clears the back stack; 200
                                // starts the countdown; any other code shows the server's message
                                // in a dialog.
                                if (code == 401) {
                                    Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                                    // 新建任务并清空原有任务栈，跳转到登录页
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(intent);
                                } else if (code == 200) {
                                    // The countdown starts only after the server accepts the send,
                                    // so a rejected request leaves the button usable.
                                    startCountDown();
                                } else {
                                    GeneralUtils.showDialog(context, activity, stringResult.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 处理发送错误的逻辑
                            GeneralUtils.showDialog(activity, ErrorCodeEnum.SEND_CODE_ERROR.getMsg());
                            Log.e(TAG, "sendCode onError: ", e);
                        }

                        @Override
                        public void onComplete() {
                            // 请求完成时的逻辑
                        }
                    });
        }
    }

    @OnClick(R.id.visible_password)
    public void visiblePassword() {
        // When the password is visible it is masked again and the icon changed; otherwise it
        // switches to plain text input.
        if (visiblePassword) {
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivVisiblePassword.setImageResource(R.mipmap.visible);
        } else {
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            ivVisiblePassword.setImageResource(R.mipmap.invisible);
        }
        // The flag flips after the input type changes, so it matches what the field now shows.
        visiblePassword = !visiblePassword;
    }

    @OnClick(R.id.visible_second_password)
    public void visibleSecondPassword() {
        // Same toggle as visiblePassword, applied to the confirmation field with its own flag.
        if (visibleSecondPassword) {
            secondPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivVisibleSecondPassword.setImageResource(R.mipmap.visible);
        } else {
            secondPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            ivVisibleSecondPassword.setImageResource(R.mipmap.invisible);
        }
        visibleSecondPassword = !visibleSecondPassword;
    }

    /**
     * Maps the chosen name to its company id through expressIdByName. Names are the keys, so two
     * companies with the same name resolve to the one stored last.
     */
    public void spinnerSelected(AdapterView<?> parent, View view, int position, long id) {
        // 获取选中的快递公司

        String selectedExpress = expressNames.get(position);
        //保存expressId
        expressCompanyId = expressIdByName.get(selectedExpress);
        expressCompanyName = selectedExpress;
    }

    @OnClick(R.id.register_user)
    public void registerUser() {
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        String secondPassword = secondPasswordEdit.getText().toString();

        // 密码一致性验证
        if (!CharSequenceUtil.equals(password, secondPassword)) {
            GeneralUtils.showToast(getString(R.string.password_not_equal));
            return;
        }

        // 检查必填信息是否为空
        if (CharSequenceUtil.isBlank(phone) || CharSequenceUtil.isBlank(code) || CharSequenceUtil.isBlank(password) || expressCompanyId == null || CharSequenceUtil.isBlank(expressCompanyName)) {
            GeneralUtils.showToast(getString(R.string.info_not_full));
            return;
        }

        // 检查手机号是否有效
        if (!GeneralUtils.isValidPhoneNumber(phone)) {
            // 提示手机号格式错误，使用 GeneralUtils 的工具方法显示错误消息
            GeneralUtils.showDialog(context, activity, "请输入正确手机号");
            return;
        }

        // The builder reads the text fields again instead of using the locals checked above; both
        // come from the same views within the same click.
        Register register = Register.builder()
                .accountMobile(phoneEdit.getText().toString())
                .checkCode(codeEdit.getText().toString())
                .expressCompanyId(expressCompanyId)
                .expressCompanyName(expressCompanyName)
                .accountPwd(passwordEdit.getText().toString())
                .tenantId(tenantIdEdit.getText().toString())
                .build();

        // Uses the ApiService set in onCreate, or the one fetched again by the last getCode call.
        apiService.register(register)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // 将 Disposable 添加到 CompositeDisposable 中
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<String> stringResult) {
                        // ResultObserver's own handling runs first, then the finishing check
                        // below.
                        super.onNext(stringResult);

                        if (isFinishing() || isDestroyed()) {
                            return; // Activity 已经关闭或销毁，不执行任何操作
                        }
                        // 处理成功响应的逻辑
                        if (stringResult.getCode() == 401) {
                            // 未授权，重新登录
                            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                            // 新建任务并清空原有任务栈，跳转到登录页
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        }else if (stringResult.getCode() == 200) {
                            // On 200 the success dialog is shown and the activity is finished in
                            // the same step.
                            GeneralUtils.showDialog(context, activity, "注册成功");
                            finish();
                        } else {
                            GeneralUtils.showDialog(context, activity, stringResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // ResultObserver's onError runs first; this only adds the log entry with
                        // its stack trace.
                        Log.e(TAG, "register onError: ", e);
                    }
                });
    }
    private void getExpress() {

        // Requests page pageNum of size pageSize, and the reply's rows are appended, so calling
        // again without advancing pageNum would add the same names a second time.
        apiService.getExpressCompany(pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中处理结果
                .subscribe(new Observer<Result<Express>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 将 Disposable 添加到 CompositeDisposable 中
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Express> expressResult) {
                        int code = expressResult.getCode();
                        if (code == 401) {
                            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                            // 新建任务并清空原有任务栈，跳转到登录页
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        }else if (code == 200) {
                            // A 200 reply without data adds nothing and leaves total unchanged.
                            if (ObjectUtil.isNotNull(expressResult.getData())) {
                                // 在此处处理网络请求成功的结果数据
                                Express express = expressResult.getData();
                                // total is stored even when rows is null, so the load-more check
                                // still uses the latest count.
                                total = express.getTotal();
                                if (ObjectUtil.isNotNull(express.getRows())) {
                                    // 请求成功后将数据添加到adapter的data集合中
                                    for (Company company : express.getRows()) {
                                        // Names and ids are added in the order the server returned
                                        // the rows, keeping spinner positions in line with
                                        // expressNames.
                                        expressNames.add(company.getName());
                                        expressIdByName.put(company.getName(), company.getId());
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            // Any code other than 401 and 200 shows the server's message, and no
                            // rows are added for that page.
                            GeneralUtils.showDialog(context, activity, expressResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 处理网络请求错误的逻辑
                        GeneralUtils.showDialog(context,ErrorCodeEnum.GET_EXPRESS_ERROR.getMsg());
                        Log.e(TAG, "getExpressCompany onError: ", e);
                    }

                    @Override
                    public void onComplete() {
                        // 请求完成时的逻辑
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在不需要时取消所有的Disposable
        compositeDisposable.dispose();
        // The field is copied to a local first because the timer task sets it to null on its own
        // thread when the countdown ends; the local cannot change between the null check and
        // cancel.
        Timer currentTimer = timer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }
    }

    private TimerTask timerTask;

    /**
     * Each run, on the Timer's thread, lowers left by one and posts the new number to the button
     * through runOnUiThread, because views are touched only on the main thread. With left at 60,
     * the first run shows 59, and the run that reaches 0 restores the button and stops the timer.
     */
    private TimerTask createTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {

                //当前秒数减1
                left--;

                runOnUiThread(() -> getCode.setText(String.valueOf(left)));

                //当前秒数为0
                if (left == 0) {
                    //设置可以获取，修改button文字
                    runOnUiThread(() -> {
                        getCode.setClickable(true);
                        getCode.setText("验证码");
                    });

                    //关闭定时器
                    timer.cancel();
                    // Clearing the field lets the next startCountDown create a new Timer, since a
                    // cancelled Timer cannot schedule tasks.
                    timer = null;
                }
            }
        };
    }

    /**
     * Seconds remaining in the countdown, set to 60 by startCountDown and lowered by the timer
     * task.
     */
    private Integer left;
    private Timer timer;

    private void startCountDown() {

        //设置button不可获取
        getCode.setClickable(false);

        //秒数等于60
        left = 60;

        // An existing timer is reused only while the field is still set; after a finished
        // countdown it is null, so a new Timer is created.
        if (timer == null) {
            timer = new Timer();
        }

        // TimerTask 不能重复调度，每次倒计时新建
        timerTask = createTimerTask();

        //立即执行timerTask，之后每1s执行一次
        timer.schedule(timerTask, 0, 1000);
    }

    @OnClick(R.id.user_phone_et)
    public void userPhoneClick() {
        phoneEdit.setFocusable(true);
    }

    @OnClick(R.id.user_password_et)
    public void userPasswordClick() {
        passwordEdit.setFocusable(true);
    }


    @OnClick(R.id.user_second_password_et)
    public void userSecondPasswordClick() {
        secondPasswordEdit.setFocusable(true);
    }
}
