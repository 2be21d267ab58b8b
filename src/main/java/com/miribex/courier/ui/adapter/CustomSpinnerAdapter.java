package com.miribex.courier.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * 下拉框适配器：选中项用 resource 布局（根视图为 TextView）显示，下拉项用 setDropDownViewResource 设置的布局。
 * 直接使用调用方的 items 列表，调用方修改列表后调用 notifyDataSetChanged 刷新。
 */
public class CustomSpinnerAdapter<T> extends ArrayAdapter<T> {

    public CustomSpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<T> items) {
        super(context, resource, items);
    }
}
