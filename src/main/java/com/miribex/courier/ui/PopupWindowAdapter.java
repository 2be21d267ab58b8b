/*
 * Backs the list view of a text PopupWindow: each row shows one string, orange when it equals
 * selectedItem and deep grey otherwise. The popup, overlay, list and current choice are fixed at
 * construction, so showing a new choice needs a new adapter.
 */
package com.miribex.courier.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.R;
import com.miribex.courier.databinding.AdapterPopupWindowBinding;
import com.miribex.courier.listener.PopupWindowListener;

import java.util.List;

/**
 * 下拉弹窗的文字选项。当前选中项高亮；点击某项后把文字交给 listener，隐藏遮罩并关闭弹窗。
 */
public class PopupWindowAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;
    private final PopupWindow popupWindow;
    private final View dimmingOverlay;
    private final String selectedItem;
    private final PopupWindowListener listener;

    public PopupWindowAdapter(Context context, List<String> list, PopupWindow popupWindow, View dimmingOverlay,
                              String selectedItem, PopupWindowListener listener) {
        this.context = context;
        this.list = list;
        this.popupWindow = popupWindow;
        this.dimmingOverlay = dimmingOverlay;
        this.selectedItem = selectedItem;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list view never calls getItem on it.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound to the same layout's binding; only a fresh row is inflated,
        // with attachToRoot false because the list view adds it itself.
        AdapterPopupWindowBinding binding = convertView == null
                ? AdapterPopupWindowBinding.inflate(LayoutInflater.from(context), parent, false)
                : AdapterPopupWindowBinding.bind(convertView);
        String item = getItem(position);
        binding.itemText.setText(item);
        // CharSequenceUtil.equals is null-safe, so a null selectedItem highlights only a null
        // item.
        binding.itemText.setTextColor(ContextCompat.getColor(context,
                CharSequenceUtil.equals(item, selectedItem) ? R.color.orange : R.color.deep_grey));
        // Set on every bind so a reused row reports its current text; the listener and overlay may
        // be null, the popup may not.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(item);
            }
            if (dimmingOverlay != null) {
                dimmingOverlay.setVisibility(View.GONE);
            }
            popupWindow.dismiss();
        });
        return binding.getRoot();
    }
}
