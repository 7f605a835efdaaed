/*
 * Takes a list of product rows through its setter, carries it across recreation through the
 * instance-state bundle, and shows it in a RecyclerView with one card per product. onCreateView
 * prefers a list restored from the bundle over the one set earlier, then init builds the adapter
 * around whichever list is in place. Each row shows the ordered and dispatched quantities, the
 * remaining quantity computed by calculateDispatchPendingQty, and a remark.
 */
package com.calrenix.making;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.R;
import com.calrenix.model.DispatchDetailList;
import com.calrenix.utils.ClassConnectionDetector;

import java.util.ArrayList;

/**
 * Shows the product rows of one dispatch. The rows must be set through setDispatchDetails before
 * this fragment's view is created; they are kept in the saved state for a recreated screen.
 */
public class FragmentDispatchDetails extends Fragment {
    Context mContext;
    View rootview;
    ClassConnectionDetector cd;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    RecyclerView dispatchDetailsRecyclerview;
    DispatchAdapter dispatchAdapter;
    ArrayList<DispatchDetailList> dispatchDetailListArrayList;

    /**
     * Stores the list. It has to be called before onCreateView,
     * because init() builds the adapter from this field.
     */
    public void setDispatchDetails(ArrayList<DispatchDetailList> dispatchDetails) {
        dispatchDetailListArrayList = dispatchDetails;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates the same layout as the dispatch list screen, which supplies the recyclerView id
        // used in init.
        rootview = inflater.inflate(R.layout.xml_dispatch, container, false);
        mContext = inflater.getContext();
        if (savedInstanceState != null) {
            // When the screen is recreated, the list saved in onSaveInstanceState replaces the
            // field; the cast is unchecked, so the stored value must be a list of
            // DispatchDetailList.
            dispatchDetailListArrayList = (ArrayList<DispatchDetailList>) savedInstanceState.getSerializable("dispatchDetails");
        }
        init();
        return rootview;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current field under the key that onCreateView reads back; a null list is
        // stored as null and comes back as null.
        outState.putSerializable("dispatchDetails", dispatchDetailListArrayList);
    }

    private void init() {
        // The header text view is found in the host activity, so this needs an attached activity.
        tvHeaderText = getActivity().findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Dispatch History Details");
        dispatchDetailsRecyclerview = rootview.findViewById(R.id.recyclerView);
        // The adapter keeps this reference; assigning a new list to the fragment's field later
        // does not reach the adapter.
        dispatchAdapter = new DispatchAdapter(mContext, dispatchDetailListArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        dispatchDetailsRecyclerview.setLayoutManager(linearLayoutManager);
        dispatchDetailsRecyclerview.setAdapter(dispatchAdapter);
        dispatchAdapter.notifyDataSetChanged();

    }

    /**
     * Returns ordered minus dispatched, for example 12 ordered with 9 dispatched gives 3; equal
     * quantities give 0.
     */
    private int calculateDispatchPendingQty(int productQty, int caseQty) {
        return (productQty - caseQty);
    }

    public class DispatchAdapter extends RecyclerView.Adapter<DispatchAdapter.DispatchClass> {
        Context context;
        /**
         * Same name as the outer field; inside the adapter it refers to the reference passed to
         * the constructor.
         */
        ArrayList<DispatchDetailList> dispatchDetailListArrayList;

        public DispatchAdapter(Context context, ArrayList<DispatchDetailList> dispatchDetailListArrayList) {
            this.context = context;
            this.dispatchDetailListArrayList = dispatchDetailListArrayList;

        }

        @NonNull
        @Override
        public DispatchClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_dispatch_details, parent, false);
            return new DispatchClass(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DispatchClass holder, int position) {
            holder.tvProductName.setText(dispatchDetailListArrayList.get(position).getFld_product_name());
            holder.tvProductQty.setText(String.valueOf(dispatchDetailListArrayList.get(position).getFld_product_qty()));
            holder.tvDispatchQty.setText(String.valueOf(dispatchDetailListArrayList.get(position).getFld_actual_dispatch_qty()));
            // Remaining quantity is ordered minus actually dispatched for this product, for
            // example 8 and 5 show 3.
            int product_pending_qty = calculateDispatchPendingQty(dispatchDetailListArrayList.get(position).getFld_product_qty(), dispatchDetailListArrayList.get(position).getFld_actual_dispatch_qty());
            holder.tvRemainingQty.setText(String.valueOf(product_pending_qty));
            holder.tvRemark.setText(dispatchDetailListArrayList.get(position).getFld_remark());
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows, so a screen opened without rows shows an empty list
            // instead of failing.
            return dispatchDetailListArrayList != null ? dispatchDetailListArrayList.size() : 0;
        }

        public class DispatchClass extends RecyclerView.ViewHolder {
            TextView tvProductName, tvProductQty, tvDispatchQty, tvRemainingQty, tvRemark;

            public DispatchClass(@NonNull View itemView) {
                super(itemView);
                tvProductName = itemView.findViewById(R.id.tvProductName);
                tvProductQty = itemView.findViewById(R.id.tvProductQty);
                tvDispatchQty = itemView.findViewById(R.id.tvDispatchQty);
                tvRemainingQty = itemView.findViewById(R.id.tvRemainingQty);
                tvRemark = itemView.findViewById(R.id.tvRemark);
            }
        }
    }
}
