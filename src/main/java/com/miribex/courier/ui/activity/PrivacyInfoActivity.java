/*
 * Shows the privacy policy text. onCreate sends one getArticle request on the io scheduler, and
 * the reply is handled on the main thread. A 200 reply with data has its content parsed by
 * Html.fromHtml into privacyText. The request's Disposable is kept in compositeDisposable so that
 * onDestroy can drop it.
 */
package com.miribex.courier.ui.activity;

import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityPrivacyInfoBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.PolicyRes;
import com.miribex.courier.enums.ProductEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the privacy policy article once and shows its HTML content as text.
 */
public class PrivacyInfoActivity extends AppCompatActivity {

    /**
     * view viewBinding
     */
    private ActivityPrivacyInfoBinding binding;
    /**
     * This is the shared ApiService from HttpManager's singleton.
     */
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        binding.back.setOnClickListener(v -> finish());
        // Issued only in onCreate, as on the service agreement screen.
        queryPrivacyProtocol();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending response once the screen is destroyed.
        compositeDisposable.clear();
    }

    private void queryPrivacyProtocol() {
        // The fixed first argument and the "privacy_policy" key pick the article, and
        // ProductEnum.COURIER supplies the product code.
        apiService.getArticle("488009", ProductEnum.COURIER.getCode(), "privacy_policy")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<PolicyRes>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<PolicyRes> res) {
                        super.onNext(res);
                        // The guard skips the update when the reply comes in after the user has
                        // left.
                        if (!isFinishing() && !isDestroyed()) {
                            // Any code other than 200, or a null data object, leaves the text
                            // unchanged.
                            if (res.getCode() == 200) {
                                if (ObjectUtil.isNotNull(res.getData())) {
                                    PolicyRes policyRes = res.getData();
                                    binding.privacyText.setText(Html.fromHtml(policyRes.getContent()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is passed to ResultObserver only. The text keeps
                        // whatever the layout gave it.
                        super.onError(e);
                    }

                });
    }

}
