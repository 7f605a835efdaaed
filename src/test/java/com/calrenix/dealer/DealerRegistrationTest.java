/*
 * Fills the dealer registration form as amit and checks the chained state, district and taluka
 * spinners, the location taken on submit, and the backend's outlets table, which starts with three
 * rows. Real spinner selection is on for each test and off after it, so a selection reaches its
 * listener only when the main looper runs, and select idles the looper for that. A complete form
 * adds a fourth outlet, a missing taluka sends nothing, and a duplicate mobile number gets the
 * duplicate toast.
 */
package com.calrenix.dealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.calrenix.AppTestBase;
import com.calrenix.R;
import com.calrenix.making.Fragment_Dealer_Registration;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A new user registers a dealer from the drawer (Fragment_Dealer_Registration, pin_location). */
public class DealerRegistrationTest extends AppTestBase {

    /** Spinners tell their listener when they lay out, as on a device, not at once. */
    @Before
    public void realSpinnerSelection() {
        // Set per test so that other test classes in the same run keep Robolectric's default
        // spinner behaviour.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinnerSelection() {
        // System properties outlive the test, so without this the real selection would carry into
        // later classes.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private void openRegistration() {
        loginAs("amit", "amit@123");
        openRow(R.id.tr_dealer_enquiry);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Fragment_Dealer_Registration);
        // Three entries are the "Select State *" prompt plus two states, so this waits until the
        // state list has arrived.
        waitUntil(() -> spinner(R.id.spinner_state_name).getCount() == 3);
    }

    private Spinner spinner(int id) {
        return view(id);
    }

    /** Chooses an entry as a tap does: the spinner lays out and tells its listener. */
    private void select(int id, int position) {
        Spinner spinner = spinner(id);
        // Under real selection setSelection alone does not call the listener; 100 ms of main
        // looper lets the layout pass run and deliver it.
        spinner.setSelection(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private String labels(int id) {
        Spinner spinner = spinner(id);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < spinner.getCount(); i++) {
            // Position 0, the prompt, is included, so the states give "Select State
            // *,Maharashtra,Gujarat".
            out.append(i == 0 ? "" : ",").append(spinner.getItemAtPosition(i));
        }
        return out.toString();
    }

    private void fillForm(String name, String mobile) {
        type(R.id.et_outlet_name, name);
        type(R.id.et_contact_person, "Sunil Deshmukh");
        type(R.id.et_mobile_no, mobile);
        type(R.id.et_email, "sai@agro.in");
        type(R.id.et_address, "Station Road, Mulshi");
        type(R.id.et_remark, "New shop");
    }

    @Test
    public void newDealerWithPlaceAndLocationIsStored() {
        openRegistration();
        assertEquals("Select State *,Maharashtra,Gujarat", labels(R.id.spinner_state_name));
        select(R.id.spinner_state_name, 1);
        // Districts load after a state is picked, and three entries are the prompt plus Pune and
        // Nashik.
        waitUntil(() -> spinner(R.id.spinner_dist_name).getCount() == 3);
        assertEquals("Select District *,Pune,Nashik", labels(R.id.spinner_dist_name));
        select(R.id.spinner_dist_name, 1);
        // There is no wait here, since the taluka list is already filled when select returns.
        assertEquals("Select Taluka *,Haveli,Mulshi", labels(R.id.spinner_taluka_name));
        select(R.id.spinner_taluka_name, 2);
        fillForm("Sai Agro", "9123456780");

        click(R.id.btn_submit);
        // The fix is given only after the click, so the submit waits for a location before it
        // posts.
        fix(18.6, 73.6);
        waitUntil(() -> backend.table("outlets").size() == 4);

        // Index 3 is the new row after the three seeded outlets.
        JsonObject outlet = backend.table("outlets").get(3).getAsJsonObject();
        assertEquals("Sai Agro", outlet.get("outlet_name").getAsString());
        assertEquals("Sunil Deshmukh", outlet.get("contact_person").getAsString());
        assertEquals("9123456780", outlet.get("mobile_no").getAsString());
        assertEquals("4", outlet.get("user_id").getAsString());
        // Spinner positions become the sent ids here: state position 1 gives "1", and taluka
        // position 2, Mulshi, gives "2".
        assertEquals("1", outlet.get("state").getAsString());
        assertEquals("1", outlet.get("district").getAsString());
        assertEquals("2", outlet.get("taluka").getAsString());
        // The fix 18.6, 73.6 is sent both as latitude and longitude and as gpsLatitude.
        assertEquals("18.6", outlet.get("latitude").getAsString());
        assertEquals("73.6", outlet.get("longitude").getAsString());
        assertEquals("18.6", outlet.get("gpsLatitude").getAsString());
        waitUntil(() -> "Record Inserted Successfully.!".equals(latestToast()));
        // After success the fragment is removed and the frame holds none.
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    @Test
    public void missingTalukaShowsMessageAndSendsNothing() {
        openRegistration();
        select(R.id.spinner_state_name, 1);
        waitUntil(() -> spinner(R.id.spinner_dist_name).getCount() == 3);
        // Nashik is picked and no taluka, so the taluka spinner stays on its prompt.
        select(R.id.spinner_dist_name, 2);
        fillForm("Sai Agro", "9123456780");

        click(R.id.btn_submit);
        // The check fires on the click itself, before any location is asked for.
        assertEquals("Please Select Taluka", latestToast());
        fix(18.6, 73.6);
        // Thirty seconds of main looper time gives any delayed submission the chance to run, and
        // the outlets still stay at three.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(3, backend.table("outlets").size());
    }

    @Test
    public void duplicateMobileAfterLocationTimeoutGetsDuplicateMessage() {
        // The device knows where it is, but sends no new fix while the screen waits: after
        // locationTryTimeout seconds the screen goes on with the last known one.
        loginAs("amit", "amit@123");
        // The fix arrives before the screen opens, so on submit it is only the last known
        // location, not a new fix.
        fix(19.9, 73.7);
        openRow(R.id.tr_dealer_enquiry);
        waitUntil(() -> spinner(R.id.spinner_state_name).getCount() == 3);
        select(R.id.spinner_state_name, 2);
        // Gujarat has one district, so the spinner holds two entries with its prompt.
        waitUntil(() -> spinner(R.id.spinner_dist_name).getCount() == 2);
        select(R.id.spinner_dist_name, 1);
        select(R.id.spinner_taluka_name, 1);
        fillForm("Bardoli Krishi", "9876543210");

        click(R.id.btn_submit);
        // At nine seconds the wait dialog still shows; the next second passes the location wait,
        // and the screen goes on with the last known fix.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil(() -> "Dealer already exits.....!".equals(latestToast()));
        // The backend refuses the duplicate, so the outlets stay at three.
        assertEquals(3, backend.table("outlets").size());
    }
}
