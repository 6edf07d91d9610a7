/*
 * Static helpers that read this app's version and label from the package manager, device and SIM
 * details from the telephony service and system settings, and task, process and memory state from
 * the activity manager. IEMI, getAppVersion, getMobileModel and getSystemVersion feed headers that
 * every HttpUitl request sends. checkIsUpdateHtml fetches a version document through HttpUitl.get
 * and parses it with XmlUtils. It compares the document's "version" entry with the one kept by
 * SharedPreferencesUtils, stores a new value and reports the result to a listener.
 */
package com.by.yuquan.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AppUtils {

    /**
     * Every HttpUitl request sends this as its "deviceId" header. It starts empty and getIMEI only
     * returns a value, so the header stays empty until some caller assigns this field.
     */
    public  static  String IEMI = "";

    /**
     * Sent as the "version" header; it is a fixed string and does not follow getVersionCode or
     * getVerName.
     */
    private static String appVersion = "354";

    public static String getAppVersion(){
        return appVersion;
    }


    /**
     * 获取版本号(内部识别号)
     */
    public static int getVersionCode(Context context) {
        // Returned unchanged when the package lookup throws.
        int versionCode = 1;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本号名称
     */
    public static String getVerName(Context context) {
        String verName = "1.0";
        try {
            verName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * 获取应用名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // labelRes is a resource id, so a label that is not a string resource makes the lookup
            // fail; any exception here makes the method return null.
            int labelRid = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取设备的IMSI，获取不到时返回空串
     */
    public static String getIMSI(Context context) {
        String imsi = "";
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // A null result and an exception, such as one from a missing phone-state permission,
            // both give "".
            imsi = tm.getSubscriberId();
            if (imsi == null) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return imsi;
    }

    /**
     * 获取手机唯一识别码IEMI（International Mobile Equipment Identity），
     * 获取不到时使用ANDROID_ID
     */
    @SuppressLint("MissingPermission")
    public final static String getIMEI(Context context) {
        TelephonyManager tm;
        String imei = "";
        // The two tries are separate. A failure getting the service returns "" at once, while a
        // null or throwing getDeviceId falls back to ANDROID_ID. If tm is null, the call below
        // throws and also takes the fallback path. If the fallback throws too, imei keeps its
        // earlier value, which is "" when getDeviceId threw.
        try {
            tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        try {
            imei = tm.getDeviceId();
            if (imei == null) {
                imei = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            try {
                imei = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception ex) {

            }
        }
        return imei;

    }

    // 获取当前栈名称
    public static String getTopActivity(Activity activity) {
        ActivityManager manager = (ActivityManager) activity
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for only the most recent task and returns the class name of its top activity.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager
                .getRunningTasks(1);
        if (runningTaskInfos != null) {
            return (runningTaskInfos.get(0).topActivity).getClassName();
        } else {
            return "";
        }
    }

    // 获取手机型号-如 华为 HUW 小米 XIAOMI
    public static String getMobileModel() {
        // Brand and model are joined with no separator, so brand "B" and model "M1" give "BM1".
        return Build.BRAND + Build.MODEL;
    }

    // 获取手机号
    @SuppressLint("MissingPermission")
    public static String getUserPhone(Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String phone ="";
        try{
            // An exception leaves ""; otherwise whatever getLine1Number returns, which may be
            // null, is passed back.
            phone=mTelephonyManager.getLine1Number();
        }catch ( Exception e){


        }

        return phone;
    }

    // 系统版本号
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    // 设置当前栈到顶层
    public static void setTopApp(Context context) {
        // Does nothing when the app is already in front. Otherwise it scans up to 100 running
        // tasks and brings to the front the first one whose top activity belongs to this package.
        if (!isRunningForeground(context)) {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = am
                    .getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo rti : taskList) {
                if (rti.topActivity.getPackageName().equals(
                        context.getPackageName())) {
                    am.moveTaskToFront(rti.id, 0);
                    return;
                }
            }
        }
    }

    // 判断前台应用
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses;
        runningProcesses = am.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            // Only a foreground process whose name equals the app's main process name counts, so a
            // separate process of the app being in front does not.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (processInfo.processName
                        .equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void checkIsUpdateHtml(final Context context, final CheckIsUpdatedHtmlLister lister){
        // The segment "dist/#" becomes "uqWeb", so ".../dist/#/v" turns into ".../uqWeb/v".
        String url = Url.getInstance().HTML_VERSION.replaceAll("dist/#", "uqWeb");
        // The callback runs on an OkHttp worker thread, so the listener is not called on the main
        // thread.
        HttpUitl.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                lister.updated(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whatever the status code, and a body that yields no usable
                // version gives false.
                final String responStr = response.body().string();
                if (TextUtils.isEmpty(responStr) || "null".equals(responStr)){
                    lister.updated(false);
                }else {
                    try{
                        HashMap data = XmlUtils.parseXMLWithPull(responStr);
                        if (data != null){
                            // String.valueOf turns a missing key into "null", which the next check
                            // treats as no version.
                            String version = String.valueOf(data.get("version"));
                            if (TextUtils.isEmpty(version) || "null".equals(version)) {
                                lister.updated(false);
                            }else {
                                // The stored default "" means the first successful check reports
                                // true. The new version is saved after the listener runs, so a
                                // later identical response reports false.
                                if (!version.equals(SharedPreferencesUtils.get(context, "version", ""))){
                                    lister.updated(true);
                                    SharedPreferencesUtils.put(context, "version", version);
                                }else {
                                    lister.updated(false);
                                }
                            }
                        }else {
                            lister.updated(false);
                        }

                    }catch (Exception e){
                        lister.updated(false);
                    }
                }
            }
        });
    }

    /**
     * Receives true only when the server's version is non-empty and differs from the stored one.
     * It receives false on request failure, on an empty or "null" body and on a parse error.
     */
    public interface CheckIsUpdatedHtmlLister{
        void updated(boolean updated);
    }

    /**
     * 获取当前可用内存，返回数据以MB为单位
     *
     */
    public static long getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        Log.i("AppUtils", "可用内存---->>>" + mi.availMem/1024/1024);
        // availMem is in bytes and integer division truncates, so 1,572,864,000 bytes give 1500.
        return mi.availMem / (1024 * 1024);
    }


}
