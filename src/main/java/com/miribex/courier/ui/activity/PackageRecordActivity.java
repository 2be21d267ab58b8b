/*
 * Shows a courier's package records as pages in a ViewPager2, with a tab strip whose labels carry
 * counts fetched from the server. onCreate binds the views, builds the pager on the page index
 * passed in the launching intent, and sends one count request. The tabs are attached to the pager
 * and labelled only when that request answers with code 200 and non-null data. The pending request
 * is held in a CompositeDisposable that onDestroy clears. Two click targets open the package
 * inquiry screen, and a third closes this one.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.ObjectUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.CourierStationOrderGroupVo;
import com.miribex.courier.enums.PackagePagePositionEnum;
import com.miribex.courier.ui.adapter.PackageRecordPageAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PackageRecordActivity extends AppCompatActivity {
    private static final String TAG = "RecordActivity";

    /**
     * Built in initPackageRecordPageAdapter; its item count decides how many tabs the mediator
     * creates once the counts arrive.
     */
    PackageRecordPageAdapter packageRecordPageAdapter;
    private Context context;
    private Activity activity;
    private ApiService apiService;
    /**
     * Created in onCreate before queryCourierOrderCount runs, because that request's onSubscribe
     * adds to it.
     */
    private CompositeDisposable compositeDisposable;

    @BindView(R.id.tab_record_status)
    TabLayout tabRecordStatus;

    @BindView(R.id.vp2_package_fragment)
    ViewPager2 vp2PackageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_record);
        ButterKnife.bind(this);
        context = this;
        activity = this;
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        Intent intent = getIntent();
        // getIntExtra falls back to 0 when the caller sets no targetPosition, so the first page
        // opens by default.
        Integer targetPosition = intent.getIntExtra("targetPosition", 0);
        // The answer is delivered on the main thread, so it can only be handled after onCreate
        // returns, by which time the adapter below is already set on the pager as the tab mediator
        // requires.
        queryCourierOrderCount();
        initPackageRecordPageAdapter(targetPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // clear() cancels the pending count request, which onCreate alone sends.
            compositeDisposable.clear();
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackIvClick() {
        finish();
    }

    @OnClick(R.id.tv_to_package_inquiry)
    public void onToPackageInquiryTvClick() {
        toPackageInquiryActivity();
    }

    @OnClick(R.id.iv_to_package_inquiry)
    public void onToPackageInquiryIvClick() {
        toPackageInquiryActivity();
    }

    private void toPackageInquiryActivity() {
        Intent intent = new Intent(context, PackageInquiryActivity.class);
        startActivity(intent);
    }

    /**
     * Swiping is turned off, so pages change only through the tabs or setCurrentItem, and one page
     * on each side of the current one is kept alive.
     */
    private void initPackageRecordPageAdapter(Integer targetPosition) {
        packageRecordPageAdapter = new PackageRecordPageAdapter(this);
        vp2PackageFragment.setAdapter(packageRecordPageAdapter);
        vp2PackageFragment.setOffscreenPageLimit(1);
        vp2PackageFragment.setUserInputEnabled(false);
        vp2PackageFragment.setCurrentItem(targetPosition, true);
    }

    /**
     * Links the tabs to the pager and labels each tab with its count, reading a null count as 0: a
     * null order count gives the PR_order_count string formatted with 0. A position that maps to
     * none of the four listed cases gets no text.
     */
    private void bindTabLayoutToViewPager2(CourierStationOrderGroupVo countData) {
        new TabLayoutMediator(tabRecordStatus, vp2PackageFragment, (tab, position) -> {
            PackagePagePositionEnum packagePagePositionEnum = PackagePagePositionEnum.getByPosition(position);
            switch (packagePagePositionEnum) {
                case PACKAGE_PAGE_ALL:
                    tab.setText(
                            getString(
                                    R.string.PR_order_count,
                                    countData.getOrderCount() == null ? 0 : countData.getOrderCount()
                            )
                    );
                    break;
                case PACKAGE_PAGE_NO_TAKE:
                    tab.setText(
                            getString(
                                    R.string.PR_no_take_count,
                                    countData.getNoTakeCount() == null ? 0 : countData.getNoTakeCount()
                            )
                    );
                    break;
                case PACKAGE_PAGE_OVER_TIME:
                    tab.setText(
                            getString(
                                    R.string.PR_overtime_count,
                                    countData.getOvertimeCount() == null ? 0 : countData.getOvertimeCount()
                            )
                    );
                    break;
                case PACKAGE_PAGE_RETENTION:
                    tab.setText(
                            getString(
                                    R.string.PR_residence_count,
                                    countData.getResidenceCount() == null ? 0 : countData.getResidenceCount()
                            )
                    );
                    break;
                default:
                    break;
            }
        }).attach();

        // Selecting a tab jumps the pager straight to that page with no animation.
        tabRecordStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp2PackageFragment.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Fetches the per-status counts on an IO thread and handles the answer on the main thread. A
     * 401 sends the user to login, a 200 with data builds the tabs, and any other code shows the
     * server message in a dialog. Errors are only logged.
     */
    private void queryCourierOrderCount() {
        apiService.queryCourierOrderCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<CourierStationOrderGroupVo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Tracked so onDestroy can cancel the request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Result<CourierStationOrderGroupVo> countResult) {
                        super.onNext(countResult);
                        // All UI work is skipped when the answer arrives after the activity began
                        // closing, so no activity is started and no dialog is shown from a screen
                        // that is going away.
                        if (!(PackageRecordActivity.this.isFinishing() || PackageRecordActivity.this.isDestroyed())) {
                            if (countResult.getCode() == 401) {
                                Intent loginIntent = new Intent(context, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes every activity in the
                                // task, so the login screen is left as the only one.
                                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(loginIntent);
                            } else if (countResult.getCode() == 200) {
                                // A 200 with null data leaves the tabs unattached and without
                                // labels.
                                if (ObjectUtil.isNotNull(countResult.getData())) {
                                    bindTabLayoutToViewPager2(countResult.getData());
                                }
                            } else {
                                GeneralUtils.showDialog(context, activity, countResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "queryCourierOrderCount onError: ", e);
                    }
                });
    }
}
