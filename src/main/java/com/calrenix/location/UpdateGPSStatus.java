/*
 * Uploads the stored GPS status rows to the server and deletes them after a confirmed upload.
 * updateGpsStatus fills the static user id and repository; a fresh instance then asks the
 * repository for the rows and passes itself as the receiver. setGpsInfo serialises the rows with
 * Gson and enqueues the Retrofit addGpsInfo call. The instance methods read those static fields,
 * so updateGpsStatus must run before getAllGpsInfo, and each call replaces the values for any
 * upload still pending.
 */
package com.calrenix.location;

import android.content.Context;
import android.util.Log;

import com.calrenix.database.gps.GpsInfo;
import com.calrenix.database.gps.GpsRepository;
import com.calrenix.model.BaseRetroResponse;
import com.calrenix.utils.MyRetofit;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateGPSStatus implements GpsRepository.SetGpsInfo {
    private Context context;
    private static final String TAG = UpdateGPSStatus.class.getSimpleName();
    /**
     * Static so that the instance created in updateGpsStatus and its callbacks reach the
     * repository set there.
     */
    private static GpsRepository gpsRepository;
    private static String userId;

    public static void updateGpsStatus(Context context) {
        userId = context.getSharedPreferences("calrenix", Context.MODE_PRIVATE)
                .getString("user_id", "");
        gpsRepository = new GpsRepository(context);
        new UpdateGPSStatus().getAllGpsInfo();
    }

    public void getAllGpsInfo() {
        gpsRepository.getGpsInfo(this);
    }

    @Override
    public void setGpsInfo(List<GpsInfo> list) {
        Gson gson = new Gson();
        JsonArray jsonArray = gson.toJsonTree(list, new TypeToken<List<GpsInfo>>() {
        }.getType()).getAsJsonArray();
        String strAllGpsInfo = jsonArray.toString();
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("strAllGpsInfo", strAllGpsInfo);
            MyRetofit.getRetrofitAPI().addGpsInfo(map).enqueue(new Callback<BaseRetroResponse>() {
                @Override
                public void onResponse(Call<BaseRetroResponse> call, Response<BaseRetroResponse> response) {
                    try {
                        if (response.body() != null) {
                            // Only status 200 counts; another successful code such as 201 is
                            // logged as unsuccessful.
                            if (response.code() == 200) {
                                // The uploaded rows are removed only when the server status is
                                // true, so failed uploads keep them for the next call.
                                if (response.body().getStatus()) {
                                    // The exact list that was uploaded is removed, so rows added
                                    // meanwhile stay for the next call.
                                    gpsRepository.removeGpsInfo(list);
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
                    // A network failure is only logged, which leaves the rows for a later call.
                    Log.e(TAG, "onFailure: ", t);
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
