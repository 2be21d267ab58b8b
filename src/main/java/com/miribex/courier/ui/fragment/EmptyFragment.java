/*
 * Shows stations in a vertical list backed by BoxAdapter and reloads it on every resume. The type,
 * read once from the arguments, chooses the request: 1 asks for the followed stations and hides
 * the search area, and any other value searches nearby stations by an optional name and the last
 * known coordinates. That search first needs a location permission; without one the page asks for
 * it once and sends nothing. Replies on the main thread refill a shared list; a 401 sends the user
 * to login, other codes show the server message, and pending requests are cancelled when the view
 * is destroyed.
 */
package com.miribex.courier.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.FragmentEmptyBinding;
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
 * 空箱查询。Type 0 lists stations near the phone's last known location, filtered by the station
 * name typed in the search field; type 1 lists the courier's followed stations (no search).
 */
public class EmptyFragment extends Fragment {
    private static final String TAG = "EmptyFragment";
    /**
     * EmptyActivity answers the permission result under this request code.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    /**
     * Both are asked for in one request, and hasLocationPermission accepts either.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private FragmentEmptyBinding binding;
    private Activity mActivity;
    private Context mContext;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;
    private BoxAdapter adapter;
    private List<NearbyFreeDeviceBoxVo> list;
    /**
     * Read once in onCreateView; a missing argument gives 0.
     */
    private Integer type;
    /**
     * The permission is asked once per page, so a refusal is not followed by a new prompt on
     * every resume.
     */
    private boolean permissionRequested = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEmptyBinding.inflate(inflater, container, false);
        Bundle arguments = getArguments();
        type = arguments != null ? arguments.getInt("type", 0) : 0;
        mActivity = requireActivity();
        mContext = requireContext();
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.boxFragment.setLayoutManager(layoutManager);
        adapter = new BoxAdapter(list, mContext, mActivity, type);
        binding.boxFragment.setAdapter(adapter);

        if (type == 1) {
            // 常用站点不按名称搜索
            binding.searchArea.setVisibility(View.GONE);
        } else {
            // Only the keyboard's search action starts a query; returning false for other actions
            // leaves them to the default handling.
            binding.searchInfo.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    queryStations();
                    return true;
                }
                return false;
            });
        }
        return binding.getRoot();
    }

    /**
     * Reloads on every resume, which also covers the return from the permission prompt.
     */
    @Override
    public void onResume() {
        super.onResume();
        queryStations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests in flight; a fresh container is created in the next onCreateView.
        compositeDisposable.clear();
        binding = null;
    }

    private void queryStations() {
        Observable<Result<List<NearbyFreeDeviceBoxVo>>> request;
        if (type == 1) {
            request = apiService.collectStationList();
        } else {
            // Without permission nothing is sent and the list keeps its content, which is empty on
            // a first show. After the single prompt the method just returns, so the page stays
            // empty until a permission is held.
            if (!hasLocationPermission()) {
                if (!permissionRequested) {
                    permissionRequested = true;
                    // The request goes through the activity, so the result reaches the activity,
                    // not this fragment; the resume after the prompt closes runs this method
                    // again.
                    ActivityCompat.requestPermissions(mActivity, LOCATION_PERMISSIONS, LOCATION_PERMISSION_REQUEST_CODE);
                }
                return;
            }
            // Trimmed, so "  North  " is sent as "North"; a blank field sends null instead of
            // text.
            String stationName = binding.searchInfo.getText().toString().trim();
            Location location = getLastLocation(mContext);
            // Without a fix the coordinates are null and left out of the query.
            request = apiService.searchNearbyStationAndStationName(
                    CharSequenceUtil.isBlank(stationName) ? null : stationName,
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
                        // A reply that arrives after onDestroyView is dropped.
                        if (binding == null) {
                            return;
                        }
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            // The flags clear the task, leaving login as its only activity.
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
                        // Failures are only logged; the list keeps its previous rows.
                        Log.e(TAG, "queryStations onError: ", e);
                    }
                });
    }

    private boolean hasLocationPermission() {
        // Returns true at the first granted permission, and false only when both are denied.
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * The newest last known location among the enabled providers, or null when none has one. Only
     * called once a location permission is granted.
     */
    @SuppressWarnings("MissingPermission")
    static Location getLastLocation(Context mContext) {
        // Static and package-private so BoxFragment can use the same scan. getProviders(true)
        // lists only enabled providers; with none enabled the loop is skipped and null is
        // returned.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps the fix with the largest time: gps at 1000 and network at 1500 gives network;
            // on equal times the first provider seen stays.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
