/*
 * Application subclass that opens the greenDAO database "calrenix-db" when the process starts. It
 * hands out process-wide objects: that DAO session, a single-thread executor and one Volley
 * request queue.
 */
package com.calrenix.utils;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.calrenix.greendaodb.DaoMaster;
import com.calrenix.greendaodb.DaoSession;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {

    // One thread, so stored locations keep their order.
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private static RequestQueue requestQueue;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // The field is null until this line runs; the session opens its database for writing here,
        // on the main thread.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "calrenix-db").getWritableDb()).newSession();
    }

    public static ExecutorService getExecutorService() {
        return executorService;
    }

    /**
     * One Volley queue for the whole app, so its dispatcher threads start once and are reused.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // The application context keeps the static queue from holding on to the Activity that
            // first asked for it.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
