/*
 * Lists nearby stations with their free compartment counts and lets the user follow or unfollow
 * each station. onBindViewHolder hands one NearbyFreeDeviceBoxVo to the row's holder. The holder
 * fills the labels, totals the free counts per compartment type, and records the station id and
 * the follow flag. Tapping the follow label sends a collect or cancel request on an IO thread, and
 * the row is updated on the main thread after the server answers. A 401 reply from either request
 * opens the login screen.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.DeviceBoxVo;
import com.miribex.courier.dto.http.response.DeviceVo;
import com.miribex.courier.dto.http.response.NearbyFreeDeviceBoxVo;
import com.miribex.courier.enums.BoxTypeEnum;
import com.miribex.courier.enums.CollectEnum;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class BoxAdapter extends RecyclerView.Adapter<BoxAdapter.InnerHolder> {

    /**
     * Used only as the context for error dialogs from the follow requests.
     */
    private Context context;

    /**
     * Supplies the distance string resource and starts the login screen on a 401 reply.
     */
    private Activity activity;

    private List<NearbyFreeDeviceBoxVo> mData;

    /**
     * Page type passed in by the caller. The value 1 hides the box_instance section of each row.
     * It is unboxed when compared, so it must not be null.
     */
    private Integer type;

    /**
     * Shared by all rows, but it refers only to the section of the row inflated most recently.
     */
    @BindView(R.id.box_instance)
    LinearLayout llBoxInstance;

    private ApiService apiService;

    /**
     * Swaps the list without notifying the RecyclerView. Rows change once a notify call or a new
     * layout reads the new list.
     */
    public void setMData(List<NearbyFreeDeviceBoxVo> mData) {
        this.mData = mData;
    }

    public BoxAdapter(List<NearbyFreeDeviceBoxVo> mData, Context context, Activity activity, Integer pageType) {
        this.mData = mData;
        this.context = context;
        this.activity = activity;
        this.type = pageType;
        // Fetched once here and shared by every holder's follow requests.
        this.apiService = HttpManager.getInstance().getApiService();
    }

    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_box, parent, false);
        // Binding the adapter to this row makes llBoxInstance refer to the view just inflated, so
        // hiding it below affects this row only.
        ButterKnife.bind(this, view);
        if (type == 1) {
            llBoxInstance.setVisibility(View.GONE);
        }
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        // Each bind rewrites all of the holder's labels and its station fields from the item at
        // position.
        holder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cabinet_name)
        TextView cabinetName;

        @BindView(R.id.detail_address)
        TextView detailAddress;

        @BindView(R.id.distance_info)
        TextView distanceInfo;

        @BindView(R.id.large_num)
        TextView largeNum;

        @BindView(R.id.huge_num)
        TextView hugeNum;

        @BindView(R.id.big_num)
        TextView bigNum;

        @BindView(R.id.middle_num)
        TextView middleNum;

        @BindView(R.id.small_num)
        TextView smallNum;

        @BindView(R.id.mini_num)
        TextView miniNum;

        @BindView(R.id.ultra_small_num)
        TextView ultraSmallNum;

        @BindView(R.id.is_collected)
        TextView isCollected;

        /**
         * Copied from the bound data in setData and read when the follow label is tapped.
         */
        private Long stationId;

        /**
         * Unboxed in isCollected, so setData must run before the first tap. Each successful
         * request sets it again.
         */
        private Boolean collected;

        private NearbyFreeDeviceBoxVo deviceBox;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.is_collected)
        public void isCollected() {
            // The current flag picks the request: a station not yet followed gets a collect
            // request, and a followed one gets a cancel request.
            if (!collected) {
                collectStation(stationId);
            } else {
                cancelCollectStation(stationId);
            }
            // The flag and the label both change only on a 200 reply.
        }

        /**
         * Adds count to the number already shown, so the label text must hold a whole number. A
         * label showing 3 with a count of 2 becomes "5".
         */
        private void addCount(TextView view, Number count) {
            if (count != null) {
                view.setText(String.valueOf(Long.parseLong(view.getText().toString()) + count.longValue()));
            }
        }

        public void setData(NearbyFreeDeviceBoxVo data) {
            deviceBox = data;
            // 设置站点名字
            cabinetName.setText(data.getStationName());
            // 设置站点id
            stationId = data.getStationId();
            // 设置站点地址
            String address = data.getProvinceName() + data.getCityName() + data.getRegionName() + data.getTownshipName() + data.getAddress();
            // The address parts above are joined with no separator between them.
            detailAddress.setText(address);
            // 设置距离
            Double distance = data.getDistance();
            // The distance fills the kilometer string resource as String.valueOf text, so 1.5
            // appears as "1.5".
            String distanceInfoText = activity.getString(R.string.distance_info_kilometer, String.valueOf(distance));
            distanceInfo.setText(distanceInfoText);
            // 初始化格口数量
            largeNum.setText("0");
            hugeNum.setText("0");
            bigNum.setText("0");
            middleNum.setText("0");
            smallNum.setText("0");
            miniNum.setText("0");
            ultraSmallNum.setText("0");
            // 设置关注状态
            if (Objects.equals(data.getStatus(), CollectEnum.STATION_NOT_COLLECTED.getCode())) {
                collected = false;
                isCollected.setText("关注");
                isCollected.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_collect, 0, 0, 0);
            } else {
                collected = true;
                isCollected.setText("已关注");
                isCollected.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_collected, 0, 0, 0);
            }
            // 设置各类型空闲格口数量
            if (CollectionUtil.isNotEmpty(data.getFreeDeviceVoList())) {
                // Counts are added. If two devices both report 3 small compartments, the row
                // shows 6.
                for (DeviceVo deviceVo : data.getFreeDeviceVoList()) {
                    for (DeviceBoxVo freeDeviceBoxVo : deviceVo.getFreeDeviceBoxVoList()) {
                        // A box type that maps to none of these cases leaves every count
                        // unchanged.
                        switch (BoxTypeEnum.getByCode(freeDeviceBoxVo.getBoxType())) {
                            case BOX_TYPE_LARGE:
                                // A null count adds nothing.
                                addCount(largeNum, freeDeviceBoxVo.getCountBoxType());
                                break;
                            case BOX_TYPE_HUGE:
                                addCount(hugeNum, freeDeviceBoxVo.getCountBoxType());
                                break;
                            case BOX_TYPE_BIG:
                                addCount(bigNum, freeDeviceBoxVo.getCountBoxType());
                                break;
                            case BOX_TYPE_MIDDLE:
                                addCount(middleNum, freeDeviceBoxVo.getCountBoxType());
                                break;
                            case BOX_TYPE_SMALL:
                                addCount(smallNum, freeDeviceBoxVo.getCountBoxType());
                                break;
                            case BOX_TYPE_MINI:
                                addCount(miniNum, freeDeviceBoxVo.getCountBoxType());
                                break;
                            case BOX_TYPE_ULTRA_SMALL:
                                addCount(ultraSmallNum, freeDeviceBoxVo.getCountBoxType());
                                break;
                        }
                    }
                }
            }
        }

        private void collectStation(Long stationId) {
            // Subscribing on the IO scheduler keeps the request off the main thread. Observing on
            // the main thread lets onNext change the label, which views allow only on that thread.
            apiService.collectStation(stationId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Result<Object>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    super.onSubscribe(d);
                }

                @Override
                public void onNext(@NonNull Result<Object> result) {
                    super.onNext(result);
                    // The new-task and clear-task flags drop the current activity stack, so
                    // pressing back from login does not return to this screen.
                    if (result.getCode() == 401) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    } else if (result.getCode() == 200) {
                        collected = true;
                        isCollected.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_collected, 0, 0, 0);
                        isCollected.setText("已关注");
                        GeneralUtils.showToast("收藏成功");
                    } else {
                        GeneralUtils.showDialog(context, activity, result.getMsg());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // Errors are left to ResultObserver, and the row is not changed.
                    super.onError(e);
                }
            });
        }

        private void cancelCollectStation(Long stationId) {
            // Mirrors collectStation. On a 200 reply it sets the row back to the unfollowed state.
            apiService.cancelCollectStation(stationId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Result<Object>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    super.onSubscribe(d);
                }

                @Override
                public void onNext(@NonNull Result<Object> result) {
                    super.onNext(result);
                    if (result.getCode() == 401) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    } else if (result.getCode() == 200) {
                        collected = false;
                        isCollected.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_collect, 0, 0, 0);
                        isCollected.setText("关注");
                        GeneralUtils.showToast("取消收藏");
                    } else {
                        GeneralUtils.showDialog(context, activity, result.getMsg());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                }
            });
        }
    }
}
