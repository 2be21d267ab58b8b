/*
 * Collects an address, name and mobile number and sends them as a join application through the
 * shared HTTP API service. submit first checks the click guard. It then requires all three fields
 * to be non-blank and the number to pass the phone check before it builds the request. The call
 * runs on the IO scheduler and its results are delivered on the main thread. The subscription goes
 * into a CompositeDisposable that onStop clears, and the returned code chooses between opening
 * login, closing this screen, or showing the server message.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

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
import com.miribex.courier.dto.http.request.JoinApplicationReq;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class JoinActivity extends AppCompatActivity {
	@BindView(R.id.address)
	EditText etAddress;
	@BindView(R.id.name)
	EditText etName;
	@BindView(R.id.mobile)
	EditText etMobile;
	private ApiService apiService;
	private CompositeDisposable compositeDisposable;
	private Context context;
	private Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apiService = HttpManager.getInstance().getApiService();
		compositeDisposable = new CompositeDisposable();
		// These fields hold this activity for the dialog helper used inside the observer
		// callbacks.
		context = this;
		activity = this;
		setContentView(R.layout.activity_join);
		ButterKnife.bind(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// clear disposes pending subscriptions but leaves the container usable, so a submit after
		// the activity is restarted can still add its subscription.
		compositeDisposable.clear();
	}

	@OnClick(R.id.back)
	public void back() {
		finish();
	}

	@OnClick(R.id.submit)
	public void submit() {
		if (!GeneralUtils.clickCheck(this)) {
			return;
		}
		String address = etAddress.getText().toString();
		String name = etName.getText().toString();
		String mobile = etMobile.getText().toString();
		// Blank covers whitespace too, so a field holding only spaces gets the
		// incomplete-information dialog and no request is sent.
		if (CharSequenceUtil.isNotBlank(address) && CharSequenceUtil.isNotBlank(name) && CharSequenceUtil.isNotBlank(mobile)) {
			if (GeneralUtils.isValidPhoneNumber(mobile)) {
				JoinApplicationReq joinApplicationReq = JoinApplicationReq.builder().address(address).name(name).mobile(mobile).build();
				apiService.joinApplication(joinApplicationReq)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new ResultObserver<Result<Object>>() {
							@Override
							public void onSubscribe(Disposable d) {
								super.onSubscribe(d);
								// Registering the disposable lets onStop cancel this request, so
								// its callbacks do not run after the activity has stopped.
								compositeDisposable.add(d);
							}

							@Override
							public void onNext(Result<Object> objectResult) {
								super.onNext(objectResult);

								// A 401 sends the user to login and leaves this activity open
								// underneath the cleared task. A 200 simply closes the screen.
								if (objectResult.getCode() == 401) {
									Intent intent = new Intent(JoinActivity.this, LoginActivity.class);
									// 设置标志以清除活动栈并创建新任务
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(intent);
								} else if (objectResult.getCode() == 200) {
									finish();
								} else {
									GeneralUtils.showDialog(context, activity, objectResult.getMsg());
								}
							}

							@Override
							public void onError(Throwable e) {
								super.onError(e);
								// This override adds only a log line; it shows nothing to the user
								// itself.
								Log.e("joinApplication", "onError: " + e);
							}
						});
			}else {
				GeneralUtils.showToast("请输入正确手机号");
			}

		}else {
			GeneralUtils.showDialog(this,this,"请输入完整信息");
		}
	}
}
