/*
 * Fetches the product catalogue for the stored user id through Retrofit and lists it in a
 * RecyclerView, showing a no-records text when the list is empty. The request starts only when
 * ClassConnectionDetector reports a connection; otherwise nothing is fetched and no adapter is
 * set. productList is shared by three parts: the response callback replaces it and installs a new
 * adapter, the adapter reads it for every row, and a tap passes the whole list plus the row
 * position to Fragment_ProductDetails. Each row loads its image with Picasso, showing a progress
 * view until the image arrives, or a placeholder if it fails.
 */
package com.calrenix.making;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.ClassGlobal;
import com.calrenix.R;
import com.calrenix.databinding.ListItemProductNewBinding;
import com.calrenix.databinding.XmlNotificationsBinding;
import com.calrenix.model.BaseRetroResponse;
import com.calrenix.model.ProductDetails;
import com.calrenix.utils.ClassConnectionDetector;
import com.calrenix.utils.MyRetofit;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the product catalogue; picking a product opens Fragment_ProductDetails on it.
 */
public class FragmentProductList extends Fragment {
    /**
     * Taken from the inflater's context and used for preferences, Picasso and toasts.
     */
    Context mContext;
    /**
     * The notifications layout, used here for its recyclerView and tvNoRecords.
     */
    XmlNotificationsBinding binding;
    /**
     * Starts empty, so getItemCount and the empty check work before, or without, a response.
     */
    ArrayList<ProductDetails> productList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = XmlNotificationsBinding.inflate(inflater, container, false);
        mContext = inflater.getContext();
        // The title belongs to the activity's layout, so it is found through getActivity().
        TextView tvHeaderText = getActivity().findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("PRODUCTS");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (new ClassConnectionDetector(mContext).isConnectingToInternet()) {
            getProductList();
        }
        return binding.getRoot();
    }

    private void getProductList() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading Products...");
        // Not cancelable: the user waits until onResponse or onFailure dismisses it.
        dialog.setCancelable(false);
        dialog.show();

        Map<String, String> param = new HashMap<>();
        // The session's user id, or "" if none is stored.
        param.put("userId", mContext.getSharedPreferences("calrenix", Context.MODE_PRIVATE).getString("user_id", ""));
        MyRetofit.getRetrofitAPI().getProductList(param).enqueue(new Callback<BaseRetroResponse<ArrayList<ProductDetails>>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<ArrayList<ProductDetails>>> call, Response<BaseRetroResponse<ArrayList<ProductDetails>>> response) {
                dialog.dismiss();
                if (response.body() != null && response.body().getStatus() && response.body().getResult() != null) {
                    productList = response.body().getResult();
                }
                // Follows whichever list is now in effect; on a first load with a failed status
                // the list is still empty, so the no-records text shows.
                binding.tvNoRecords.setVisibility(productList.isEmpty() ? View.VISIBLE : View.GONE);
                binding.recyclerView.setVisibility(productList.isEmpty() ? View.GONE : View.VISIBLE);
                // A fresh adapter makes the RecyclerView rebind every row from the current
                // productList.
                binding.recyclerView.setAdapter(new ProductAdapter());
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<ArrayList<ProductDetails>>> call, Throwable t) {
                // On a transport failure the list and its views stay as they were; only a toast
                // appears.
                dialog.dismiss();
                Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDetails(int position) {
        Bundle bundle = new Bundle();
        // Only the position travels in the arguments, as a string; the list itself is handed over
        // through a setter.
        bundle.putString("position", String.valueOf(position));
        Fragment_ProductDetails fragment = new Fragment_ProductDetails();
        fragment.setMyArrList_product_details(productList);
        fragment.setArguments(bundle);
        // add rather than replace keeps this list alive underneath, so popping the back stack
        // shows it unchanged. ActHome's listener hides the app bar while the details screen is on
        // top.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.content_frame, fragment).addToBackStack(null).commit();
    }

    private class ProductAdapter extends RecyclerView.Adapter<ProductHolder> {
        @NonNull
        @Override
        public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ProductHolder(ListItemProductNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
            ProductDetails product = productList.get(position);
            holder.binding.tvProductName.setText(product.getFld_product_name());
            String productImgPath = product.getFld_product_path();
            // A null, empty or all-blank path skips the network and shows the noimage placeholder
            // straight away.
            if (productImgPath != null && !productImgPath.trim().isEmpty()) {
                holder.binding.progressView.setVisibility(View.VISIBLE);
                // Spaces become %20, so "red pen.jpg" loads from IMAGE_URL +
                // "products/red%20pen.jpg"; no other characters are escaped.
                Picasso.with(mContext).load(ClassGlobal.IMAGE_URL + "products/" + productImgPath.replaceAll(" ", "%20"))
                        .into(holder.binding.ivProduct, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                holder.binding.progressView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError() {
                                holder.binding.progressView.setVisibility(View.GONE);
                                holder.binding.ivProduct.setImageResource(R.mipmap.noimage);
                            }
                        });
            } else {
                holder.binding.progressView.setVisibility(View.GONE);
                holder.binding.ivProduct.setImageResource(R.mipmap.noimage);
            }
            // The position is read at click time, since a recycled holder may no longer be at the
            // position it was bound with.
            holder.binding.getRoot().setOnClickListener(view -> showDetails(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return productList.size();
        }
    }

    /**
     * Static so that it holds no reference to the fragment; it keeps only the row binding.
     */
    private static class ProductHolder extends RecyclerView.ViewHolder {
        final ListItemProductNewBinding binding;

        ProductHolder(ListItemProductNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
