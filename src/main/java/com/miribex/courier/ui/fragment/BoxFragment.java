/*
 * Shows stations with free boxes in a vertical list backed by BoxAdapter and reloads it on every
 * resume. The type argument chooses the request: 1 asks for the followed stations, and any other
 * value runs a nearby search that sends the last known coordinates when a location permission is
 * held. Replies come back on the main thread and refill one shared list that the adapter also
 * holds; a 401 sends the user to login and other codes show the server message. Pending requests
 * are kept in a CompositeDisposable and cancelled when the view is destroyed.
 */
package com.miribex.courier.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.FragmentBoxBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.NearbyFreeDeviceBoxVo;
import com.miribex.courier.ui.adapter.BoxAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 空闲箱格。Type 0 lists nearby stations with their free boxes, type 1 the followed stations.
 */
public class BoxFragment extends Fragment {
    private static final String TAG = "BoxFragment";

    /**
     * Set in onCreateView and null after onDestroyView; reply handlers check it before touching
     * views.
     */
    private FragmentBoxBinding binding;
    private Activity mActivity;
    private Context mContext;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;
    private BoxAdapter adapter;
    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<NearbyFreeDeviceBoxVo> list;

    /**
     * Used by the fragment manager when it recreates the page; the type is then read back from the
     * arguments.
     */
    public BoxFragment() {
    }

    /**
     * The type goes into the arguments rather than a field, so it survives recreation through the
     * no-argument constructor.
     */
    public BoxFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBoxBinding.inflate(inflater, container, false);
        mActivity = requireActivity();
        mContext = requireContext();
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.boxFragment.setLayoutManager(layoutManager);
        // The adapter gets the type as well, read from the arguments at this point.
        adapter = new BoxAdapter(list, mContext, mActivity, getType());
        binding.boxFragment.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        queryStations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests still in flight so no reply arrives for a view that is gone; a new
        // container is made in the next onCreateView.
        compositeDisposable.clear();
        binding = null;
    }

    private int getType() {
        Bundle arguments = getArguments();
        // Missing arguments or a missing key both give 0, the nearby search.
        return arguments != null ? arguments.getInt("type", 0) : 0;
    }

    private void queryStations() {
        Observable<Result<List<NearbyFreeDeviceBoxVo>>> request;
        // Any type other than 1 takes the nearby branch, so 2 behaves like 0.
        if (getType() == 1) {
            request = apiService.collectStationList();
        } else {
            // Without a location permission or a fix, the coordinates are left out of the query.
            Location location = getLastLocation();
            request = apiService.searchNearbyStation(null,
                    location == null ? null : location.getLatitude(),
                    location == null ? null : location.getLongitude());
        }
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<List<NearbyFreeDeviceBoxVo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered so onDestroyView can cancel it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<List<NearbyFreeDeviceBoxVo>> result) {
                        super.onNext(result);
                        if (binding == null) {
                            return;
                        }
                        // The flags clear the task, leaving login as its only activity.
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (result.getCode() == 200) {
                            list.clear();
                            // A 200 with null data empties the list and shows the no-data hint.
                            if (result.getData() != null) {
                                list.addAll(result.getData());
                            }
                            adapter.notifyDataSetChanged();
                            binding.noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            GeneralUtils.showDialog(mContext, mActivity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures are only logged; the list keeps what it showed before.
                        Log.e(TAG, "queryStations onError: ", e);
                    }
                });
    }

    /**
     * The newest last known location among the enabled providers, or null without a location
     * permission or a fix.
     */
    private Location getLastLocation() {
        // Returns null only when both permissions are denied; either one is enough. Unlike
        // EmptyFragment, this page never asks for the permission.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // The provider scan is shared with EmptyFragment.
        return EmptyFragment.getLastLocation(mContext);
    }
}
