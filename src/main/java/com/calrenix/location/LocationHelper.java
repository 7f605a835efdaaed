/*
 * Collects the stored location rows for one daily transaction and posts them to the server as a
 * single JSON string. The caller builds a helper and calls getAllLocations, which asks the
 * LocationRepository for the rows and passes the helper as the SetLocations receiver. setLocations
 * then serialises the list with Gson and enqueues the Retrofit addLocation call. On a success
 * status the database cleanup runs on the app executor. The other SetLocations callbacks are left
 * empty.
 */
package com.calrenix.location;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.calrenix.database.MyDataBase;
import com.calrenix.database.location.LocationDao;
import com.calrenix.database.location.LocationRepository;
import com.calrenix.database.location.MyLocation;
import com.calrenix.model.BaseRetroResponse;
import com.calrenix.utils.App;
import com.calrenix.utils.MyRetofit;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads the locally stored locations for one daily transaction. On a confirmed upload it clears
 * the uploaded points but keeps the newest of them.
 */
public class LocationHelper implements LocationRepository.SetLocations {
    private static final String TAG = LocationHelper.class.getSimpleName();
    private String userId;
    private String dailyTranId;
    private Context mContext;
    /**
     * Zero unless the three-argument constructor is used; getAllLocations picks the repository
     * overload that takes this timestamp only when it is above zero.
     */
    private long lastOutPunchTimeStamp;
    LocationRepository locationRepository;
    public LocationHelper(Context context, String dailyTranId) {
        mContext = context;
        // The user id comes from the private "calrenix" preferences, the same store and key that
        // UpdateGPSStatus reads.
        this.userId = context.getSharedPreferences("calrenix", Context.MODE_PRIVATE)
                .getString("user_id", "");
        this.dailyTranId = dailyTranId;
        locationRepository= LocationRepository.getInstance(mContext);
    }

    public LocationHelper(Context context, String dailyTranId, long lastOutPunchTimeStamp) {
        mContext = context;
        this.userId = context.getSharedPreferences("calrenix", Context.MODE_PRIVATE)
                .getString("user_id", "");
        locationRepository= LocationRepository.getInstance(mContext);
        this.dailyTranId = dailyTranId;
        this.lastOutPunchTimeStamp = lastOutPunchTimeStamp;
    }

    public void getAllLocations() {
        // For example, a helper made with the two-argument constructor keeps 0 here and takes the
        // overload without a timestamp, while any positive value such as 5000 is passed on.
        if (lastOutPunchTimeStamp > 0) {
            locationRepository.getLocations(this, lastOutPunchTimeStamp);
        } else {
            locationRepository.getLocations(this);
        }
    }

    @Override
    public void onStartLoc() {

    }

    @Override
    public void setLocations(List<MyLocation> listLocations) {
        Gson gson = new Gson();
        // The TypeToken gives Gson the generic element type for the list, and the resulting array
        // string is sent as one form value.
        JsonArray jsonArray = gson.toJsonTree(listLocations, new TypeToken<List<MyLocation>>() {
        }.getType()).getAsJsonArray();
        String strAllLocations = jsonArray.toString();
        Log.d("AllLocations", strAllLocations);
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("dailyTranId", dailyTranId);
            map.put("strAllLocations", strAllLocations);
            // enqueue is asynchronous, so setLocations returns before the upload finishes, and the
            // outcome is handled only in the callback.
            MyRetofit.getRetrofitAPI().addLocation(map).enqueue(new Callback<BaseRetroResponse>() {
                @Override
                public void onResponse(Call<BaseRetroResponse> call, Response<BaseRetroResponse> response) {
                    try {
                        if (response.body() != null) {
                            if (response.isSuccessful()) {
                                // A false status leaves every row in the database, so the same
                                // points are sent again on the next upload.
                                if (response.body().getStatus()) {
                                    // Clear uploaded locations but keep the last one as the new starting point.
                                    // Points stored while the upload was on its way stay for the next one.
                                    Runnable runnable = () -> {
                                        // The kept point is the final element of the uploaded
                                        // list, in the order the repository supplied it.
                                        MyLocation lastLocation = listLocations.get(listLocations.size() - 1);
                                        // Distance is reset so the kept point carries nothing
                                        // over from the uploaded batch.
                                        lastLocation.setDistance(0f);
                                        LocationDao locationDao = MyDataBase.getInstance(mContext).locationDao();
                                        for (MyLocation uploaded : listLocations) {
                                            // The test compares references, so only the exact
                                            // object kept above is skipped; another element with
                                            // equal values is still deleted.
                                            if (uploaded != lastLocation) {
                                                locationDao.deleteLocation(uploaded);
                                            }
                                        }
                                        // Updating after the deletes saves the reset distance on
                                        // the kept row.
                                        locationDao.updateLocation(lastLocation);
                                    };
                                    // Retrofit on Android calls back on the main thread, so the
                                    // database work is handed to the app executor.
                                    App.getExecutorService().execute(runnable);
                                }
                            } else {
                                Log.e(TAG, "onResponse: Request Unsuccessful : " + response.message());
                            }
                        } else {
                            Log.e(TAG, "onResponse: Request body null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "onResponse: ", e);
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse> call, Throwable t) {
                    Log.e(TAG, "onFailure: ", t);
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onUpdateLoc(Location location) {

    }

    @Override
    public void onFailureLoc(Exception exception) {

    }
}
