/*
 * Shows the lines of one order as a list, using the list passed in through setOrderDetails before
 * the view is created. onCreateView inflates the layout, and init renames the activity's shared
 * header and binds the list through the inner adapter. Each row loads its product image with
 * Picasso from ClassGlobal.IMAGE_URL plus "products/" plus the stored path. A progress spinner
 * stays visible until the load ends, and a placeholder image is shown on failure or when the path
 * is empty. Tapping an image with a non-blank path opens a full-screen image fragment over
 * content_frame, which the back button can remove.
 */
package com.calrenix.making;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.ClassGlobal;
import com.calrenix.R;
import com.calrenix.model.OrderDetails;
import com.calrenix.utils.ClassConnectionDetector;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FragmentOrderHistoryDetails extends Fragment {

    TextView tvHeaderText;
    View rootview;
    ImageView ivFragmentHeader;
    Context mContext;
    RecyclerView orderDetailsRecyclerview;
    OrderAdapter orderAdapter;
    ClassConnectionDetector cd;

    ArrayList<OrderDetails> orderDetailListArrayList;

    /**
     * Must be called before onCreateView, because init hands this reference to the adapter only
     * once. The adapter keeps the same list object, so later changes to it appear only after a
     * notify call.
     */
    public void setOrderDetails(ArrayList<OrderDetails> orderDetailListArrayList) {
        this.orderDetailListArrayList = orderDetailListArrayList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_order_history, container, false);

        // The inflater's context is kept so the adapter can inflate rows without asking the
        // fragment for one.
        mContext = inflater.getContext();

        init();
        return rootview;
    }

    private void init() {
        // The header view belongs to the hosting activity's layout, not to rootview, so the
        // fragment must already be attached. The new title stays after this fragment leaves.
        tvHeaderText = getActivity().findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Order History Details");

        orderDetailsRecyclerview = rootview.findViewById(R.id.recyclerView);
        // A null list is accepted here, because getItemCount returns 0 for it and the list simply
        // shows no rows.
        orderAdapter = new OrderAdapter(mContext, orderDetailListArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        orderDetailsRecyclerview.setLayoutManager(linearLayoutManager);
        orderDetailsRecyclerview.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Binds each OrderDetails to a row: image, name with packing and unit, quantity, case quantity
     * and amount.
     */
    public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderClass> {

        Context context;
        ArrayList<OrderDetails> orderDetailListArrayList;

        public OrderAdapter(Context context, ArrayList<OrderDetails> orderDetailListArrayList) {
            this.context = context;
            this.orderDetailListArrayList = orderDetailListArrayList;
        }

        @NonNull
        @Override
        public OrderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.list_item_order_details, parent, false);
            return new OrderClass(v);
        }

        public class OrderClass extends RecyclerView.ViewHolder {

            ImageView productImage;
            TextView tvProductName, tvProductQty, tvProductCaseQty, tvFinalAmt;
            ProgressBar progressView;

            public OrderClass(@NonNull View itemView) {
                super(itemView);
                productImage = itemView.findViewById(R.id.productImg);
                tvProductName = itemView.findViewById(R.id.tvProductName);
                tvProductQty = itemView.findViewById(R.id.tvProductQty);
                tvProductCaseQty = itemView.findViewById(R.id.tvProductCaseQty);
                tvFinalAmt = itemView.findViewById(R.id.tvTotalAmt);
                progressView = itemView.findViewById(R.id.progressView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final OrderClass holder, final int position) {
            // imgName is final so the click listener below can capture it. It decides both whether
            // the image loads and whether taps do anything.
            final String imgName = orderDetailListArrayList.get(position).getFld_product_path();

            // A null or empty path skips the network entirely. The else branch also hides the
            // spinner, which a recycled holder may still show from an earlier row.
            if (imgName != null && !imgName.equals("")) {
                String imgUrl = ClassGlobal.IMAGE_URL + "products/" + imgName;
                try {
                    // The spinner stays visible until one of the Picasso callbacks hides it,
                    // whether the load succeeds or fails.
                    holder.progressView.setVisibility(View.VISIBLE);
                    Picasso.with(FragmentOrderHistoryDetails.this.getActivity()).load(imgUrl).fit().into(holder.productImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.progressView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            holder.progressView.setVisibility(View.GONE);
                            holder.productImage.setImageResource(R.mipmap.noimage);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.productImage.setImageResource(R.mipmap.noimage);
                holder.progressView.setVisibility(View.GONE);
            }

            // A new listener is set on every bind and replaces the one left from the row this
            // holder showed before. This check trims the path, but the load check above does not,
            // so a path of only spaces is still loaded, yet taps on it do nothing.
            holder.productImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imgName != null && imgName.trim().length() > 0) {
                        // The same URL as imgUrl, read from the list at click time using the
                        // position from this bind.
                        String fullImagePath = ClassGlobal.IMAGE_URL + "products/" + orderDetailListArrayList.get(position).getFld_product_path();

                        Bundle bundle = new Bundle();
                        bundle.putString("imagePath", fullImagePath);

                        FragmentFullScreenViewImage fragment = new FragmentFullScreenViewImage();
                        fragment.setArguments(bundle);

                        FragmentTransaction transaction = FragmentOrderHistoryDetails.this.getActivity().getSupportFragmentManager().beginTransaction();
                        // add, rather than replace, keeps this list underneath, and
                        // addToBackStack(null) lets the back button drop the full-screen image and
                        // return to the list.
                        transaction.add(R.id.content_frame, fragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }
            });

            // For example, name "Soap", packing "100" and unit "g" display as "Soap [100 g]".
            holder.tvProductName.setText(orderDetailListArrayList.get(position).getFld_product_name() + " [" + orderDetailListArrayList.get(position).getFld_packing() + " " + orderDetailListArrayList.get(position).getFld_unit() + "]");
            holder.tvProductQty.setText(orderDetailListArrayList.get(position).getFld_qty());
            holder.tvProductCaseQty.setText(orderDetailListArrayList.get(position).getFld_total_case_quantity());
            // For example, an amount of "250" displays as "₹ 250/-".
            holder.tvFinalAmt.setText("₹ " + orderDetailListArrayList.get(position).getFld_product_amt() + "/-");
        }

        @Override
        public int getItemCount() {
            // With a null list the adapter reports zero rows instead of throwing.
            return (orderDetailListArrayList != null ? orderDetailListArrayList.size() : 0);
        }
    }
}
