/*
 * Keeps one RecordReq holding the filter state (SMS status, query, page size, page number), which
 * the spinner, the search and the paging all change in place. refresh() clears the selection and
 * the shared list and then calls getRecord(), which loads the page named by pageNum and appends
 * its rows. Scrolling to the bottom loads the next page unless isLoading is set. MessageAdapter
 * reports selection changes through onSelectedCountChanged. reSend() takes the selected orders,
 * asks for confirmation, and repeatSendSms() sends one request per order, reports a summary,
 * resets the select-all state and reloads.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityMessageBinding;
import com.miribex.courier.databinding.DialogReSendBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.RecordReq;
import com.miribex.courier.dto.http.response.OrderDetailResp;
import com.miribex.courier.enums.SmsStatusEnum;
import com.miribex.courier.listener.SelectedCountListener;
import com.miribex.courier.ui.adapter.MessageAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 消息异常。Lists orders by SMS status, failed sends first, and resends the pickup SMS for the
 * chosen orders in one go.
 */
public class MessageActivity extends AppCompatActivity implements SelectedCountListener {
    private static final String TAG = "MessageActivity";

    private ActivityMessageBinding binding;
    private Context context;
    private Activity activity;
    private ApiService apiService;
    private CompositeDisposable compositeDisposable;

    private MessageAdapter adapter;
    /**
     * Same instance as the adapter's list, so each change is followed by a notify call.
     */
    private List<OrderDetailResp.OrderDetail> list;
    /**
     * Mutated in place; pageNum is copied into it just before every page request.
     */
    private RecordReq recordReq;
    private Integer pageNum;
    private static final Integer pageSize = 10;
    /**
     * Server count, 0 until the first answer; paging stops once list.size() reaches it.
     */
    private Integer total;
    /**
     * Spinner entries follow SmsStatusEnum's order, so entry i filters by values()[i].
     */
    private SmsStatusEnum[] smsStatuses;
    /**
     * Drives the select-all button label and what selectAll is told; reset after a resend.
     */
    private boolean isSelectAll = false;
    /**
     * Kept in a field so onDestroy can dismiss it if it is still showing.
     */
    private Dialog reSendDialog;
    /**
     * The page request in flight, so refresh() can cancel it.
     */
    private Disposable recordDisposable;
    /**
     * True from the start of getRecord() until its answer or error; it blocks scroll loading
     * meanwhile.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        activity = this;
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();

        list = new ArrayList<>();
        recordReq = new RecordReq();
        recordReq.setPageSize(pageSize);
        // 默认查询发送失败的短信
        recordReq.setSmsSendStatus(SmsStatusEnum.SEND_FAIL.getCode());
        pageNum = 1;
        total = 0;

        initRecyclerView();
        initSpinner();
        initEvents();
    }

    /**
     * Each resume reloads page 1 with the current filter, so statuses changed elsewhere show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is closed
        // first.
        if (reSendDialog != null && reSendDialog.isShowing()) {
            reSendDialog.dismiss();
        }
        compositeDisposable.dispose();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.messageFragment.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(list, context, activity, this);
        binding.messageFragment.setAdapter(adapter);
        binding.messageFragment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = manager.getItemCount();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                // Example: total 23 and pages of 10 gives 20 rows after two pages, so reaching the
                // bottom asks for page 3; after that 23 == 23 and paging stops. isLoading stops
                // repeated scroll events from sending the same page twice.
                if (!isLoading && !recyclerView.canScrollVertically(1) && itemCount > lastVisibleItem && list.size() < total) {
                    getRecord();
                }
            }
        });
    }

    private void initSpinner() {
        // Cached so the listener maps a position back to a status the same way the labels were
        // built.
        smsStatuses = SmsStatusEnum.values();
        String[] states = new String[smsStatuses.length];
        int selected = 0;
        for (int i = 0; i < smsStatuses.length; i++) {
            states[i] = smsStatuses[i].getDesc();
            if (smsStatuses[i] == SmsStatusEnum.SEND_FAIL) {
                selected = i;
            }
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item, states);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_custom_item);
        binding.messageState.setAdapter(arrayAdapter);
        // Passing false selects the default entry without animation.
        binding.messageState.setSelection(selected, false);
        binding.messageState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Integer code = smsStatuses[i].getCode();
                // The first callback after setup repeats the current filter and is skipped.
                if (!Objects.equals(code, recordReq.getSmsSendStatus())) {
                    // Example: choosing another status sets its code and reloads from page 1 with
                    // the current query.
                    recordReq.setSmsSendStatus(code);
                    refresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initEvents() {
        binding.back.setOnClickListener(v -> finish());
        binding.resendScroll.setOnRefreshListener(this::refresh);
        // The button and the keyboard search action both run search().
        binding.searchMessage.setOnClickListener(v -> search());
        binding.searchRecord.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        binding.chooseAll.setOnClickListener(v -> chooseAll());
        binding.reSend.setOnClickListener(v -> reSend());
    }

    /**
     * 搜索：运单号或收件人手机号，空白表示不筛选
     */
    private void search() {
        String text = binding.searchRecord.getText().toString().trim();
        // A blank entry becomes null so the request carries no query filter.
        recordReq.setQueryString(CharSequenceUtil.isBlank(text) ? null : text);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchRecord.getWindowToken(), 0);
        refresh();
    }

    /**
     * 全选 / 取消全选
     */
    private void chooseAll() {
        // The adapter is told the new state, so repeated presses alternate between selecting all
        // and clearing all.
        isSelectAll = !isSelectAll;
        adapter.selectAll(isSelectAll);
        binding.chooseAll.setText(isSelectAll ? "取消全选" : "全选");
    }

    @Override
    public void onSelectedCountChanged(int count) {
        // Called by the adapter on each check change and by refresh() with 0, so the button always
        // shows the current count.
        binding.reSend.setText(getString(R.string.re_send_count, count));
    }

    /**
     * Asks for confirmation before resending to every chosen order.
     */
    private void reSend() {
        // Ignored unless GeneralUtils.clickCheck returns true.
        if (!GeneralUtils.clickCheck(context)) {
            return;
        }
        List<OrderDetailResp.OrderDetail> records = adapter.getSelectedRecords();
        if (CollectionUtil.isEmpty(records)) {
            GeneralUtils.showToast("请选择需要重发短信的运单");
            return;
        }
        DialogReSendBinding dialogBinding = DialogReSendBinding.inflate(getLayoutInflater());
        reSendDialog = new Dialog(context);
        reSendDialog.setContentView(dialogBinding.getRoot());
        // requireNonNull throws if the dialog has no window rather than failing later on the
        // background call.
        Objects.requireNonNull(reSendDialog.getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        dialogBinding.tipsTitle.setText("重发短信");
        // The tip states how many orders will be resent.
        dialogBinding.infoTips.setText(getString(R.string.re_send_tips, records.size()));
        dialogBinding.cancelReDelivery.setOnClickListener(v -> reSendDialog.dismiss());
        dialogBinding.confirmReDelivery.setOnClickListener(v -> {
            reSendDialog.dismiss();
            // Sends the records taken when the dialog was built.
            repeatSendSms(records);
        });
        reSendDialog.show();
    }

    /**
     * 批量重发短信。One request per order, sent one after another; the answers are gathered and
     * reported together, then the list reloads with the new statuses.
     */
    private void repeatSendSms(List<OrderDetailResp.OrderDetail> records) {
        GeneralUtils.showLoadingDialog(context, "发送中，请稍等...");
        // concatMap subscribes to one resend request at a time, in list order, and toList emits
        // once every request has answered. An error from any single request ends the whole chain
        // in onError, so no summary is shown then.
        Observable.fromIterable(records)
                .concatMap(record -> apiService.repeatSendSms(record.getOrderNo()))
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<Result<Object>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<Result<Object>> results) {
                        // Hidden before the finishing check so the loading dialog does not stay up
                        // whatever happens next.
                        GeneralUtils.hideLoadingDialog();
                        super.onNext(results);
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        int success = 0;
                        String failMsg = null;
                        for (Result<Object> result : results) {
                            // A 401 in any answer stops the count and goes to login without a
                            // summary.
                            if (result.getCode() == 401) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                return;
                            }
                            if (result.getCode() == 200) {
                                success++;
                            } else if (failMsg == null) {
                                failMsg = result.getMsg();
                            }
                        }
                        if (failMsg == null) {
                            GeneralUtils.showDialog(context, activity, "已通知发送");
                        } else {
                            GeneralUtils.showDialog(context, activity, getString(R.string.re_send_result, success, results.size() - success, failMsg));
                        }
                        // The selection is reset here; refresh() then clears the checkboxes and
                        // reloads with the new statuses.
                        isSelectAll = false;
                        binding.chooseAll.setText("全选");
                        refresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        GeneralUtils.hideLoadingDialog();
                        super.onError(e);
                        Log.e(TAG, "repeatSendSms onError: ", e);
                    }
                });
    }

    /**
     * Drops loaded rows and any selection, then requests page 1.
     */
    private void refresh() {
        // The selection is dropped before the rows it points at are removed, and the button count
        // goes back to 0.
        adapter.clearCheckBox();
        onSelectedCountChanged(0);
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        total = 0;
        // CompositeDisposable.remove also disposes the request, so an answer for an old filter or
        // page cannot append to the cleared list.
        if (recordDisposable != null) {
            compositeDisposable.remove(recordDisposable);
            recordDisposable = null;
        }
        // A disposed request never calls back, so the flag has to be reset here or scroll loading
        // would stay blocked.
        isLoading = false;
        getRecord();
    }

    private void getRecord() {
        // getRecord() itself has no guard; only the scroll listener checks this flag.
        isLoading = true;
        recordReq.setPageNum(pageNum);
        apiService.getOrderDetailsForCourier(recordReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<OrderDetailResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Stored so refresh() can cancel this request.
                        recordDisposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<OrderDetailResp> result) {
                        super.onNext(result);
                        // Cleared before the finishing check so the flag never stays set after an
                        // answer.
                        isLoading = false;
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        binding.resendScroll.setRefreshing(false);
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK starts login with every other
                            // activity removed.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            return;
                        }
                        if (result.getCode() == 200) {
                            OrderDetailResp data = result.getData();
                            if (ObjectUtil.isNotNull(data)) {
                                // A null total counts as 0, which stops further scroll loading.
                                total = data.getTotal() == null ? 0 : data.getTotal();
                                if (CollectionUtil.isNotEmpty(data.getRows())) {
                                    int startIndex = list.size();
                                    list.addAll(data.getRows());
                                    adapter.notifyItemRangeInserted(startIndex, data.getRows().size());
                                    // Advances only when rows came back, so an empty page is asked
                                    // for again on the next load.
                                    pageNum++;
                                }
                            }
                            binding.noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            // Other codes keep the loaded rows and pageNum and show the server's
                            // message.
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isLoading = false;
                        // Errors arrive with no finishing check, so the binding is guarded before
                        // the spinner is stopped.
                        if (binding != null) {
                            binding.resendScroll.setRefreshing(false);
                        }
                        Log.e(TAG, "getOrderDetailsForCourier onError: ", e);
                    }
                });
    }
}
