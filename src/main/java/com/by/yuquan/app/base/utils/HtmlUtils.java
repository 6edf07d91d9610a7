/*
 * Removes every <...> run with a regex, then trims; entities stay as written.
 */
package com.by.yuquan.app.base.utils;

/**
 * HTML 文本处理
 */
public class HtmlUtils {

    /** 去掉全部标签 */
    public static String delHTMLTag(String html) {
        return html.replaceAll("<[^>]*>", "").trim();
    }
}
