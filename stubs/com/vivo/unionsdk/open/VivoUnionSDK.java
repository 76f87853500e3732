/*
 * Stand-in of the vivo union SDK (sign-in and billing services are not rebuilt). Login and exit are
 * plain dialogs whose buttons answer the callbacks; the missed-order query finds no orders (unpaid).
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import java.util.UUID;

public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";
    private static VivoAccountCallback accountCallback;
    private static int logins;

    public static void initSdk(Context context, String appId, boolean isDebug) {
        Log.d(TAG, "initSdk " + appId + " debug=" + isDebug);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("vivo账号登录")
                .setCancelable(false)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logins++;
                        accountCallback.onVivoAccountLogin("openid-" + logins, UUID.randomUUID().toString(), "vivo用户" + logins);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        accountCallback.onVivoAccountLoginCancel();
                    }
                })
                .show();
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.d(TAG, "reportRoleInfo " + roleInfo);
    }

    public static void queryMissOrderResult(String authToken) {
        Log.d(TAG, "queryMissOrderResult: no missed orders");
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setCancelable(false)
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }
}
