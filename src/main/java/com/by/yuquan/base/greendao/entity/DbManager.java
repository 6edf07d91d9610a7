/*
 * Keeps one greenDAO session over the youquan.db database for the whole process: the first
 * getInstance call opens the writable database, and later calls return the same manager and
 * session.
 */
package com.by.yuquan.base.greendao.entity;

import android.content.Context;

import com.youquanyun.app.greendao.DaoMaster;
import com.youquanyun.app.greendao.DaoSession;

/**
 * 本地数据库（greenDAO），全应用一个会话
 */
public class DbManager {
    private static final String DB_NAME = "youquan.db";
    private static DbManager instance;
    private final DaoSession daoSession;

    private DbManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Synchronized so that two threads racing on first use still open the database only once.
     */
    public static synchronized DbManager getInstance(Context context) {
        if (instance == null) {
            instance = new DbManager(context);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
