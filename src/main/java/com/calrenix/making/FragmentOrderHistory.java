/*
 * Fetches the signed-in user's orders from the server and lists them, each card showing outlet,
 * date, number, quantity, amount and a coloured status, with a button to open the order's items.
 * onCreateView inflates the layout and builds the connection checker before init, which reads the
 * stored user id and starts getOrderList only when a connection is reported. The asynchronous
 * callback replaces orderLists with the result and builds a new OrderAdapter around it. A row's
 * button hands that order's details to a new FragmentOrderHistoryDetails and swaps it into the
 * activity's content frame with a back stack entry.
 */
package com.calrenix.making;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.R;
import com.calrenix.model.BaseRetroResponse;
import com.calrenix.model.Order;
import com.calrenix.utils.ClassConnectionDetector;
import com.calrenix.utils.MyRetofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentOrderHistory extends Fragment {
    Context mContext;
    View rootview;
    ClassConnectionDetector cd;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    RecyclerView orderRecyclerview;
    /**
     * Starts empty and is replaced as a whole by the server's result list; the adapter shares the
     * same reference.
     */
    ArrayList<Order> orderLists = new ArrayList<>();
    String strUserId;
    /**
     * Only read by getOrderList: while false the blocking progress dialog is shown during the
     * request.
     */
    boolean refreshList = false;
    OrderAdapter orderAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootview = inflater.inflate(R.layout.xml_order_history, container, false);
        // mContext and cd must be ready before init, which reads preferences through the first and
        // checks the connection through the second.
        mContext = inflater.getContext();
        cd = new ClassConnectionDetector(mContext);
        init();
        return rootview;
    }

    private void init() {
        // The header text view lives in the host activity's layout, so the fragment must be
        // attached when this runs.
        tvHeaderText = getActivity().findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Order History");
        SharedPreferences sp = mContext.getSharedPreferences("calrenix", Context.MODE_PRIVATE);
        // With no stored id, "0" is sent as the employee id.
        strUserId = sp.getString("user_id", "0");
        orderRecyclerview = rootview.findViewById(R.id.recyclerView);
        // Without a connection no request is made and no message is shown, so the list stays
        // blank.
        if (cd.isConnectingToInternet()) {
            getOrderList();
        }
    }

    /**
     * Public, so it can be called again from outside; each call creates its own dialog and, on
     * success, a fresh adapter.
     */
    public void getOrderList() {

        final ProgressDialog dialog = new ProgressDialog(getActivity());
        if (refreshList == false) {
            dialog.setTitle(R.string.app_name);
            dialog.setMessage("Wait while loading..!!");
            // Not cancellable by the user; only the dismiss calls in the callbacks or in the catch
            // below close it.
            dialog.setCancelable(false);
            dialog.show();
        }
        try {
            Map<String, String> param = new HashMap<>();
            // The request parameter key is "empId", carrying the same stored user_id value.
            param.put("empId", strUserId);
            MyRetofit.getRetrofitAPI().getOrderList(param).enqueue(new Callback<BaseRetroResponse<ArrayList<Order>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<Order>>> call, Response<BaseRetroResponse<ArrayList<Order>>> response) {
                    dialog.dismiss();
                    try {

                        // Rows are shown only for a non-null body with a true status and at least
                        // one order; an empty result and a false status or missing body both show
                        // the same fixed text rather than a server message.
                        if (response.body() != null && response.body().getStatus()) {
                            orderLists = response.body().getResult();
                            if (orderLists.size() > 0) {

                                orderAdapter = new OrderAdapter(orderLists, mContext);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                orderRecyclerview.setLayoutManager(linearLayoutManager);
                                orderRecyclerview.setAdapter(orderAdapter);
                                orderAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(mContext, "No Orders found.!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "No Orders found.!", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        dialog.dismiss();
                        Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<Order>>> call, Throwable t) {
                    // Transport errors and responses that cannot be converted end here with the
                    // generic error string resource.
                    dialog.dismiss();
                    Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // Covers only exceptions thrown while building or enqueuing the request; callback
            // errors are caught inside onResponse.
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inner (non-static) so the click handler can reach the outer fragment's FragmentManager.
     */
    public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderClass> {

        ArrayList<Order> orderList;
        Context context;

        public OrderAdapter(ArrayList<Order> orderList, Context context) {
            this.orderList = orderList;
            this.context = context;
        }

        @NonNull
        @Override
        public OrderAdapter.OrderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_order_list, parent, false);
            return new OrderClass(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OrderAdapter.OrderClass holder, int position) {
            // This row's order, which the click listener captures.
            final Order order = orderList.get(position);
            holder.tvOrderBy.setText(order.getFld_outlet_name());
            holder.tvOrderDate.setText(order.getFld_order_date());
            holder.tvOrderNo.setText(order.getFld_order_no());
            holder.tvProductQty.setText(order.getFld_total_qty());
            // The total is shown between a currency-sign prefix and a "/-" suffix, for example
            // 1500 is displayed as the sign, a space and "1500/-".
            holder.tvTotalAmount.setText("\u20B9 " + order.getFld_grand_total() + "/-");

            // A null status counts as "0", so such an order is shown as Pending.
            String status = orderList.get(position).getFld_status() == null ? "0" : orderList.get(position).getFld_status();

            // Status codes map as follows: 0 is Pending (yellow), 1 is Processing (blue), 2 is
            // Dispatch (green), 3 is Cancelled (red). Any other value shows as it is, without a
            // colour.
            if (status.equals("0")) {
                holder.tvOrderStatus.setText("Pending");
                holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_yellow);
            } else if (status.equals("1")) {
                holder.tvOrderStatus.setText("Processing");
                holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_blue);
            } else if (status.equals("2")) {
                holder.tvOrderStatus.setText("Dispatch");
                holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_green);
            } else if (status.equals("3")) {
                holder.tvOrderStatus.setText("Cancelled");
                holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_red);
            } else {
                // For an unknown code, for example "7", the raw text is shown and resource 0
                // clears the background, so a recycled row does not keep a colour from an earlier
                // order.
                holder.tvOrderStatus.setText(status);
                holder.ivStatus.setBackgroundResource(0);
            }
            // The listener is set again on every bind so a recycled holder always opens the order
            // it currently shows.
            holder.viewOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentManager fm = FragmentOrderHistory.this.getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    FragmentOrderHistoryDetails fragmentOrderHistoryDetails = new FragmentOrderHistoryDetails();
                    fragmentOrderHistoryDetails.setOrderDetails(order.getOrderDetails());
                    ft.replace(R.id.content_frame, fragmentOrderHistoryDetails);
                    // The back stack entry lets Back return from the details screen to this list.
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return orderList != null ? orderList.size() : 0;
        }

        public class OrderClass extends RecyclerView.ViewHolder {
            Button viewOrderDetails;
            TextView tvOrderDate, tvOrderNo, tvProductQty, tvTotalAmount, tvOrderBy, tvOrderStatus;
            ImageView ivStatus;

            /**
             * Each view is looked up once per inflated row; the field viewOrderDetails holds the
             * view with id btnOrderDetails.
             */
            public OrderClass(@NonNull View itemView) {
                super(itemView);
                viewOrderDetails = itemView.findViewById(R.id.btnOrderDetails);
                tvOrderDate = itemView.findViewById(R.id.tvOrderDate);
                tvOrderNo = itemView.findViewById(R.id.tvOrderNo);
                tvProductQty = itemView.findViewById(R.id.tvProductQty);
                tvTotalAmount = itemView.findViewById(R.id.tvTotalAmount);
                tvOrderBy = itemView.findViewById(R.id.tvOrderBy);
                tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
                ivStatus = itemView.findViewById(R.id.ivStatus);
            }
        }
    }
}
