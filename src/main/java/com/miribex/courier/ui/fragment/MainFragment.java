/*
 * Home page: ButterKnife binds its views and click handlers in onCreateView, and every resume
 * fires three requests whose replies fill today's delivery and SMS-failure counts, the
 * waiting-package count and the unread-message dot. All three go through load, which subscribes on
 * an IO thread, delivers on the main thread and records the subscription so onDestroyView can
 * cancel it before unbinding. The other clicks open an activity with a slide transition, except
 * the two scan entries, which hand over to MainActivity.
 */
package com.miribex.courier.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.enums.PackagePagePositionEnum;
import com.miribex.courier.ui.activity.AddCabinetActivity;
import com.miribex.courier.ui.activity.ComboActivity;
import com.miribex.courier.ui.activity.EmptyActivity;
import com.miribex.courier.ui.activity.InterceptActivity;
import com.miribex.courier.ui.activity.JoinActivity;
import com.miribex.courier.ui.activity.LogisticsActivity;
import com.miribex.courier.ui.activity.MainActivity;
import com.miribex.courier.ui.activity.MessageActivity;
import com.miribex.courier.ui.activity.NoticeActivity;
import com.miribex.courier.ui.activity.NumberActivity;
import com.miribex.courier.ui.activity.PackageInquiryActivity;
import com.miribex.courier.ui.activity.PackageRecordActivity;
import com.miribex.courier.ui.activity.PickActivity;
import com.miribex.courier.ui.activity.QrcodeActivity;
import com.miribex.courier.ui.activity.RecordActivity;
import com.miribex.courier.ui.activity.StationActivity;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页fragment：今日投递、消息异常、待取包裹的数量，未读消息红点，以及各功能入口
 */
public class MainFragment extends Fragment {
    private static final String TAG = "MainFragment";

    /**
     * Filled by ButterKnife in onCreateView and set to null by unbind.
     */
    @BindView(R.id.today_delivery)
    TextView tvTodayDelivery;
    @BindView(R.id.message_error)
    TextView tvMessageError;
    @BindView(R.id.wait_package)
    TextView tvWaitPackage;
    @BindView(R.id.pick_package)
    LinearLayout linearLayout;
    @BindView(R.id.red_dot)
    View vRedDot;

    /**
     * Non-null only between bind and onDestroyView; isViewAlive uses it as the sign that the bound
     * views exist.
     */
    private Unbinder unbinder;
    private ApiService apiService;
    /**
     * Holds every request started by load, cleared in onDestroyView.
     */
    private CompositeDisposable compositeDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Binds the @BindView fields and @OnClick methods of this fragment to the inflated view.
        unbinder = ButterKnife.bind(this, view);
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        return view;
    }

    /**
     * The counts and the red dot are fetched on every resume, so they refresh after returning from
     * the screens opened here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The three requests are independent; replies may arrive in any order, and each updates
        // only its own views.
        initTodayData();
        initOrderCount();
        initNotReadMessageCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before unbind sets the view fields to null.
        compositeDisposable.clear();
        // unbind fails on a second call, so the reference is dropped after the first.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 包裹查询
     */
    @OnClick(R.id.tv_to_package_inquiry)
    public void onToPackageInquiryTvClick() {
        // Opens the same page as onPackageInquiryLlClick.
        toActivity(new Intent(requireActivity(), PackageInquiryActivity.class));
    }

    /**
     * 包裹查询
     */
    @OnClick(R.id.ll_package_inquiry)
    public void onPackageInquiryLlClick() {
        toActivity(new Intent(requireActivity(), PackageInquiryActivity.class));
    }

    /**
     * 今日投递：打开全部包裹记录页
     */
    @OnClick(R.id.today_delivery_area)
    public void todayDeliveryArea() {
        Intent intent = new Intent(requireActivity(), PackageRecordActivity.class);
        // The targetPosition extra picks which page the record screen opens on; here it is the
        // all-packages one.
        intent.putExtra("targetPosition", PackagePagePositionEnum.PACKAGE_PAGE_ALL.getPosition());
        toActivity(intent);
    }

    /**
     * 待取包裹：打开未取件包裹页
     */
    @OnClick(R.id.wait_package_area)
    public void waitPackageArea() {
        Intent intent = new Intent(requireActivity(), PackageRecordActivity.class);
        // Same screen as the delivery tile, opened on the not-taken page.
        intent.putExtra("targetPosition", PackagePagePositionEnum.PACKAGE_PAGE_NO_TAKE.getPosition());
        toActivity(intent);
    }

    /**
     * 消息异常：短信发送失败的包裹
     */
    @OnClick(R.id.message_error_area)
    public void messageErrorArea() {
        toActivity(new Intent(requireActivity(), MessageActivity.class));
    }

    /**
     * 消息通知
     */
    @OnClick(R.id.message_img)
    public void messageImg() {
        toActivity(new Intent(requireActivity(), NoticeActivity.class));
    }

    /**
     * 扫码登录柜机，与主页扫码按钮相同（含版本与实名认证检查）
     */
    @OnClick(R.id.scan_info)
    public void scan() {
        ((MainActivity) requireActivity()).fabScanLogin();
    }

    /**
     * 投递包裹：先扫码登录柜机
     */
    @OnClick(R.id.delivery_package)
    public void deliveryPackage() {
        ((MainActivity) requireActivity()).fabScanLogin();
    }

    /**
     * 空箱查询
     */
    @OnClick(R.id.empty_fragment)
    public void emptyFragment() {
        toActivity(new Intent(requireActivity(), EmptyActivity.class));
    }

    /**
     * 投递记录
     */
    @OnClick(R.id.record_fragment)
    public void recordFragment() {
        toActivity(new Intent(requireActivity(), RecordActivity.class));
    }

    /**
     * 物流记录
     */
    @OnClick(R.id.logistics_record)
    public void messageFragment() {
        toActivity(new Intent(requireActivity(), LogisticsActivity.class));
    }

    /**
     * 我的站点
     */
    @OnClick(R.id.station_fragment)
    public void stationFragment() {
        toActivity(new Intent(requireActivity(), StationActivity.class));
    }

    /**
     * 取件记录
     */
    @OnClick(R.id.pick_fragment)
    public void pickFragment() {
        toActivity(new Intent(requireActivity(), PickActivity.class));
    }

    /**
     * 拦截件
     */
    @OnClick(R.id.intercept_fragment)
    public void interceptFragment() {
        toActivity(new Intent(requireActivity(), InterceptActivity.class));
    }

    /**
     * 我的二维码
     */
    @OnClick(R.id.qrcode_fragment)
    public void qrcodeFragment() {
        toActivity(new Intent(requireActivity(), QrcodeActivity.class));
    }

    /**
     * 号码
     */
    @OnClick(R.id.number_fragment)
    public void numberFragment() {
        toActivity(new Intent(requireActivity(), NumberActivity.class));
    }

    /**
     * 套餐
     */
    @OnClick(R.id.combo_fragment)
    public void comboFragment() {
        toActivity(new Intent(requireActivity(), ComboActivity.class));
    }

    /**
     * 加盟中心
     */
    @OnClick(R.id.add_cabinet_fragment)
    public void addCabinet() {
        toActivity(new Intent(requireActivity(), AddCabinetActivity.class));
    }

    /**
     * 加盟申请
     */
    @OnClick(R.id.join_fragment)
    public void join() {
        toActivity(new Intent(requireActivity(), JoinActivity.class));
    }

    /**
     * All tile screens open through here, so they share the slide animation.
     */
    private void toActivity(Intent intent) {
        requireActivity().startActivity(intent);
        // overridePendingTransition must follow startActivity to apply to that launch.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // 自定义动画
    }

    /**
     * 今日投递（今日入仓数）和消息异常数
     */
    private void initTodayData() {
        // One reply carries both counts: the entry count for today's deliveries and the failed-SMS
        // count.
        load(apiService.getToday(), "getToday", data -> {
            // Null counts are shown as "0".
            tvTodayDelivery.setText(data.getEnterCount() == null ? "0" : String.valueOf(data.getEnterCount()));
            tvMessageError.setText(data.getSendSmsErrorCount() == null ? "0" : String.valueOf(data.getSendSmsErrorCount()));
        });
    }

    /**
     * 待取包裹数
     */
    private void initOrderCount() {
        // A null noTakeCount shows as "0".
        load(apiService.queryCourierOrderCount(), "queryCourierOrderCount",
                data -> tvWaitPackage.setText(data.getNoTakeCount() == null ? "0" : String.valueOf(data.getNoTakeCount())));
    }

    /**
     * 未读消息数，大于0时显示红点
     */
    private void initNotReadMessageCount() {
        // load only calls show with non-null data, so count is never null here; 0 or less hides
        // the dot.
        load(apiService.getNotReadMessageCount(), "getNotReadMessageCount",
                count -> vRedDot.setVisibility(count > 0 ? View.VISIBLE : View.GONE));
    }

    /**
     * Runs a request for a tile: 401 opens login, 200 with data shows it, any other code shows the
     * server's message.
     */
    private <T> void load(Observable<Result<T>> request, String name, Consumer<T> show) {
        // name is used only to tag the error log.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<T>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Recorded so onDestroyView can cancel the request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<T> result) {
                        super.onNext(result);
                        // Checked first, because the reply may come after the user has left or the
                        // view was unbound.
                        if (!isViewAlive()) {
                            return;
                        }
                        if (result.getCode() == 401) {
                            toLogin();
                        } else if (result.getCode() == 200) {
                            // A 200 with null data leaves the tile showing its previous value.
                            if (ObjectUtil.isNotNull(result.getData())) {
                                show.accept(result.getData());
                            }
                        } else {
                            showMsg(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Failures are only logged; the tiles keep their last values.
                        Log.e(TAG, name + " onError: ", e);
                    }
                });
    }

    /**
     * Replies that arrive after the host activity or the view has gone are dropped.
     */
    private boolean isViewAlive() {
        // getActivity is checked before requireActivity, which would throw when the fragment is
        // detached; unbinder becomes null in onDestroyView.
        return getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed() && unbinder != null;
    }

    private void toLogin() {
        // NEW_TASK with CLEAR_TASK leaves the login screen as the only activity.
        final Intent intent = new Intent(requireActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        requireActivity().startActivity(intent);
    }

    /**
     * Shows the server message as a dialog, doing nothing when the fragment has no context or
     * activity.
     */
    private void showMsg(String msg) {
        Context context = getContext();
        FragmentActivity activity = getActivity();
        if (context == null || activity == null) {
            return;
        }
        GeneralUtils.showDialog(context, activity, msg);
    }
}
