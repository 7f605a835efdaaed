/*
 * Runs the app's main screen. It wires the drawer rows, reads the session from the "calrenix"
 * shared preferences, and swaps screen fragments into content_frame. With a session, onCreate
 * shows the user name and starts UpdateMobileInfo with the last saved coordinates. Without one,
 * every drawer click only closes the drawer. showScreen empties the back stack before adding the
 * chosen screen, so each drawer screen starts from the empty home.
 */
package com.calrenix.making;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calrenix.R;
import com.calrenix.databinding.XmlHomeBinding;
import com.calrenix.utils.GPSTracker;
import com.calrenix.utils.GetLocationUsingGoogleApi;
import com.calrenix.utils.UpdateMobileInfo;

/**
 * The launcher. Without a session it shows Fragment_Login; with one, the drawer rows open the
 * screens in content_frame, each on the back stack so that the screens' popBackStack calls return
 * here. Home pops them all and leaves content_frame empty.
 */
public class ActHome extends AppCompatActivity implements View.OnClickListener {

    public static int Flag;
    /**
     * Public statics replaced in every onCreate, so they refer to the newest ActHome instance.
     */
    public static GPSTracker gpsTracker;
    public static GetLocationUsingGoogleApi getLocationUsingGoogleApi;

    XmlHomeBinding binding;
    boolean isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = XmlHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        gpsTracker = new GPSTracker(this);
        getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(this, this);

        findViewById(R.id.ll_menu).setOnClickListener(view -> binding.drawerLayout.openDrawer(binding.navView));
        // All rows share onClick, which picks the action by view id.
        TableRow[] rows = {binding.trHome, binding.trLogin, binding.trInOut, binding.trExpensesMaster, binding.trDealerEnquiry,
                binding.trSalesOrder, binding.trOrderHistory, binding.trDispatchList, binding.trNotifications,
                binding.trProducts};
        for (TableRow row : rows) {
            row.setOnClickListener(this);
        }

        // Fragment_ProductDetails hides the app bar and the title; they come back with any other screen on top.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // Runs after every back-stack change and checks whatever now sits in content_frame, so
            // popping back from product details brings the bars back.
            int visibility = getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Fragment_ProductDetails
                    ? View.GONE : View.VISIBLE;
            findViewById(R.id.ll_appbar).setVisibility(visibility);
            findViewById(R.id.tvHeaderText).setVisibility(visibility);
        });

        SharedPreferences prefs = getSharedPreferences("calrenix", MODE_PRIVATE);
        isLogin = prefs.getBoolean("is_login", false);
        binding.tvLogin.setText(isLogin ? "Logout" : "Login");
        if (isLogin) {
            binding.tvNavUserName.setText(prefs.getString("user_name", ""));
            // getFloat falls back to 0, so a session with no saved location reports 0, 0.
            new UpdateMobileInfo(this, prefs.getString("user_id", ""),
                    prefs.getFloat("lastLatitude", 0), prefs.getFloat("lastLongitude", 0));
        } else if (savedInstanceState == null) {
            // Only on a fresh start: after recreation the fragment manager restores the login
            // fragment itself, and replacing again here would discard and rebuild it.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new Fragment_Login()).commit();
        }
    }

    @Override
    public void onClick(View view) {
        binding.drawerLayout.closeDrawer(binding.navView);
        // Logged out, even the Login row does nothing more, since the login fragment is already on
        // screen from onCreate.
        if (!isLogin) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tr_home) {
            // The inclusive pop of everything empties the stack, leaving content_frame as it was
            // before any screen was opened.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (id == R.id.tr_login) {
            // Logging out clears the session and starts again at the login screen.
            getSharedPreferences("calrenix", MODE_PRIVATE).edit().clear().commit();
            // commit() writes synchronously, so the new instance reads is_login as false and opens
            // the login fragment; finish() drops this one.
            startActivity(new Intent(this, ActHome.class));
            finish();
        } else if (id == R.id.tr_in_out) {
            // Shown as a dialog, so it neither enters content_frame nor touches the back stack.
            new FragmentInpunchDialog().show(getSupportFragmentManager(), "FragmentInpunchDialog");
        } else if (id == R.id.tr_expenses_master) {
            showScreen(new FragmentExpenseMaster());
        } else if (id == R.id.tr_dealer_enquiry) {
            showScreen(new Fragment_Dealer_Registration());
        } else if (id == R.id.trSalesOrder) {
            showScreen(new FragmentPlaceOrderAddProducts());
        } else if (id == R.id.trOrderHistory) {
            showScreen(new FragmentOrderHistory());
        } else if (id == R.id.trDispatchList) {
            showScreen(new FragmentDispatch());
        } else if (id == R.id.tr_notifications) {
            showScreen(new Fragment_Notifications());
        } else if (id == R.id.tr_products) {
            showScreen(new FragmentProductList());
        }
    }

    private void showScreen(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Clearing first makes a new screen replace the old one instead of piling up.
        // addToBackStack then lets Back, or the screen's own popBackStack, return to the empty
        // home.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
    }
}
