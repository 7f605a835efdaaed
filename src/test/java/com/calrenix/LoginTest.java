/*
 * Drives the login screen from the launcher and checks what a login leaves behind: the session in
 * the "calrenix" preferences, the drawer's header and visible rows, and the device-info post to
 * the backend. Each refusal (empty username, wrong password, inactive account, unreachable server)
 * is checked by its toast, with is_login still false afterwards.
 */
package com.calrenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.calrenix.making.Fragment_Login;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The launcher shows the login screen, and logging in opens home. */
public class LoginTest extends AppTestBase {

    private SharedPreferences prefs() {
        // Mode 0 is the private mode, and the name must match the file the app writes its session
        // to, or every preference check here reads an empty file.
        return home.getSharedPreferences("calrenix", 0);
    }

    @Test
    public void launcherWithoutSessionShowsLogin() {
        launch();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Fragment_Login);
        assertEquals("LOGIN", text(R.id.tvHeaderText));
        assertEquals(View.VISIBLE, view(R.id.btnLogin).getVisibility());
    }

    @Test
    public void goodPasswordStoresSessionAndOpensHome() {
        loginAs("rahul", "rahul@123");
        // A good login sets is_login and user_id, and the password itself must not be kept in the
        // preferences.
        assertTrue(prefs().getBoolean("is_login", false));
        assertEquals("1", prefs().getString("user_id", ""));
        assertFalse(prefs().contains("userPassword"));
        assertEquals("Rahul Patil", text(R.id.tv_navUserName));
        assertEquals("Logout", text(R.id.tv_login));
        assertFalse(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Fragment_Login);
        // The drawer shows only the rows that open something.
        ViewGroup menu = (ViewGroup) view(R.id.tr_home).getParent();
        // Collects the first child's text of each visible TableRow in drawer order, so the list
        // below checks both which rows show and their order.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Children that are not TableRows are skipped, and hidden rows are left out.
            if (menu.getChildAt(i) instanceof TableRow row && row.getVisibility() == View.VISIBLE) {
                shown.add(((TextView) row.getChildAt(0)).getText().toString());
            }
        }
        assertEquals(List.of("Home", "Logout", "Punch In/Out", "Expenses", "Dealer Registration", "Sales Order",
                "Order History", "Dispatch List", "Notifications", "Products"), shown);
        // The device info is posted once after the login.
        waitUntil(() -> backend.table("mobileInfo").size() == 1);
        // The posted device info carries user id 1, the same id stored for rahul above.
        assertEquals("1", backend.table("mobileInfo").get(0).getAsJsonObject().get("userId").getAsString());
        // The login and the device info went through the app's one queue and its four network threads.
        assertEquals(4, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count());
    }

    @Test
    public void emptyUsernameWrongPasswordAndInactiveUserAreRefused() {
        launch();
        type(R.id.etPassword, "rahul@123");
        click(R.id.btnLogin);
        // The username check runs before any request, so the toast is there right after the click,
        // with no wait.
        assertEquals("Please Enter Username", latestToast());

        type(R.id.etUsername, "rahul");
        type(R.id.etPassword, "wrong");
        click(R.id.btnLogin);
        // A wrong password is refused by the server, so the test waits for the answer's toast.
        waitUntil(() -> "Invalid Username or password..!!".equals(latestToast()));

        type(R.id.etUsername, "suresh");
        type(R.id.etPassword, "suresh@123");
        click(R.id.btnLogin);
        waitUntil(() -> "Account Activation is required by Admin.!!".equals(latestToast()));
        // An inactive account stores no session and leaves the login fragment in the frame.
        assertFalse(prefs().getBoolean("is_login", false));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Fragment_Login);
    }

    @Test
    public void unreachableServerShowsTheServerError() {
        launch();
        // With the backend stopped, the login request cannot connect, and the failure path must
        // show the server-error toast and store nothing.
        backend.stop();
        backend = null;
        type(R.id.etUsername, "rahul");
        type(R.id.etPassword, "rahul@123");
        click(R.id.btnLogin);
        waitUntil(() -> "Internal Server Error, \n Please Try Again..!".equals(latestToast()));
        assertFalse(prefs().getBoolean("is_login", false));
    }
}
