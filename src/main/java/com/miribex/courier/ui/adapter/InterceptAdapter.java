/*
 * Lists intercepted orders with bill number, company and time, and lets each row delete its
 * interception over HTTP. The row's delete button calls delIntercept, which runs
 * apiService.delInterception on the io scheduler and handles the Result on the main thread: 401
 * opens LoginActivity in a fresh task, 200 asks InterceptActivity to reload through getRecords,
 * and any other code shows the message in a dialog. Running requests are held in
 * compositeDisposable, which is cleared when the RecyclerView leaves the window or the adapter is
 * detached from it.
 */
package com.miribex.courier.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.StationOrderInterceptionBo;
import com.miribex.courier.ui.activity.InterceptActivity;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InterceptAdapter extends RecyclerView.Adapter<InterceptAdapter.InnerHolder> {
    private static final String TAG = "InterceptAdapter";
    Logger logger = LoggerFactory.getLogger(this.getClass().getName());
    /**
     * May be null; getItemCount then reports no rows. setData only swaps the reference, so the
     * caller must notify the adapter.
     */
    private List<StationOrderInterceptionBo> mData;
    private Context context;
    /**
     * Used to start LoginActivity on a 401 and, with context, to show the error dialog.
     */
    private Activity activity;
    /**
     * Reloaded through getRecords after a successful delete; the adapter never removes a row
     * itself.
     */
    private InterceptActivity interceptActivity;
    private ApiService apiService;
    /**
     * Each delete request adds its subscription here and takes it out again on result or error, so
     * the set holds only requests still running.
     */
    private CompositeDisposable compositeDisposable;

    public InterceptAdapter(List<StationOrderInterceptionBo> mData, Context context, Activity activity,InterceptActivity interceptActivity) {
        this.mData = mData;
        this.context = context;
        this.activity = activity;
        this.interceptActivity = interceptActivity;
        this.apiService = HttpManager.getInstance().getApiService();
        this.compositeDisposable = new CompositeDisposable();
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_intercept, parent, false);
        ButterKnife.bind(this, view);
        return new InnerHolder(view);
    }

    public void setData(List<StationOrderInterceptionBo> newData) {
        this.mData = newData;
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    /**
     * Drops pending delete requests once the list leaves the window, so no result reaches a
     * destroyed screen. The container stays usable for later requests.
     */
    private final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            compositeDisposable.clear();
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Paired with the removal in onDetachedFromRecyclerView, so the listener is registered
        // once per attached RecyclerView.
        recyclerView.addOnAttachStateChangeListener(detachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(detachListener);
        // Disposes any delete still running, so no result arrives once the adapter no longer
        // serves this list.
        compositeDisposable.clear();
    }

    public class InnerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bill_no)
        TextView tvBillNo;
        @BindView(R.id.express_company)
        TextView tvExpressName;
        @BindView(R.id.intercept_time)
        TextView tvInterceptTime;
        /**
         * Set by setData and read by delIntercept, so the express number sent is always that of
         * the order this row last showed.
         */
        private StationOrderInterceptionBo orderDetail;
        private Boolean hiddenInfo = false;

        public InnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The holder's binding attaches this to del_intercept through a debouncing click listener.
         */
        @OnClick(R.id.del_intercept)
        public void delIntercept() {
            apiService.delInterception(orderDetail.getExpressNumber())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Result<Object>>() {
                        // Kept so onNext and onError can take exactly this request out of the
                        // shared container.
                        private Disposable requestDisposable;

                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {
                            super.onSubscribe(disposable);
                            requestDisposable = disposable;
                            // Registered so that leaving the window or detaching the adapter
                            // disposes this request.
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        public void onNext(@NonNull Result<Object> result) {
                            super.onNext(result);
                            // delete removes the entry without disposing it, so the result being
                            // delivered is still handled.
                            compositeDisposable.delete(requestDisposable);
                            if (result.getCode() == 401) {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                // NEW_TASK with CLEAR_TASK starts login on an empty task, so back
                                // cannot return to this screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent);
                            } else if (result.getCode() == 200) {
                                // On 200 the list is refetched by the screen; this row stays until
                                // that reload rebinds the adapter.
                                interceptActivity.getRecords();
                            } else {
                                GeneralUtils.showDialog(context, activity, result.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Errors are only logged; the user gets no dialog, and the row stays
                            // as it was.
                            compositeDisposable.delete(requestDisposable);
                            Log.e(TAG, "delInterception onError: ", e);
                        }
                    });
        }

        /**
         * Stores the order for a later delete before filling the three text views.
         */
        public void setData(StationOrderInterceptionBo orderDetail) {
            this.orderDetail = orderDetail;
            tvBillNo.setText(orderDetail.getExpressNumber());
            tvExpressName.setText(orderDetail.getExpressCompanyName());
            tvInterceptTime.setText(orderDetail.getCreateTime());
        }
    }
}
