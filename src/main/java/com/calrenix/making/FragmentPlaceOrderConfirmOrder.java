/*
 * Shows the cart kept in the local greenDAO table, lets the user change quantities or remove
 * lines, and sends the whole cart as one order through Retrofit. inIt reads the employee id and
 * order type from shared preferences and the retailer id and name from the arguments. It then
 * wires the list and the place-order button, and ends with getProductsInCart, which loads every
 * row and recomputes the totals. Each quantity change writes the row back through the DAO and
 * refreshes grandTotal and grandQty. placeOrder later sends those totals with the products
 * serialized as a JSON array. An emptied cart notifies the parent through FragmentCalback and pops
 * this fragment, while a successful order deletes every cart row and opens ActHome.
 */
package com.calrenix.making;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.ClassGlobal;
import com.calrenix.R;
import com.calrenix.greendaodb.TblCartProducts;
import com.calrenix.greendaodb.TblCartProductsDao;
import com.calrenix.model.BaseRetroResponse;
import com.calrenix.utils.App;
import com.calrenix.utils.ClassConnectionDetector;
import com.calrenix.utils.FragmentCalback;
import com.calrenix.utils.MyRetofit;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentPlaceOrderConfirmOrder extends Fragment {

    /**
     * Optional: when it is null, an emptied cart still pops this fragment but tells no parent.
     */
    FragmentCalback fragmentCalback;
    TextView tvHeaderText, tvDealerName;
    TextView tvGrandTotal;
    Button btnPlaceOrder;
    RecyclerView recyclerView;
    View rootView;
    /**
     * strOrderTypeId comes from the "retailerId" argument and is sent as orderTypeId. It stays
     * null when no arguments were given.
     */
    String strEmpId, strRetailerName, strOrderType, strOrderTypeId;
    List<TblCartProducts> productArrayList;
    TblCartProductsDao tblCartProductsDao;
    /**
     * grandQty and grandTotal are written only by setGrandTotal and read by placeOrder. They
     * therefore match the cart as of the last load or quantity change.
     */
    int grandQty = 0;
    /**
     * Created with the fragment and reads the outer productArrayList directly, so it always shows
     * whatever list getProductsInCart loaded last.
     */
    ProductRecyclerAdapter recyclerAdapter = new ProductRecyclerAdapter();

    ClassConnectionDetector cd;
    Double grandTotal = 0.0;

    public void setFragmentCalback(FragmentCalback fragmentCalback) {
        this.fragmentCalback = fragmentCalback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xml_placed_order, container, false);

        cd = new ClassConnectionDetector(getActivity());

        /*For initialising UI and content*/
        inIt();

        return rootView;
    }

    private void inIt() {
        tvHeaderText = getActivity().findViewById(R.id.tvHeaderText);
        tvDealerName = rootView.findViewById(R.id.tvDealerName);
        tvHeaderText.setText("Cart");

        // The empty-string defaults mean placeOrder sends "" rather than null when the user id or
        // order type was never stored.
        SharedPreferences preferences = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
        strEmpId = preferences.getString("user_id", "");
        strOrderType = preferences.getString("orderType", "");

        //get data from bundle
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            strOrderTypeId = bundle.getString("retailerId");
            strRetailerName = bundle.getString("retailerName");
            tvDealerName.setText(strRetailerName);
        }

        // The cast requires the application object to be App, since the DAO comes from its
        // greenDAO session.
        tblCartProductsDao = ((App) getActivity().getApplicationContext()).getDaoSession().getTblCartProductsDao();

        recyclerView = rootView.findViewById(R.id.recyclerView);
        tvGrandTotal = rootView.findViewById(R.id.tvGrandTotal);
        btnPlaceOrder = rootView.findViewById(R.id.btnPlaceOrder);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recyclerAdapter);

        btnPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is loaded at the end of inIt, before the button can be tapped. An empty
                // cart shows a toast instead of the confirmation dialog.
                if (productArrayList.size() == 0) {
                    Toast.makeText(getActivity(), "Order should contain at least one product.!", Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Place Order");
                    // Not cancelable, so the dialog closes only through Yes or Cancel.
                    builder.setCancelable(false);
                    builder.setMessage("Are you sure you want to place this order ?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            placeOrder();
                        }
                    });

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });

        // Runs after the adapter and button are wired. When the cart is already empty, the
        // fragment pops itself right away.
        getProductsInCart();
    }

    /**
     * Replaces the list object the adapter reads with a fresh load of every row, then recomputes
     * totals and redraws. It runs on open and after each row deletion. If the load throws, the
     * error is printed and the previous list stays in place.
     */
    private void getProductsInCart() {
        try {
            productArrayList = tblCartProductsDao.loadAll(); //get all products in cart
            setGrandTotal(); //set total
            recyclerAdapter.notifyDataSetChanged();

            if (productArrayList.size() <= 0) {
                if (fragmentCalback != null) {
                    fragmentCalback.sendMessageToParent(true);
                }
                getActivity().getSupportFragmentManager().popBackStack();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums each row's stored totalAmount and quantity. For example, rows with amounts 120.0 and
     * 45.5 and quantities 2 and 1 give grandTotal 165.5 and grandQty 3. The label shows the sum
     * after ClassGlobal.round(..., 2), while grandTotal keeps the raw sum that placeOrder sends.
     */
    private void setGrandTotal() {
        Double totalBill = 0.0;
        // Both totals start from zero on each call, so repeated calls never add onto an earlier
        // result.
        grandQty = 0;
        try {
            for (int i = 0; i < productArrayList.size(); i++) {
                TblCartProducts product = productArrayList.get(i);
                totalBill += product.getTotalAmount();
                grandQty += product.getQuantity();
            }
            grandTotal = totalBill;
            tvGrandTotal.setText(String.valueOf(ClassGlobal.round(totalBill, 2)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a blocking progress dialog, builds the form fields and enqueues the request without
     * waiting. The dialog is dismissed on every path: server reply, network failure, or an
     * exception before the call is enqueued.
     */
    private void placeOrder() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        try {
            // Gson turns each TblCartProducts into a JSON object; the TypeToken tells it the
            // element type. The resulting array travels as one string in productJsonString.
            JsonArray productJsonAry = new Gson().toJsonTree(productArrayList, new TypeToken<List<TblCartProducts>>() {
            }.getType()).getAsJsonArray();
            Map<String, String> sendData = new HashMap<>();
            sendData.put("empId", strEmpId);
            sendData.put("totalQuantity", String.valueOf(grandQty));
            // String.valueOf on the Double, so a total of 165.5 is sent as "165.5".
            sendData.put("grandTotal", String.valueOf(grandTotal));
            sendData.put("orderType", strOrderType);
            sendData.put("orderTypeId", strOrderTypeId);
            sendData.put("productJsonString", productJsonAry.toString());

            Call<BaseRetroResponse<String>> call = MyRetofit.getRetrofitAPI().placeOrder(sendData);
            call.enqueue(new Callback<BaseRetroResponse<String>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                    dialog.dismiss();
                    // The cart is cleared only when the body exists, its status is true and its
                    // result equals "success". Any other reply keeps the cart so the order can be
                    // sent again.
                    try {
                        //checking response
                        if (response.body() != null && response.body().getStatus() && response.body().getResult().equals("success")) {
                            /*clearing  cart*/
                            clearCartProducts();
                            Intent intent = new Intent(getActivity(), ActHome.class);
                            startActivity(intent);
                            Toast.makeText(FragmentPlaceOrderConfirmOrder.this.getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // This branch is also reached when body() is null; getMessage then
                            // throws, and the catch below shows the generic error message instead.
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(FragmentPlaceOrderConfirmOrder.this.getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(FragmentPlaceOrderConfirmOrder.this.getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    private void clearCartProducts() {
        try {
            tblCartProductsDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each handler changes the same TblCartProducts object held in productArrayList, persists it
     * through the DAO, and recomputes totals from that list.
     */
    private class ProductRecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_cart, parent, false);
            return new RecyclerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
            final TblCartProducts product = productArrayList.get(position);
            holder.tvProductName.setText(String.format("%s (%s)", product.getProductName(), product.getPackingSize()));
            holder.tvQty.setText(String.valueOf(product.getQuantity()));

            holder.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int newQty = product.getQuantity() + 1;

                    //Multiply product Qty with total Cases and price
                    Float price = (product.getMrp() * newQty * product.getUnitsPerCase()); //total calculation

                    // The in-memory row and the label change before the DAO write, so they show
                    // the new quantity even if the update throws.
                    product.setQuantity(newQty);
                    product.setTotalAmount(price);

                    holder.tvQty.setText(String.valueOf(product.getQuantity()));
                    try {
                        product.setQuantity(newQty);
                        product.setTotalAmount(price);

                        // update saves the row by its key. setGrandTotal then sums the in-memory
                        // list, which already holds this same object, so no reload is needed.
                        tblCartProductsDao.update(product); //updating product
                        setGrandTotal(); //setting new grand total
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.imgMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int newQty = product.getQuantity() - 1;

                    //Multiply product Qty with total Cases and price
                    Float price = (product.getMrp() * newQty * product.getUnitsPerCase()); //total calculation

                    product.setQuantity(newQty);
                    product.setTotalAmount(price);

                    holder.tvQty.setText(String.valueOf(product.getQuantity()));
                    // At zero the row is deleted by productDetailsId and the whole list is
                    // reloaded. If it was the last row, that reload also notifies the parent and
                    // pops the fragment.
                    if (newQty == 0) {
                        try {
                            tblCartProductsDao.deleteByKey(product.getProductDetailsId());
                            getProductsInCart();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            product.setQuantity(newQty);
                            product.setTotalAmount(price);

                            tblCartProductsDao.update(product); //updating product
                            setGrandTotal(); //setting new grand total
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Yes deletes the row and reloads just as reaching zero quantity does; No closes the
            // dialog with no change.
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage("Are you sure you want to delete?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    try {
                                        tblCartProductsDao.deleteByKey(product.getProductDetailsId());
                                        getProductsInCart();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            }).show();
                }
            });
        }
        @Override
        public int getItemCount() {
            // Before the first load the list is null, and the adapter reports zero rows.
            return (productArrayList != null ? productArrayList.size() : 0);
        }
    }
    private class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDelete, imgMinus, imgAdd;
        TextView tvProductName, tvQty;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            imgMinus = itemView.findViewById(R.id.imgMinus);
            tvQty = itemView.findViewById(R.id.tvQty);
            imgAdd = itemView.findViewById(R.id.imgAdd);
        }
    }
}
