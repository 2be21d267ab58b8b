package com.miribex.courier.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.miribex.courier.communication.http.ApiService;
import com.miribex.courier.communication.http.HttpManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 基类
 * <p>
 * View models of the base layer publish their common outcomes here: the login state and three
 * kinds of message. BaseFragment and BaseScanActivity observe them; a screen observes the react
 * message itself, because what happens after that dialog differs per screen.
 */
public class BaseViewModel extends ViewModel {

    /**
     * Holds every request subscription so onCleared can drop them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected ApiService apiService;
    /** 登录状态，false 表示登录已失效 **/
    private final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    /** 弹窗提示信息 **/
    private final MutableLiveData<String> dialogMsg = new MutableLiveData<>();
    /** 接口异常信息 **/
    private final MutableLiveData<String> apiErrMsg = new MutableLiveData<>();
    /** 需要页面响应的弹窗信息 **/
    private final MutableLiveData<String> dialogReactMsg = new MutableLiveData<>();

    public BaseViewModel() {
        apiService = HttpManager.getInstance().getApiService();
    }

    public LiveData<Boolean> getLoginState() {
        return loginState;
    }

    public LiveData<String> getDialogMsg() {
        return dialogMsg;
    }

    public LiveData<String> getApiErrMsg() {
        return apiErrMsg;
    }

    public LiveData<String> getDialogReactMsg() {
        return dialogReactMsg;
    }

    /**
     * The update methods use setValue, so they must be called on the main thread; the requests
     * observe on AndroidSchedulers.mainThread() before calling them.
     */
    public void updateLoginState(boolean isLogin) {
        loginState.setValue(isLogin);
    }

    public void updateDialogMsg(String msg) {
        dialogMsg.setValue(msg);
    }

    public void updateApiErrMsg(String msg) {
        apiErrMsg.setValue(msg);
    }

    public void updateDialogReactMsg(String msg) {
        dialogReactMsg.setValue(msg);
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // No response arrives after the ViewModel is gone.
        compositeDisposable.clear();
    }
}
