/*
 * Shows logistics records in a ViewPager2 whose page is chosen from a spinner instead of by
 * swiping. It also shows the name of the express company the user picks. onCreate binds the views,
 * gets a LogisticViewModel for this activity, sets up the pager and spinner, and starts observing
 * the company data. Tapping the select label shows a loading dialog and puts a SelectFragment into
 * the root container on the back stack. When the view model later emits a company, the observer
 * hides the dialog and fills in the name.
 */
package com.miribex.courier.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.miribex.courier.R;
import com.miribex.courier.ui.adapter.LogisticsRecordPagerAdapter;
import com.miribex.courier.ui.fragment.SelectFragment;
import com.miribex.courier.ui.viewmodel.LogisticViewModel;
import com.miribex.courier.utils.GeneralUtils;

/**
 * 物流页面
 */
public class LogisticsActivity extends AppCompatActivity {

	@BindView(R.id.logistics_viewPager)
	ViewPager2 viewPager2;

	@BindView(R.id.logistics_tab_layout)
	TabLayout tabLayout;

	@BindView(R.id.tv_express_name)
	TextView tvExpressName;

	@BindView(R.id.spinner_deal_with)
	Spinner spinnerDealWith;

	private LogisticViewModel logisticViewModel;

	// adapter
	LogisticsRecordPagerAdapter logisticsRecordPagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logistics);
		ButterKnife.bind(this);
		// Scoped to this activity, so the same view model instance survives configuration changes.
		logisticViewModel = new ViewModelProvider(this).get(LogisticViewModel.class);

		Intent intent = getIntent();
		Integer targetPosition = Integer.valueOf(intent.getIntExtra("targetPosition", 0));
		initSpinner();

		monitorExpressCompanySelect();
	}

	@OnClick(R.id.back)
	public void back() {
		finish();
	}

	private void initAdapter(Integer targetPosition) {
		logisticsRecordPagerAdapter = new LogisticsRecordPagerAdapter(this);
		viewPager2.setAdapter(logisticsRecordPagerAdapter);
		new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
			switch (position) {
				case 0:
					tab.setText("全部");
					break;
				case 1:
					tab.setText("未处理");
					break;
				case 2:
					tab.setText("已处理");
					break;
			}
		}).attach();
		viewPager2.setCurrentItem(targetPosition, true);
	}

	private void initSpinner() {
		logisticsRecordPagerAdapter = new LogisticsRecordPagerAdapter(this);
		viewPager2.setAdapter(logisticsRecordPagerAdapter);
		// With swiping off, the spinner is the only way to change page, so the shown page and the
		// spinner selection cannot drift apart.
		viewPager2.setUserInputEnabled(false);
		// The entry order matches the pager order, so spinner index i is used directly as pager
		// position i.
		String[] states =new String[] {"全部","未处理","已处理"};
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_custom_item, states);
		arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_custom_item);
		spinnerDealWith.setAdapter(arrayAdapter);
		spinnerDealWith.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// false jumps without animation. Picking the third entry gives i = 2, and page 2
				// appears at once.
				viewPager2.setCurrentItem(i, false);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	@OnClick(R.id.tv_select)
	public void onClickTvSelect() {
		// The dialog is hidden only in the company observer, on the next value it delivers.
		GeneralUtils.showLoadingDialog(this,"加载中...");
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// replace removes whatever fragment the container holds, and addToBackStack lets the back
		// button undo this swap.
		fragmentTransaction.replace(R.id.cl_activity_logistics, new SelectFragment(), null);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	private void monitorExpressCompanySelect() {
		// Observing with this activity as lifecycle owner delivers values only while it is started
		// and removes the observer when it is destroyed.
		logisticViewModel.getExpressCompanyVoData().observe(this, expressCompanyVo -> {
			GeneralUtils.hideLoadingDialog();
			// A null value still hides the dialog but leaves the shown name as it was.
			if (expressCompanyVo!=null) {
				tvExpressName.setText(expressCompanyVo.getName());
			}

		});
	}

}
