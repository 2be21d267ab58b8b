/*
 * Shows a dialog with a title, a hint and a progress bar whose maximum comes from the constructor.
 * Callers then push values through setProgress, which clamps each value and mirrors it as
 * percentage text.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miribex.courier.R;

import java.util.Objects;

public class CustomProgressDialog extends Dialog {

    @BindView(R.id.tv_tips_title)
    TextView tvTipsTitle;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.pb_progress_bar)
    ProgressBar pbProgressBar;

    @BindView(R.id.tv_percentage)
    TextView tvPercentage;

    private String title;

    private String hint;

    /**
     * The default is always replaced, because the only constructor assigns maxProgress.
     */
    private int maxProgress = 100;


    public CustomProgressDialog(Context context, String title, String hint, int maxProgress) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.maxProgress = maxProgress;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_custom);

        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);

        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);

        tvTipsTitle.setText(title);
        tvHint.setText(hint);

        // The views are bound only in this method, so setProgress must not run before the dialog
        // has been shown and created, or the bar is still null.
        pbProgressBar.setMax(maxProgress);
    }


    /**
     * Clamps into 0..maxProgress. The label prints the clamped value itself, so with maxProgress
     * 200 a call with 250 fills the bar and shows "200%".
     */
    public void setProgress(int progress) {
        // 确保进度在0到最大进度之间
        if (progress < 0) {
            progress = 0;
        } else if (progress > maxProgress) {
            progress = maxProgress;
        }
        pbProgressBar.setProgress(progress);
        tvPercentage.setText(progress + "%");
    }
}
