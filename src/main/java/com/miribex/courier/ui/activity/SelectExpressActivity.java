/*
 * Shows the express companies from the server as a list sorted by pinyin, with a side index bar
 * and a search box, and saves the companies the courier picks. onCreate reads the already chosen
 * ids from the "expressIds" extra. getExpress then loads the companies, tags each one with its
 * pinyin and builds the ExpressAdapter. Search and the side bar both work on the static lists
 * filled by that load. saveExpress turns the adapter's selection into request objects, posts them,
 * and finishes on success.
 */
package com.miribex.courier.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.lzj.sidebar.SideBarLayout;
import com.miribex.courier.R;
import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.ResultObserver;
import com.miribex.courier.dto.http.response.Company;
import com.miribex.courier.dto.http.response.Express;
import com.miribex.courier.dto.http.response.ExpressPersonnelPostCompanyBo;
import com.miribex.courier.enums.ErrorCodeEnum;
import com.miribex.courier.ui.adapter.ExpressAdapter;
import com.miribex.courier.ui.login.LoginActivity;
import com.miribex.courier.utils.GeneralUtils;
import com.miribex.courier.utils.PinYinUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectExpressActivity extends AppCompatActivity {
  private static final String TAG = "SelectExpressActivity";

  @BindView(R.id.search_info)
  EditText searchInfo;
  @BindView(R.id.sideBarLayout)
  SideBarLayout sideBar;
  @BindView(R.id.express_data)
  RecyclerView recyclerView;
  private ExpressAdapter expressAdapter;
  /**
   * mList holds every loaded company in load order; sortList is the list shown right now. Both are
   * static, so all instances share them.
   */
  public static List<Company> mList;
  public static List<Company> sortList;

  private Context context;
  private Activity activity;
  private CompositeDisposable compositeDisposable;
  private ApiService apiService;
  /**
   * This is null when the starting intent has no "expressIds" extra.
   */
  private List<Integer> expressIds;

  /**
   * A single request is made, for page 1 with up to 300 rows; no further pages are fetched.
   */
  private static final Integer pageSize = 300;
  private static final Integer pageNum = 1;

  Logger logger = LoggerFactory.getLogger(getClass().getName());

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_select_express);
    ButterKnife.bind(this);
    context = this;
    activity = this;
    mList = new ArrayList<>();
    compositeDisposable = new CompositeDisposable();
    apiService = HttpManager.getInstance().getApiService();

    expressIds = getIntent().getIntegerArrayListExtra("expressIds");

    initListener();
    getExpress();
  }


  @OnClick(R.id.back)
  public void back() {
    finish();
  }

  @Override
  protected void onDestroy() {
    compositeDisposable.dispose();
    super.onDestroy();
  }


  @OnClick(R.id.save_express)
  public void saveExpress() {
    List<ExpressPersonnelPostCompanyBo> expressPersonnelPostCompanyBos = getExpressPersonnelPostCompanyBos();
    // An empty selection, or a list that has not loaded yet, finishes the screen without a
    // request.
    if(CollectionUtil.isEmpty(expressPersonnelPostCompanyBos)){
      finish();
      return;
    }
    // The loading dialog is hidden in both onNext and onError, so it does not stay up after a
    // reply or a failure.
    GeneralUtils.showLoadingDialog(context, "正在保存信息...");
    apiService.addExpressPersonnelPostCompany(expressPersonnelPostCompanyBos).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Result<Object>>(){
      @Override
      public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        compositeDisposable.add(d);
      }

      @Override
      public void onNext(Result<Object> result) {
        GeneralUtils.hideLoadingDialog();
        super.onNext(result);
        if (result.getCode() == 401) {
          Intent intentToLogin = new Intent(SelectExpressActivity.this, LoginActivity.class);
          intentToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(intentToLogin);
        } else if (result.getCode() == 200) {
          finish();
        } else {
          // If the server sends no message, a fixed save-failed text is shown instead.
          GeneralUtils.showDialog(context, activity, CharSequenceUtil.isBlank(result.getMsg()) ? "保存失败" : result.getMsg());
        }
      }

      @Override
      public void onError(Throwable e) {
        GeneralUtils.hideLoadingDialog();
        super.onError(e);
      }
    });
  }

  private List<ExpressPersonnelPostCompanyBo> getExpressPersonnelPostCompanyBos() {
    List<ExpressPersonnelPostCompanyBo> expressPersonnelPostCompanyBos = new ArrayList<>();
    // the company list may not have been loaded yet
    if (expressAdapter == null) {
      return expressPersonnelPostCompanyBos;
    }
    // One request object is built for each entry of the adapter's selected map, with the key as
    // the express id and the value as the name, in the map's key order.
    Map<Integer, String> selectedCompany = expressAdapter.getSelectedCompanyMap();
    for (Integer key : selectedCompany.keySet()) {
      ExpressPersonnelPostCompanyBo expressPersonnelPostCompanyBo = new ExpressPersonnelPostCompanyBo();
      expressPersonnelPostCompanyBo.setExpressId(key);
      expressPersonnelPostCompanyBo.setExpressName(selectedCompany.get(key));
      expressPersonnelPostCompanyBos.add(expressPersonnelPostCompanyBo);
    }
    return expressPersonnelPostCompanyBos;
  }

  private void initListener() {
    searchInfo.setOnEditorActionListener((textView, actionId, keyEvent) -> {
      // Only the search action is consumed; other editor actions keep their default handling.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        String inputMessage = searchInfo.getText().toString();
        // The list shows the companies whose name holds the text, all of them for an empty text.
        if (expressAdapter != null) {
          // Filtering always starts from the full mList, so each search replaces the last filter
          // rather than narrowing it. String.contains is case sensitive, so "ab" does not match
          // "AB".
          List<Company> found = new ArrayList<>();
          for (Company company : mList) {
            if (company.getName().contains(inputMessage)) {
              found.add(company);
            }
          }
          sortList = Company.getSortedCompanyList(found);
          expressAdapter.setCourierList(sortList);
          expressAdapter.notifyDataSetChanged();
        }
        return true;
      }
      return false;
    });
  }

  private void getExpress() {
    // The list is reset, so it holds only the companies from this load.
    mList = new ArrayList<>();
    apiService.getExpressCompany(pageSize, pageNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Result<Express>>() {
      @Override
      public void onSubscribe(Disposable d) {
        compositeDisposable.add(d);
      }

      @Override
      public void onNext(Result<Express> result) {
        int code = result.getCode();
        if (code == 401) {
          Intent intentToLogin = new Intent(SelectExpressActivity.this, LoginActivity.class);
          intentToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(intentToLogin);
        } else if (code == 200) {
          if (isFinishing() || isDestroyed()) {
            return;
          }
          if (ObjectUtil.isNotNull(result.getData())) {
            for (Company company : result.getData().getRows()) {
              // The pinyin word is what the sort and the side bar compare.
              String word = PinYinUtil.getPinyin(company.getName());
              company.setWord(word);
              mList.add(company);
            }
            sortList = Company.getSortedCompanyList(mList);
            expressAdapter = new ExpressAdapter(sortList, expressIds);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(expressAdapter);

            // The side bar passes a letter, and the first company whose upper-cased pinyin starts
            // with it is scrolled to the top. For example, "S" with words [anneng, shunfeng]
            // scrolls to index 1. If nothing matches, the list stays where it is. sortList is read
            // at tap time, so after a search the jump works inside the filtered list.
            sideBar.setSideBarLayout(str -> {
              for (int i = 0; i < sortList.size(); i++) {
                if (sortList.get(i).getWord().toUpperCase().startsWith(str)) {
                  LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                  layoutManager.scrollToPositionWithOffset(i, 0);
                  break;
                }
              }
            });
          }
        } else {
          GeneralUtils.showDialog(context, activity, result.getMsg());
        }
      }

      @Override
      public void onError(Throwable throwable) {
        // A failed request shows a fixed error message from ErrorCodeEnum and logs the cause.
        GeneralUtils.showDialog(context, ErrorCodeEnum.GET_EXPRESS_ERROR.getMsg());
        Log.e(TAG, "getExpressCompany onError: ", throwable);
      }

      @Override
      public void onComplete() {
      }
    });
  }

  /**
   * Finds the index of the first company whose upper-cased name starts with c, or -1 if none does.
   * Unlike the side bar, it compares the name and not the pinyin.
   */
  private int getPositionForSection(char c) {
    for (int i = 0; i < sortList.size(); i++) {
      String upperName = sortList.get(i).getName().toUpperCase();
      char firstChar = upperName.charAt(0);
      if (firstChar == c) {
        return i;
      }
    }
    return -1;
  }
}
