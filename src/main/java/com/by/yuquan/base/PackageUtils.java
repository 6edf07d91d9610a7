/*
 * Tells whether one of four fixed apps, chosen by channel id 1 to 4, is installed, by searching
 * the package manager's list of installed packages for its package name.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class PackageUtils {


    public static boolean checkHasApp(Context context, int channelId) {
        boolean isInstall =false;
        // Any other channel id matches no case and returns false.
        switch (channelId) {
            case 1: // 淘宝
                isInstall = checkPackage(context, "com.taobao.taobao");
                break;
            case 2: // 京东
                isInstall = checkPackage(context, "com.jingdong.app.mall");
                break;
            case 3: // pdd
                isInstall = checkPackage(context, "com.xunmeng.pinduoduo");
                break;
            case 4: // 天猫
                isInstall = checkPackage(context, "com.tmall.wireless");
                break;
        }
        return isInstall;
    }

    public static boolean checkPackage(Context context, String targetPackageName) {
        if(targetPackageName==null||targetPackageName.equals("")) {
            return false;
        }
      try{
          // GET_UNINSTALLED_PACKAGES also lists packages that were removed with their data kept.
          // An exception and a failed match both give false.
          List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(
                PackageManager.GET_UNINSTALLED_PACKAGES);
          for (int i = 0; i < packageInfos.size(); i++) {
              if (targetPackageName.equals(packageInfos.get(i).packageName)) {
                  return true;
              }
          }
      }catch (Exception e){
          return false;
      }
        return false;
    }
}
