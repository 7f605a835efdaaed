/*
 * Drives the punch-in dialog fragment opened from the drawer and checks what the test backend's
 * punches table receives. openPunchIn logs in, registers the location service's binder for the
 * screen's bindService, finds the fragment by tag and waits for the vehicle spinner. The other
 * helpers read views from that fragment, so openPunchIn must run first. takePhoto runs the real
 * PhotoActivity against the stub ImageCapture and feeds its result back to home, and submit waits
 * out the screen's two-second tap guard. The backend starts with five punches, so a sent punch is
 * the sixth row and a refused one leaves five.
 */
package com.calrenix.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.calrenix.AppTestBase;
import com.calrenix.R;
import com.calrenix.camera.PhotoActivity;
import com.calrenix.location.MyLocationService;
import com.calrenix.making.FragmentInpunchDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Base64;

/** Punching in from the drawer with a vehicle, the opening km, a photo and a remark. */
public class PunchInTest extends AppTestBase {

    /**
     * Set by openPunchIn and again when the dialog is reopened; find reads views from it, so it
     * must point at the instance being shown.
     */
    private FragmentInpunchDialog punch;

    /** The new user amit opens the punch-in screen from the drawer; its vehicles load. */
    private Spinner openPunchIn() {
        loginAs("amit", "amit@123");
        // The device's part: the screen's bindService gets the location service's binder.
        MyLocationService service = Robolectric.buildService(MyLocationService.class).create().get();
        shadowOf(home.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(home, MyLocationService.class), service.onBind(new Intent()));
        openRow(R.id.tr_in_out);
        // The screen is a dialog fragment rather than the content frame, so it is looked up by its
        // tag.
        punch = (FragmentInpunchDialog) home.getSupportFragmentManager().findFragmentByTag("FragmentInpunchDialog");
        Spinner vehicles = find(R.id.spTravelingMode);
        // The vehicle types load asynchronously, so the adapter is set later.
        waitUntil(() -> vehicles.getAdapter() != null);
        return vehicles;
    }

    private <T extends View> T find(int id) {
        // requireView throws once the fragment's view is gone, for example after dismiss and
        // before punch is reassigned.
        return punch.requireView().findViewById(id);
    }

    private void choose(Spinner vehicles, String type) {
        // Selects the last item whose label equals type and leaves the selection unchanged if none
        // does. The 100 ms idle runs the main-looper work due by then, so the screen can react
        // before the test checks it.
        for (int i = 0; i < vehicles.getCount(); i++) {
            if (vehicles.getItemAtPosition(i).toString().equals(type)) {
                vehicles.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps Submit; the screen ignores a tap within two seconds of the last one. */
    private void submit() {
        // Moving the clock two seconds puts each tap outside the guard window, even when submit is
        // called twice in a row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        find(R.id.btnSubmit).performClick();
        idle();
    }

    /** Takes the photo through PhotoActivity and hands its result back to the screen. */
    private void takePhoto() {
        find(R.id.ivSelfieImage).performClick();
        // Robolectric only records the start request, so the test builds PhotoActivity itself from
        // the same intent.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        PhotoActivity camera = Robolectric.buildActivity(PhotoActivity.class, request.intent).setup().get();
        idle();
        // The capture goes through the stub ImageCapture, which writes a JPEG; idle lets the
        // callback and the activity's result run.
        camera.findViewById(R.id.camera_capture_button).performClick();
        idle();
        // Passes the result code and intent PhotoActivity set back to home, which delivers them to
        // the punch screen.
        shadowOf(home).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        idle();
    }

    private static String message(Dialog dialog) {
        // Only the app's message dialogs hold textMessage. Any other dialog gives null, so stream
        // matches skip it.
        TextView text = dialog.findViewById(R.id.textMessage);
        return text == null ? null : text.getText().toString();
    }

    private static String s(JsonObject row, String key) {
        // A missing key gives null rather than throwing, so a test can tell an absent key from an
        // empty value.
        return row.has(key) ? row.get(key).getAsString() : null;
    }

    @Test
    public void punchInStoresKmVehicleRemarkAndPhoto() {
        Spinner vehicles = openPunchIn();
        assertEquals(5, vehicles.getCount());
        choose(vehicles, "Car");
        ((EditText) find(R.id.etOpeningKm)).setText("4520");
        takePhoto();
        ((EditText) find(R.id.etRemark)).setText("Nashik route");
        submit();

        // Five punches exist beforehand, so index 5 is the one just sent.
        waitUntil(() -> backend.table("punches").size() == 6);
        JsonObject row = backend.table("punches").get(5).getAsJsonObject();
        assertEquals("4", s(row, "user_id"));
        assertEquals("1", s(row, "in_out_status"));
        // Car is sent as type id "3", while NA goes as "1" (see the last test).
        assertEquals("3", s(row, "strVehicleTypeId"));
        assertEquals("4520", s(row, "strStartingClosingKmAmount"));
        assertEquals("Nashik route", s(row, "pinRemark"));
        assertTrue(s(row, "startingKmImageName").endsWith(".jpg"));
        byte[] photo = Base64.getDecoder().decode(s(row, "startingKmImage"));
        // The photo is sent as Base64 of the JPEG file, and 0xFF 0xD8 are the JPEG start-of-image
        // bytes.
        assertEquals((byte) 0xFF, photo[0]);
        assertEquals((byte) 0xD8, photo[1]);
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> "Punched In Successfully".equals(message(d))));

        // Opened again the same day, the screen shows the punch-in's readings, fixed.
        punch.dismiss();
        openRow(R.id.tr_in_out);
        punch = (FragmentInpunchDialog) home.getSupportFragmentManager().findFragmentByTag("FragmentInpunchDialog");
        // find now reads from the new instance, and the wait covers the km field filling in after
        // the screen opens.
        waitUntil(() -> "4520".equals(((EditText) find(R.id.etOpeningKm)).getText().toString()));
        assertFalse(find(R.id.etOpeningKm).isFocusable());
        assertFalse(find(R.id.etRoute).isFocusable());
    }

    @Test
    public void missingKmOrPhotoIsRefusedAndSendsNothing() {
        choose(openPunchIn(), "Bike");
        submit();
        // With Bike chosen the km field is shown and required, so an empty km is refused before
        // the photo is checked.
        assertEquals("Please Enter Opening Kilometer Manually..!", message(ShadowDialog.getLatestDialog()));

        ((EditText) find(R.id.etOpeningKm)).setText("120");
        submit();
        assertEquals("Please take Selfie/Odometer..!", message(ShadowDialog.getLatestDialog()));
        // Still five, because neither refusal reached the backend.
        assertEquals(5, backend.table("punches").size());
    }

    @Test
    public void openingKmTakesOneToSixDigitsAboveZero() {
        choose(openPunchIn(), "Bike");
        EditText km = find(R.id.etOpeningKm);
        // The field drops text it rejects: 0 is not above zero, 1000000 has seven digits, and
        // 999999 is the six-digit maximum.
        km.setText("0");
        assertEquals("", km.getText().toString());
        km.setText("1000000");
        assertEquals("", km.getText().toString());
        km.setText("999999");
        assertEquals("999999", km.getText().toString());
    }

    @Test
    public void vehicleTypeHidesKmAndPhoto() {
        Spinner vehicles = openPunchIn();
        choose(vehicles, "Bus");
        // Bus hides the km field but keeps the photo, Bike shows both, and NA hides both.
        assertEquals(View.GONE, find(R.id.textInputLayoutOpeningKm).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.ivSelfieImage).getVisibility());
        choose(vehicles, "Bike");
        assertEquals(View.VISIBLE, find(R.id.textInputLayoutOpeningKm).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.ivSelfieImage).getVisibility());
        choose(vehicles, "NA");
        assertEquals(View.GONE, find(R.id.textInputLayoutOpeningKm).getVisibility());
        assertEquals(View.GONE, find(R.id.ivSelfieImage).getVisibility());

        // Without a vehicle the punch needs neither, and is sent without a photo.
        submit();
        waitUntil(() -> backend.table("punches").size() == 6);
        JsonObject row = backend.table("punches").get(5).getAsJsonObject();
        // With NA the km goes as an empty string, while the image key is left out entirely.
        assertEquals("1", s(row, "strVehicleTypeId"));
        assertEquals("", s(row, "strStartingClosingKmAmount"));
        assertFalse(row.has("startingKmImage"));
    }
}
