/*
 * Asks the user to confirm ending the cooperation between a personnel station and an express
 * company, showing the express name. On confirm it sends terminationCooperation with the two
 * stored ids and observes the result on the main thread. A result code of 200 dismisses the dialog
 * and calls updateInfo on the StationInfoActivity so that screen refreshes. Any other code leaves
 * the dialog open and shows the server's message as a toast. The request's Disposable goes into a
 * CompositeDisposable that is built in onCreate and cleared in onStop, so a pending request stops
 * delivering results once the dialog stops.
 */
package com.miribex.courier.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.ui.activity.StationInfoActivity;
import com.miribex.courier.utils.GeneralUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CancelCooperationDialog extends Dialog {

    /**
     * Host screen whose updateInfo is called after a successful termination; kept apart from the
     * Context given to super.
     */
    private StationInfoActivity activity;
    @BindView(R.id.express_name)
    TextView tvExpressName;
    private String expressName;

    private Long personnelStationId;
    private Long expressId;

    private CompositeDisposable compositeDisposable;

    /**
     * Only stores the values; the views do not exist until onCreate sets the layout and binds
     * them.
     */
    public CancelCooperationDialog(Context context, StationInfoActivity activity, String expressName, Long personnelStationId, Long expressId) {
        super(context);
        this.expressName = expressName;
        this.personnelStationId = personnelStationId;
        this.expressId = expressId;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_cooperation);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_surface_container_lowest_15r);
        }
        // Built here and released in onStop; confirm registers each request with it.
        compositeDisposable = new CompositeDisposable();
        tvExpressName.setText(expressName);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(compositeDisposable != null){
            // clear disposes a request still in flight, so its onNext no longer runs after the
            // dialog has stopped.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    @OnClick(R.id.btn_cancel)
    @Override
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void confirm() {
        HttpManager.getInstance().getApiService().
                terminationCooperation(personnelStationId,expressId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the Disposable lets onStop cut the request off.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<Object> objectResult) {
                        super.onNext(objectResult);
                        // 200 is the only code treated as success; dismissal comes before the
                        // refresh of the host screen.
                        if(objectResult.getCode() == 200){
                            dismiss();
                            activity.updateInfo();
                        }else {
                            GeneralUtils.showToast(objectResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No handling beyond ResultObserver's own, so after an error the dialog
                        // stays open and confirm can be tapped again.
                        super.onError(e);
                    }
                });
    }

}
