package com.by.yuquan.base;

import android.text.TextUtils;

/**
 * 手机号工具
 */
public class PhoneUtil {

    /**
     * 是否为大陆 11 位手机号
     */
    public static boolean isMobileNO(String mobile) {
        // matches requires the whole string to fit: 11 digits, a leading 1 and a second digit from
        // 3 to 9. Null and empty give false.
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }
}
