/*
 * Loads the signed-in user's dispatch records from the server and lists them, one card per
 * dispatch, with a button that opens the product rows of that dispatch. onCreateView inflates the
 * layout and builds the connection checker, then init reads the stored user id and, only when a
 * connection is reported, starts getDispatchList. That request runs asynchronously; its callback
 * replaces dispatchList with the server result and builds a fresh DispatchAdapter around it. Each
 * row computes its pending quantity through calculateDispatchPendingQty and, on click, hands its
 * detail list to a new FragmentDispatchDetails before swapping it into the activity's content
 * frame.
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
import com.calrenix.model.DispatchList;
import com.calrenix.utils.ClassConnectionDetector;
import com.calrenix.utils.MyRetofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentDispatch extends Fragment {
    Context mContext;
    View rootview;
    ClassConnectionDetector cd;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    RecyclerView dispatchRecyclerview;
    /**
     * Starts empty and is replaced as a whole by the server's result list, never appended to; the
     * adapter shares the same reference.
     */
    ArrayList<DispatchList> dispatchList = new ArrayList<>();
    String strUserId;
    /**
     * Only read by getDispatchList: while false the blocking progress dialog is shown during the
     * request, otherwise the request runs without it.
     */
    boolean refreshList = false;
    DispatchAdapter dispatchAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootview = inflater.inflate(R.layout.xml_dispatch, container, false);
        // mContext and cd have to be set before init runs, since init reads the preferences
        // through mContext and checks the connection through cd.
        mContext = inflater.getContext();
        cd = new ClassConnectionDetector(mContext);
        init();
        return rootview;
    }

    private void init() {
        // The header text view belongs to the host activity's layout, not this fragment's, so the
        // fragment must already be attached when this runs.
        tvHeaderText = getActivity().findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Dispatch History");
        SharedPreferences sp = mContext.getSharedPreferences("calrenix", Context.MODE_PRIVATE);
        // With no stored id the request is still sent, with "0" as the user id.
        strUserId = sp.getString("user_id", "0");
        dispatchRecyclerview = rootview.findViewById(R.id.recyclerView);
        // Without a connection nothing is requested and no message is shown, so the list stays
        // blank.
        if (cd.isConnectingToInternet()) {
            getDispatchList();
        }
    }

    private void getDispatchList() {

        final ProgressDialog dialog = new ProgressDialog(getActivity());
        // The dialog cannot be cancelled by the user; it is closed only by the dismiss calls in
        // the callback or in the catch below.
        if (refreshList == false) {
            dialog.setTitle(R.string.app_name);
            dialog.setMessage("Wait while loading..!!");
            dialog.setCancelable(false);
            dialog.show();
        }
        try {
            Map<String, String> param = new HashMap<>();
            param.put("userId", strUserId);
            // enqueue returns at once; the list is filled later in onResponse, or an error toast
            // is shown in onFailure.
            MyRetofit.getRetrofitAPI().getDispatchDetails(param).enqueue(new Callback<BaseRetroResponse<ArrayList<DispatchList>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<DispatchList>>> call, Response<BaseRetroResponse<ArrayList<DispatchList>>> response) {
                    dialog.dismiss();
                    try {

                        // A row set is shown only for a non-null body whose status flag is true
                        // and whose result has at least one entry.
                        if (response.body() != null && response.body().getStatus()) {
                            dispatchList = response.body().getResult();
                            if (dispatchList.size() > 0) {

                                // A new adapter and layout manager are built on every successful
                                // response rather than updating an existing adapter.
                                dispatchAdapter = new DispatchAdapter(dispatchList, mContext);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                dispatchRecyclerview.setLayoutManager(linearLayoutManager);
                                dispatchRecyclerview.setAdapter(dispatchAdapter);
                                dispatchAdapter.notifyDataSetChanged();
                            } else {
                                // The server's message is used when present and non-empty; a null
                                // or empty message falls back to the generic text.
                                String message = response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : "Something Went Wrong..!";
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            String message = response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : "Something Went Wrong..!";
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();

                        }

                    } catch (Exception e) {
                        dialog.dismiss();
                        Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<DispatchList>>> call, Throwable t) {
                    dialog.dismiss();
                    // Transport errors and responses that cannot be converted both end here with
                    // the generic error string resource.
                    Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // Covers only exceptions thrown while building or enqueuing the request; errors inside
            // the callbacks are handled by their own catch.
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns total minus dispatched, for example 10 and 4 give 6; with 5 and 8 the result is -3,
     * which is shown as it is.
     */
    private int calculateDispatchPendingQty(int productQty, int caseQty) {
        return (productQty - caseQty);
    }

    /**
     * Inner (non-static) so that rows can call the outer calculateDispatchPendingQty and reach the
     * outer fragment's FragmentManager.
     */
    public class DispatchAdapter extends RecyclerView.Adapter<DispatchAdapter.DispatchClass> {

        ArrayList<DispatchList> dispatchLists;
        Context context;

        private DispatchAdapter(ArrayList<DispatchList> dispatchLists, Context context) {
            this.dispatchLists = dispatchLists;
            this.context = context;
        }

        @NonNull
        @Override
        public DispatchClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_dispatch_list, parent, false);
            return new DispatchClass(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DispatchClass holder, int position) {
            // Final so the click listener below can capture this row's record; inside this method
            // it hides the outer field of the same name.
            final DispatchList dispatchList = dispatchLists.get(position);
            holder.tvOrderBy.setText(dispatchList.getFld_outlet_name());
            holder.tvOrderDate.setText(dispatchList.getFld_order_date());
            holder.tvOrderNo.setText(dispatchList.getFld_order_no());
            holder.tvProductQty.setText(String.valueOf(dispatchList.getFld_total_qty()));
            holder.tvDispatchQty.setText(String.valueOf(dispatchList.getFld_total_dispatch_qty()));
            // The two totals go straight into the subtraction, for example a total of 10 with 4
            // dispatched shows 6 in the pending column.
            int product_pending_qty = calculateDispatchPendingQty(dispatchList.getFld_total_qty(), dispatchList.getFld_total_dispatch_qty());
            holder.tvPendingCaseQty.setText(String.valueOf(product_pending_qty));
            holder.btnDispatchDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Replaces whatever sits in the activity's content frame with the details
                    // screen; addToBackStack lets Back bring this list back.
                    FragmentManager fm = FragmentDispatch.this.getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    FragmentDispatchDetails fragmentDispatchDetails = new FragmentDispatchDetails();
                    // The rows must be set before the transaction commits, because the details
                    // fragment builds its adapter from its field when its view is created.
                    fragmentDispatchDetails.setDispatchDetails(dispatchList.getDispatchDetails());
                    ft.replace(R.id.content_frame, fragmentDispatchDetails);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return dispatchLists != null ? dispatchLists.size() : 0;
        }

        private class DispatchClass extends RecyclerView.ViewHolder {

            Button btnDispatchDetails;
            TextView tvOrderDate, tvOrderNo, tvProductQty, tvTotalAmount, tvOrderBy, tvDispatchQty, tvPendingCaseQty;

            /**
             * Each row view is looked up once when the row is inflated, so onBindViewHolder only
             * sets values on cached references.
             */
            private DispatchClass(@NonNull View itemView) {
                super(itemView);
                btnDispatchDetails = itemView.findViewById(R.id.btnDispatchDetails);
                tvOrderDate = itemView.findViewById(R.id.tvOrderDate);
                tvOrderNo = itemView.findViewById(R.id.tvOrderNo);
                tvProductQty = itemView.findViewById(R.id.tvProductQty);
                tvTotalAmount = itemView.findViewById(R.id.tvTotalAmount);
                tvOrderBy = itemView.findViewById(R.id.tvOrderBy);
                tvDispatchQty = itemView.findViewById(R.id.tvDispatchQty);
                tvPendingCaseQty = itemView.findViewById(R.id.tvPendingCaseQty);
            }
        }
    }
}
