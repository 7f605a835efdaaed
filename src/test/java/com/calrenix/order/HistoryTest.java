/*
 * Drives the logged-in app through the drawer's order-history and dispatch-list rows with
 * Robolectric and checks what each screen shows against the test backend's data. openList opens a
 * drawer row and then waits for the list's adapter, because the rows arrive asynchronously. The
 * tests then read rows through the AppTestBase helpers row, textIn and view. The first test
 * follows one order to its lines and then to the full-screen product image. The second follows one
 * dispatch to its lines and through a recreate, and the third checks the toasts that replace empty
 * lists.
 */
package com.calrenix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.AppTestBase;
import com.calrenix.R;

import org.junit.Test;

import java.time.Duration;

/** The order and dispatch histories, their details and the full-screen product image. */
public class HistoryTest extends AppTestBase {

    /**
     * Polls rather than idling once, because the list's adapter is set only after the history
     * answer is handled, so a caller can read getItemCount as soon as this returns.
     */
    private RecyclerView openList(int rowId) {
        openRow(rowId);
        RecyclerView list = view(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void orderHistoryShowsStatusColoursLinesAndTheFullImage() {
        loginAs("rahul", "rahul@123");
        RecyclerView orders = openList(R.id.trOrderHistory);
        // Rows run newest first, so row i holds ORD0000(4 - i): row 0 is ORD00004, Cancelled and
        // red, and row 3 is ORD00001, Dispatch and green.
        String[] status = {"Cancelled", "Pending", "Processing", "Dispatch"};
        int[] colour = {R.color.red, R.color.yellow, R.color.blue, R.color.green};
        assertEquals(4, orders.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            View order = row(orders, i);
            assertEquals("ORD0000" + (4 - i), textIn(order, R.id.tvOrderNo));
            assertEquals(status[i], textIn(order, R.id.tvOrderStatus));
            // The status dot is a GradientDrawable background, and its colour list's default
            // colour is compared with the resolved colour value, not with the resource id.
            GradientDrawable dot = (GradientDrawable) order.findViewById(R.id.ivStatus).getBackground();
            assertEquals(home.getColor(colour[i]), dot.getColor().getDefaultColor());
        }
        // Row 3 is ORD00001, the oldest order, which is also row 1 of the dispatch list in the
        // next test.
        View first = row(orders, 3);
        assertEquals("Krishi Seva Kendra", textIn(first, R.id.tvOrderBy));
        assertEquals("5", textIn(first, R.id.tvProductQty));
        // The rupee sign prefixes a total that shows a trailing .0, as a Java float or double
        // prints, followed by the "/-" suffix.
        assertEquals("\u20B9 5745.0/-", textIn(first, R.id.tvTotalAmount));

        first.findViewById(R.id.btnOrderDetails).performClick();
        // After idle the details screen has replaced the list, so view(R.id.recyclerView) now
        // resolves to the details list, which uses the same id.
        idle();
        RecyclerView lines = view(R.id.recyclerView);
        assertEquals(2, lines.getAdapter().getItemCount());
        // Row 1 is the second of the order's two lines, with both quantity and case quantity at 3.
        View line = row(lines, 1);
        assertEquals("Root Boost [1 kg]", textIn(line, R.id.tvProductName));
        assertEquals("3", textIn(line, R.id.tvProductQty));
        assertEquals("3", textIn(line, R.id.tvProductCaseQty));
        assertEquals("\u20B9 2865.0/-", textIn(line, R.id.tvTotalAmt));

        line.findViewById(R.id.productImg).performClick();
        idle();
        ImageView image = view(R.id.imgDisplay);
        // Picasso's dispatcher hands its results to the main looper 200 ms later on the device clock.
        waitUntil(() -> {
            // Each poll moves the main looper's clock forward, so delayed delivery can run; a
            // plain idle would not advance time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return image.getDrawable() != null;
        });
        // The backend's 8 px placeholder, not the 96 px "noimage" shown when the load fails.
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // Home pops every screen and leaves the content empty.
        openRow(R.id.tr_home);
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    @Test
    public void dispatchHistoryShowsQuantitiesAndLines() {
        loginAs("rahul", "rahul@123");
        RecyclerView dispatches = openList(R.id.trDispatchList);
        // Two dispatches are listed. On row 1, 5 ordered minus 3 dispatched leaves 2 pending.
        assertEquals(2, dispatches.getAdapter().getItemCount());
        View order = row(dispatches, 1);
        assertEquals("ORD00001", textIn(order, R.id.tvOrderNo));
        assertEquals("5", textIn(order, R.id.tvProductQty));
        assertEquals("3", textIn(order, R.id.tvDispatchQty));
        assertEquals("2", textIn(order, R.id.tvPendingCaseQty));

        order.findViewById(R.id.btnDispatchDetails).performClick();
        idle();
        View line = row(view(R.id.recyclerView), 1);
        // Unlike the order line "Root Boost [1 kg]", the dispatch line's name has no brackets, and
        // its remaining 2 is 3 ordered minus 1 dispatched.
        assertEquals("Root Boost 1 kg", textIn(line, R.id.tvProductName));
        assertEquals("3", textIn(line, R.id.tvProductQty));
        assertEquals("1", textIn(line, R.id.tvDispatchQty));
        assertEquals("2", textIn(line, R.id.tvRemainingQty));
        assertEquals("Part dispatch", textIn(line, R.id.tvRemark));

        // Turned or brought back by the system, the screen still shows the dispatch's lines.
        recreate();
        // recreate rebuilds the activity, so the row and list are looked up again; the earlier
        // line view belongs to the destroyed hierarchy.
        assertEquals("Root Boost 1 kg", textIn(row(view(R.id.recyclerView), 1), R.id.tvProductName));
    }

    @Test
    public void emptyHistoriesShowTheirMessages() {
        // amit's histories are empty in the backend, so each screen answers with a toast instead
        // of rows.
        loginAs("amit", "amit@123");
        // Left before their answers arrive, the screens still tell them.
        openRowAndLeave(R.id.trOrderHistory);
        // The empty content frame shows the screen is gone before the toast is checked, so the
        // toast cannot depend on the screen still being attached.
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        // Polls because the toast appears only when the late answer is handled.
        waitUntil(() -> "No Orders found.!".equals(latestToast()));
        openRowAndLeave(R.id.trDispatchList);
        waitUntil(() -> "No dispatch details found".equals(latestToast()));
    }
}
