/*
 * Shows one month of account activity: income and payment totals plus a scrolling list of entries,
 * loaded by passing a "yyyy-MM" string to ApiService.transactionDetails. onResume installs the
 * layout manager and a fresh adapter, then loads the current month, so returning to the screen
 * always falls back to today's month. Tapping the month label calls show, which builds a popup of
 * wheel pickers that write the shared year and month fields; its confirm button joins them and
 * calls updateRecord. Every request's Disposable goes into one CompositeDisposable, which is
 * cleared in onStop and disposed in onDestroy.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.aigestudio.wheelpicker.WheelPicker;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.TransActionDetail;
import com.miribex.courier.ui.adapter.TradeDetailAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.SpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TradeDetailActivity extends AppCompatActivity {
    Logger logger = LoggerFactory.getLogger(getClass().getName());
    private static final String TAG = TradeDetailActivity.class.getSimpleName();
    private Activity activity;
    private Context context;
    private CompositeDisposable compositeDisposable;
    private ApiService apiService;
    private TradeDetailAdapter adapter;
    /**
     * Keeps up to three fraction digits and drops trailing zeros: 12.50 prints as "12.5", 3.0 as
     * "3", 1.23456 as "1.235".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.###");

    @BindView(R.id.month_info)
    TextView tvMonthInfo;
    @BindView(R.id.month_payment)
    TextView tvMonthPayment;
    @BindView(R.id.month_income)
    TextView tvMonthIncome;
    @BindView(R.id.detail_fragment)
    RecyclerView recyclerView;
    @BindView(R.id.no_data)
    TextView tvNoData;

    //自定义日期选择器
    TextView startDate, endDate;
    Button confirmDate;
    /**
     * Picker state shared between show, its wheel listeners and the confirm button. month is
     * always held as two digits once set, and both stay null until show first runs, which
     * updateRecord checks before touching the label.
     */
    private String year;
    private String month;
    private String day;
    private PopupWindow datePickerPopup;
    /**
     * Chooses which of the popup's two labels applySelectedDate draws with the blue border; true
     * means the start label.
     */
    private Boolean startDateSelected;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_detail);
        ButterKnife.bind(this);

        activity = this;
        context = this;
        apiService = HttpManager.getInstance().getApiService();
        compositeDisposable = new CompositeDisposable();
        // The empty-state label stays visible until a response with a non-empty list hides it.
        tvNoData.setVisibility(View.VISIBLE);
        date = DateUtil.format(DateUtil.date(), "yyyy-MM");

        //==初始化月份日期空间
        int yearDate = DateUtil.year(DateUtil.date());
        // DateUtil.month counts from 0 like Calendar, so 1 is added. The label is not zero-padded
        // here, so March reads "-3" until a confirmed pick replaces it with the padded "-03" form.
        int monthDate = DateUtil.month(DateUtil.date()) + 1;
        tvMonthInfo.setText(yearDate + "-" + monthDate);
        startDateSelected = true;
        // show receives the tapped label as the view the popup hangs from.
        tvMonthInfo.setOnClickListener(this::show);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; setLayout itself keeps the spacing decoration from being added
        // twice.
        setLayout();

        // A new adapter on each resume starts empty, so the list stays blank until the request
        // below answers.
        adapter = new TradeDetailAdapter(this);
        recyclerView.setAdapter(adapter);

        // Always the current month, whatever was picked before the activity was paused.
        String yearMonth = DateUtil.format(DateUtil.date(), "yyyy-MM");
        updateRecord(yearMonth);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear() cancels running requests so their callbacks stop once the screen is hidden,
        // while the container stays usable for the requests the next onResume adds; dispose()
        // would make later adds dispose themselves at once.
        compositeDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After dispose(), any Disposable added later is disposed immediately, so no request
        // outlives the activity.
        compositeDisposable.dispose();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }


    /**
     * Builds a new popup on every tap. The year and month fields are first reset to the current
     * date, so confirming without turning a wheel requests this month.
     */
    public void show(View anchorView) {
        Calendar calendar = Calendar.getInstance();
        int currYear = calendar.get(Calendar.YEAR);//获取年份
        int currMonth = calendar.get(Calendar.MONTH) + 1;//获取月份
        int currDay = calendar.get(Calendar.DAY_OF_MONTH);
        year = String.valueOf(currYear);
        month = String.valueOf(currMonth);

        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.custom_date_picker, null);
        confirmDate = customView.findViewById(R.id.confirm_date);
        startDate = customView.findViewById(R.id.start_date);
        endDate = customView.findViewById(R.id.end_date);

        // Pads a one-digit month, so 3 becomes "03", matching the "yyyy-MM" form onResume sends.
        if (month.length() < 2) {
            month = "0" + month;
        }
        startDate.setText(year + "-" + month);
        // Tapping either label only switches the highlight through applySelectedDate.
        startDate.setOnClickListener(view -> {
            startDateSelected = true;
            applySelectedDate();
        });

        endDate.setOnClickListener(view -> {
            startDateSelected = false;
            applySelectedDate();
        });

        WheelPicker yearPick = customView.findViewById(R.id.year_picker);
        WheelPicker monthPick = customView.findViewById(R.id.month_picker);
        WheelPicker dayPick = customView.findViewById(R.id.day_picker);
        List<Integer> yearList = new ArrayList<>();
        // Years run from 1900 through the current year inclusive, so the current year is always
        // the last entry, at index currYear - 1900.
        for (int i = 1900; i <= Calendar.getInstance().get(Calendar.YEAR); i++) {
            yearList.add(i);
        }
        yearPick.setData(yearList);
        Log.i(TAG, "index year: " + yearList.indexOf(currYear));
        Log.i(TAG, "index year current: " + currYear);
        yearPick.setIndicator(true);
        yearPick.setIndicatorColor(getColor(R.color.light_grey));
        yearPick.setAtmospheric(true);
        yearPick.setCurved(true);
        yearPick.setItemTextColor(getColor(R.color.deep_grey));
        yearPick.setSelectedItemTextColor(getColor(R.color.blue));
        // o is the selected Integer item; year is replaced and the start label is redrawn with the
        // existing month.
        yearPick.setOnItemSelectedListener((wheelPicker, o, i) -> {
            Log.i(TAG, "yearPicker wheelPicker: " + wheelPicker);
            Log.i(TAG, "o: " + o);
            Log.i(TAG, "i: " + i);
            year = String.valueOf(o);
            startDate.setText(year + "-" + month);
        });

        List<Integer> monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(i);
        }
        monthPick.setData(monthList);
        Log.i(TAG, "index year: " + monthList.indexOf(currMonth));
        monthPick.setIndicator(true);
        monthPick.setIndicatorColor(getColor(R.color.light_grey));
        monthPick.setAtmospheric(true);
        monthPick.setCurved(true);
        monthPick.setItemTextColor(getColor(R.color.deep_grey));
        monthPick.setSelectedItemTextColor(getColor(R.color.blue));
        monthPick.setOnItemSelectedListener((wheelPicker, o, i) -> {
            Log.i(TAG, "monthPicker wheelPicker: " + wheelPicker);
            Log.i(TAG, "o: " + o);
            Log.i(TAG, "i: " + i);
            // Same padding as above: item 7 becomes "07", while item 11 stays "11".
            month = String.valueOf(o).length() < 2 ? "0" + String.valueOf(o) : String.valueOf(o);
            startDate.setText(year + "-" + month);
        });

        List<Integer> dayList = new ArrayList<>();
        for (int i = 1; i <= 31; i++) {
            dayList.add(i);
        }
        dayPick.setData(dayList);
        Log.i(TAG, "index year: " + dayList.indexOf(currDay));
        dayPick.setIndicator(true);
        dayPick.setIndicatorColor(getColor(R.color.light_grey));
        dayPick.setAtmospheric(true);
        dayPick.setCurved(true);
        dayPick.setItemTextColor(getColor(R.color.deep_grey));
        dayPick.setSelectedItemTextColor(getColor(R.color.blue));
        dayPick.setOnItemSelectedListener((wheelPicker, o, i) -> {
            Log.i(TAG, "dayPicker wheelPicker: " + wheelPicker);
            Log.i(TAG, "o: " + o);
            Log.i(TAG, "i: " + i);
            day = String.valueOf(o);
        });


        // Full screen width and only as tall as its content; focusable plus outside-touchable lets
        // a tap outside the popup close it.
        datePickerPopup = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        datePickerPopup.setAnimationStyle(R.style.AnimationPopup);
        datePickerPopup.setFocusable(true);
        datePickerPopup.setOutsideTouchable(true);
        // Opens directly below the tapped month label with no offset.
        datePickerPopup.showAsDropDown(anchorView, 0, 0);

        // Wheel positions are set only after the popup's views have been laid out. The listener
        // removes itself first so that later layout passes, such as a label's text changing, do
        // not snap the wheels back to today.
        customView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        customView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                        // indexOf turns values into list positions: month 3 is position 2 and day
                        // 1 is position 0.
                        yearPick.setSelectedItemPosition(yearList.indexOf(currYear));
                        monthPick.setSelectedItemPosition(monthList.indexOf(currMonth));
                        dayPick.setSelectedItemPosition(dayList.indexOf(currDay));
                    }
                });


        // Joins the year and month fields into the "yyyy-MM" request string, reloads the screen
        // for that month, then closes the popup.
        confirmDate.setOnClickListener(view -> {
            date = year + "-" + month;
            updateRecord(date);
            datePickerPopup.dismiss();
        });
    }

    /**
     * Draws the active label with the blue border and the other with the black one.
     */
    private void applySelectedDate() {
        if (startDateSelected) {
            startDate.setBackground(getDrawable(R.drawable.border_blue_button));
            endDate.setBackground(getDrawable(R.drawable.border_black_button));
        } else {
            endDate.setBackground(getDrawable(R.drawable.border_blue_button));
            startDate.setBackground(getDrawable(R.drawable.border_black_button));
        }
    }

    /**
     * Loads and renders one month. The label is overwritten only after show has set year and
     * month, so the first load from onResume keeps the text set in onCreate. The call runs on the
     * io scheduler and delivers on the main thread, so the callbacks may touch views.
     */
    private void updateRecord(String requestDate) {
        if (ObjectUtil.isNotNull(year) && ObjectUtil.isNotNull(month)) {
            tvMonthInfo.setText(requestDate);
        }
        apiService.transactionDetails(requestDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Result<TransActionDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the Disposable lets onStop and onDestroy cancel this
                        // request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Result<TransActionDetail> result) {
                        super.onNext(result);
                        // The response can arrive after the activity has begun finishing; its
                        // views are then left alone.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        // A 401 code opens LoginActivity in a new task and clears the existing
                        // one, so Back cannot return here.
                        if (result.getCode() == 401) {
                            Intent intent = new Intent(TradeDetailActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            return;
                        }

                        // Any code other than 200 shows the server message and leaves the month
                        // already on screen untouched.
                        if (result.getCode() != 200) {
                            GeneralUtils.showDialog(context, activity, result.getMsg());
                            return;
                        }

                        // With null data only the empty label is shown; the totals and list keep
                        // their earlier contents.
                        if (ObjectUtil.isNotNull(result.getData())) {
                            Double sumIncome = result.getData().getSumIncome();
                            Double sumPayment = result.getData().getSumPayment();
                            tvMonthIncome.setText(decimalFormat.format(sumIncome));
                            tvMonthPayment.setText(decimalFormat.format(sumPayment));
                            List<TransActionDetail.DetailInfo> data = result.getData().getAccountHistoryVos();
                            adapter.setMData(data);
                            adapter.notifyDataSetChanged();
                            // A null or empty list shows the empty label; otherwise the label is
                            // hidden.
                            if (CollectionUtil.isNotEmpty(data)) {
                                tvNoData.setVisibility(View.GONE);
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the screen keeps whatever it showed before.
                        super.onError(e);
                        Log.e(TAG, "transactionDetails onError: ", e);
                    }
                });
    }

    /**
     * Called on every resume. Replacing the LinearLayoutManager each time is harmless, but item
     * decorations accumulate, so the count check adds the spacing decoration only once.
     */
    private void setLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        //设置Item间距
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        }
    }

}
