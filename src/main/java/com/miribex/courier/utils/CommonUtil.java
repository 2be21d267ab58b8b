package com.miribex.courier.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.miribex.courier.ui.dialog.CommonDialog;

/**
 * 通用工具类
 */
public class CommonUtil {

    private static final String TAG = "CommonUtil";

    private CommonUtil() {
    }

    /**
     * 获取应用版本名，获取失败时返回空字符串
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName == null ? "" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getVersionName: ", e);
            return "";
        }
    }

    /**
     * 显示通用提示弹窗
     */
    public static void showCommonDialog(Activity activity, String msg) {
        showCommonReactDialog(activity, msg);
    }

    /**
     * Shows the message in a CommonDialog and returns it, so the caller can react to its dismissal.
     * Returns null, showing nothing, when the activity is finishing or destroyed.
     */
    public static CommonDialog showCommonReactDialog(Activity activity, String msg) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        CommonDialog commonDialog = new CommonDialog(activity, msg);
        commonDialog.show();
        return commonDialog;
    }
}
