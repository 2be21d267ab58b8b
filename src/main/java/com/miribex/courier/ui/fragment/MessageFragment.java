/*
 * Shows messages in a vertical list, loaded page by page from the server. Each resume resets
 * paging and asks for the first page. Each scroll to the bottom asks for the next page while fewer
 * rows are loaded than the server's total. Each pause empties the list and cancels requests still
 * in flight. Responses are handled on the main thread: a 401 sends the user to login, a 200
 * appends rows and advances the page, and any other code shows the server's message in a dialog.
 */
package com.miribex.courier.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.Message;
import com.miribex.courier.ui.adapter.UserMessageAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment {

    private static final String TAG = "MessageFragment";

    private Context context;

    private Activity activity;

    private ApiService apiService;

    private CompositeDisposable compositeDisposable;

    @BindView(R.id.no_data)
    TextView tvNoData;

    @BindView(R.id.view_fragment)
    RecyclerView recyclerView;

    /**
     * Backing list owned by the fragment and handed to the adapter; rows from each page are
     * appended to it.
     */
    private List<Message.MessageInfo> list;

    private UserMessageAdapter adapter;

    private Integer pageSize = 10;

    /**
     * total is the row count reported by the latest non-empty page, and pageNum is the next
     * 1-based page to request. Both are reset in onResume before the first request.
     */
    private Integer total;

    private Integer pageNum;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates through the activity's inflater without attaching to container; the fragment
        // manager adds the returned view.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_message_notice, container, false);
        ButterKnife.bind(this, view);

        context = requireContext();
        activity = requireActivity();
        // init apiService
        apiService = HttpManager.getInstance().getApiService();
        // init CompositeDisposable
        compositeDisposable = new CompositeDisposable();
        // Created before the adapter and the scroll listener, which both use it.
        list = new ArrayList<>();
        // bind adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new UserMessageAdapter(list,requireActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // canScrollVertically(1) being false means the list cannot move further down. With
                // 10 rows and the last one visible, itemCount 10 exceeds lastPosition 9, so the
                // check passes.
                if (!recyclerView.canScrollVertically(1) && itemCount > lastPosition) {
                    // For example, with total 25 and 20 rows loaded, page 3 is requested; once 25
                    // rows are loaded, only the toast appears. While total is still 0 after a
                    // resume, 0 < 0 is false, so no extra request is made.
                    if (list.size() < total) {
                        getData();
                    } else {
                       GeneralUtils.showToast("已加载完成");
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides an empty label left from an earlier visit before the fresh load decides again.
        tvNoData.setVisibility(View.GONE);
        // Paging starts from scratch here, matching the list emptied in onPause.
        total = 0;
        pageNum = 1;
        // 获取消息列表
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        list.clear();
        adapter.notifyDataSetChanged();
        GeneralUtils.destroyToast();
        // Disposes pending requests so that a late response cannot append rows to the list just
        // cleared.
        compositeDisposable.clear();
        GeneralUtils.hideLoadingDialog();
    }

    /**
     * Shows a loading dialog, then fetches page pageNum on an IO thread and handles the result on
     * the main thread. pageNum advances only when a page comes back with rows.
     */
    private void getData() {
        GeneralUtils.showLoadingDialog(context, "查询中...");
        apiService.queryMessageList(pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered so that onPause can cancel it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Message> object) {
                        super.onNext(object);
                        GeneralUtils.hideLoadingDialog();
                        // Skips all UI work once the fragment is detached or its activity is going
                        // away; the loading dialog has already been hidden above.
                        if (getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                            if (object.getCode() == 401) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                // NEW_TASK with CLEAR_TASK starts login in a fresh task and
                                // removes the current activities, so Back does not return here.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                            } else if (object.getCode() == 200) {
                                // A 200 with null data changes nothing. A page with no rows shows
                                // the empty label when nothing is loaded and does not advance pageNum.
                                if (ObjectUtil.isNotNull(object.getData())) {
                                    if (CollectionUtil.isNotEmpty(object.getData().getRows())) {
                                        // total is taken from each non-empty page, so the scroll
                                        // check always uses the latest count.
                                        total = object.getData().getTotal();
                                        List<Message.MessageInfo> rows = object.getData().getRows();
                                        list.addAll(rows);
                                        // The adapter is handed the same list object it already
                                        // holds, then told to redraw everything.
                                        adapter.setData(list);
                                        adapter.notifyDataSetChanged();
                                        pageNum++;
                                    } else if (list.isEmpty()) {
                                        tvNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A blank server message falls back to a fixed not-found text.
                                String message = (CharSequenceUtil.isBlank(object.getMsg())?"未查询到数据":object.getMsg());
                                GeneralUtils.showDialog(context, activity, message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog is closed. pageNum is unchanged, so the next
                        // scroll to the bottom asks for the same page again.
                        super.onError(e);
                        GeneralUtils.hideLoadingDialog();
                    }
                });
    }
}
