package com.calrenix.utils;

import android.app.Application;

import com.calrenix.greendaodb.DaoMaster;
import com.calrenix.greendaodb.DaoSession;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {

    // One thread, so stored locations keep their order.
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "calrenix-db").getWritableDb()).newSession();
    }

    public static ExecutorService getExecutorService() {
        return executorService;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
