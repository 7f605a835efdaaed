/*
 * Gives the app one shared entry point for reading stored locations. getInstance lazily builds a
 * single repository bound to MyDataBase. Both getLocations overloads funnel into fetch, which
 * calls onStartLoc on the caller's thread and then queries LocationDao on one background thread.
 * Results and failures come back through the SetLocations callback.
 */
package com.calrenix.database.location;

import android.content.Context;
import android.location.Location;

import com.calrenix.database.MyDataBase;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LocationRepository {
    private static LocationRepository instance;
    /**
     * One worker thread for the fetches, as in GpsRepository.
     */
    private Executor executor = Executors.newSingleThreadExecutor();
    private MyDataBase myDataBase;

    private LocationRepository(Context context) {
        this.myDataBase = MyDataBase.getInstance(context);
    }

    /**
     * synchronized so two threads calling at once cannot build two instances; only the context
     * from the first call is ever used.
     */
    public static synchronized LocationRepository getInstance(Context context) {
        if (instance == null) {
            instance = new LocationRepository(context);
        }
        return instance;
    }

    public void getLocations(final SetLocations setLocations) {
        fetch(setLocations, null);
    }

    /**
     * Only the rows whose date equals dateInMilis, as LocationDao's query has it.
     */
    public void getLocations(final SetLocations setLocations, final long dateInMilis) {
        fetch(setLocations, dateInMilis);
    }

    /**
     * The callbacks run on the executor thread. As in GpsRepository, setLocations fires only when
     * rows exist.
     */
    private void fetch(final SetLocations setLocations, final Long dateInMilis) {
        // Fires before the work is queued, so it always precedes setLocations or onFailureLoc for
        // the same request.
        setLocations.onStartLoc();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null boxed date means no filter, so a real date of 0 still selects rows
                    // dated 0.
                    List<MyLocation> locations = dateInMilis == null
                            ? myDataBase.locationDao().fetchAllLocation()
                            : myDataBase.locationDao().fetchAllLocation(dateInMilis);
                    if (locations != null && locations.size() > 0) {
                        setLocations.setLocations(locations);
                    }
                } catch (Exception e) {
                    // Any exception in the try, including one thrown by the setLocations callback
                    // itself, is routed here.
                    setLocations.onFailureLoc(e);
                }
            }
        });
    }

    public interface SetLocations {
        void onStartLoc();

        void setLocations(List<MyLocation> listLocations);

        void onUpdateLoc(Location location);

        void onFailureLoc(Exception exception);
    }
}
