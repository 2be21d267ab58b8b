/*
 * Shows one photo from a URL in a dialog with a transparent background and no dimming. onCreate
 * sets the layout, binds the image view and the close button, then has Glide load the URL into the
 * image view. The dialog closes through the close button or back press.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.ObjectUtil;

import com.bumptech.glide.Glide;
import com.miribex.courier.R;

public class PhotoDialog extends Dialog {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    private Context context;

    private String title;

    private String photoUrl;

    public PhotoDialog(Context context, String title, String photoUrl) {
        super(context);
        this.context = context;
        this.title = title;
        this.photoUrl = photoUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo);
        ButterKnife.bind(this);
        setCancelable(true);
        // A transparent background leaves only the layout's own shapes visible around the photo.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the photo undimmed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Glide loads asynchronously into ivPhoto. With a null or empty URL, the image view keeps
        // what the layout gives it.
        if (ObjectUtil.isNotEmpty(photoUrl)) {
            Glide.with(context).load(photoUrl).into(ivPhoto);
        }
    }

    @OnClick(R.id.btn_close_dialog)
    public void onClickBtnCloseDialog() {
        dismiss();
    }

}
