/*
 * A greenDAO entity for one stored record: its text content and a long creation time, keyed by a
 * database-generated id.
 */
package com.by.yuquan.base.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史
 */
@Entity
public class HistoricalRecord {
    /**
     * The id is a boxed Long so that it can be null before insertion; with autoincrement, greenDAO
     * assigns it on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String content;
    private long createTime;

    public HistoricalRecord(Long id, String content, long createTime) {
        this.id = id;
        this.content = content;
        this.createTime = createTime;
    }

    public HistoricalRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
