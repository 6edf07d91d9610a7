package com.by.yuquan.base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 网络请求类
 */

public class HttpUitl {

    public static String TOKEN = "";
    private static final String TAG = "HttpUitl";
    /**
     * One shared client for all requests, so connections are pooled. Connect and read each time
     * out after 10 s.
     */
    private static OkHttpClient client = new OkHttpClient().newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";


    /**
     * The signature is an HMAC keyed with TOKEN. Without a token, or when the URL has no BIZID +
     * "/" segment, the sign header is sent empty.
     */
    private static String getSign(String url, String time) {
        if (TextUtils.isEmpty(TOKEN)){
            return "";
        }
        String baseUrl = "/" + Url.getInstance().BIZID + "/";
        String path = "";
        StringBuffer signSource = new StringBuffer();
        try{
            // Takes the text after the "/BIZID/" segment and removes every slash, so
            // ".../BIZID/user/info" gives the path "userinfo"; the leading slash keeps a host or
            // port ending in BIZID (":8081/1/") from matching. The split delimiter is a regex, so
            // regex characters in BIZID would change the match.
            path = url.split(baseUrl)[1].replaceAll("/", "");
        }catch (Exception e){
            return "";
        }
        // time: seconds since the epoch, the same value that the request sends as its time header.
        // Fields are concatenated in this fixed order: bizid, path, time, AppID. The server must
        // rebuild the string in the same order to check the sign.
        signSource.append(Url.getInstance().BIZID); //bizid
        signSource.append(path); // path
        signSource.append(time);  // 当前时间 sec
        signSource.append(Url.APPID_UQUAN); // AppID
        return getHmacMd5Str(signSource.toString());
    }

    private static String getHmacMd5Str(String origin){
        String returnStr = null ;
        try {
            SecretKeySpec key = new SecretKeySpec(TOKEN.getBytes("UTF-8"), "HmacMD5");
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(key);
            // The key is the UTF-8 bytes of TOKEN and the message is encoded as ASCII, so any
            // non-ASCII path characters turn into '?' before signing.
            byte[] bt = mac.doFinal(origin.getBytes("ASCII"));
            StringBuffer buffer = new StringBuffer();
            for(int i=0; i<bt.length; i++){
                // The mask removes sign extension, and the zero pad keeps two hex digits per byte:
                // a byte of 0x0A becomes "0a", not "a". The 16-byte MD5 result gives 32
                // characters.
                String hex = Integer.toHexString(bt[i]&0xFF);
                if (hex.length() == 1) {
                    buffer.append('0');
                }
                buffer.append(hex);
            }
            returnStr = buffer.toString();
        } catch (Exception e) {
        }
        // Null on any crypto or encoding failure; every caller maps null to an empty sign header.
        return returnStr;
    }

    /**
     * get 请求
     *
     * @param url      请求地址
     * @param map      请求参数
     * @param calllack 回调
     */
    public static void get(String url, HashMap<String, String> map, Callback calllack) {
        // The signature covers the bare URL only; the query parameters added below are not part of
        // it.
        String time = String.valueOf(new Date().getTime() / 1000);
        String sign = getSign(url, time);
        Request.Builder b = new Request.Builder();
        StringBuffer sb = new StringBuffer(url);
        // The dummy "1=1" pair lets every real parameter start with "&". Values are URL-encoded;
        // keys are appended as they are.
        sb.append("?1=1");
        // A null map throws here.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append("&");
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(Uri.encode(entry.getValue()));
        }

        String queryUrl = sb.toString();
        Log.i(TAG, "" + queryUrl);
        Request request = b.addHeader("Content-type", CONTENT_TYPE_FORM)
                .addHeader("version", AppUtils.getAppVersion())
                .addHeader("device", AppUtils.getMobileModel())
                .addHeader("system", "android")
                .addHeader("systemVersion", AppUtils.getSystemVersion())
                .addHeader("deviceId", AppUtils.IEMI)
                .url(queryUrl)
                .addHeader("time", time)
                .addHeader("sign", (sign != null && !TextUtils.isEmpty(sign))?sign:"")
                .build();
        client.newCall(request).enqueue(calllack);
    }

    /**
     * 检测网络
     *
     * @return
     */
    public static boolean checkNetwork(Activity activity) {
        boolean isHaveNet = false;
        ConnectivityManager connectionManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            isHaveNet = true;
        }
        return isHaveNet;
    }

    /**
     * get 请求
     *
     * @param url      请求地址
     * @param calllack 回调
     */
    public static void get(String url, Callback calllack) {
        // Use this overload when the URL already carries its full query string.
        Log.i(TAG, "" + url);
        String time = String.valueOf(new Date().getTime() / 1000);
        String sign = getSign(url, time);
        Request request = new Request.Builder().addHeader("Content-type", CONTENT_TYPE_FORM)
                .addHeader("version", AppUtils.getAppVersion())
                .addHeader("device", AppUtils.getMobileModel())
                .addHeader("system", "android")
                .addHeader("systemVersion", AppUtils.getSystemVersion())
                .addHeader("deviceId", AppUtils.IEMI)
                .addHeader("time", time)
                .addHeader("sign", (sign == null || TextUtils.isEmpty(sign))?"":sign)
                .url(url).build();

        client.newCall(request).enqueue(calllack);
    }

    /**
     * 带token的get 请求
     *
     * @param url      请求地址
     * @param map      请求参数
     * @param calllack 回调
     */
    public static void getastoken(String url, HashMap<String, String> map, Callback calllack) {
        // Same as the map-based get, plus a token header carrying TOKEN.
        String time = String.valueOf(new Date().getTime() / 1000);
        String sign = getSign(url, time);
        StringBuffer sb = new StringBuffer(url);
        sb.append("?1=1");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append("&");
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(Uri.encode(entry.getValue()));
        }

        String queryUrl = sb.toString();
        Log.i(TAG, "" + queryUrl);
        Request request = new Request.Builder().addHeader("Content-type", CONTENT_TYPE_FORM)
                .addHeader("token", TOKEN)
                .addHeader("version", AppUtils.getAppVersion())
                .addHeader("device", AppUtils.getMobileModel())
                .addHeader("system", "android")
                .addHeader("systemVersion", AppUtils.getSystemVersion())
                .addHeader("deviceId", AppUtils.IEMI)
                .addHeader("time", time)
                .addHeader("sign", (sign != null && !TextUtils.isEmpty(sign))?sign:"")
                .url(queryUrl)
                .build();
        client.newCall(request).enqueue(calllack);

    }

    /**
     * Form-encoded POST that also sends the token header; the signature, as for the others, covers
     * the URL path only.
     */
    public static void postAsToken(String url, HashMap<String, String> map, Callback calllack) {
        String time = String.valueOf(new Date().getTime() / 1000);
        String sign = getSign(url, time);
        FormBody.Builder mbody = new FormBody.Builder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // FormBody encodes keys and values itself.
            mbody.add(entry.getKey(), entry.getValue());
        }
        RequestBody body = mbody.build();
        Request request = new Request.Builder().url(url).post(body)
                .addHeader("Content-type", CONTENT_TYPE_FORM)
                .addHeader("token", TOKEN)
                .addHeader("version", AppUtils.getAppVersion())
                .addHeader("device", AppUtils.getMobileModel())
                .addHeader("system", "android")
                .addHeader("systemVersion", AppUtils.getSystemVersion())
                .addHeader("deviceId", AppUtils.IEMI)
                .addHeader("time", time)
                .addHeader("sign", (sign == null || TextUtils.isEmpty(sign))?"":sign)
                .build();
        client.newCall(request).enqueue(calllack);
    }

    /**
     * post 请求
     *
     * @param url      请求地址
     * @param map      请求参数
     * @param calllack 回调
     */
    public static void post(String url, HashMap<String, String> map, Callback calllack) {
        String time = String.valueOf(new Date().getTime() / 1000);
        String sign = getSign(url, time);
        FormBody.Builder mbody = new FormBody.Builder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            mbody.add(entry.getKey(), entry.getValue());
        }
        RequestBody body = mbody.build();
        Request request = new Request.Builder().url(url).post(body)
                .addHeader("Content-type", CONTENT_TYPE_FORM)
                .addHeader("version", AppUtils.getAppVersion())
                .addHeader("device", AppUtils.getMobileModel())
                .addHeader("system", "android")
                .addHeader("systemVersion", AppUtils.getSystemVersion())
                .addHeader("deviceId", AppUtils.IEMI)
                .addHeader("time", time)
                .addHeader("sign", (sign == null || TextUtils.isEmpty(sign))?"":sign)
                .build();
        client.newCall(request).enqueue(calllack);
    }

    /**
     * 下载文件
     *
     * @param path
     * @param dirPath
     * @param fileName
     */
    public static void downloadFile(String path, String dirPath, String fileName) {
        // Blocking I/O: this must run off the main thread. Failures are only printed; the file is
        // kept only when the whole body was written, so a caller tells a download by the file.
        HttpURLConnection conn = null;
        FileOutputStream fou = null;
        BufferedInputStream in = null;
        File file = null;
        boolean done = false;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(50 * 1000);// 设置超时的时间
            conn.setDoInput(true);
            conn.setRequestMethod("GET"); // 设置获取方式
            conn.setRequestProperty("Charset", "utf-8");
            conn.connect();
            String iconPath = conn.getURL().getFile();
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // dirPath is joined directly to fileName, so dirPath must end with a separator.
            file = new File(dirPath + fileName);
            // The file is created or truncated before the status code is checked; a response other
            // than 200 or a failed read deletes it again below.
            file.createNewFile();
            fou = new FileOutputStream(file);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                int total = conn.getContentLength();
                in = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    fou.write(buffer, 0, len);
                }
                done = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fou != null) fou.close();
                if (in != null) in.close();
            } catch (Exception e) {
            }
            if (conn != null) conn.disconnect();
            if (!done && file != null) file.delete();
        }
    }
}
