/*
 * Runs the login screen: it validates the typed username and password, posts them with a device
 * description string to the server's user_login endpoint, and acts on the JSON status that comes
 * back. onCreateView inflates the layout, wires the button, asks for any missing runtime
 * permissions and builds mobileInfo, so that string is ready before any click. A click goes
 * through sign_up to LoginUser, whose Volley listener writes the session to the "calrenix"
 * SharedPreferences file and opens ActHome. Non-Dealer users also get location settings from the
 * response, copied into GetLocationUsingGoogleApi's static fields and into the preferences.
 */
package com.calrenix.making;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.calrenix.ClassGlobal;
import com.calrenix.R;
import com.calrenix.utils.App;
import com.calrenix.utils.ClassConnectionDetector;
import com.calrenix.utils.GetLocationUsingGoogleApi;
import com.google.firebase.iid.FirebaseInstanceId;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Login extends Fragment {

    /**
     * Request code passed with the permission request; results for it arrive in the host
     * activity's onRequestPermissionsResult, because the request is made on the activity.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    ClassConnectionDetector cd;
    View rootView;
    EditText etUsername, etPassword;
    Button btnLogin;
    ArrayList<HashMap<String, Object>> MyArrList_Login;
    /**
     * Set from the response only when the status is "success"; the branch checks below read it
     * only after that status test has passed.
     */
    String user_type;
    ProgressDialog dialog;
    /**
     * Captured in sign_up and read again later, when Volley calls getParams to build the POST
     * body.
     */
    String str_username, str_password;
    /**
     * Built once by getMobileInfo in onCreateView and sent as the "mobileInfo" parameter; stays
     * empty if every step there fails.
     */
    private String mobileInfo = "";
    private String model = "";
    private String apkVersion = "";
    private String apiVersion = "";
    private String sdkVersion = "";
    private String firebaseToken = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.xml_login, container, false);
        cd = new ClassConnectionDetector(getActivity());

        MyArrList_Login = new ArrayList<>();

        // init must run after rootView is inflated, since it looks up the input fields and button
        // inside it.
        init();
        /*******************   Alow Permission If Not Allowed   *********************/
        allowPermissions();
        // Runs before any click is possible, so mobileInfo is filled by the time getParams reads
        // it.
        getMobileInfo();
        return rootView;
    }

    private void init() {

        // The header text view is in the host activity's layout, not in rootView, so it is found
        // through getActivity; the host must contain tvHeaderText or setVisibility fails on null.
        TextView tvTitle = getActivity().findViewById(R.id.tvHeaderText);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("LOGIN");

        etPassword = rootView.findViewById(R.id.etPassword);
        etUsername = rootView.findViewById(R.id.etUsername);

        btnLogin = rootView.findViewById(R.id.btnLogin);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign_up();
            }
        });
    }

    /**
     * Checks the trimmed fields in order: an empty username is reported first, then an empty
     * password; only when both are present and a connection exists is the request sent. With no
     * connection nothing happens and no message is shown.
     */
    public void sign_up() {

        str_username = etUsername.getText().toString().trim();
        str_password = etPassword.getText().toString().trim();

        if (str_username.length() == 0) {
            Toast.makeText(getActivity(), "Please Enter Username", Toast.LENGTH_LONG).show();
        } else if (str_password.length() == 0) {
            Toast.makeText(getActivity(), "Please Enter Password", Toast.LENGTH_LONG).show();
        } else if (cd.isConnectingToInternet()) {
            LoginUser();
        }
    }

    private void LoginUser() {

        // Not cancelable, so the user cannot tap login again while a request is pending; both the
        // success and error listeners dismiss it.
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();

        // POST to the base URL plus "user_login"; the form fields come from getParams below.
        StringRequest sr = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "user_login",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so the dialog closes even when the JSON is
                        // malformed and the catch block runs.
                        dialog.dismiss();
                        try {
                            JSONObject objJson = new JSONObject(response);
                            String status = objJson.getString("status");

                            // user_type is read only on success; the next tests check status
                            // first, so user_type is never compared while still unset.
                            if (status.equals("success")) {
                                user_type = objJson.getString("user_type");
                            }
                            if (status.equals("success") && !user_type.equals("Dealer")) {

                            /*********  Store User Details in Shared Preference  ********/
                                String user_id, user_name;
                                user_id = objJson.getString("user_id");
                                user_name = objJson.getString("user_name");
                                user_type = objJson.getString("user_type");

                                int minLocationRadius, minLocationCheckCount, locationTryTimeout;
                                double lastLatitude, lastLongitude;

                                // getInt and getDouble throw JSONException when a key is missing
                                // or not numeric; the catch below then shows the error toast and
                                // nothing is committed, because commit is reached only after every
                                // read.
                                minLocationRadius = objJson.getInt("minLocationRadius");
                                minLocationCheckCount = objJson.getInt("minLocationCheckCount");
                                lastLatitude = objJson.getDouble("lastLatitude");
                                lastLongitude = objJson.getDouble("lastLongitude");
                                locationTryTimeout = objJson.getInt("locationTryTimeout");

                                // These static fields are shared with the location code for the
                                // rest of the process, so later location checks use the server
                                // values from this login.
                                GetLocationUsingGoogleApi.MIN_LOCATION_RADIUS = minLocationRadius;
                                GetLocationUsingGoogleApi.MIN_LOCATION_CHECK_COUNT = minLocationCheckCount;

                                boolean isAttendBtnVisible = false;
                                String attendDate = "";
                                // isAttend is true only when inPunch is the text "true" after
                                // trimming; attend_date is set to today's date in dd-MM-yyyy form
                                // (for the 9th of a month the day is "09") only when the inPunch
                                // key exists, otherwise it stays empty.
                                if(objJson.has("inPunch")){
                                    String inPunch = objJson.getString("inPunch");
                                    if(inPunch!=null&&inPunch.trim().equals("true")){
                                        isAttendBtnVisible = true;
                                    }
                                    Calendar c = Calendar.getInstance();
                                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                                    attendDate = df.format(c.getTime());
                                }

                                // The same "calrenix" file is read by other screens; for example
                                // the notifications screen reads user_id and is_login from it.
                                SharedPreferences vSh = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edt = vSh.edit();
                                edt.putString("user_id", user_id);
                                edt.putString("user_name", user_name);
                                edt.putString("user_type", user_type);

                                edt.putBoolean("isAttend", isAttendBtnVisible);
                                edt.putString("attend_date", attendDate);
                                edt.putBoolean("is_login", true);

                                edt.putInt("minLocationRadius", minLocationRadius);
                                edt.putInt("minLocationCheckCount", minLocationCheckCount);
                                edt.putInt("locationTryTimeout", locationTryTimeout);
                                // SharedPreferences has no double setter, so coordinates are
                                // narrowed to float, which keeps about seven significant digits.
                                edt.putFloat("lastLatitude", (float) lastLatitude);
                                edt.putFloat("lastLongitude", (float) lastLongitude);

                                edt.putString("userLoginName", str_username);
                                // Clears any stored password; only the login name is kept.
                                edt.remove("userPassword");

                                // commit writes synchronously, so the session values are on disk
                                // before the next activity starts and this one finishes.
                                edt.commit();

                                Intent intent = new Intent(getActivity(), ActHome.class);
                                startActivity(intent);

                                // Finishing the host activity keeps the back button from returning
                                // to the login screen.
                                getActivity().finish();
                            } else if (status.equals("success") && user_type.equals("Dealer")) {

                            /*********  Store User Details in Shared Preference  ********/
                                String user_id, user_name;
                                // Dealer sessions store identity and login state only; no location
                                // settings are read or written, and isAttend is forced to false
                                // with an empty attend_date.
                                user_id = objJson.getString("user_id");
                                user_name = objJson.getString("user_name");

                                SharedPreferences prefs = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edt = prefs.edit();
                                edt.putString("user_id", user_id);
                                edt.putString("user_name", user_name);
                                edt.putString("user_type", user_type);

                                edt.putBoolean("isAttend", false);
                                edt.putString("attend_date", "");

                                edt.putBoolean("is_login", true);
                                edt.putString("user_type", user_type);

                                edt.putString("user_type", user_type);

                                edt.putString("userLoginName", str_username);
                                edt.remove("userPassword");

                                edt.commit();

                                Intent intent = new Intent(getActivity(), ActHome.class);
                                startActivity(intent);

                                getActivity().finish();
                            } else if (status.equals("invalid_user")) {
                                Toast.makeText(getActivity(), "Invalid Username or password..!!", Toast.LENGTH_SHORT).show();
                            } else if (status.equals("error")) {
                                Toast.makeText(getActivity(), "Invalid Username or password..!!", Toast.LENGTH_SHORT).show();
                            } else if (status.equals("deactive_user")) {
                                Toast.makeText(getActivity(), "Account Activation is required by Admin.!!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Reached on malformed JSON or on any missing or wrongly typed key in
                            // the success branches.
                            Toast.makeText(getActivity(), "Internal Server Error, \n Please Try Again..!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Called for timeouts, connection failures and non-2xx responses after Volley's
                // retries are used up.
                dialog.dismiss();
                Toast.makeText(getActivity(), "Internal Server Error, \n Please Try Again..!", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", str_username);
                params.put("password", str_password);
                params.put("mobileInfo", mobileInfo);


                return params;
            }

        };

        // Timeout of 25 × 1000 = 25000 ms per attempt, with the library's default retry count and
        // backoff multiplier.
        sr.setRetryPolicy(new DefaultRetryPolicy(25 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Uses the shared queue from App rather than a queue per request.
        RequestQueue vQueue = App.getRequestQueue(getActivity());
        vQueue.add(sr);
    }

    /**
     * Checks five permissions one by one and collects only the ones not yet granted, so already
     * granted ones are not asked for again.
     */
    private void allowPermissions() {
        // ask user for permission
        int readStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int callPhone = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        int locationFinePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        int locationCoarsePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (readStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (writeStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (callPhone != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);
        }
        if (locationFinePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (locationCoarsePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        // With every permission granted the list is empty and no request is made; otherwise all
        // missing ones go into a single system prompt.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
        }
    }

    /**
     * Each piece sits in its own try block, so a failure leaves that field at its previous value
     * (empty at first) while the later pieces are still built.
     */
    public void getMobileInfo() {
        try {

            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // Avoids repeating the maker's name: with manufacturer "M", a model "M X1" gives
            // "MODEL_M X1", and a model "X1" also gives "MODEL_M X1".
            if (model.startsWith(manufacturer)) {
                this.model = "MODEL_" + model;
            } else {
                this.model = "MODEL_" + manufacturer + " " + model;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Flags 0 asks for basic package info only; versionName feeds the "#APK_" part.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            this.apkVersion = "#APK_" + pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {

            this.apiVersion = "#API_" + String.valueOf(Build.VERSION.SDK_INT);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Stored in the field only; it is not part of mobileInfo and is not sent by getParams.
            this.firebaseToken = FirebaseInstanceId.getInstance().getToken();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.sdkVersion = "#OS_" + Build.VERSION.RELEASE;

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Concatenated in a fixed order, for example "MODEL_M X1" + "#APK_" + versionName +
            // "#API_" + SDK_INT + "#OS_" + release string.
            this.mobileInfo = this.model + this.apkVersion + this.apiVersion +  this.sdkVersion ;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
