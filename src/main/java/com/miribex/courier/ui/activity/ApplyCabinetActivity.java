/*
 * Collects a cabinet application: the user picks a location type and a post type from two bottom
 * popups filled from server dictionaries, enters demand details in a rich editor and two address
 * fields, and submits everything as one request. onResume rebuilds both popup views and then calls
 * initDict, which fetches both dictionaries and attaches three-column adapters to the popups'
 * recycler views. The confirm handlers read each adapter's selected position to set locationType
 * and postType, and submit only sends when both are set and all three texts are non-blank. Every
 * request's Disposable joins compositeDisposable, which onStop clears, and a 401 result code sends
 * the user to LoginActivity in a cleared task.
 */
package com.miribex.courier.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.text.CharSequenceUtil;

import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.databinding.ActivityApplyCabinetBinding;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.request.CabinetApplicationReq;
import com.miribex.courier.dto.http.response.DictData;
import com.miribex.courier.ui.adapter.GridDeliveryAdapter;
import com.miribex.courier.ui.adapter.GridSituationAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.PopupWindowManager;
import com.miribex.courier.utils.PublicData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class ApplyCabinetActivity extends AppCompatActivity {

    private ActivityApplyCabinetBinding binding;
    private Context context;
    /**
     * Created once in onCreate and reused across resume/stop cycles, because onStop only clears it
     * and onResume adds new requests to it.
     */
    private CompositeDisposable compositeDisposable;
    private ApiService apiService;

    private GridSituationAdapter situationAdapter;
    /**
     * The same list handed to situationAdapter, so the adapter's selected position can index it
     * directly in situationConfirm.
     */
    private List<DictData> situationList;

    private GridDeliveryAdapter deliveryAdapter;
    private List<DictData> deliveryList;

    /**
     * Popup content, re-inflated on every onResume; initDict looks up the recycler view inside it,
     * so the inflate has to happen before initDict.
     */
    private View situationView;
    private TextView tvCancelSituation;
    private TextView tvConfirmSituation;

    private View deliveryView;
    private TextView tvCancelDelivery;
    private TextView tvConfirmDelivery;

    /**
     * Integer values parsed from the chosen item's dictValue; they stay null until a confirm with
     * a selection, and submit refuses to send while either is null.
     */
    private Integer locationType;
    private Integer postType;
    /**
     * Manager for the popup currently shown; the cancel and confirm handlers close it and reset
     * this field to null.
     */
    private PopupWindowManager popupWindowManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyCabinetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        context = this;

        binding.richEditor.setPlaceholder("请输入需求信息");
        binding.richEditor.setBackground(getDrawable(R.drawable.border_black_background));
        // 设置编辑框高度
        binding.richEditor.setEditorHeight(150);
        initEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Inflated with a null parent because the view is shown in a popup window rather than
        // attached to this activity's layout.
        situationView = LayoutInflater.from(this).inflate(R.layout.popup_window_situation, null);
        tvCancelSituation = situationView.findViewById(R.id.situation_cancel);
        tvConfirmSituation = situationView.findViewById(R.id.situation_confirm);
        tvCancelSituation.setOnClickListener(view -> {
            Log.i("Test", "tvCancelSituation.setOnClickListener: 1111");
            situationCancel();
        });
        tvConfirmSituation.setOnClickListener(view -> {
            Log.i("Test", "tvCancelSituation.setOnClickListener: 1111");
            situationConfirm();
        });

        deliveryView = LayoutInflater.from(this).inflate(R.layout.popup_window_delivery, null);
        tvCancelDelivery = deliveryView.findViewById(R.id.delivery_cancel);
        tvConfirmDelivery = deliveryView.findViewById(R.id.delivery_confirm);
        tvCancelDelivery.setOnClickListener(view -> deliveryCancel());
        tvConfirmDelivery.setOnClickListener(view -> deliveryConfirm());

        // Runs after both views exist because its success handlers search those views for their
        // recycler views; each resume therefore refetches both dictionaries and installs fresh
        // adapters.
        initDict();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear() keeps the container usable for the requests started again in onResume
        compositeDisposable.clear();
    }

    private void initEvents() {
        binding.back.setOnClickListener(view -> finish());
        binding.selectSituation.setOnClickListener(view -> selectSituation());
        // The delivery selector opens the delivery popup through setSituationView.
        binding.selectDelivery.setOnClickListener(view -> setSituationView());
        binding.submit.setOnClickListener(view -> submit());
    }

    public void selectSituation() {
        // init receives the view to display, and the returned manager is kept so that view's
        // cancel and confirm handlers can close it.
        popupWindowManager = PopupWindowManager.getInstance().init(situationView);
        popupWindowManager.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0);
    }

    public void setSituationView() {
        popupWindowManager = PopupWindowManager.getInstance().init(deliveryView);
        popupWindowManager.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0);
    }

    public void situationCancel() {
        popupWindowManager.close();
        popupWindowManager = null;
    }

    public void situationConfirm() {
        popupWindowManager.close();
        popupWindowManager = null;
        // NO_POSITION covers both a dictionary that has not loaded yet (null adapter) and no item
        // chosen; in either case the label and locationType keep their earlier values. Example:
        // with position 2 selected, the button shows situationList.get(2)'s label and locationType
        // becomes Integer.parseInt of its dictValue.
        int selectedPosition = situationAdapter == null ? RecyclerView.NO_POSITION : situationAdapter.getSelectedPosition();
        if (selectedPosition != RecyclerView.NO_POSITION) {
            DictData selectedItem = this.situationList.get(selectedPosition);
            binding.selectSituation.setText(selectedItem.getDictLabel());
            // parseInt throws NumberFormatException if dictValue is not a decimal integer string.
            this.locationType = Integer.parseInt(selectedItem.getDictValue());
        }
    }

    public void deliveryCancel() {
        popupWindowManager.close();
        popupWindowManager = null;
    }

    public void deliveryConfirm() {
        popupWindowManager.close();
        popupWindowManager = null;
        // Same rule as situationConfirm: a missing adapter or no selection leaves the delivery
        // label and postType unchanged.
        int selectedPosition = deliveryAdapter == null ? RecyclerView.NO_POSITION : deliveryAdapter.getSelectedPosition();
        if (selectedPosition != RecyclerView.NO_POSITION) {
            DictData selectedItem = this.deliveryList.get(selectedPosition);
            binding.selectDelivery.setText(selectedItem.getDictLabel());
            this.postType = Integer.parseInt(selectedItem.getDictValue());
        }
    }


    public void submit() {
        // When clickCheck returns false, nothing is read or sent.
        if (GeneralUtils.clickCheck(context)) {
            // The editor content is read as HTML, so any formatting markup travels in
            // demandDetail.
            String demandDetail = binding.richEditor.getHtml();
            String address = binding.situationAddress.getText().toString();
            String installAddress = binding.installAddress.getText().toString();

            // A null type or blank text (empty or whitespace only, per Hutool's isBlank) stops
            // here with a toast and no request.
            if (Objects.isNull(locationType) || Objects.isNull(postType)
                    || CharSequenceUtil.isBlank(demandDetail)
                    || CharSequenceUtil.isBlank(address)
                    || CharSequenceUtil.isBlank(installAddress)
            ) {
                GeneralUtils.showToast("请输入完整信息");
                return;
            }

            // The installAddress text goes into the remake field, and the situationAddress text
            // goes into address.
            CabinetApplicationReq cabinetApplicationReq = CabinetApplicationReq.builder()
                    .demandDetail(demandDetail)
                    .locationType(locationType)
                    .postType(postType)
                    .address(address)
                    .remake(installAddress)
                    .build();

            apiService.cabinetApplication(cabinetApplicationReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<Result<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Result<Object> objectResult) {
                            super.onNext(objectResult);
                            // The code inside the Result body decides the outcome: 401 restarts at
                            // login with the task cleared, 200 closes this screen, and any other
                            // code shows the server's message in a dialog.
                            if (objectResult.getCode() == 401) {
                                Intent intent = new Intent(ApplyCabinetActivity.this, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                            } else if (objectResult.getCode() == 200) {
                                finish();
                            } else {

                                GeneralUtils.showDialog(context, ApplyCabinetActivity.this, objectResult.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport or parse failures are left to ResultObserver's own
                            // onError; nothing else happens on this screen.
                            super.onError(e);
                        }
                    });
        }
    }


    /**
     * The two dictionary requests run independently, so one popup can be populated while the other
     * is still empty or its request has failed.
     */
    private void initDict() {
        apiService.getDict(PublicData.DICT_LOCATION_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<List<DictData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<List<DictData>> listResult) {
                        super.onNext(listResult);
                        if (listResult.getCode() == 401) {
                            Intent intent = new Intent(ApplyCabinetActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        } else if (listResult.getCode() == 200) {
                            situationAdapter = new GridSituationAdapter();
                            situationAdapter.setMData(listResult.getData());
                            // The adapter and situationList share this one list, so a confirmed
                            // position maps back to the row the user tapped.
                            situationList = listResult.getData();
                            // The same list is also published through PublicData's setter.
                            PublicData.setLOCATION_DICT_DATA(listResult.getData());
                            RecyclerView recyclerView = situationView.findViewById(R.id.situation_recycler);
                            recyclerView.setLayoutManager(new GridLayoutManager(context, 3)); // 3 columns

                            recyclerView.setAdapter(situationAdapter);
                        } else {

                            GeneralUtils.showDialog(context, ApplyCabinetActivity.this, listResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        apiService.getDict(PublicData.DICT_POST_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<List<DictData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<List<DictData>> listResult) {
                        super.onNext(listResult);
                        if (listResult.getCode() == 401) {
                            Intent intent = new Intent(ApplyCabinetActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        } else if (listResult.getCode() == 200) {
                            deliveryAdapter = new GridDeliveryAdapter();
                            deliveryAdapter.setMData(listResult.getData());
                            // The adapter and deliveryList share this one list, so
                            // deliveryConfirm's position indexes the right item.
                            deliveryList = listResult.getData();
                            // The list is also published through PublicData's setter.
                            PublicData.setPOST_DICT_DATA(listResult.getData());
                            RecyclerView recyclerView = deliveryView.findViewById(R.id.delivery_recycler);
                            recyclerView.setLayoutManager(new GridLayoutManager(context, 3)); // 3 columns

                            recyclerView.setAdapter(deliveryAdapter);
                        } else {

                            GeneralUtils.showDialog(context, ApplyCabinetActivity.this, listResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
