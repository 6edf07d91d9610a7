/*
 * Serializable holder for share content: a title, a description and a list of image addresses that
 * starts empty rather than null.
 */
package com.by.yuquan.app.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 要分享的内容：标题、描述、图片地址
 */
public class ShareMessage implements Serializable {
    private String title;
    private String desc;
    private ArrayList<String> images = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    /**
     * The list is stored as passed, so a null argument replaces the default empty list.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }
}
