/*
 * Shows cabinet applications in a RecyclerView, one row per CabinetApplicationRes, with address,
 * demand detail, status text, and location and post type labels. The two labels come from
 * dictionaries cached in PublicData. When a dictionary is empty, the row requests it over HTTP on
 * an IO thread, stores the reply in PublicData, and fills its own label on the main thread. Each
 * request's Disposable goes into one CompositeDisposable, which is cleared when the adapter
 * detaches from its RecyclerView. A 401 reply opens LoginActivity in a cleared task. Any other
 * non-200 code shows a dialog with the server message.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollectionUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.CabinetApplicationRes;
import com.miribex.courier.dto.http.response.DictData;
import com.miribex.courier.enums.CheckStatusEnum;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.PublicData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CabinetApplicationAdapter extends RecyclerView.Adapter<CabinetApplicationAdapter.ViewHolder> {

    /**
     * Held as given, with no copy. A null list gives zero rows.
     */
    private List<CabinetApplicationRes> list;

    private Context context;

    /**
     * Passed with context to GeneralUtils.showDialog when a dictionary request returns an error
     * code.
     */
    private Activity activity;

    private ApiService apiService;

    /**
     * Collects the subscription of every row's dictionary request, so that one clear cancels all
     * of them.
     */
    private CompositeDisposable compositeDisposable;

    public CabinetApplicationAdapter(List<CabinetApplicationRes> list, Context context, Activity activity) {
        this.list = list;
        this.context = context;
        this.activity = activity;
        // Fetched once here and shared by every holder's getLocationDict and getPostDict calls.
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cabinet_application, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // setData resets both type labels first, so a recycled holder never keeps the labels of
        // the row it showed before.
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give 0 rows.
        if (CollectionUtil.isNotEmpty(list)) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Disposes requests still in flight, so their callbacks stop after detach. clear, unlike
        // dispose, leaves the container open for new requests if the adapter is attached again.
        compositeDisposable.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cabinet_address)
        TextView tvCabinetAddress;

        @BindView(R.id.location_type)
        TextView tvLocationType;

        @BindView(R.id.post_type)
        TextView tvPostType;

        @BindView(R.id.demand_detail)
        TextView tvDemandDetail;

        @BindView(R.id.application_status)
        TextView tvApplicationStatus;

        /**
         * Item last passed to setData. Async dictionary replies compare against it by identity, so
         * a reply that arrives after the holder was rebound does not write a label for the old
         * item.
         */
        private CabinetApplicationRes boundItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(CabinetApplicationRes cabinetApplicationRes) {
            tvCabinetAddress.setText(cabinetApplicationRes.getAddress());
            tvDemandDetail.setText(cabinetApplicationRes.getDemandDetail());
            // Math.toIntExact throws ArithmeticException if the status does not fit in an int.
            tvApplicationStatus.setText(CheckStatusEnum.getDescByType(Math.toIntExact(cabinetApplicationRes.getStatus())));
            // Set before any request starts below, so the callbacks of this bind see this item as
            // current.
            boundItem = cabinetApplicationRes;
            // Both labels are blanked before lookup, so they stay empty when no dictionary entry
            // matches or a request fails.
            tvLocationType.setText("");
            tvPostType.setText("");
            // With a cached dictionary the label is set at once from the first entry whose numeric
            // value matches. If none matches, the label stays empty. Integer.parseInt
            // throws NumberFormatException on a non-numeric dictionary value.
            if (CollectionUtil.isNotEmpty(PublicData.getLOCATION_DICT_DATA())) {
                for (DictData itemData : PublicData.getLOCATION_DICT_DATA()) {
                    if (Integer.parseInt(itemData.getDictValue()) == cabinetApplicationRes.getLocationType()) {
                        tvLocationType.setText(itemData.getDictLabel());
                        break;
                    }
                }
            } else {
                // Each row bound while the cache is empty starts its own request. For example,
                // three rows bound before the first reply arrives send three identical requests.
                getLocationDict(cabinetApplicationRes);
            }

            // Same lookup as for location, but against the post-type dictionary and getPostType.
            if (CollectionUtil.isNotEmpty(PublicData.getPOST_DICT_DATA())) {
                for (DictData itemData : PublicData.getPOST_DICT_DATA()) {
                    if (Integer.parseInt(itemData.getDictValue()) == cabinetApplicationRes.getPostType()) {
                        tvPostType.setText(itemData.getDictLabel());
                        break;
                    }
                }
            } else {
                getPostDict(cabinetApplicationRes);
            }
        }

        /**
         * Fetches the location dictionary, caches it, and fills this holder's location label if
         * the holder still shows cabinetApplicationRes.
         */
        private void getLocationDict(CabinetApplicationRes cabinetApplicationRes) {
            apiService.getDict(PublicData.DICT_LOCATION_TYPE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Result<List<DictData>>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Registering the Disposable lets onDetachedFromRecyclerView cancel
                            // this request.
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Result<List<DictData>> listResult) {
                            super.onNext(listResult);
                            if (listResult.getCode() == 200) {
                                // Caching here sends later binds down the cached branch of
                                // setData. On a non-200 reply the cache stays empty, so the next
                                // bind requests again.
                                PublicData.setLOCATION_DICT_DATA(listResult.getData());
                                for (DictData itemData : listResult.getData()) {
                                    // Example: the holder is bound to item A and sends a request,
                                    // then is rebound to B before the reply. boundItem is then B,
                                    // not A, so nothing is written, and B's own bind handles its
                                    // label.
                                    if (boundItem == cabinetApplicationRes && Integer.parseInt(itemData.getDictValue()) == cabinetApplicationRes.getLocationType()) {
                                        tvLocationType.setText(itemData.getDictLabel());
                                        break;
                                    }
                                }
                            } else {
                                if (listResult.getCode() == 401) {
                                    Intent mainIntent = new Intent(context, LoginActivity.class);
                                    // NEW_TASK lets the start work from a non-Activity context.
                                    // CLEAR_TASK removes the activities already in the task, so
                                    // Back does not return to this list.
                                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(mainIntent);
                                } else {
                                    GeneralUtils.showDialog(context, activity, listResult.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures get only the shared ResultObserver handling, and the
                            // location label stays blank.
                            super.onError(e);
                        }
                    });
        }

        /**
         * Same flow as getLocationDict, but it requests PublicData.DICT_POST_TYPE, caches into the
         * post dictionary and fills tvPostType.
         */
        private void getPostDict(CabinetApplicationRes cabinetApplicationRes) {
            apiService.getDict(PublicData.DICT_POST_TYPE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Result<List<DictData>>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Result<List<DictData>> listResult) {
                            super.onNext(listResult);
                            if (listResult.getCode() == 200) {
                                PublicData.setPOST_DICT_DATA(listResult.getData());
                                for (DictData itemData : listResult.getData()) {
                                    // The identity check keeps a late reply from labelling a row
                                    // the holder no longer shows.
                                    if (boundItem == cabinetApplicationRes && Integer.parseInt(itemData.getDictValue()) == cabinetApplicationRes.getPostType()) {
                                        tvPostType.setText(itemData.getDictLabel());
                                        break;
                                    }
                                }
                            } else {
                                if (listResult.getCode() == 401) {
                                    Intent mainIntent = new Intent(context, LoginActivity.class);
                                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(mainIntent);
                                } else {
                                    GeneralUtils.showDialog(context, activity, listResult.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }
}
