/*
 * Loads two lists for one check status and binds each to its own RecyclerView. onCreateView reads
 * the status and wires each list to its adapter. onResume starts both requests, and each request's
 * main-thread callback refills its list in place and shows or hides its section. Every
 * subscription goes into one CompositeDisposable, which onDestroyView clears. Each callback
 * returns early once binding is null, and it passes the response code through handleCode before it
 * touches the data.
 */
package com.miribex.courier.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.FragmentSelfApplyBinding;
import com.miribex.courier.dto.http.PageRes;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.BoxApplicationRes;
import com.miribex.courier.dto.http.response.CabinetApplicationRes;
import com.miribex.courier.enums.CheckStatusEnum;
import com.miribex.courier.ui.adapter.BoxApplicationAdapter;
import com.miribex.courier.ui.adapter.CabinetApplicationAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的申请。Shows the courier's cabinet applications and box applications whose check status is
 * the "type" argument. A section with no records is hidden.
 */
public class SelfApplyFragment extends Fragment {
    private static final String TAG = "SelfApplyFragment";
    /**
     * Both lists sit in one page without paging, so the first page is asked for with room for all
     * records.
     */
    private static final Integer pageSize = 100;
    private static final Integer pageNum = 1;

    private FragmentSelfApplyBinding binding;
    private Activity mActivity;
    private Context mContext;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;
    /**
     * Check status code taken from the "type" argument; both requests send it unchanged.
     */
    private Integer status;
    /**
     * Shared with cabinetApplicationAdapter, which was given this same object, so it is refilled
     * in place with clear/addAll and never reassigned.
     */
    private List<CabinetApplicationRes> cabinetList;
    private List<BoxApplicationRes> boxList;
    private CabinetApplicationAdapter cabinetApplicationAdapter;
    private BoxApplicationAdapter boxApplicationAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSelfApplyBinding.inflate(inflater, container, false);
        Bundle arguments = getArguments();
        // A missing arguments Bundle and a missing "type" key both fall back to REVIEW's code.
        status = arguments != null
                ? arguments.getInt("type", CheckStatusEnum.REVIEW.getCode())
                : CheckStatusEnum.REVIEW.getCode();
        mActivity = requireActivity();
        mContext = requireContext();
        apiService = HttpManager.getInstance().getApiService();
        // Created for each view because onDestroyView clears it, disposing any requests still
        // pending.
        compositeDisposable = new CompositeDisposable();

        cabinetList = new ArrayList<>();
        binding.cabinetApply.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        cabinetApplicationAdapter = new CabinetApplicationAdapter(cabinetList, mContext, mActivity);
        binding.cabinetApply.setAdapter(cabinetApplicationAdapter);

        boxList = new ArrayList<>();
        binding.addBoxApply.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        boxApplicationAdapter = new BoxApplicationAdapter(boxList);
        binding.addBoxApply.setAdapter(boxApplicationAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the page reloads both lists; the two requests
        // are independent and may finish in either order.
        cabinetApplicationList();
        boxApplicationList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are disposed before binding is dropped; onNext still checks binding for
        // null before touching views.
        compositeDisposable.clear();
        // Detaching the adapter lets it cancel the dictionary requests of its rows.
        binding.cabinetApply.setAdapter(null);
        binding = null;
    }

    /**
     * 柜机申请记录
     */
    private void cabinetApplicationList() {
        apiService.cabinetApplicationList(status, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<PageRes<CabinetApplicationRes>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering here is what lets onDestroyView cancel this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<PageRes<CabinetApplicationRes>> result) {
                        super.onNext(result);
                        // Once the view is gone binding is null and the result is dropped; a
                        // non-200 code also stops here, leaving the old rows on screen.
                        if (binding == null || !handleCode(result)) {
                            return;
                        }
                        // Cleared even when data or rows are null, so such a response empties the
                        // list. For example, 0 rows leaves cabinetArea GONE, and 3 rows make it
                        // VISIBLE.
                        cabinetList.clear();
                        if (result.getData() != null && result.getData().getRows() != null) {
                            cabinetList.addAll(result.getData().getRows());
                        }
                        cabinetApplicationAdapter.notifyDataSetChanged();
                        binding.cabinetArea.setVisibility(cabinetList.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only logged: the rows and visibility from the previous load stay as they
                        // were.
                        Log.e(TAG, "cabinetApplicationList onError: ", e);
                    }
                });
    }

    /**
     * 框机申请记录
     */
    private void boxApplicationList() {
        apiService.boxApplicationList(status, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<PageRes<BoxApplicationRes>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Same registration as the cabinet request, so both are cancelled
                        // together.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<PageRes<BoxApplicationRes>> result) {
                        super.onNext(result);
                        // Same guard as the cabinet list: no view or a non-200 code leaves boxList
                        // untouched.
                        if (binding == null || !handleCode(result)) {
                            return;
                        }
                        // An empty or row-less response clears boxList and so hides boxArea.
                        boxList.clear();
                        if (result.getData() != null && result.getData().getRows() != null) {
                            boxList.addAll(result.getData().getRows());
                        }
                        boxApplicationAdapter.notifyDataSetChanged();
                        binding.boxArea.setVisibility(boxList.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "boxApplicationList onError: ", e);
                    }
                });
    }

    /**
     * True for 200. A 401 opens login in a fresh task; any other code shows the server's message.
     */
    private boolean handleCode(Result<?> result) {
        // Callers use the data only when this returns true.
        if (result.getCode() == 200) {
            return true;
        }
        if (result.getCode() == 401) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK ends the current task, so Back from login does not return
            // to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            // The activity is passed so showDialog skips the dialog when that activity is
            // finishing or destroyed.
            GeneralUtils.showDialog(mContext, mActivity, result.getMsg());
        }
        return false;
    }
}
