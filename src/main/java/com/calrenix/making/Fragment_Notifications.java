/*
 * Shows the logged-in user's notifications in a list. init reads user_id and is_login from the
 * "calrenix" preferences, sets the screen header and, when a connection exists, posts them to the
 * server's getNotificationList endpoint. parseResponse turns the returned JSON array into
 * Notifications objects in a list field that the inner adapter reads directly, and swaps the "no
 * records" text for the list only when at least one item arrived. The placeholder text stays
 * visible on no connection, on an empty result and on any error.
 */
package com.calrenix.making;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.calrenix.ClassGlobal;
import com.calrenix.R;
import com.calrenix.model.Notifications;
import com.calrenix.utils.App;
import com.calrenix.utils.ClassConnectionDetector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Notifications extends Fragment {

    /**
     * Read from preferences in init; an empty string when no user_id has been stored.
     */
    String userId;

    boolean isLogin;

    RecyclerView recyclerView;

    /**
     * Shared with RecyclerViewAdapterGrid, which reads it for counts and binding, so it must only
     * be changed on the main thread and followed by an adapter update.
     */
    ArrayList<Notifications> notificationsArrayList = new ArrayList<>();


    View rootview;
    ClassConnectionDetector cd;
    ImageView imgShare;
    TextView tvNoRecords;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_notifications, container, false);
        init();
        return rootview;
    }

    /**
     * Starts with the placeholder shown and the list hidden; parseResponse flips them only when it
     * gets data.
     */
    public void init() {

        cd = new ClassConnectionDetector(getActivity());

        SharedPreferences prefs = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
        userId = prefs.getString("user_id", "");
        isLogin = prefs.getBoolean("is_login", false);

        TextView tvHeaderText = getActivity().findViewById(R.id.tvHeaderText);
        tvHeaderText.setVisibility(View.VISIBLE);
        tvHeaderText.setText("NOTIFICATIONS");

        ImageView ivlogo = getActivity().findViewById(R.id.ivlogo);
        ivlogo.setVisibility(View.GONE);


        recyclerView = rootview.findViewById(R.id.recyclerView);
        tvNoRecords = rootview.findViewById(R.id.tvNoRecords);

        tvNoRecords.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // With no connection no request is sent and the placeholder text stays as the only
        // content.
        if (cd.isConnectingToInternet()) {
            getNotificationList();
        }
    }

    private void getNotificationList() {
        // Final local so the anonymous listeners can dismiss it; each call creates its own dialog.
        final ProgressDialog dialog;
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading Notifications...");
        dialog.setCancelable(false);
        dialog.show();

        // POST to the base URL plus "getNotificationList", with a 25000 ms timeout set below.
        StringRequest sr = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "getNotificationList",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        dialog.dismiss();
                        // Runs on the main thread, where Volley delivers responses, so
                        // parseResponse can touch views directly.
                        parseResponse(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                // Uses the RecyclerView's context for the toast; the RecyclerView is found in
                // init, which runs before any request is sent.
                Toast.makeText(recyclerView.getContext(), "Internal server error..\nPlease try again..", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", userId);
                // Sent as the text "true" or "false".
                params.put("isLogin", String.valueOf(isLogin));

                return params;
            }

        };

        sr.setRetryPolicy(new DefaultRetryPolicy(25 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue vQueue = App.getRequestQueue(getActivity());
        vQueue.add(sr);

    }

    /**
     * Expects the body to be a JSON array of objects, each holding all five keys; a missing key or
     * a non-array body throws and is caught below.
     */
    private void parseResponse(String response) {
        try {
            // Cleared before parsing so a second call does not append duplicates; if parsing then
            // fails, the list stays partly filled or empty and the previous adapter is not
            // refreshed.
            notificationsArrayList.clear();
            JSONArray jsonArray = new JSONArray(response);

            for(int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                Notifications notifications = new Notifications();

                notifications.setFld_notification_id(jsonObject.getString("fld_notification_id"));
                notifications.setFld_title(jsonObject.getString("fld_title"));
                notifications.setFld_message(jsonObject.getString("fld_message"));
                notifications.setNotificationDate(jsonObject.getString("notificationDate"));
                notifications.setNotificationTime(jsonObject.getString("notificationTime"));
                notificationsArrayList.add(notifications);
            }

            // A new adapter and layout manager are installed each time data arrives, replacing any
            // earlier ones.
            if(notificationsArrayList.size()>0){
                tvNoRecords.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                RecyclerViewAdapterGrid adapterGrid = new RecyclerViewAdapterGrid(getActivity());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setItemAnimator( new DefaultItemAnimator());
                recyclerView.setAdapter(adapterGrid);
                adapterGrid.notifyDataSetChanged();
            }else {
                // On an empty array the placeholder text stays visible and a toast explains it.
                Toast.makeText(recyclerView.getContext(), "No notifications found..!", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            // Catches any exception from parsing or view setup, not only JSON errors.
            Toast.makeText(recyclerView.getContext(), "Internal Server Error.!\nPlease Try Later.!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Holds the four text views of one list_item_notifications row, looked up once so binding does
     * not search the layout again.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sr_no, tv_noti_date, tv_noti_title, tv_noti;
        View view;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            this.tv_sr_no = itemView.findViewById(R.id.tv_sr_no);
            this.tv_noti_date = itemView.findViewById(R.id.tv_noti_date);
            this.tv_noti_title = itemView.findViewById(R.id.tv_noti_title);
            this.tv_noti = itemView.findViewById(R.id.tv_noti);
            view = itemView;
        }
    }

    public class RecyclerViewAdapterGrid extends RecyclerView.Adapter<RecyclerViewHolder> {
        private Context context;


        public RecyclerViewAdapterGrid(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the list is null, so an absent list shows no rows.
            return notificationsArrayList != null ? notificationsArrayList.size() : 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolder rHolder, int position) {

            // Serial numbers start at 1: position 0 shows "1".
            rHolder.tv_sr_no.setText(String.valueOf((position+1)));
            // Date and time are joined with a single space, for example a date string and "10:30"
            // become "<date> 10:30".
            rHolder.tv_noti_date.setText(notificationsArrayList.get(position).getNotificationDate() +" "+notificationsArrayList.get(position).getNotificationTime());
            rHolder.tv_noti_title.setText(notificationsArrayList.get(position).getFld_title());
            rHolder.tv_noti.setText(notificationsArrayList.get(position).getFld_message());

        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_notifications, parent, false);
            return new RecyclerViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            // Each position reports its own view type, so RecyclerView only reuses a row holder
            // for the same position.
            return position;
        }

    }

}
