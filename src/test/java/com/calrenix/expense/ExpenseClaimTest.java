/*
 * Drives rahul's expense screen for yesterday, whose form loads with a starting reading of 1200
 * km, 150 km travelled and a travelling amount of 525.00. Helpers pick a date in the picker, open
 * the add-more item dialog and attach a picture through the gallery activity. Most waits run the
 * main looper inside their condition, so delayed recalculations and spinner listeners get to run.
 * The tests check how the total follows readings, DA type and items, the claim and its items
 * stored in the backend's expenses table, which starts with one row, and each refusal message.
 */
package com.calrenix.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.AppTestBase;
import com.calrenix.R;
import com.calrenix.making.GallerynewActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** A day's expense claim from the drawer (FragmentExpenseMaster, add_expense_details_new). */
public class ExpenseClaimTest extends AppTestBase {

    private static String day(int daysBack) {
        // Locale.ENGLISH keeps ASCII digits whatever the default locale, and day(1) gives
        // yesterday in the same yyyy-MM-dd form the claim sends.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -daysBack);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
    }

    /** Runs the main looper a little, so spinners tell their listeners and timers answer. */
    private void settle() {
        // Advances the looper clock by 100 ms; without it, posted and delayed work on the main
        // thread would not run in these tests.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    /** Rahul opens the expense row: today has no punch, so the in-punch notice shows. */
    private void openExpenses() {
        loginAs("rahul", "rahul@123");
        openRow(R.id.tr_expenses_master);
        // With no punch for today, only the in-punch notice shows and the form stays hidden.
        waitUntil(() -> shown(R.id.tvEmptyInpunch));
        assertFalse(shown(R.id.ll_expenses_master));
    }

    /** Picks the day daysBack days ago in the date picker. */
    private void pickDay(int daysBack) {
        // isShown needs the view and every parent visible, so the date field must really be on
        // screen.
        assertTrue(view(R.id.tv_expenses_date).isShown());
        click(R.id.tv_expenses_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -daysBack);
        // Calendar months are zero-based, as updateDate expects, so the month passes through
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button fires the date listener, and idling runs the loading it starts.
        idle();
    }

    /** Yesterday's form, with its odometer readings and travelling amount loaded. */
    private void openYesterday() {
        openExpenses();
        showYesterday();
    }

    /** Picks yesterday on the open expense screen and fills in the visited place. */
    private void showYesterday() {
        pickDay(1);
        // The looper is idled on each poll, and 525.00 shows that yesterday's readings came back
        // and were turned into an amount.
        waitUntil(() -> {
            settle();
            return shown(R.id.ll_expenses_master) && "525.00".equals(text(R.id.et_traveling_amount));
        });
        // A visited place is filled so submits are not refused for it, except where a test clears
        // it again.
        type(R.id.et_journy_from, "Haveli");
    }

    /** The add-more dialog with its rows laid out. */
    private Dialog openItems() {
        click(R.id.llexpenseDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Laid out so that row() finds view holders in the dialog's list.
        layOut(dialog.findViewById(R.id.rvExpenseParameters));
        return dialog;
    }

    private View row(Dialog dialog, int position) {
        RecyclerView rv = dialog.findViewById(R.id.rvExpenseParameters);
        // This throws if the position was never laid out, which openItems does first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's image, checks the first picture in the gallery and returns it with OK. */
    private void attachImage(Dialog dialog, int position) throws IOException {
        // Writes a 64x48 JPEG into the public pictures folder and registers the provider under the
        // "media" authority, so the gallery has one picture to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File picture = new File(pictures, "bill.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        Robolectric.setupContentProvider(device.MediaStoreProvider.class, "media");

        row(dialog, position).findViewById(R.id.ivImage).performClick();
        idle();
        // The tap starts the gallery for a result, and its intent is taken from home's started
        // activities.
        Intent galleryIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        // The gallery is built apart from home with that intent, so its result has to be handed
        // back by hand below.
        ActivityController<GallerynewActivity> gallery = Robolectric.buildActivity(GallerynewActivity.class, galleryIntent).setup();
        RecyclerView rv = gallery.get().findViewById(R.id.recyclerview);
        layOut(rv);
        // Ticks the first and only picture.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        gallery.get().findViewById(R.id.btn_ok).performClick();
        // OK must finish the gallery before RESULT_OK is passed on to home.
        assertTrue(gallery.get().isFinishing());
        shadowOf(home).receiveResult(galleryIntent, Activity.RESULT_OK, null);
        idle();
        // Destroyed so the gallery activity does not run on into later steps.
        gallery.destroy();
    }

    private String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.textMessage);
        // Returns "" when the latest dialog has no textMessage, so the waits compare against an
        // empty text instead of failing on null.
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void claimWithTravelItemImageAndDaIsStored() throws IOException {
        openYesterday();
        // The closing reading 1350 minus the starting 1200 gives 150 km.
        assertEquals("150", text(R.id.et_total_kilometer));
        Spinner daType = view(R.id.spinnerDaType);
        // DA type position 1 fills a DA amount of 300.00.
        daType.setSelection(1);
        settle();
        assertEquals("300.00", text(R.id.et_of_local_outstation));
        // Once the DA amount's own delayed recalculation has run,
        long daDone = System.currentTimeMillis() + 1500;
        waitUntil(() -> {
            settle();
            return System.currentTimeMillis() > daDone;
        });
        assertEquals("825.00", text(R.id.tvTotal));
        // a changed reading changes the travelling amount and with it the total.
        type(R.id.et_closing_kilometer, "1400");
        waitUntil(() -> {
            settle();
            return "1000.00".equals(text(R.id.tvTotal));
        });
        // Restores 1350 so the travelling amount is back at 525.00 for the stored claim.
        type(R.id.et_closing_kilometer, "1350");

        Dialog items = openItems();
        ((EditText) row(items, 1).findViewById(R.id.etExpenseValue)).setText("200");
        // Row 1 gets 200 and a picture; it is the item sent with fld_exp_id 2.
        attachImage(items, 1);
        items.findViewById(R.id.tvSubmit).performClick();
        // Valid items close the dialog, and the total becomes 825.00 + 200.00 = 1025.00.
        assertFalse(items.isShowing());
        waitUntil(() -> {
            settle();
            return "1025.00".equals(text(R.id.tvTotal));
        });

        // A claim for the day that reached the server first refuses this one; the second try
        // still carries the picture.
        JsonObject earlier = new JsonObject();
        // The earlier row has the same user 1 and day, so the server finds a claim for that day.
        earlier.addProperty("user_id", "1");
        earlier.addProperty("expenses_date", day(1));
        backend.table("expenses").add(earlier);
        click(R.id.bt_submit);
        // One second of looper time lets the submit's delayed work and the answer's handling run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil(() -> "Expense already added for this date".equals(dialogMessage()));
        // With that row removed the table is back to its one seeded row, so the second submit's
        // success makes it two.
        backend.table("expenses").remove(earlier);
        click(R.id.bt_submit);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil(() -> backend.table("expenses").size() == 2);
        JsonObject claim = backend.table("expenses").get(1).getAsJsonObject();
        assertEquals("1", claim.get("user_id").getAsString());
        assertEquals(day(1), claim.get("expenses_date").getAsString());
        assertEquals("1200", claim.get("starting_kilometer").getAsString());
        assertEquals("1350", claim.get("closing_kilometer").getAsString());
        assertEquals("150", claim.get("total_kilometer").getAsString());
        assertEquals("525.00", claim.get("travaling_amount").getAsString());
        assertEquals("Bike", claim.get("travaling_mode").getAsString());
        assertEquals("Haveli", claim.get("visited_place").getAsString());
        assertEquals("300.00", claim.get("daAmount").getAsString());
        // The total goes as a number's string, so 1025.0 rather than the shown 1025.00.
        assertEquals("1025.0", claim.get("total_amount").getAsString());
        // Every item goes, the travelling one with the travelling amount.
        assertEquals(5, claim.getAsJsonArray("items").size());
        JsonObject travel = claim.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(525.0, travel.get("Amount").getAsDouble(), 0);
        // The travelling item has no picture field at all, not an empty one.
        assertFalse(travel.has("fldImageName"));
        JsonObject item = claim.getAsJsonArray("items").get(1).getAsJsonObject();
        assertEquals("2", item.get("fld_exp_id").getAsString());
        assertEquals(200.0, item.get("Amount").getAsDouble(), 0);
        // The picture is sent Base64-encoded, and its first two bytes 0xFF 0xD8 are the JPEG start
        // marker of the written file.
        byte[] image = java.util.Base64.getDecoder().decode(item.get("fldImageName").getAsString());
        assertEquals((byte) 0xFF, image[0]);
        assertEquals((byte) 0xD8, image[1]);
        waitUntil(() -> "Expense added successfully".equals(dialogMessage()));
    }

    @Test
    public void itemWithImageAndNoAmountIsRefused() throws IOException {
        openYesterday();
        Dialog items = openItems();
        // Row 2 gets a picture but no amount.
        attachImage(items, 2);
        items.findViewById(R.id.tvSubmit).performClick();
        // The refusal keeps the dialog open so the amount can still be added.
        assertEquals("Please insert amount for selected image..!", dialogMessage());
        assertTrue(items.isShowing());
    }

    @Test
    public void dayWithoutPunchOrOutPunchOrClaimShowsItsNotice() {
        openExpenses();
        // Each earlier day is told apart only by which notice shows: two days back the out-punch
        // notice, three days back the already-registered one, each with the form hidden.
        pickDay(2);
        waitUntil(() -> shown(R.id.llOutpunch));
        assertFalse(shown(R.id.tvEmptyInpunch) || shown(R.id.ll_expenses_master));
        pickDay(3);
        waitUntil(() -> shown(R.id.tvAllreadyRegister));
        assertFalse(shown(R.id.llOutpunch) || shown(R.id.ll_expenses_master));
    }

    @Test
    public void formOpenedOfflineChecksItsTotalAndItsEmptyItemListCloses() {
        loginAs("rahul", "rahul@123");
        // The network is missing only while the row opens and is back before the day is picked, so
        // the day's data still loads.
        ConnectivityManager network = home.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        openRow(R.id.tr_expenses_master);
        waitUntil(() -> shown(R.id.tvEmptyInpunch));
        shadowOf(network).setActiveNetworkInfo(online);
        showYesterday();
        click(R.id.bt_submit);
        // Although the travelling amount shows 525.00, the total checked on submit is zero for a
        // form opened this way.
        assertEquals("Total Amount should be greater than 0 (Zero)", dialogMessage());
        Dialog items = openItems();
        // The close icon shuts the dialog even with its item list empty.
        items.findViewById(R.id.ivClose).performClick();
        assertFalse(items.isShowing());
    }

    @Test
    public void reversedReadingsAndMissingPlaceAreRefused() {
        openYesterday();
        // 1100 is below the starting 1200, so the kilometres show 0 and the amount 0.00 rather
        // than a negative value.
        type(R.id.et_closing_kilometer, "1100");
        assertEquals("0.00", text(R.id.et_traveling_amount));
        assertEquals("0", text(R.id.et_total_kilometer));
        click(R.id.bt_submit);
        // The reading order is checked before the place, so the place is cleared next to reach its
        // own message.
        assertEquals("Closing KM cannot be less than Starting KM", dialogMessage());
        type(R.id.et_journy_from, "");
        click(R.id.bt_submit);
        assertEquals("Please Enter Visited Place!", dialogMessage());
        // After two seconds of looper time the table still holds only its seeded row, so neither
        // refusal sent a claim.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, backend.table("expenses").size());
    }
}
