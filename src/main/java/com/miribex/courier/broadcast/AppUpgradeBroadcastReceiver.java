/*
 * Handles app-upgrade broadcasts by their action string. A download action restarts the main
 * screen in a fresh task. An install action passes the package in the public Downloads folder to
 * the install screen, but only when its signing certificates match the installed app's. Intents
 * with no action or any other action are ignored.
 */
package com.miribex.courier.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.miribex.courier.ui.activity.MainActivity;
import com.miribex.courier.utils.GeneralUtils;

import java.util.Arrays;

public class AppUpgradeBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "InstallBroadcastReceive";
    private static final String ACTION_INSTALL = "install";
    private static final String ACTION_DOWNLOAD = "download";
    private String receiveAction;
    /**
     * The downloaded update package. Looked up on each use, so it always lies in the storage of
     * the running environment.
     */
    public static String apkPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/派小橙快递员.apk";
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        receiveAction = intent.getAction();//接收广播的动作
        Log.d(TAG, "onReceive: 收到应用升级广播！动作: " + receiveAction);

        // Switching on a null string would throw NullPointerException, so a missing action returns
        // here.
        if(intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()){
            case ACTION_DOWNLOAD:
                handleDownload(context);
                break;
            case ACTION_INSTALL:
                handleInstall(context);
                break;
            default:break;
        }


    }

    private void handleInstall(Context context){
        // A mismatched or unreadable package is only logged, and nothing is installed.
        if (!isSignedLikeThisApp(context, apkPath())) {
            Log.w(TAG, "handleInstall: apk signature does not match installed app");
            return;
        }
        GeneralUtils.jumpToInstallPage(apkPath(),context);
    }

    /**
     * Returns false when the archive cannot be parsed, carries no signatures, or this app's own
     * package info is not found. Arrays.equals compares element by element in order, so the
     * certificate lists must match in count, content and order.
     */
    private boolean isSignedLikeThisApp(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    private void handleDownload(Context context){
        Intent intent = new Intent(context, MainActivity.class);
        // A receiver context is not an activity, so NEW_TASK is required; CLEAR_TASK drops the
        // app's existing task first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

}
