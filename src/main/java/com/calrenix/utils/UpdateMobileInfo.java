/*
 * Reports device details, the Firebase token, the user id and type, and a location to the server's
 * updateMobileInfo endpoint. It does so only when the user id, versions, token or location differ
 * from the last values the server accepted. All the work starts in the constructor: it gathers the
 * device strings, compares them with the copy kept in the MobileInfo preferences, and queues a
 * Volley POST if the device is online. That copy is rewritten only when the reply text contains
 * success.
 */
package com.calrenix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.calrenix.ClassGlobal;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;

public class UpdateMobileInfo {

    private Context context;

    /**
     * Empty defaults keep the later trim and equals calls working when a lookup in getMobileInfo
     * throws.
     */
    private String mobileInfo = "";
    private String model = "";
    private String apkVersion = "";
    private String apiVersion = "";
    private String sdkVersion = "";
    private String firebaseToken = "";
    private String userType = "";
    private String userId = "";

    // Location
    private double latitude, longitude;

    /**
     * A separate preferences file that holds the last values the server accepted.
     */
    private String sharedPreferencesName = "MobileInfo";

    public UpdateMobileInfo(Context contexts, String useridTemp, double lat, double lng) {
        context = contexts;
        userId = useridTemp;
        latitude = lat;
        longitude = lng;
        // Fills the device fields before they are compared below.
        getMobileInfo();

        ClassConnectionDetector connectionDetector = new ClassConnectionDetector(context);

        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);

        // Missing keys read as empty text. A location always prints as a non-empty number, so a
        // first run always counts as changed.
        String oldUserId = sharedPreferences.getString("userId", "");
        oldUserId = oldUserId.trim();
        String oldApkVersion = sharedPreferences.getString("apkVersion", "");
        oldApkVersion = oldApkVersion.trim();
        String oldApiVersion = sharedPreferences.getString("apiVersion", "");
        oldApiVersion = oldApiVersion.trim();
        String oldSdkVersion = sharedPreferences.getString("sdkVersion", "");
        oldSdkVersion = oldSdkVersion.trim();
        String oldFirebaseTocken = sharedPreferences.getString("firebaseToken", "");
        oldFirebaseTocken = oldFirebaseTocken.trim();
        String oldLatitude = sharedPreferences.getString("latitude", "");
        oldLatitude = oldLatitude.trim();
        String oldLongitude = sharedPreferences.getString("longitude", "");
        oldLongitude = oldLongitude.trim();

        // The user type comes from the login preferences. It is sent but not compared, so a change
        // there alone triggers no update.
        SharedPreferences loginPreferences = context.getSharedPreferences("calrenix", Context.MODE_PRIVATE);
        userType = loginPreferences.getString("user_type", "");
        userType = userType.trim();

        // Firebase getToken may return null before a token exists, and these null checks keep
        // equals, trim and the request parameters working.
        apiVersion = (apiVersion == null ? "" : apiVersion.trim());
        sdkVersion = (sdkVersion == null ? "" : sdkVersion.trim());
        firebaseToken = (firebaseToken == null ? "" : firebaseToken.trim());

        // Locations compare as text: a stored 18.5 matches a current 18.5, but any small move such
        // as 18.50001 counts as a change and sends again.
        if (!userId.equals(oldUserId) || !apkVersion.equals(oldApkVersion) ||
                !apiVersion.equals(oldApiVersion) || !sdkVersion.equals(oldSdkVersion) ||
                !firebaseToken.equals(oldFirebaseTocken) ||
                !String.valueOf(latitude).equals(oldLatitude) ||
                !String.valueOf(longitude).equals(oldLongitude)) {
            // When offline, nothing is sent and nothing is saved, so the next construction tries
            // again.
            if (connectionDetector.isConnectingToInternet())
                updateMobileInfo();
        }
    }

    private void updateMobileInfo() {
        StringRequest request = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "updateMobileInfo", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                if (response != null) {
                    // A case-insensitive substring test on the raw reply. Only then are the sent
                    // values saved, so any other reply keeps the old copy and a later run resends.
                    if (response.toLowerCase().contains("success")) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("userId", userId);
                        editor.putString("apkVersion", apkVersion);
                        editor.putString("apiVersion", apiVersion);
                        editor.putString("sdkVersion", sdkVersion);
                        editor.putString("firebaseToken", firebaseToken);
                        editor.putString("latitude", String.valueOf(latitude));
                        editor.putString("longitude", String.valueOf(longitude));
                        editor.commit();
                    }
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                String error =  volleyError.toString();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("userId", userId);
                // fcmId carries the Firebase token. It is empty, not null, when no token was
                // available.
                params.put("fcmId", firebaseToken);
                // The model, APK, API and OS parts are joined into one string; the token travels
                // separately as fcmId.
                params.put("mobileInfo", mobileInfo);
                params.put("mobileFlag", "android");
                params.put("latitude", String.valueOf(latitude));
                params.put("longitude", String.valueOf(longitude));
                params.put("userType", userType);
                return params;
            }
        };
        // A 25-second timeout per try, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = App.getRequestQueue(context);
        requestQueue.add(request);
    }

    public void getMobileInfo() {

        try {
            String manufacturer = android.os.Build.MANUFACTURER;
            String deviceModel = android.os.Build.MODEL;
            // Avoids repeating the maker name. With maker X, both model "X 10" and model "10" give
            // MODEL_X 10.
            if (deviceModel.startsWith(manufacturer)) {
                model = "MODEL_" + deviceModel;
            } else {
                model = "MODEL_" + manufacturer + " " + deviceModel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // If the package lookup throws, apkVersion stays empty and the comparison treats it as
            // a value of its own.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            apkVersion = "#APK_" + packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            apiVersion = "#API_" + String.valueOf(android.os.Build.VERSION.SDK_INT);

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            firebaseToken = FirebaseInstanceId.getInstance().getToken();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            sdkVersion = "#OS_" + android.os.Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mobileInfo = model + apkVersion + apiVersion + sdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
