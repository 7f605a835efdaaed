/*
 * Opens the notifications and products rows from the drawer after logging in, and checks their
 * lists, a product's details screen and the enquiry it sends. shownList waits until the shared
 * recyclerView is visible and has its adapter, then lays it out so rows can be looked up by
 * position. openFirstProduct logs in as amit and opens the first of three products, leaving the
 * details fragment in the frame for both enquiry tests. Sent enquiries are read back from the
 * backend's enquiries table.
 */
package com.calrenix.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.AppTestBase;
import com.calrenix.R;
import com.calrenix.making.Fragment_Enquiry;
import com.calrenix.making.Fragment_ProductDetails;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Notifications, and a product's details with its enquiry, from the drawer. */
public class NotificationsAndProductsTest extends AppTestBase {

    private RecyclerView shownList() {
        RecyclerView rv = view(R.id.recyclerView);
        // The adapter is set only when the answer arrives, so waiting for both keeps the test from
        // reading a list that is not filled yet.
        waitUntil(() -> rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null);
        // Without a layout pass the RecyclerView has no view holders, and row lookups by position
        // would find nothing.
        layOut(rv);
        return rv;
    }

    @Test
    public void notificationsShowNewestFirst() {
        loginAs("rahul", "rahul@123");
        openRow(R.id.tr_notifications);
        RecyclerView rv = shownList();
        // rahul has two notifications; "New scheme" at row 0 and "Monthly meeting" at row 1 is the
        // newest-first order.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("1", textIn(row(rv, 0), R.id.tv_sr_no));
        assertEquals("New scheme", textIn(row(rv, 0), R.id.tv_noti_title));
        assertEquals("Extra discount on Grow Plus cases this month.", textIn(row(rv, 0), R.id.tv_noti));
        // The first notification is dated yesterday, so the expected text is built from today's
        // date in dd-MM-yyyy with a 12-hour time, not fixed.
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(yesterday + " 05:45 PM", textIn(row(rv, 0), R.id.tv_noti_date));
        assertEquals("Monthly meeting", textIn(row(rv, 1), R.id.tv_noti_title));
    }

    @Test
    public void userWithoutNotificationsSeesEmptyMessage() {
        loginAs("amit", "amit@123");
        openRow(R.id.tr_notifications);
        // amit has none, so the screen toasts, shows tvNoRecords and hides the list.
        waitUntil(() -> "No notifications found..!".equals(latestToast()));
        assertEquals(View.VISIBLE, view(R.id.tvNoRecords).getVisibility());
        assertEquals(View.GONE, view(R.id.recyclerView).getVisibility());

        // Left before its answer arrives, the screen still tells it.
        ShadowToast.reset();
        // Toasts were cleared just before, so the wait below passes only on a toast raised by this
        // second opening.
        openRowAndLeave(R.id.tr_notifications);
        waitUntil(() -> "No notifications found..!".equals(latestToast()));
    }

    /** Picks the first product of the drawer's product list. */
    private void openFirstProduct() {
        loginAs("amit", "amit@123");
        openRow(R.id.tr_products);
        RecyclerView rv = shownList();
        // amit's product list holds three products, with Grow Plus first.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Grow Plus", textIn(row(rv, 0), R.id.tv_product_name));
        // The click needs the view holder, which exists only because shownList laid the list out.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling lets the fragment transaction run before the frame is checked.
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Fragment_ProductDetails);
    }

    @Test
    public void pickedProductShowsDetailsAndItsEnquiryIsStored() {
        openFirstProduct();
        // The details screen shows a name text of its own, not the list's "Grow Plus" label.
        assertEquals("ग्रो प्लस", text(R.id.tvProductName));
        // Turned or brought back by the system, the screen still shows the product.
        recreate();
        // Recreate rebuilds the fragment, so this checks that the picked product survives it.
        assertEquals("ग्रो प्लस", text(R.id.tvProductName));
        WebView web = view(R.id.webProductDescription);
        // The WebView was loaded with Base64-encoded data, so the last load's data is decoded as
        // UTF-8 before the HTML is compared.
        String html = new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
        assertEquals("<p>Liquid nutrient for all crops.</p>", html);
        // Looked up after the recreate, so these are the rebuilt fragment's views.
        View details = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        ImageView image = details.findViewById(R.id.ivProduct);
        // The picture loads in the background, and the progress view going GONE marks that it is
        // done.
        waitUntil(() -> details.findViewById(R.id.progressView).getVisibility() == View.GONE);
        // The backend's 8x8 picture of the product, not the 96x96 "no image" placeholder.
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        click(R.id.btnEnquiry);
        type(R.id.etName, "Prakash Jadhav");
        type(R.id.etMobileNo, "9001122334");
        type(R.id.etEmail, "prakash@farm.in");
        type(R.id.etAddress, "Khed");
        type(R.id.etRemark, "Need 10 cases");
        click(R.id.btnSubmit);
        // The stored row is awaited first, then the result dialog, whose textMessage view may show
        // up later.
        waitUntil(() -> backend.table("enquiries").size() == 1);
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textMessage) != null);
        assertEquals("Enquiry submitted successfully",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textMessage)).getText().toString());

        JsonObject enquiry = backend.table("enquiries").get(0).getAsJsonObject();
        // product_id 1 and user_id 4 tie the enquiry to the first product and to amit.
        assertEquals("1", enquiry.get("product_id").getAsString());
        assertEquals("Grow Plus", enquiry.get("product_name").getAsString());
        assertEquals("4", enquiry.get("user_id").getAsString());
        assertEquals("Prakash Jadhav", enquiry.get("name").getAsString());
        assertEquals("9001122334", enquiry.get("mobile_no").getAsString());
        assertEquals("prakash@farm.in", enquiry.get("email").getAsString());
        assertEquals("Need 10 cases", enquiry.get("remark").getAsString());
    }

    @Test
    public void enquiryWithEmptyNameIsRefusedAndNotSent() {
        openFirstProduct();
        click(R.id.btnEnquiry);
        // The enquiry button replaces the details with Fragment_Enquiry in the same frame.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Fragment_Enquiry);
        type(R.id.etMobileNo, "9001122334");
        click(R.id.btnSubmit);
        // The empty name is flagged on the field itself, and no dialog shows and nothing reaches
        // the backend.
        assertEquals("Please Enter Name", ((TextView) view(R.id.etName)).getError().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, backend.table("enquiries").size());
    }
}
