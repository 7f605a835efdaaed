/*
 * Drives the sales-order flow through the UI and checks both the screens and the greenDAO cart
 * table, which holds chosen packings until an order is placed. For amit the flow starts with a
 * dealer-picker dialog (orderForFirstDealer), while dealer1 goes straight to its products. Each
 * product row opens a packing dialog and steps its case count with add and subtract buttons, and
 * the category tabs swap in new adapters. Confirm opens the cart screen, whose place-order and
 * delete actions go through confirmation alerts. Placed orders are read back from the test
 * backend's orders table.
 */
package com.calrenix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.AppTestBase;
import com.calrenix.R;
import com.calrenix.greendaodb.TblCartProducts;
import com.calrenix.greendaodb.TblCartProductsDao;
import com.calrenix.making.FragmentPlaceOrderAddProducts;
import com.calrenix.utils.App;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** A sales order from the drawer, kept in the greenDAO cart until it is placed. */
public class SalesOrderTest extends AppTestBase {

    /**
     * Reads the cart through the app's own DaoSession, so assertions see the rows the screens
     * wrote. In these tests key 1 is Grow Plus's first packing and key 3 is Root Boost's first
     * packing.
     */
    private TblCartProductsDao cart() {
        return ((App) home.getApplication()).getDaoSession().getTblCartProductsDao();
    }

    private View topScreen() {
        // Whatever fragment fills content_frame; call this only while a screen is shown, since an
        // empty frame gives null here.
        Fragment top = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return top.getView();
    }

    /** A new user opens the sales order and picks the first dealer; the first category's products load. */
    private RecyclerView orderForFirstDealer() {
        loginAs("amit", "amit@123");
        openRow(R.id.trSalesOrder);
        // The picker is a dialog whose list appears only after the dealers load, so the wait also
        // requires that the latest dialog is showing and already holds mRecyclerView.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView) != null);
        View dealer = row(ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView), 0);
        assertEquals("Krishi Seva Kendra", textIn(dealer, R.id.tvDealerName));
        // Picking the dealer loads the first category's products, and the adapter is set only once
        // they arrive.
        dealer.performClick();
        RecyclerView products = view(R.id.recyclerView);
        waitUntil(() -> products.getAdapter() != null);
        return products;
    }

    /** Picks a packing in the packing dialog that a product row opened. */
    private void choosePacking(int position) {
        // Takes the latest dialog, so this must directly follow the tap that opened the packing
        // dialog.
        Dialog packings = ShadowDialog.getLatestDialog();
        row(packings.findViewById(R.id.rvProducts), position).performClick();
        idle();
    }

    private void tap(View row, int id) {
        row.findViewById(id).performClick();
        idle();
    }

    private String headerQty() {
        // The header quantity sits in the confirm button's parent and sums the cart's case counts
        // as a decimal: two lines of one case, or one line of two cases, both give "2.0".
        return textIn((View) view(R.id.btnConfirmOrder).getParent(), R.id.tvQty);
    }

    @Test
    public void dealerOrdersForItselfWithoutThePicker() {
        loginAs("dealer1", "dealer@123");
        openRow(R.id.trSalesOrder);
        RecyclerView products = view(R.id.recyclerView);
        waitUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        // Checks every dialog shown, not only the latest, for the dealer list.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.mRecyclerView) != null));
        assertEquals("Grow Plus", textIn(row(products, 0), R.id.tvProductName));
        // The dealer's own order type id is stored as "3" in the "calrenix" preferences, whereas
        // an order for a picked dealer is sent with orderTypeId "1".
        assertEquals("3", home.getSharedPreferences("calrenix", 0).getString("orderTypeId", ""));
    }

    @Test
    public void newUserPlacesAnOrderAndTheCartEmpties() {
        RecyclerView products = orderForFirstDealer();
        TabLayout tabs = view(R.id.tabLayout);
        // A tab switch installs a new adapter, so the old one is kept in order to wait for the
        // change; row views taken before the switch are stale.
        RecyclerView.Adapter<?> fertilizers = products.getAdapter();
        tabs.getTabAt(1).select();
        waitUntil(() -> products.getAdapter() != fertilizers);
        View leafGuard = row(products, 0);
        assertEquals("Leaf Guard", textIn(leafGuard, R.id.tvProductName));
        // Add to cart opens the packing dialog, choosing packing 0 adds one case, and imgAdd
        // raises it to 2.
        tap(leafGuard, R.id.btnAddToCart);
        choosePacking(0);
        tap(leafGuard, R.id.imgAdd);
        assertEquals("2", textIn(leafGuard, R.id.tvQty));

        click(R.id.btnConfirmOrder);
        View cartScreen = topScreen();
        assertEquals("Krishi Seva Kendra", textIn(cartScreen, R.id.tvDealerName));
        // 3200.0 for 2 cases of Leaf Guard's first packing, so one case costs 1600.
        assertEquals("3200.0", textIn(cartScreen, R.id.tvGrandTotal));
        tap(cartScreen, R.id.btnPlaceOrder);
        // The positive button confirms the order. The app then starts another activity, and the
        // wait uses that as the sign that the send finished.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);

        // The backend holds 4 orders before any test (see the delete test), so the new order is
        // the last row.
        JsonArray orders = backend.table("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // empId 4 is amit, the same user_id the punch-in tests send.
        assertEquals("4", order.get("empId").getAsString());
        assertEquals("dealer", order.get("orderType").getAsString());
        assertEquals("1", order.get("orderTypeId").getAsString());
        assertEquals("2", order.get("totalQuantity").getAsString());
        assertEquals("3200.0", order.get("grandTotal").getAsString());
        JsonArray lines = order.getAsJsonArray("lines");
        assertEquals(1, lines.size());
        JsonObject line = lines.get(0).getAsJsonObject();
        // productDetailsId 4 is Leaf Guard's first packing, and quantity 2 and 3200.0 match the
        // cart line.
        assertEquals(4, line.get("productDetailsId").getAsInt());
        assertEquals(2, line.get("quantity").getAsInt());
        assertEquals(3200.0, line.get("totalAmount").getAsDouble(), 0.001);
        assertTrue(cart().loadAll().isEmpty());
    }

    @Test
    public void removingTheLastCartLineReturnsToTheProductsAndSendsNothing() {
        RecyclerView products = orderForFirstDealer();
        tap(row(products, 0), R.id.btnAddToCart);
        choosePacking(1);
        click(R.id.btnConfirmOrder);
        // Deleting the only cart line asks for confirmation; after yes, the screen pops back to
        // the product list.
        tap(row(topScreen().findViewById(R.id.recyclerView), 0), R.id.imgDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FragmentPlaceOrderAddProducts);
        assertTrue(cart().loadAll().isEmpty());
        // The product row shows Add to cart again, so the list reflects the removal.
        assertEquals(View.VISIBLE, row(products, 0).findViewById(R.id.btnAddToCart).getVisibility());
        // Still the backend's 4 starting orders, because removing lines never sends an order.
        assertEquals(4, backend.table("orders").size());
    }

    @Test
    public void productRowsCountCasesAndRemoveAPackingAtZero() {
        RecyclerView products = orderForFirstDealer();
        View rootBoost = row(products, 1);
        tap(rootBoost, R.id.btnAddToCart);
        choosePacking(0);
        // Root Boost's first packing costs 955 for one case. Subtracting at one case deletes its
        // cart row and brings back Add to cart.
        assertEquals(955f, cart().load(3L).getTotalAmount(), 0.001);
        tap(rootBoost, R.id.imgSubstract);
        assertNull(cart().load(3L));
        assertEquals(View.VISIBLE, rootBoost.findViewById(R.id.btnAddToCart).getVisibility());

        View growPlus = row(products, 0);
        tap(growPlus, R.id.btnAddToCart);
        choosePacking(0);
        // Cases go 1, 2, 3 and back to 2, and the case quantity follows the quantity.
        tap(growPlus, R.id.imgAdd);
        tap(growPlus, R.id.imgAdd);
        tap(growPlus, R.id.imgSubstract);
        TblCartProducts line = cart().load(1L);
        assertEquals(2, line.getQuantity());
        assertEquals(2, line.getCaseQuantity());
        // 2 × 12 × 120 = 2880 for two cases.
        assertEquals(2 * 12 * 120f, line.getTotalAmount(), 0.001);
        assertEquals("2.0", headerQty());

        // A second packing in the cart, chosen again after the list reloads, also goes at one case.
        tap(growPlus, R.id.tvSelectedProductWeight);
        choosePacking(1);
        TabLayout tabs = view(R.id.tabLayout);
        RecyclerView.Adapter<?> fertilizers = products.getAdapter();
        // Switching to tab 1 and back reloads the first category with a new adapter, so the Grow
        // Plus row is looked up again.
        tabs.getTabAt(1).select();
        waitUntil(() -> products.getAdapter() != fertilizers);
        RecyclerView.Adapter<?> pesticides = products.getAdapter();
        tabs.getTabAt(0).select();
        waitUntil(() -> products.getAdapter() != pesticides);
        growPlus = row(products, 0);
        tap(growPlus, R.id.tvSelectedProductWeight);
        choosePacking(1);
        // Choosing packing 1 again after the reload shows that packing's own count of 1, not the
        // first packing's 2.
        assertEquals("1", textIn(growPlus, R.id.tvQty));
        tap(growPlus, R.id.imgSubstract);
        // Subtracting at one case removes only the second packing's line, leaving Grow Plus's
        // first packing.
        assertEquals(1, cart().loadAll().size());
    }

    @Test
    public void cartScreenRecomputesLinesAndTheGrandTotal() {
        RecyclerView products = orderForFirstDealer();
        tap(row(products, 0), R.id.btnAddToCart);
        choosePacking(0);
        tap(row(products, 1), R.id.btnAddToCart);
        choosePacking(0);
        // One case each: Grow Plus 1440 + Root Boost 955 = 2395.
        assertEquals("2.0", headerQty());

        click(R.id.btnConfirmOrder);
        View cartScreen = topScreen();
        RecyclerView lines = cartScreen.findViewById(R.id.recyclerView);
        assertEquals("2395.0", textIn(cartScreen, R.id.tvGrandTotal));
        tap(row(lines, 0), R.id.imgAdd);
        assertEquals(2 * 12 * 120f, cart().load(1L).getTotalAmount(), 0.001);
        assertEquals("3835.0", textIn(cartScreen, R.id.tvGrandTotal));
        // imgMinus on Root Boost's single case deletes both its cart row and its list line,
        // leaving 2880.
        tap(row(lines, 1), R.id.imgMinus);
        assertNull(cart().load(3L));
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals("2880.0", textIn(cartScreen, R.id.tvGrandTotal));
    }
}
