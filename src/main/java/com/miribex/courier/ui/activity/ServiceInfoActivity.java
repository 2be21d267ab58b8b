/*
 * Fetches an HTML service-policy article from the API and shows it in one TextView. Each request's
 * Disposable goes into a shared CompositeDisposable, which onStop clears, cancelling any request
 * still in flight. onStart checks that composite's size and whether the text is empty to decide if
 * it should ask again. A result touches the view only on the main thread, and only while the
 * activity is neither finishing nor destroyed.
 */
package com.miribex.courier.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.PolicyRes;
import com.miribex.courier.enums.ProductEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceInfoActivity extends AppCompatActivity {

    /**
     * TAG is a compile-time constant, so the logger can read it even though TAG is declared on the
     * next line.
     */
    Logger logger = LoggerFactory.getLogger(TAG);
    private static final String TAG = "ServiceInfoActivity";
    @BindView(R.id.service_text)
    TextView tvServiceText;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_info);
        ButterKnife.bind(this);

        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        // Issued here, and again in onStart if a stop cancelled it before any text was shown.
        queryServiceProtocol();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first onStart after onCreate, the composite already holds the onCreate
        // subscription (size 1), so no second request goes out. After onStop has cleared it (size
        // 0), the query repeats if the text is still empty.
        if (compositeDisposable.size() == 0 && tvServiceText.getText().length() == 0) {
            queryServiceProtocol();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear() disposes and removes every held subscription but, unlike dispose(), leaves the
        // composite usable for later requests.
        compositeDisposable.clear();
    }

    private void queryServiceProtocol() {
        // subscribeOn runs the network call on the IO scheduler, and observeOn delivers the result
        // on the main thread, where the TextView may be changed.
        apiService.getArticle("488009", ProductEnum.COURIER.getCode(), "service_policy")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<PolicyRes>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The Disposable is added during subscribe() itself, so the size check in
                        // onStart sees the request right away.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<PolicyRes> res) {
                        super.onNext(res);
                        // Only a code of 200 with non-null data changes the text; any other code
                        // is ignored without notice.
                        if (!isFinishing() && !isDestroyed()) {
                            if (res.getCode() == 200) {
                                if (ObjectUtil.isNotNull(res.getData())) {
                                    PolicyRes policyRes = res.getData();
                                    tvServiceText.setText(Html.fromHtml(policyRes.getContent()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to ResultObserver's own handling. The text stays empty,
                        // so a later onStart after a stop will retry.
                        super.onError(e);
                    }

                });
    }

}
