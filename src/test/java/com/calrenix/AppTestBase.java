package com.calrenix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.making.ActHome;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app from its launcher against the backend replacement on this machine
 * (ClassGlobal.Base_Url), and waits for its network answers by running the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer backend;
    protected ActivityController<ActHome> controller;
    protected ActHome home;

    @Before
    public void startBackend() {
        // The app's libraries (Retrofit, OkHttp) pick their Android platform, which answers on
        // the main thread, by this property, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        // The network log is on, as a developer switches it on for a debugging device.
        ShadowLog.setLoggable("Retro", Log.DEBUG);
        if (backend == null) {
            backend = BackendServer.start(8585);
        }
        backend.reset();
        // Each test is a fresh start of the app process: its process-wide databases go too.
        clearStatic(com.calrenix.database.MyDataBase.class, "instance");
        clearStatic(com.calrenix.database.location.LocationRepository.class, "instance");
        com.calrenix.making.FragmentInpunchDialog.strStatusNew = "";
        com.calrenix.making.FragmentInpunchDialog.isAttendedDate = "";
        // The user has granted what the screens ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
    }

    @After
    public void closeHome() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    protected static void clearStatic(Class<?> type, String field) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the launcher as the device does. */
    protected ActHome launch() {
        controller = Robolectric.buildActivity(ActHome.class).setup();
        home = controller.get();
        idle();
        return home;
    }

    /** Logs in through the login screen and returns the home screen that the login opens. */
    protected ActHome loginAs(String user, String password) {
        launch();
        type(R.id.etUsername, user);
        type(R.id.etPassword, password);
        click(R.id.btnLogin);
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(ActHome.class, next).setup();
        home = controller.get();
        idle();
        return home;
    }

    /** Opens a drawer row, as a tap on it does. */
    protected void openRow(int rowId) {
        home.findViewById(R.id.ll_menu).performClick();
        idle();
        click(rowId);
    }

    /** Rebuilds the home screen from its saved state, as the system does after a turn. */
    protected void recreate() {
        controller.recreate();
        home = controller.get();
        idle();
    }

    /** Opens a drawer row and leaves its screen at once, before any answer can reach it. */
    protected void openRowAndLeave(int rowId) {
        home.findViewById(R.id.ll_menu).performClick();
        idle();
        view(rowId).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        home.getOnBackPressedDispatcher().onBackPressed();
    }

    protected void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    protected <T extends View> T view(int id) {
        T v = home.findViewById(id);
        assertTrue("no view " + home.getResources().getResourceEntryName(id), v != null);
        return v;
    }

    protected void type(int id, String text) {
        EditText et = view(id);
        et.setText(text);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Lays a list out, as the screen would: its rows exist only then. */
    protected static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
    }

    /** The row at a position of a list, once the list is laid out. */
    protected static View row(RecyclerView rv, int position) {
        layOut(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String textIn(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Gives the device a GPS fix, as its location hardware would. */
    protected void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        shadowOf(home.getSystemService(LocationManager.class)).simulateLocation(location);
        idle();
    }

    protected String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
