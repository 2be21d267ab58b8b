/*
 * Renders the "content" extra once in onCreate and, when an "id" extra is present, sends a single
 * mark-read request. That request is held in compositeDisposable and disposed in onDestroy. Its
 * answer matters only when it reports a lost session (401), which leads to the login screen; any
 * other code is ignored and errors are only logged.
 */
package com.miribex.courier.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityInfoDetailBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.ui.login.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息/公告详情。Shows the "content" extra as HTML. When the "id" extra is present (an unread
 * user message), the message is marked read on the server.
 */
public class InfoDetailActivity extends AppCompatActivity {
    private static final String TAG = "InfoDetailActivity";

    private ActivityInfoDetailBinding binding;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        // Blank or missing content leaves the text view as the layout defines it.
        if (CharSequenceUtil.isNotBlank(content)) {
            binding.infoDetail.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
        }
        // UserMessageAdapter passes the id (a Long, so it travels as Serializable) only for an
        // unread message. Notices pass no id.
        Long id = (Long) intent.getSerializableExtra("id");
        if (id != null) {
            isRead(id);
        }

        binding.back.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops a mark-read call still in flight, so its callbacks never touch a
        // finished activity.
        compositeDisposable.dispose();
    }

    /**
     * 更新消息为已读
     */
    private void isRead(Long id) {
        apiService.isRead(id)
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
                        // The answer can arrive after the user has left; nothing is done then.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // Only a lost session needs handling here; the content is already shown.
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(InfoDetailActivity.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes the whole back stack, so
                            // back cannot return to this screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network failure leaves the message unread on the server; nothing is
                        // shown to the user.
                        Log.e(TAG, "isRead onError: ", e);
                    }
                });
    }
}
