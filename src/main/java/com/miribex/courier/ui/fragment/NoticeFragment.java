/*
 * Lists notices in a vertical RecyclerView filled page by page from the server. On resume the
 * paging state is reset and page 1 is loaded. Reaching the bottom loads the next page while fewer
 * rows are held than the reported total. On pause the list is cleared and pending requests are
 * cancelled. Server results are handled on the main thread: code 401 restarts at the login screen,
 * 200 appends rows and advances pageNum, and other codes show a dialog.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.miribex.courier.dto.http.response.Notice;
import com.miribex.courier.ui.adapter.NoticeAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pages through notices 10 at a time. Like MessageFragment, the first page is requested on each
 * resume.
 */
public class NoticeFragment extends Fragment {

    private static final String TAG = "NoticeFragment";
    private Activity activity;
    private Context context;

    private ApiService apiService;

    private CompositeDisposable compositeDisposable;

    Logger logger = LoggerFactory.getLogger(getClass().getName());

    @BindView(R.id.view_fragment)
    RecyclerView recyclerView;

    @BindView(R.id.no_data)
    TextView noData;

    /**
     * Owned here and shared with the adapter; pages are appended in arrival order, and the list is
     * emptied on pause.
     */
    private List<Notice.NoticeInfo> list;
    private NoticeAdapter adapter;

    private Integer pageSize = 10;

    /**
     * total is the count reported by the last non-empty page; pageNum is the next 1-based page to
     * request.
     */
    private Integer total;

    private Integer pageNum;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as the message list, which supplies view_fragment and no_data.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_message_notice, container, false);
        ButterKnife.bind(this, view);

        activity = requireActivity();

        context = requireContext();

        // init apiService
        apiService = HttpManager.getInstance().getApiService();

        // init CompositeDisposable
        compositeDisposable = new CompositeDisposable();

        // The list must exist before the scroll listener below can run, since the listener reads
        // its size.
        list = new ArrayList<>();

        // bind adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // At the bottom of the list, fetches the next page while list.size() is below total, and
        // otherwise shows a toast. For example, total 23 with 20 rows held fetches page 3; at 23
        // rows only the toast shows.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // itemCount > lastPosition holds whenever the last visible index is a real row,
                // for example 20 rows with index 19 visible; canScrollVertically(1) being false
                // marks the bottom.
                if (!recyclerView.canScrollVertically(1) && itemCount > lastPosition) {
                    if (list.size() < total) {
                        getNotice();
                    } else {
                        GeneralUtils.showToast("已加载完成");
                    }
                }
            }
        });

        // Given the same list object, so later appends to list are what the adapter shows.
        adapter = new NoticeAdapter(list,requireActivity());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any empty label from an earlier visit. onNext shows it again only if a page with
        // no rows arrives while the list is empty.
        noData.setVisibility(View.GONE);
        // 查询通知列表: paging restarts on every resume, matching the list emptied in onPause.
        total = 0;
        pageNum = 1;
        getNotice();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Together with the reset in onResume, this makes every visit reload from page 1.
        list.clear();
        adapter.notifyDataSetChanged();
        GeneralUtils.destroyToast();
        // clear disposes in-flight requests but, unlike dispose, keeps the CompositeDisposable
        // usable for the next resume.
        compositeDisposable.clear();
        // A request cancelled by clear gets neither onNext nor onError, so the dialog is closed
        // here.
        GeneralUtils.hideLoadingDialog();
    }

    /**
     * Shows a loading dialog, then fetches page pageNum on an IO thread and handles the reply on
     * the main thread; onNext and onError both hide the dialog.
     */
    private void getNotice() {
        GeneralUtils.showLoadingDialog(context, "查询中...");
        apiService.queryNoticeList(pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Notice>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Added so that onPause can cancel it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Notice> object) {
                        super.onNext(object);
                        GeneralUtils.hideLoadingDialog();
                        // Logs the whole result through its toString.
                        Log.i(TAG, "onNext object: " + object);
                        // Stops here if the fragment is detached or its activity is finishing or
                        // destroyed.
                        if (getActivity() != null && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                            if (object.getCode() == 401) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                // NEW_TASK with CLEAR_TASK opens login in a fresh task and drops
                                // the current activities, so Back cannot return here.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                            } else if (object.getCode() == 200) {
                                if (ObjectUtil.isNotNull(object.getData())) {
                                    Notice notice = object.getData();
                                    // 当列表为空的时候，展示空布局
                                    if (CollectionUtil.isNotEmpty(notice.getRows())) {
                                        // total is refreshed from every non-empty page.
                                        total = notice.getTotal();
                                        list.addAll(notice.getRows());
                                        adapter.setData(list);
                                        adapter.notifyDataSetChanged();
                                        // Advances only after a non-empty page, so an empty page
                                        // is requested again next time.
                                        pageNum++;
                                    } else if (list.isEmpty()) {
                                        noData.setVisibility(View.VISIBLE);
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
                        // Beyond what the shared ResultObserver does, an error only closes the
                        // dialog; pageNum and total stay as they were.
                        super.onError(e);
                        GeneralUtils.hideLoadingDialog();
                    }
                });
    }
}
