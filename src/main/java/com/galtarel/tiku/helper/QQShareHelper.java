/*
 * Shares the saved screenshot to QQ and checks which Tencent clients are installed. share stops
 * with a toast if QQ is missing. Otherwise it fills the static qqShare, params and shareType and
 * starts a thread running QQShareRunnable, which reads those statics, while QQShareListener reads
 * shareType. Because this state is static, a second share call replaces what an earlier pending
 * one will read.
 */
package com.galtarel.tiku.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.Tencent;

import java.util.List;

public final class QQShareHelper {
  static QQShare qqShare;
  static Bundle params;
  static int shareType = 0;
  private static String appId;
  
  public static void share(Context context, Activity activity){
    if (!isQQInstalled(context)) {
        DialogUtil.showToast(context,
                "QQ客户端不存在,请安装客户端后再进行操作");
        return;
    }
    
    appId = "YOUR_QQ_APP_ID";
    // Read by QQShareListener.onCancel.
    shareType = 1;
    //加载qq的token
    QQToken qqToken = Tencent.createInstance(appId, context.getApplicationContext()).getQQToken();  
    qqShare = new QQShare(context, qqToken);
    params = new Bundle();
    // Uses whatever path ShareImageUtil.imagePath holds at this moment.
    params.putString("imageLocalUrl", ShareImageUtil.imagePath);
    params.putString("appName", "天天刷题");
    params.putInt("req_type", 5);
    // qqShare and params are assigned before the thread starts, so the runnable finds them set.
    new Thread(new QQShareRunnable(activity)).start();
}
    
    /**
     * check whether qq client is installed
     * 
     * @param context
     * @return true is qq client is installed, false is not
     */
    public static boolean isQQInstalled(Context context) {
        boolean isQQInstalled = false;
        PackageManager pm = context.getPackageManager();
        // Flag 0 requests basic package info only; the whole list is scanned for a
        // case-insensitive package-name match, and a null list yields false.
        List<PackageInfo> installedApps = pm.getInstalledPackages(0);
        if (installedApps != null) {
            for (int i = 0; i < installedApps.size(); i++) {
                if ("com.tencent.mobileqq".equalsIgnoreCase(
                        installedApps.get(i).packageName)) {
                    isQQInstalled = true;
                    break;
                }
            }
        }
        return isQQInstalled;
    }

    /**
     * check whether wechat client is installed
     * 
     * @param context
     * @return true is wechat client is installed, false is not
     */
    public static boolean isWeChatInstalled(Context context) {
        boolean isWeChatInstalled = false;
        PackageManager pm = context.getPackageManager();
        // Same scan as isQQInstalled, for the WeChat package name.
        List<PackageInfo> installedApps = pm.getInstalledPackages(0);
        if (installedApps != null) {
            for (int i = 0; i < installedApps.size(); i++) {
                if ("com.tencent.mm".equalsIgnoreCase(
                        installedApps.get(i).packageName)) {
                    isWeChatInstalled = true;
                    break;
                }
            }
        }
        return isWeChatInstalled;
    }
}
