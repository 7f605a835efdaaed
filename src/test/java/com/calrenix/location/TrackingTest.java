/*
 * Covers the location service started by a punch in, the local tables of fixes and GPS rows, and
 * their uploads to the backend. punchIn keeps the built service in a field so a test can unbind it
 * and read its shadow, and read runs queries and saves on the app's executor and blocks for the
 * result. Uploads are checked both ways: on success the uploaded fixes and GPS rows are cleared
 * locally, and when the backend no longer knows user 4 they stay. A service started for a past
 * attendance day stops itself on its first fix.
 */
package com.calrenix.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.Spinner;

import androidx.lifecycle.LiveData;

import com.calrenix.AppTestBase;
import com.calrenix.R;
import com.calrenix.database.MyDataBase;
import com.calrenix.database.gps.GpsInfo;
import com.calrenix.database.gps.GpsRepository;
import com.calrenix.database.location.MyLocation;
import com.calrenix.making.FragmentInpunchDialog;
import com.calrenix.utils.App;
import com.calrenix.utils.CommonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.LockSupport;

/** Tracking while punched in, and the uploads of the stored locations and GPS rows. */
public class TrackingTest extends AppTestBase {

    /**
     * JUnit makes a new test instance for each test, so each test that sets this gets its own
     * service.
     */
    private ServiceController<MyLocationService> service;

    /**
     * The new user amit punches in without a vehicle; the device binds and starts the location
     * service as the screen asks. Returns the punch's dailyTranId.
     */
    private String punchIn() {
        loginAs("amit", "amit@123");
        // The service is created by hand and its binder registered for the app, with
        // onServiceConnected called at once, so the screen's bind reaches this instance.
        service = Robolectric.buildService(MyLocationService.class).create();
        shadowOf(home.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(home, MyLocationService.class), service.get().onBind(new Intent()));
        shadowOf(home.getApplication()).setBindServiceCallsOnServiceConnectedDirectly(true);
        openRow(R.id.tr_in_out);
        FragmentInpunchDialog punch = (FragmentInpunchDialog) home.getSupportFragmentManager().findFragmentByTag("FragmentInpunchDialog");
        // The travelling-mode adapter marks the form as loaded, and two more seconds of main
        // looper let its remaining work run before the submit.
        waitUntil(() -> ((Spinner) punch.requireView().findViewById(R.id.spTravelingMode)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        punch.requireView().findViewById(R.id.btnSubmit).performClick();
        // As on a device, the service connects and runs its start command as soon as the app
        // asks, before later network answers reach the screen.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs one main task at a time so the loop stops as soon as a start request appears,
        // parking 5 ms when idle so background answers can arrive, and gives up after 20 s.
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(home.getApplication()).peekNextStartedService() == null && System.currentTimeMillis() < end) {
            if (main.isIdle()) {
                LockSupport.parkNanos(5_000_000);
            } else {
                main.runOneTask();
            }
        }
        // Starts the service with the intent the app asked for, flags 0 and start id 1.
        service.withIntent(shadowOf(home.getApplication()).getNextStartedService()).startCommand(0, 1);
        // Reads the sixth punches row, the one this punch is expected to add after the backend's
        // earlier rows.
        return backend.table("punches").get(5).getAsJsonObject().get("daily_tran_id").getAsString();
    }

    /** Reads the database on the app's executor, after the saves queued there. */
    private static <T> T read(Callable<T> query) {
        try {
            // get blocks the test thread until the task has run, and any failure from it is
            // rethrown unchecked.
            return App.getExecutorService().submit(query).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private List<MyLocation> stored() {
        return read(() -> MyDataBase.getInstance(home).locationDao().fetchAllLocation());
    }

    private List<GpsInfo> storedGps() {
        return read(() -> MyDataBase.getInstance(home).gpsDao().fetchAllGpsInfo());
    }

    /** The backend forgets the user, so it answers status false. */
    private void forgetUser() {
        for (JsonElement user : backend.table("users")) {
            // Returns at the first match, so the list is not iterated again after it changed.
            if (user.getAsJsonObject().get("user_id").getAsString().equals("4")) {
                backend.table("users").remove(user);
                return;
            }
        }
    }

    /** Runs the main looper until the answer with this text has arrived and been handled. */
    private void awaitAnswer(String text) {
        // The log line shows that the answer arrived; the extra 500 ms gives its handling time to
        // finish.
        waitUntil(() -> ShadowLog.getLogsForTag("Retro").stream().anyMatch(log -> log.msg.contains(text)));
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void fixesAfterPunchInAreStoredAndUploaded() {
        String dailyTranId = punchIn();
        // After the start command the service keeps running.
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        // Once the screen lets go of it, the service keeps tracking in the foreground.
        service.unbind();
        assertFalse(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isLastForegroundNotificationAttached());
        assertEquals("Welcome to Calrenix", shadowOf(service.get()).getLastForegroundNotification().tickerText.toString());
        // The two fixes differ by 0.009 degrees of latitude, about 0.009 × 111 km ≈ 1000 m, so the
        // second row's distance is 1000 within 10 m.
        fix(19.9975, 73.7898);
        waitUntil(() -> stored().size() == 1);
        fix(20.0065, 73.7898);
        waitUntil(() -> stored().size() == 2);
        assertEquals(1000, stored().get(1).getDistance(), 10);
        // A LiveData delivers only while it has an active observer, so an empty observer keeps it
        // active until the value arrives.
        LiveData<MyLocation> second = MyDataBase.getInstance(home).locationDao().getLocation(stored().get(1).getId());
        second.observeForever(location -> { });
        waitUntil(() -> second.getValue() != null);
        assertEquals(20.0065, second.getValue().getLatitude(), 1e-9);

        UpdateBackgroundLocation.updateBackgroundLocation(home, dailyTranId);
        // A fix stored while the upload is on its way stays for the next upload.
        long end = System.currentTimeMillis() + 20000;
        // Waits until the backend holds the two uploaded points, without running the main looper
        // meanwhile.
        while (backend.table("locations").size() < 2 && System.currentTimeMillis() < end) {
            LockSupport.parkNanos(5_000_000);
        }
        Location later = new Location(LocationManager.GPS_PROVIDER);
        // The later fix is another 0.009 degrees north of the second, about 1000 m from it.
        later.setLatitude(20.0155);
        later.setLongitude(73.7898);
        read(() -> {
            CommonUtil.saveLocationInDb(home, later);
            return null;
        });
        // The later fix is not part of this upload, which still holds just the two points.
        assertEquals(2, backend.table("locations").size());
        JsonObject first = backend.table("locations").get(0).getAsJsonObject();
        assertEquals("4", first.get("userId").getAsString());
        assertEquals(dailyTranId, first.get("dailyTranId").getAsString());
        assertEquals(19.9975, first.get("latitude").getAsDouble(), 1e-9);
        // Uploaded points are cleared but the last, which starts again with distance 0.
        waitUntil(() -> stored().size() == 2 && stored().get(0).getDistance() == 0f);
        assertEquals(20.0065, stored().get(0).getLatitude(), 1e-9);
        assertEquals(1000, stored().get(1).getDistance(), 10);
    }

    @Test
    public void refusedUploadKeepsLocations() {
        loginAs("amit", "amit@123");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(19.9975);
        // Two saves of the same location give two rows; only the latitude is set, so the longitude
        // stays 0.
        read(() -> {
            CommonUtil.saveLocationInDb(home, location);
            CommonUtil.saveLocationInDb(home, location);
            return null;
        });
        forgetUser();
        // "6" is passed as the daily tran id, and with user 4 gone the backend answers status
        // false.
        UpdateBackgroundLocation.updateBackgroundLocation(home, "6");
        awaitAnswer("Unknown user");
        // The refused upload keeps both rows, and the backend stores none.
        assertEquals(2, stored().size());
        assertEquals(0, backend.table("locations").size());
    }

    @Test
    public void gpsRowsAreUploadedAndRemovedOnlyOnSuccess() {
        loginAs("amit", "amit@123");
        GpsInfo off = new GpsInfo();
        off.setDate("2026-12-16");
        off.setTimeInHours("10:15");
        new GpsRepository(home).insertGpsInfo(off);
        // The insert runs in the background, so the row count is awaited before the upload.
        waitUntil(() -> storedGps().size() == 1);
        UpdateGPSStatus.updateGpsStatus(home);
        waitUntil(() -> backend.table("gpsInfo").size() == 1);
        JsonObject row = backend.table("gpsInfo").get(0).getAsJsonObject();
        assertEquals("4", row.get("userId").getAsString());
        assertEquals("10:15", row.get("timeInHours").getAsString());
        // A successful upload removes the row locally.
        waitUntil(() -> storedGps().isEmpty());

        forgetUser();
        new GpsRepository(home).insertGpsInfo(off);
        waitUntil(() -> storedGps().size() == 1);
        UpdateGPSStatus.updateGpsStatus(home);
        awaitAnswer("Unknown user");
        // With the user forgotten, the refused row stays in the database.
        assertEquals(1, storedGps().size());
    }

    @Test
    public void trackingStopsAfterThePunchDay() {
        loginAs("amit", "amit@123");
        // isAttend is true for a past attend_date, so the service starts for a punch day that is
        // over; commit writes before the service is created.
        home.getSharedPreferences("calrenix", 0).edit().putBoolean("isAttend", true).putString("attend_date", "01-01-2020").commit();
        service = Robolectric.buildService(MyLocationService.class).create().startCommand(0, 1);
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        // The first fix makes the service stop itself without storing the location.
        fix(19.9975, 73.7898);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(stored().isEmpty());
    }
}
