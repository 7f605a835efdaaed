/*
 * Queues GPS record operations on one background thread, so they run one at a time in the order
 * they were submitted. For example, an insert queued before removeAllGpsInfo finishes first. Reads
 * report back through SetGpsInfo on that worker thread.
 */
package com.calrenix.database.gps;

import android.content.Context;

import com.calrenix.database.MyDataBase;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class GpsRepository {
    private Executor executor = Executors.newSingleThreadExecutor();
    private MyDataBase myDataBase;
    /**
     * Last list read by getGpsInfo; it is written only on the executor thread.
     */
    private List<GpsInfo> gpsInfoList;

    public GpsRepository(Context context) {
        this.myDataBase = MyDataBase.getInstance(context);
    }

    public void insertGpsInfo(final GpsInfo gpsInfo) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                myDataBase.gpsDao().insertGpsInfo(gpsInfo);
            }
        });
    }

    public void removeALl(){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                myDataBase.gpsDao().removeAllGpsInfo();
            }
        });
    }

    /**
     * Removes only the given rows, so rows stored after they were read stay.
     */
    public void removeGpsInfo(final List<GpsInfo> uploaded) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Each row is deleted in its own transaction by id, so a failure partway leaves
                // the earlier rows already removed.
                for (GpsInfo gpsInfo : uploaded) {
                    myDataBase.gpsDao().deleteGpsInfo(gpsInfo);
                }
            }
        });
    }

    public void getGpsInfo(final SetGpsInfo setGpsInfo){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                gpsInfoList = myDataBase.gpsDao().fetchAllGpsInfo();
                // The callback is skipped when the table is empty, so the caller gets no call at
                // all in that case.
                if (gpsInfoList != null && gpsInfoList.size() > 0) {
                    setGpsInfo.setGpsInfo(gpsInfoList);
                }
            }
        });
    }

    public interface SetGpsInfo {
        void setGpsInfo(List<GpsInfo> gpsInfoList);
    }
}
