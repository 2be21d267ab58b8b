/*
 * Feeds a list of company names to a Spinner, using one row layout for both the closed view and
 * the open list. getDropDownView reuses getView and adds a load-more callback when the last row is
 * drawn. The list is the caller's, so newly loaded names are appended there and the adapter
 * notified.
 */
package com.miribex.courier.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.miribex.courier.databinding.AdapterSpinnerBinding;

import java.util.List;

/**
 * 快递公司名称下拉框。下拉列表显示到最后一项时通知 OnLoadMoreListener 加载下一页。
 */
public class SpinnerAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> data;
    private OnLoadMoreListener onLoadMoreListener;

    public SpinnerAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * May stay null; the last-row check then does nothing.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row by binding to it instead of inflating a new one.
        AdapterSpinnerBinding binding = convertView == null
                ? AdapterSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
                : AdapterSpinnerBinding.bind(convertView);
        binding.tvExpressCompany.setText(getItem(position));
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = getView(position, convertView, parent);
        // Reaching the last row of the open list asks for the next page.
        if (position == getCount() - 1 && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
        return view;
    }

    /**
     * 下拉加载更多
     */
    public interface OnLoadMoreListener {
        /**
         * Called on the main thread from inside getDropDownView.
         */
        void onLoadMore();
    }
}
