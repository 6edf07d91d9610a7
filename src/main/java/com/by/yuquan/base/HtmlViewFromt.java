package com.by.yuquan.base;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 从 HTML 里取图片
 */
public class HtmlViewFromt {
    /**
     * src must follow whitespace, so data-src is skipped: "<img data-src=a src=b>" yields b.
     * Quotes are optional, and the value ends at a quote, whitespace or >.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);

    /** 所有 img 标签的 src，按出现顺序 */
    public static List<String> getImgSrc(String html) {
        List<String> list = new ArrayList<>();
        // A null html is treated as empty and yields an empty list.
        Matcher m = IMG_SRC.matcher(html == null ? "" : html);
        while (m.find()) {
            list.add(m.group(1));
        }
        return list;
    }
}
