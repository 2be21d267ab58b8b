/*
 * Shows a package's log entries in a vertical list inside a dialog with a transparent background.
 * The caller passes the entries at construction. onCreate sets the layout, binds the list view and
 * the click handlers, then attaches a PackageLogAdapter over that list. The close button and the
 * root layout both dismiss the dialog, and back press cancels it.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.ObjectUtil;

import com.miribex.courier.R;
import com.miribex.courier.dto.http.response.ExpressOrderLogVo;
import com.miribex.courier.ui.adapter.PackageLogAdapter;

import java.util.List;
import java.util.Objects;

public class PackageLogDialog extends Dialog {

    @BindView(R.id.rv_package_log)
    RecyclerView rvPackageLog;

    private Context context;

    private PackageLogAdapter packageLogAdapter;

    private String title;

    private List<ExpressOrderLogVo> logList;

    public PackageLogDialog(Context context, String title, List<ExpressOrderLogVo> logList) {
        super(context);
        this.context = context;
        this.title = title;
        this.logList = logList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_package_log);
        ButterKnife.bind(this);
        setCancelable(true);
        // A transparent window background lets the layout's own background show without the
        // default dialog frame.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPackageLog.setLayoutManager(layoutManager);
        // A null or empty list gets no adapter, so the list area stays blank.
        if (ObjectUtil.isNotEmpty(logList)) {
            packageLogAdapter = new PackageLogAdapter(context, logList);
            rvPackageLog.setAdapter(packageLogAdapter);
        }
    }

    @OnClick(R.id.btn_close_dialog)
    public void onClickBtnCloseDialog() {
        dismiss();
    }

    @OnClick(R.id.rl_root_view)
    public void onClickRlRootView() {
        dismiss();
    }

}
