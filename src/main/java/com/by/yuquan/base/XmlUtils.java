/*
 * Collects each element's text from an XML string into a map keyed by element name, walking the
 * pull parser's events once up to END_DOCUMENT.
 */
package com.by.yuquan.base;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.HashMap;

/**
 * 把简单的 XML 中每个叶子元素的文本按标签名放入 HashMap
 */
public class XmlUtils {

    public static HashMap parseXMLWithPull(String xml) throws Exception {
        HashMap<String, String> data = new HashMap<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        String tag = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
            } else if (event == XmlPullParser.TEXT && tag != null && !parser.isWhitespace()) {
                // A repeated element name overwrites the earlier entry, so the last text wins.
                data.put(tag, parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                // Clearing on every end tag drops text that follows a closed child: in
                // <a><b>x</b>y</a> only b=x is kept.
                tag = null;
            }
            event = parser.next();
        }
        return data;
    }
}
