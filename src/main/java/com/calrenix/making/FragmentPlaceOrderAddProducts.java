/*
 * Lets a user pick the outlet an order is for, browse that outlet's products one category at a
 * time, and build a cart kept in a local greenDAO table. Non-dealer users first get a dealer
 * picker filled by a network call, while dealer users order for themselves. A chosen outlet leads
 * to a category request that fills both a TabLayout and a horizontal strip, and a chosen category
 * leads to a product request. Each product row reads and writes quantities through the cart table,
 * keyed by packing id, and each change recomputes the count shown in tvQty. The confirm button
 * passes the outlet to the confirm-order fragment and registers this fragment as its callback, so
 * that screen can ask for the rows to be redrawn.
 */
package com.calrenix.making;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.ClassGlobal;
import com.calrenix.R;
import com.calrenix.greendaodb.TblCartProducts;
import com.calrenix.greendaodb.TblCartProductsDao;
import com.calrenix.model.BaseRetroResponse;
import com.calrenix.model.DealerName;
import com.calrenix.model.ProductCategory;
import com.calrenix.model.ProductDetails;
import com.calrenix.model.ProductMaster;
import com.calrenix.utils.App;
import com.calrenix.utils.ClassConnectionDetector;
import com.calrenix.utils.FragmentCalback;
import com.calrenix.utils.MyRetofit;
import com.calrenix.utils.SelectionCallback;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements FragmentCalback so the confirm-order fragment opened from here can report back
 * through sendMessageToParent.
 */
public class FragmentPlaceOrderAddProducts extends Fragment implements FragmentCalback {

    /**
     * Static so the packing adapter's listeners can dismiss whichever dialog productsDialog built
     * last. Each call to productsDialog replaces it with a new Dialog.
     */
    public static Dialog popup_dialog_products;
    Context mContext;
    View rootView;
    Button btnConfirmOrder;
    RecyclerView recyclerView;
    RecyclerView recyclerViewCategories;
    ProductsRecyclerAdapter recyclerAdapter;
    /**
     * Created once, and it reads categoryArrayList directly, so when getCategories swaps that list
     * it calls notifyDataSetChanged instead of building a new adapter.
     */
    CategoryRecyclerAdapter categoryRecyclerAdapter = new CategoryRecyclerAdapter();
    TabLayout tabLayout;
    TextView tvHeaderText, tvQty;
    ArrayList<ProductCategory> categoryArrayList = new ArrayList<>();
    /**
     * Index of the highlighted category. Both the tab listener and the strip's click handler write
     * it, and the strip reads it on bind to choose each item's background.
     */
    int selectedCategoryPosition = 0;
    /**
     * Reused by every product search: performSearch clears and refills this same list, then hands
     * it to a new adapter.
     */
    ArrayList<ProductMaster> productFilteredArrayList = new ArrayList<>();
    /**
     * Stays empty for dealer users, who never pick an outlet. For other users it holds the chosen
     * dealer's state, which is sent with every product request.
     */
    String strOutletStateId = "";
    /**
     * Latest product search text. The debounced task reads this field when it fires, so it
     * searches the newest input rather than the text at the moment it was scheduled.
     */
    String productName = "";
    RecyclerView recyclerViewDealerSearch;
    Dialog popup_dialog;
    ImageView ivClose, ivFragmentHeader;
    /**
     * Filled from preferences in init, with "0" as the fallback for any missing key.
     */
    String strUserId = "", strOutletId = "", strUserType = "", strUserName = "";
    ClassConnectionDetector cd;
    /**
     * strCategoryId must be set before getProducts runs, because that method reads the field
     * instead of taking the id as an argument.
     */
    String strCategoryId = "", strOutletName = "";
    AutoCompleteTextView productAutocomplete;
    /**
     * Unfiltered products of the current category, replaced by each getProducts response. Searches
     * filter from this list, and empty search text restores it.
     */
    ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
    /**
     * Overwritten on every product row bind and by the packing listeners, so it holds the packing
     * list of whichever row touched it last.
     */
    ArrayList<ProductDetails> productDetailsArrayList = new ArrayList<>();
    DealerSearchAdapter dealerSearchAdapter;
    ArrayList<DealerName> dealerFilteredArrayList = new ArrayList<>();
    /**
     * Unfiltered dealer list from the server. Dealer searches filter from it, and clearing the
     * search box restores it.
     */
    ArrayList<DealerName> dealerArrayList = new ArrayList<>();
    /**
     * Cart table. Product rows look up packings in it by fld_product_details_id and prefer its
     * quantities over the in-memory ProductDetails values.
     */
    TblCartProductsDao tblCartProductsDao;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // init looks views up under rootView, so the layout has to be inflated first.
        rootView = inflater.inflate(R.layout.xml_add_products, container, false);
        // Checked later in showDealerSearchDialog to decide whether anything is requested at all.
        cd = new ClassConnectionDetector(getActivity());
        init();
        return rootView;
    }

    private void init() {

        // The header title lives in the host activity's layout, not in this fragment's view, so it
        // is found through getActivity().
        tvHeaderText = getActivity().findViewById(R.id.tvHeaderText);
        tabLayout = rootView.findViewById(R.id.tabLayout);

        tvHeaderText.setText("Place Order");

        // The same "calrenix" preferences file is read here and written by getDealerDetails and
        // showDealerSearchDialog.
        SharedPreferences preferences = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
        strUserId = preferences.getString("user_id", "0");
        strUserType = preferences.getString("user_type", "0");
        strUserName = preferences.getString("user_name", "0");

        mContext = rootView.getContext();
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerViewCategories = rootView.findViewById(R.id.recyclerViewCategories);
        btnConfirmOrder = rootView.findViewById(R.id.btnConfirmOrder);
        productAutocomplete = rootView.findViewById(R.id.productAutocomplete);
        tvQty = rootView.findViewById(R.id.tvQty);

        // The DAO comes from the application object's shared greenDAO session, so the cart rows
        // outlive this fragment.
        tblCartProductsDao = ((App) getActivity().getApplicationContext()).getDaoSession().getTblCartProductsDao();

        // The category strip scrolls horizontally, and the product list below it scrolls
        // vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCategories.setLayoutManager(layoutManager);
        recyclerViewCategories.setAdapter(categoryRecyclerAdapter);

        LinearLayoutManager layoutManagerForProductItem = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManagerForProductItem);

        // Debounces product searching: each edit restarts a 500 ms wait, and only the last edit in
        // a burst triggers a search.
        productAutocomplete.addTextChangedListener(new TextWatcher() {

            private Timer timer = new Timer();
            private final long DELAY = 500;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Hides the keyboard once the box becomes empty, for example after the last
                // character is deleted.
                if (s.length() <= 0) {

                    ClassGlobal.hideKeyboard(getActivity());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable s) {

                try {
                    // Stored in the field, where the delayed task reads it when it fires.
                    productName = productAutocomplete.getText().toString().trim();
                    // Cancelling the old Timer drops any search still waiting. A cancelled Timer
                    // cannot schedule again, so a new one is created. Typing "ab" within 500 ms
                    // therefore runs a single search for "ab".
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            try {
                                // TimerTask runs on the Timer's own thread, so the adapter and
                                // view changes are posted to the UI thread. If the fragment is
                                // detached, getActivity() returns null and the exception is only
                                // logged.
                                getActivity().runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {

                                        if (productName.length() > 0) {

                                            // Lower-cased because performSearch compares the text
                                            // with lower-cased product names.
                                            performSearch(productName.trim().toLowerCase(), productMasterArrayList);
                                        } else {

                                            // Empty text restores the full category list under a
                                            // fresh adapter.
                                            recyclerAdapter = new ProductsRecyclerAdapter(productMasterArrayList);
                                            recyclerView.setAdapter(recyclerAdapter);
                                        }
                                    }
                                });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }, DELAY);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        btnConfirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both conditions must hold: the cart table has at least one row, and an outlet is
                // chosen. For dealer users, strOutletId was already set to their own id in
                // showDealerSearchDialog.
                if (tblCartProductsDao.loadAll().size() > 0 && !strOutletId.isEmpty()) {

                    Bundle bundle = new Bundle();
                    // The confirm screen receives the outlet id and name under these keys.
                    bundle.putString("retailerId", strOutletId);
                    bundle.putString("retailerName", strOutletName);
                    FragmentPlaceOrderConfirmOrder fragmentPlaceOrderConfirmOrder = new FragmentPlaceOrderConfirmOrder();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentPlaceOrderConfirmOrder.setArguments(bundle);
                    // Registering this fragment as the callback lets the confirm screen trigger
                    // sendMessageToParent.
                    fragmentPlaceOrderConfirmOrder.setFragmentCalback(FragmentPlaceOrderAddProducts.this);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Added over content_frame rather than replacing it, and put on the back
                    // stack, so Back removes the confirm screen and shows this one again.
                    transaction.add(R.id.content_frame, fragmentPlaceOrderConfirmOrder);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {

                    // When both the outlet and the cart are missing, only the dealer message
                    // appears.
                    if (strOutletId.isEmpty()) {

                        Toast.makeText(getActivity(), "Please select dealer", Toast.LENGTH_SHORT).show();

                    } else {

                        new AlertDialog.Builder(getActivity())
                                .setMessage("Yet No Products Added in Cart.!")
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();
                                    }
                                }).setCancelable(false)
                                .setTitle(getResources().getString(R.string.app_name))
                                .show();
                    }
                }
            }
        });

        // Builds the dealer dialog and starts the first request. setGrandTotal then shows the
        // quantity of rows already stored in the cart table.
        showDealerSearchDialog();
        setGrandTotal();
    }

    /**
     * Saves the order type, then asks the server for the outlets this user can order for. On
     * success parseResponseFormData fills and shows the dealer dialog; otherwise the server
     * message or a generic error appears. The progress dialog is dismissed on every path,
     * including an exception while building the call.
     */
    public void getDealerDetails(final String typeName) {

        SharedPreferences preferences = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Written before the request, so the type is stored even when the request fails.
        editor.putString("orderType", typeName);
        // commit writes synchronously, unlike apply.
        editor.commit();

        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        try {

            HashMap<String, String> params = new HashMap<>();
            params.put("userId", strUserId);
            // userType carries the type name passed in, not the stored strUserType.
            params.put("userType", typeName);

            Call<BaseRetroResponse<ArrayList<DealerName>>> retroCall = MyRetofit.getRetrofitAPI().getTalukaWiseOutletForOrder(params);
            retroCall.enqueue(new Callback<BaseRetroResponse<ArrayList<DealerName>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<DealerName>>> call, Response<BaseRetroResponse<ArrayList<DealerName>>> response) {

                    dialog.dismiss();
                    // A body whose status is false still carries a message, and the next branch
                    // shows it.
                    if (response.body() != null && response.body().getStatus()) {

                        parseResponseFormData(response.body(), typeName);
                    } else if (response.body() != null) {

                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {

                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<DealerName>>> call, Throwable t) {

                    dialog.dismiss();
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {

            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the dealer picker but does not show it. parseResponseFormData shows it once dealers
     * arrive, so dealer users and offline users never see it.
     */
    private void showDealerSearchDialog() {

        popup_dialog = new Dialog(getActivity());
        popup_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup_dialog.setContentView(R.layout.dialog_search_dealer);
        // Neither Back nor an outside touch closes it. The user can leave only by choosing a
        // dealer or by tapping the close icon.
        popup_dialog.setCanceledOnTouchOutside(false);
        popup_dialog.setCancelable(false);
        // transparent background with a margin around the dialog
        ColorDrawable d = new ColorDrawable(Color.TRANSPARENT);
        // InsetDrawable takes this inset in pixels, applied on all four sides.
        int margin = 40;
        InsetDrawable insetDrawable = new InsetDrawable(d, margin);
        popup_dialog.getWindow().setBackgroundDrawable(insetDrawable);
        // The window spans the screen width, and its height follows the content.
        popup_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        recyclerViewDealerSearch = popup_dialog.findViewById(R.id.mRecyclerView);
        ivClose = popup_dialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the picker also pops the back stack, so the user leaves this screen
                // without an outlet.
                popup_dialog.dismiss();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        EditText mSearchBox = popup_dialog.findViewById(R.id.mSearchBox);

        mSearchBox.addTextChangedListener(new TextWatcher() {

            private Timer timer = new Timer();
            // A shorter wait than the product search, so dealer filtering follows typing closely.
            private final long DELAY = 50;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable s) {

                try {

                    // Captured as a final local, so each scheduled task searches the text it was
                    // created with. Earlier tasks are cancelled, so only the latest one runs.
                    final String strSearchText = mSearchBox.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            try {
                                getActivity().runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {

                                        if (strSearchText.length() > 0) {

                                            // Lower-cased to match performDealerSearch's
                                            // lower-cased outlet fields.
                                            performDealerSearch(strSearchText.trim().toLowerCase(), dealerArrayList);
                                        } else {

                                            // Empty text brings back the full dealer list under a
                                            // fresh adapter.
                                            dealerSearchAdapter = new DealerSearchAdapter(dealerArrayList);
                                            recyclerViewDealerSearch.setAdapter(dealerSearchAdapter);
                                        }
                                    }
                                });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }, DELAY);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // With no connection nothing is requested: no dealer list, no categories, and the dialog
        // stays hidden.
        if (cd.isConnectingToInternet()) {

            // Any user type other than exactly "Dealer" has to pick a dealer, and the comparison
            // is case-sensitive.
            if (!strUserType.equals("Dealer")) {

                getDealerDetails("dealer");
            } else {

                // A dealer orders for themselves, so their user id becomes the outlet id. It is
                // saved under orderTypeId, with their user type under orderType.
                strOutletId = strUserId;
                SharedPreferences preferences = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("orderTypeId", strOutletId);
                editor.putString("orderType", strUserType);
                editor.commit();
                // strOutletStateId is still empty here, so this user's product requests carry an
                // empty state id.
                getCategories(strOutletId, strOutletStateId);
            }
        }
    }

    /**
     * Shows the dealer dialog and fills it with the returned list. A response whose message is
     * empty is ignored, and the dialog stays hidden.
     */
    private void parseResponseFormData(BaseRetroResponse<ArrayList<DealerName>> response, String strUserType) {

        if (response != null && !response.getMessage().isEmpty()) {

            try {

                popup_dialog.show();
                // Kept as the unfiltered list that later searches filter from.
                dealerArrayList = response.getResult();
                dealerSearchAdapter = new DealerSearchAdapter(dealerArrayList);
                // The layout manager is attached here, the first time the dealer list gets an
                // adapter.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                recyclerViewDealerSearch.setLayoutManager(linearLayoutManager);
                recyclerViewDealerSearch.setAdapter(dealerSearchAdapter);

            } catch (Exception e) {

                e.printStackTrace();
            }

        }
    }

    /**
     * Called by the confirm-order screen. When it reports an added item, the rows are rebound so
     * they read their quantities from the cart table again.
     */
    @Override
    public void sendMessageToParent(boolean hasAddedItemToCart) {

        if (hasAddedItemToCart) {

            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps products whose trimmed, lower-cased name contains text. A null name is treated as
     * empty, so it never matches the non-empty text the callers pass. For example, "gel" keeps
     * "Aloe Gel 100" and drops "Cream".
     */
    private void performSearch(String text, ArrayList<ProductMaster> productArrayList) {

        if (productArrayList != null) {

            // The previous results' adapter still refers to this same list, but a new adapter is
            // installed below, so the clear does not leave a stale view.
            productFilteredArrayList.clear();

            for (int i = 0; i < productArrayList.size(); i++) {

                String productName = productArrayList.get(i).getFld_product_name() != null ? productArrayList.get(i).getFld_product_name().trim().toLowerCase() : "";

                if (productName.contains(text)) {

                    productFilteredArrayList.add(productArrayList.get(i));
                }
            }
        }

        // Both branches install the filtered list; an empty result also shows a toast above the
        // empty list. The strip is redrawn so its highlight follows selectedCategoryPosition.
        if (productFilteredArrayList.size() == 0) {

            Toast.makeText(getActivity(), "No Products Found.!", Toast.LENGTH_SHORT).show();

            recyclerAdapter = new ProductsRecyclerAdapter(productFilteredArrayList);
            recyclerView.setAdapter(recyclerAdapter);
            categoryRecyclerAdapter.notifyDataSetChanged();
        } else {

            recyclerAdapter = new ProductsRecyclerAdapter(productFilteredArrayList);
            recyclerView.setAdapter(recyclerAdapter);
            categoryRecyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps dealers whose outlet name or contact person contains text, compared in lower case. For
     * example, "ram" matches an outlet "Shree Traders" whose person is "Ramesh".
     */
    private void performDealerSearch(String text, ArrayList<DealerName> dealerNameArrayList) {

        if (dealerNameArrayList != null) {

            dealerFilteredArrayList.clear();

            for (int i = 0; i < dealerNameArrayList.size(); i++) {

                String outletName = dealerNameArrayList.get(i).getFld_outlet_name() != null ? dealerNameArrayList.get(i).getFld_outlet_name().trim().toLowerCase() : "";
                String outletPerson = dealerNameArrayList.get(i).getFld_outlet_person() != null ? dealerNameArrayList.get(i).getFld_outlet_person().trim().toLowerCase() : "";
                if (outletName.contains(text) || outletPerson.contains(text)) {

                    dealerFilteredArrayList.add(dealerNameArrayList.get(i));
                }
            }
        }

        // An empty result shows a toast and an empty list. Either way the filtered list is shown
        // under a new adapter.
        if (dealerFilteredArrayList.size() == 0) {
            Toast.makeText(getActivity(), "No Dealer Found..!", Toast.LENGTH_SHORT).show();
            dealerSearchAdapter = new DealerSearchAdapter(dealerFilteredArrayList);
            recyclerViewDealerSearch.setAdapter(dealerSearchAdapter);
            dealerSearchAdapter.notifyDataSetChanged();
        } else {

            dealerSearchAdapter = new DealerSearchAdapter(dealerFilteredArrayList);
            recyclerViewDealerSearch.setAdapter(dealerSearchAdapter);
            dealerSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads all categories, adds one tab for each, redraws the strip and loads the first
     * category's products. The request has no parameters; the outlet and state arguments are only
     * passed on to getProducts.
     */
    private void getCategories(String strOutletId, String strOutletStateId) {

        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        try {

            HashMap<String, String> params = new HashMap<>();

            Call<BaseRetroResponse<ArrayList<ProductCategory>>> retroCall = MyRetofit.getRetrofitAPI().getProductsForOrder(params);
            retroCall.enqueue(new Callback<BaseRetroResponse<ArrayList<ProductCategory>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ProductCategory>>> call, Response<BaseRetroResponse<ArrayList<ProductCategory>>> response) {

                    dialog.dismiss();
                    try {

                        if (response.body() != null && response.body().getStatus()) {

                            // Replaces the list the strip adapter reads, so the strip is redrawn
                            // further down.
                            categoryArrayList = response.body().getResult();

                            for (int i = 0; i < categoryArrayList.size(); i++) {

                                // One tab per category, in server order, so a tab's index matches
                                // its position in categoryArrayList.
                                tabLayout.addTab(tabLayout.newTab().setText(categoryArrayList.get(i).getFld_category_name()));

                                // The listener is attached after addTab. When the first tab is
                                // added, TabLayout selects it before the listener exists, so the
                                // first category is loaded explicitly below. Each later pass
                                // replaces the listener with an equivalent one.
                                tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {

                                        // Tab selection stores the tab's index, as the category
                                        // strip does, and the category id of that tab.
                                        selectedCategoryPosition = tab.getPosition();
                                        // Uses the arguments captured from this getCategories
                                        // call, whereas the strip's click handler reads the
                                        // fields.
                                        strCategoryId = String.valueOf(categoryArrayList.get(selectedCategoryPosition).getFld_category_id());
                                        getProducts(strOutletId, strOutletStateId);
                                    }

                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {

                                    }

                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {

                                    }
                                });
                            }

                            // When the server returns no categories, no products are requested and
                            // the product list stays as it was.
                            if (categoryArrayList.size() > 0) {

                                categoryRecyclerAdapter.notifyDataSetChanged();
                                // The first category's id is loaded by default, matching the tab
                                // that TabLayout selects automatically.
                                strCategoryId = String.valueOf(categoryArrayList.get(0).getFld_category_id());
                                getProducts(strOutletId, strOutletStateId);
                            }
                        } else {

                            Toast.makeText(getActivity(), "Something went wrong.!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {

                        ex.printStackTrace();
                        Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ProductCategory>>> call, Throwable t) {

                    dialog.dismiss();
                    Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {

            dialog.dismiss();
            Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches products with rates for strCategoryId and the given dealer and state. The response
     * replaces the category's product list, then any text still in the search box is applied
     * again, so a new category opens already filtered. Only a missing body counts as an error; the
     * status flag is not checked here.
     */
    private void getProducts(String dealerId, String dealerStateId) {

        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        try {

            HashMap<String, String> params = new HashMap<>();
            // Read from the field, which the caller must set beforehand.
            params.put("categoryId", strCategoryId);
            params.put("dealerId", dealerId);
            params.put("dealerStateId", dealerStateId);

            Call<BaseRetroResponse<ArrayList<ProductMaster>>> retroCall = MyRetofit.getRetrofitAPI().getProductDetailRates(params);
            retroCall.enqueue(new Callback<BaseRetroResponse<ArrayList<ProductMaster>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ProductMaster>>> call, Response<BaseRetroResponse<ArrayList<ProductMaster>>> response) {

                    dialog.dismiss();

                    if (response.body() != null) {

                        productMasterArrayList = response.body().getResult();
                        // The box is read again because the user may have typed while the request
                        // was in flight.
                        productName = productAutocomplete.getText().toString().trim();
                        // Filtering runs only when there are products. An empty list is shown as
                        // is, without the "No Products Found" toast.
                        if (productName.length() > 0 && productMasterArrayList.size() > 0) {

                            performSearch(productName.trim().toLowerCase(), productMasterArrayList);
                        } else {

                            recyclerAdapter = new ProductsRecyclerAdapter(productMasterArrayList);
                            recyclerView.setAdapter(recyclerAdapter);
                            // Redraws the strip so its highlight matches the category just loaded.
                            categoryRecyclerAdapter.notifyDataSetChanged();
                        }
                    } else {

                        Toast.makeText(getActivity(), "Something went wrong.!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ProductMaster>>> call, Throwable t) {

                    dialog.dismiss();
                    Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {

            dialog.dismiss();
            Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinding makes rows read the cart table again on resume. The null check covers resuming
        // before any products have loaded.
        if (recyclerAdapter != null) {

            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds up the quantity of every cart row, not the amounts, and writes it to tvQty. Because the
     * total is a double, rows with quantities 2 and 3 show "5.0", and an empty cart shows "0.0".
     * Every cart change in the product rows calls this afterwards.
     */
    public void setGrandTotal() {

        double grandTotal = 0;

        try {

            List<TblCartProducts> list = tblCartProductsDao.loadAll();
            for (int i = 0; i < list.size(); i++) {

                grandTotal = grandTotal + list.get(i).getQuantity();
            }

            tvQty.setText(String.valueOf(grandTotal));
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Builds and shows a new packing picker that lists a product's packings, with
     * selectionCallback passed to every row. The dialog is stored in the static field so the rows
     * can close it after a choice. With an empty packing list, the list gets no adapter and the
     * dialog shows only the product name.
     */
    private void productsDialog(ArrayList<ProductDetails> productDetailsArrayList, String strProductName, SelectionCallback selectionCallback) {

        popup_dialog_products = new Dialog(getActivity());
        popup_dialog_products.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup_dialog_products.setContentView(R.layout.dialog_products);
        popup_dialog_products.setCanceledOnTouchOutside(false);
        // Unlike the dealer picker, Back can cancel this dialog; only outside touches are ignored.
        popup_dialog_products.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView rvProducts = popup_dialog_products.findViewById(R.id.rvProducts);
        TextView tvProductName = popup_dialog_products.findViewById(R.id.tvProductName);
        try {

            ImageView imgClose = popup_dialog_products.findViewById(R.id.imgClose);

            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    popup_dialog_products.dismiss();
                }
            });
        } catch (Exception e) {

            e.printStackTrace();
        }

        tvProductName.setText(strProductName);

        ProductDetailsRecyclerViewAdapter productDetailsRecyclerViewAdapter = new ProductDetailsRecyclerViewAdapter(productDetailsArrayList, selectionCallback);

        if (productDetailsArrayList.size() > 0) {

            rvProducts.setHasFixedSize(true);
            rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvProducts.setItemAnimator(new DefaultItemAnimator());
            rvProducts.setAdapter(productDetailsRecyclerViewAdapter);
        }

        popup_dialog_products.show();
    }

    //ViewHolder Class
    public class ProductDetailsRecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView tv_weight;
        CheckBox checkProduct;
        View view;

        public ProductDetailsRecyclerViewHolder(View itemView) {
            super(itemView);

            tv_weight = itemView.findViewById(R.id.tv_weight);
            checkProduct = itemView.findViewById(R.id.checkProduct);
            view = itemView;
        }
    }

    /**
     * One row per packing, with the checkbox showing whether that packing has a cart row. Checking
     * a row or tapping it reports the position through onItemSelected and closes the dialog, and
     * the caller's callback then creates or shows the cart row. Unchecking deletes the cart row
     * here and then reports onItemDeSelected. Both calls pass 0 as the flag.
     */
    public class ProductDetailsRecyclerViewAdapter extends RecyclerView.Adapter<ProductDetailsRecyclerViewHolder> {

        ArrayList<ProductDetails> productList;
        SelectionCallback selectionCallback;

        public ProductDetailsRecyclerViewAdapter(ArrayList<ProductDetails> productArrayList, SelectionCallback itemClickListener) {

            this.productList = productArrayList;
            selectionCallback = itemClickListener;
        }

        @Override
        public ProductDetailsRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflate the layout, initialize the View Holder
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_custom_dropdown, parent, false);
            ProductDetailsRecyclerViewHolder holder = new ProductDetailsRecyclerViewHolder(v);

            return holder;
        }

        @Override
        public int getItemViewType(int position) {

            // A separate view type for each position keeps RecyclerView from reusing a row's
            // holder at another position.
            return position;
        }

        @Override
        public void onBindViewHolder(final ProductDetailsRecyclerViewHolder holder, final int position) {

            // Shows packing and unit together, for example "500 ml".
            holder.tv_weight.setText(String.format("%s %s", productList.get(position).getFld_packing(), productList.get(position).getFld_unit()));

            try {

                // Checked exactly when the cart table has a row under this packing's id.
                TblCartProducts tblCartProducts = tblCartProductsDao.load(productList.get(position).getFld_product_details_id());
                holder.checkProduct.setChecked(tblCartProducts != null ? true : false);
            } catch (Exception e) {

                e.printStackTrace();
            }

            try {

                // Checking only reports the choice; the caller's onItemSelected adds or shows the
                // cart row.
                holder.checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                        if (isChecked) {

                            selectionCallback.onItemSelected(0, position);
                            popup_dialog_products.dismiss();
                        } else {

                            // The cart row is removed here before the caller redraws its rows.
                            tblCartProductsDao.deleteByKey(productList.get(position).getFld_product_details_id());
                            selectionCallback.onItemDeSelected(0, position);
                            popup_dialog_products.dismiss();
                        }
                    }
                });

                // Applied again after the listener is attached. The value equals the one set
                // above, so setChecked changes nothing and the listener does not fire while
                // binding.
                TblCartProducts tblCartProducts = tblCartProductsDao.load(productList.get(position).getFld_product_details_id());
                holder.checkProduct.setChecked(tblCartProducts != null ? true : false);
            } catch (Exception e) {

                e.printStackTrace();
            }

            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A row tap acts like checking the box, even for a packing already in the
                    // cart; in that case the caller only switches the display to that packing.
                    selectionCallback.onItemSelected(0, position);
                    popup_dialog_products.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives an empty dialog list instead of an exception.
            return (productList != null) ? productList.size() : 0;
        }
    }

    /**
     * Horizontal strip with one chip per category, mirroring the tabs. A tap loads that category's
     * products, and the highlight moves when the product response redraws the strip.
     */
    private class CategoryRecyclerAdapter extends RecyclerView.Adapter<CategoryRecyclerViewHolder> {

        @Override
        public @NonNull
        CategoryRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            // create a new view
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_addproducts_category, parent, false);

            // create ViewHolder
            CategoryRecyclerViewHolder viewHolder = new CategoryRecyclerViewHolder(itemLayoutView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final @NonNull CategoryRecyclerViewHolder holder, final int position) {

            ViewGroup.LayoutParams layoutParams = holder.tvCategoryName.getLayoutParams();
            // Forces the chip to size to its text, whatever width the item layout declares.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.tvCategoryName.setLayoutParams(layoutParams);
            // Category names are shown in upper case in the strip, while the tabs use them as
            // received.
            holder.tvCategoryName.setText(categoryArrayList.get(position).getFld_category_name().toUpperCase());
            // Only the item at selectedCategoryPosition gets the selected background.
            holder.ll_category.setBackground(position == selectedCategoryPosition ? getResources().getDrawable(R.drawable.selected_rounded_tab) : getResources().getDrawable(R.drawable.deselected_rounded_tab));
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition gives the item's current position, which the captured
                    // position argument might no longer match after changes.
                    selectedCategoryPosition = holder.getAdapterPosition();
                    strCategoryId = String.valueOf(categoryArrayList.get(selectedCategoryPosition).getFld_category_id());
                    // The strip is redrawn only when this request's response arrives, so the
                    // highlight moves after the products load.
                    getProducts(strOutletId, strOutletStateId);
                }
            });
        }

        @Override
        public int getItemCount() {

            return (categoryArrayList != null) ? categoryArrayList.size() : 0;
        }
    }

    private class CategoryRecyclerViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView tvCategoryName;
        LinearLayout ll_category;

        public CategoryRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            view = itemView;
            tvCategoryName = view.findViewById(R.id.tvCategoryName);
            ll_category = view.findViewById(R.id.ll_category);
        }
    }

    private class ProductsRecyclerViewHolder extends RecyclerView.ViewHolder {

        ImageView productImg;
        TextView tvProductName;
        TextView tvStrength;
        ImageView imgSubstract;
        TextView tvQty;
        ImageView imgAdd;
        LinearLayout llQuantityAmount;
        ProgressBar progressView;
        Button btnAddToCart;
        TableRow trProductsSelection;
        TextView tvSelectedProductWeight;
        TextView tvProductDescription;
        TableRow trManageQuantity;

        public ProductsRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            productImg = itemView.findViewById(R.id.productImg);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvStrength = itemView.findViewById(R.id.tvStrength);
            imgSubstract = itemView.findViewById(R.id.imgSubstract);
            tvQty = itemView.findViewById(R.id.tvQty);
            imgAdd = itemView.findViewById(R.id.imgAdd);
            llQuantityAmount = itemView.findViewById(R.id.llQuantityAmount);
            progressView = itemView.findViewById(R.id.progressView);
            btnAddToCart = itemView.findViewById(R.id.btnAddToCart);
            trProductsSelection = itemView.findViewById(R.id.trProductsSelection);
            tvSelectedProductWeight = itemView.findViewById(R.id.tvSelectedProductWeight);
            tvProductDescription = itemView.findViewById(R.id.tvProductDescription);
            trManageQuantity = itemView.findViewById(R.id.trManageQuantity);
        }
    }

    /**
     * Each row shows a product with its current packing and either an add-to-cart button or
     * quantity controls. The current packing's index is stored on the ProductMaster through
     * setSelectedProductPosition, and quantities are read back from the cart table on every bind,
     * so notifyDataSetChanged is enough to bring the rows in line with the cart.
     */
    private class ProductsRecyclerAdapter extends RecyclerView.Adapter<ProductsRecyclerViewHolder> {

        ArrayList<ProductMaster> productArrayList;

        public ProductsRecyclerAdapter(ArrayList<ProductMaster> productArrayList) {

            this.productArrayList = productArrayList;
        }

        @Override
        public @NonNull
        ProductsRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // create a new view
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_add_product, parent, false);

            // create ViewHolder
            ProductsRecyclerViewHolder viewHolder = new ProductsRecyclerViewHolder(itemLayoutView);
            return viewHolder;
        }

        @Override
        public long getItemId(int position) {

            // The item id is the position, so it is not tied to a product.
            return position;
        }

        @Override
        public int getItemViewType(int position) {

            // A separate view type per position, so holders are never reused across positions and
            // row state set by listeners stays with its own product.
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull ProductsRecyclerViewHolder holder, int position) {

            ProductMaster master = productArrayList.get(position);
            // Overwrites the shared field; the listeners below read packings from productArrayList
            // again instead of relying on it.
            productDetailsArrayList = productArrayList.get(position).getProductDetails();

            holder.tvProductName.setText(master.getFld_product_name());
            holder.tvProductDescription.setText(master.getFld_product_short_details());
            // Shows the first packing that has a cart row. With packings [A, B, C] and only B in
            // the cart, A misses and sets the add button with A's label, then B hits, shows its
            // quantity, hides the button and records index 1. With none in the cart, the row ends
            // with the add button and the first packing's label.
            if (productDetailsArrayList.size() > 0) {

                // show the first packing that is already in the cart
                for (int i = 0; i < productDetailsArrayList.size(); i++) {

                    TblCartProducts tblCartProducts = tblCartProductsDao.load(productDetailsArrayList.get(i).getFld_product_details_id());
                    if (tblCartProducts != null) {

                        int quantity = tblCartProducts.getQuantity();
                        float amount = tblCartProducts.getTotalAmount();

                        ProductDetails productDetails = productDetailsArrayList.get(i);
                        // The cart's quantity and amount are copied into the in-memory packing so
                        // the quantity controls start from them.
                        productDetails.setQuantity(quantity);
                        productDetails.setTotalAmount(amount);

                        holder.tvQty.setText(String.valueOf(productDetails.getQuantity()));
                        holder.tvSelectedProductWeight.setText(String.format("%s %s", productDetails.getFld_packing(), productDetails.getFld_unit()));
                        holder.btnAddToCart.setVisibility(View.GONE);
                        holder.trManageQuantity.setVisibility(View.VISIBLE);
                        // The quantity buttons later read this index to find the packing they
                        // change.
                        productArrayList.get(position).setSelectedProductPosition(i);
                        break;
                    } else {

                        holder.btnAddToCart.setVisibility(View.VISIBLE);
                        holder.trManageQuantity.setVisibility(View.GONE);
                        holder.tvSelectedProductWeight.setText(String.format("%s %s", master.getProductDetails().get(0).getFld_packing(), master.getProductDetails().get(0).getFld_unit()));
                    }
                }
            }

            // Tapping the image opens a full-screen viewer over content_frame, placed on the back
            // stack so Back returns here.
            holder.productImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    // The full-screen viewer gets the full image URL.
                    bundle.putString("imagePath", ClassGlobal.IMAGE_URL + "products/" + master.getFld_product_path());
                    FragmentFullScreenViewImage fullScreenViewImage = new FragmentFullScreenViewImage();
                    fullScreenViewImage.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.content_frame, fullScreenViewImage);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            });

            String productImgPath = master.getFld_product_path();
            // A null or empty path shows the placeholder without any network request.
            if (productImgPath != null && !productImgPath.equals("")) {

                String productPath = ClassGlobal.IMAGE_URL + "products/" + productImgPath;
                try {

                    // The spinner stays visible until Picasso reports success or failure, and on
                    // failure the placeholder replaces the image.
                    holder.progressView.setVisibility(View.VISIBLE);
                    Picasso.with(getActivity())
                            .load(productPath)
                            .into(holder.productImg, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {

                                    holder.progressView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError() {

                                    holder.progressView.setVisibility(View.GONE);
                                    holder.productImg.setImageResource(R.mipmap.noimage);
                                }
                            });
                } catch (Exception e) {

                    e.printStackTrace();
                }
            } else {

                holder.productImg.setImageResource(R.mipmap.noimage);
                holder.progressView.setVisibility(View.GONE);
            }

            // Adds one case of the current packing. With 2 already in the cart, 12 units per case
            // and a GST rate of 10, the quantity becomes 3 and the amount 12 × 10 × 3 = 360.
            holder.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (productArrayList.get(position).getProductDetails().size() > 0) {

                        // The current packing is the one recorded by the bind loop or by a choice
                        // in the packing dialog.
                        ProductDetails productDetails = productArrayList.get(position).getProductDetails().get(master.getSelectedProductPosition());
                        TblCartProducts cartProducts = tblCartProductsDao.load(productDetails.getFld_product_details_id());
                        int quantity = 0;
                        // The cart row's quantity takes precedence over the in-memory value.
                        if (cartProducts != null) {

                            quantity = cartProducts.getQuantity();
                        } else {

                            quantity = productDetails.getQuantity();
                        }

                        quantity = quantity + 1;
                        // The amount is units per case × rate with GST × number of cases.
                        float amount = productDetails.getFld_units_per_case() * productDetails.getFld_rate_with_gst() * quantity;
                        productDetails.setQuantity(quantity);
                        productDetails.setTotalAmount(amount);

                        holder.tvQty.setText(String.valueOf(productDetails.getQuantity()));

                        try {

                            cartProducts.setQuantity(quantity);
                            cartProducts.setTotalAmount(amount);
                            // Case quantity is kept equal to quantity, because the row counts
                            // whole cases.
                            cartProducts.setCaseQuantity(quantity);
                            cartProducts.setUnitsPerCase(productDetails.getFld_units_per_case());
                            tblCartProductsDao.update(cartProducts);
                            // Refreshes the total count shown in tvQty after the cart row is
                            // saved.
                            setGrandTotal();
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    } else {

                        Toast.makeText(getActivity(), "No Qty Available...!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Removes one case of the current packing. At one case the cart row is deleted and the
            // row switches to another packing of the same product that is still in the cart, if
            // there is one.
            holder.imgSubstract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ProductDetails productDetails = productArrayList.get(position).getProductDetails().get(master.getSelectedProductPosition());
                    if (productDetails != null) {

                        TblCartProducts cartProducts = tblCartProductsDao.load(productDetails.getFld_product_details_id());
                        // The new quantity is based on the cart row when one exists.
                        int quantity = cartProducts != null ? cartProducts.getQuantity() : productDetails.getQuantity();
                        // Removing the last case deletes the row rather than saving a quantity of
                        // 0.
                        if (quantity == 1) {

                            productDetails.setQuantity(0);
                            productDetails.setTotalAmount(0);
                            holder.btnAddToCart.setVisibility(View.VISIBLE);
                            holder.trManageQuantity.setVisibility(View.GONE);

                            try {

                                tblCartProductsDao.deleteByKey(productDetails.getFld_product_details_id());
                                // Re-read from the product so the search below covers this row's
                                // packings.
                                productDetailsArrayList = productArrayList.get(position).getProductDetails();

                                if (productDetailsArrayList.size() > 0) {

                                    // switch to another packing of this product that is still in the cart
                                    for (int i = 0; i < productDetailsArrayList.size(); i++) {

                                        // Looks for another packing of this product with a cart
                                        // row, the same way the bind loop does. With none found,
                                        // the row is left with the add button and the first
                                        // packing's label.
                                        TblCartProducts cartProducts1 = tblCartProductsDao.load(productDetailsArrayList.get(i).getFld_product_details_id());
                                        if (cartProducts1 != null) {

                                            int qty = cartProducts1.getQuantity();
                                            float amount = cartProducts1.getTotalAmount();

                                            productDetails = productDetailsArrayList.get(i);
                                            productDetailsArrayList.get(i).setQuantity(qty);
                                            productDetailsArrayList.get(i).setTotalAmount(amount);

                                            holder.tvQty.setText(String.valueOf(productDetails.getQuantity()));
                                            holder.tvSelectedProductWeight.setText(String.format("%s %s", productDetails.getFld_packing(), productDetails.getFld_unit()));
                                            holder.btnAddToCart.setVisibility(View.GONE);
                                            holder.trManageQuantity.setVisibility(View.VISIBLE);
                                            productArrayList.get(position).setSelectedProductPosition(i);
                                            break;
                                        } else {

                                            holder.btnAddToCart.setVisibility(View.VISIBLE);
                                            holder.trManageQuantity.setVisibility(View.GONE);
                                            holder.tvSelectedProductWeight.setText(String.format("%s %s", master.getProductDetails().get(0).getFld_packing(), master.getProductDetails().get(0).getFld_unit()));
                                        }
                                    }
                                }
                                setGrandTotal();
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        } else {

                            // For example, 3 cases at a rate of 10 with 12 units per case become 2
                            // cases worth 2 × 10 × 12 = 240.
                            quantity = quantity - 1;
                            float amount = quantity * productDetails.getFld_rate_with_gst() * productDetails.getFld_units_per_case();
                            productDetails.setQuantity(quantity);
                            productDetails.setTotalAmount(amount);

                            try {

                                cartProducts.setQuantity(productDetails.getQuantity());
                                cartProducts.setTotalAmount(productDetails.getTotalAmount());
                                cartProducts.setCaseQuantity(productDetails.getQuantity());
                                cartProducts.setUnitsPerCase(productDetails.getFld_units_per_case());
                                tblCartProductsDao.update(cartProducts);
                                setGrandTotal();
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }
                        // productDetails may now be another packing found after a removal, so the
                        // count shown belongs to the packing on display. With no packing left in
                        // the cart it shows 0.
                        holder.tvQty.setText(String.valueOf(productDetails.getQuantity()));
                    } else {

                        Toast.makeText(getActivity(), "No Qty Available...!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Tapping the packing label opens the packing picker. A packing that is already in the
            // cart only changes the display; a new one is added to the cart with one case.
            holder.tvSelectedProductWeight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    productDetailsArrayList = new ArrayList<>();
                    productDetailsArrayList = productArrayList.get(position).getProductDetails();
                    String strProductName = master.getFld_product_name();

                    productsDialog(productDetailsArrayList, strProductName, new SelectionCallback() {
                        @Override
                        public void onItemSelected(int flag, int pos) {

                            holder.llQuantityAmount.setVisibility(View.VISIBLE);
                            holder.btnAddToCart.setVisibility(View.GONE);
                            holder.trManageQuantity.setVisibility(View.VISIBLE);
                            // Recorded first, so the quantity buttons act on the packing just
                            // chosen.
                            productArrayList.get(position).setSelectedProductPosition(pos);
                            ProductDetails details = productDetailsArrayList.get(pos);
                            TblCartProducts tblCartProducts = tblCartProductsDao.load(details.getFld_product_details_id());
                            // A packing already in the cart keeps its stored quantity, and the
                            // display just switches to it.
                            if (tblCartProducts != null) {

                                holder.tvSelectedProductWeight.setText(String.format("%s %s", details.getFld_packing(), details.getFld_unit()));
                                holder.tvQty.setText(String.valueOf(tblCartProducts.getQuantity()));
                            } else {

                                holder.tvSelectedProductWeight.setText(String.format("%s %s", details.getFld_packing(), details.getFld_unit()));
                                float mrp = details.getFld_rate_with_gst();
                                int quantity = 1;
                                // A new packing starts at one case; at a rate of 10 with 12 units
                                // per case the amount is 120.
                                float amount = quantity * mrp * details.getFld_units_per_case();
                                details.setQuantity(quantity);
                                details.setTotalAmount(amount);

                                holder.tvQty.setText(String.valueOf(details.getQuantity()));

                                try {

                                    TblCartProducts tblCartProducts1 = new TblCartProducts();
                                    tblCartProducts1.setProductDetailsId(details.getFld_product_details_id());
                                    tblCartProducts1.setProductId(master.getFld_product_id());
                                    tblCartProducts1.setMrp(details.getFld_rate_with_gst());
                                    tblCartProducts1.setQuantity(quantity);
                                    tblCartProducts1.setCaseQuantity(quantity);
                                    tblCartProducts1.setUnitsPerCase(details.getFld_units_per_case());
                                    tblCartProducts1.setTotalAmount(amount);
                                    tblCartProducts1.setPackingSize(String.format("%s %s", details.getFld_packing(), details.getFld_unit()));
                                    tblCartProducts1.setProductName(master.getFld_product_name());
                                    tblCartProducts1.setCategoryId(Integer.valueOf(master.getFld_category_id()));
                                    tblCartProducts1.setProductImage(master.getFld_product_path());
                                    tblCartProducts1.setProductDescription(master.getFld_product_short_details());
                                    // insertOrReplace overwrites any row stored under the same
                                    // key.
                                    tblCartProductsDao.insertOrReplace(tblCartProducts1);
                                    setGrandTotal();
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onItemDeSelected(int flag, int pos) {

                            // After a packing is unchecked, and its cart row deleted by the
                            // picker, every row is rebound from the cart table.
                            notifyDataSetChanged();
                        }
                    });
                }
            });

            // Opens the packing picker from the add button. The chosen packing is written to the
            // cart with one case.
            holder.btnAddToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    productDetailsArrayList = new ArrayList<>();
                    productDetailsArrayList = productArrayList.get(position).getProductDetails();
                    String strProductName = master.getFld_product_name();

                    productsDialog(productDetailsArrayList, strProductName, new SelectionCallback() {
                        @Override
                        public void onItemSelected(int flag, int pos) {

                            holder.btnAddToCart.setVisibility(View.GONE);
                            holder.trManageQuantity.setVisibility(View.VISIBLE);
                            productArrayList.get(position).setSelectedProductPosition(pos);
                            // master.getProductDetails() is the same list that was passed to the
                            // picker, so pos indexes it directly.
                            ProductDetails details = master.getProductDetails().get(pos);
                            float mrp = details.getFld_rate_with_gst();
                            int quantity = 1;
                            float amount = quantity * mrp * details.getFld_units_per_case();

                            details.setQuantity(quantity);
                            details.setTotalAmount(amount);
                            holder.tvQty.setText(String.valueOf(details.getQuantity()));
                            holder.tvSelectedProductWeight.setText(String.format("%s %s", details.getFld_packing(), details.getFld_unit()));
                            try {

                                TblCartProducts tblCartProducts = new TblCartProducts();

                                tblCartProducts.setProductDetailsId(details.getFld_product_details_id());
                                tblCartProducts.setProductId(master.getFld_product_id());
                                tblCartProducts.setMrp(details.getFld_rate_with_gst());
                                tblCartProducts.setQuantity(quantity);
                                tblCartProducts.setTotalAmount(amount);
                                tblCartProducts.setUnitsPerCase(details.getFld_units_per_case());
                                tblCartProducts.setCaseQuantity(quantity);
                                tblCartProducts.setPackingSize(String.format("%s %s", details.getFld_packing(), details.getFld_unit()));
                                tblCartProducts.setProductName(master.getFld_product_name());
                                tblCartProducts.setCategoryId(Integer.valueOf(master.getFld_category_id()));
                                tblCartProducts.setProductImage(master.getFld_product_path());
                                tblCartProducts.setProductDescription(master.getFld_product_short_details());
                                // Because the row is always written with one case, choosing a
                                // packing already in the cart here resets it to one case.
                                tblCartProductsDao.insertOrReplace(tblCartProducts);
                                setGrandTotal();
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onItemDeSelected(int flag, int pos) {

                            // Rebinds every row so they match the cart after a packing was removed
                            // in the picker.
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {

            return (productArrayList != null) ? productArrayList.size() : 0;
        }
    }

    /**
     * Lists dealers by outlet name. Choosing one records it as the order's outlet and loads
     * categories, unless the dealer's state is "0".
     */
    private class DealerSearchAdapter extends RecyclerView.Adapter<DealerRecyclerViewHolder> {

        ArrayList<DealerName> dealerNameArrayList;

        public DealerSearchAdapter(ArrayList<DealerName> dealerNameArrayList) {

            this.dealerNameArrayList = dealerNameArrayList;
        }

        @Override
        public @NonNull
        DealerRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // create a new view
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_dealer_search, parent, false);

            // create ViewHolder
            DealerRecyclerViewHolder viewHolder = new DealerRecyclerViewHolder(itemLayoutView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final @NonNull DealerRecyclerViewHolder holder, final int position) {

            // Captured per bind, so the click handler uses the dealer shown in this row even when
            // the list is filtered.
            final DealerName dealerName = dealerNameArrayList.get(position);
            holder.tvDealerName.setText(dealerName.getFld_outlet_name());

            holder.llSelectDealer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    strOutletName = dealerName.getFld_outlet_name();
                    strOutletId = dealerName.getOutlet_id();
                    // The state id is kept for every later getProducts request.
                    strOutletStateId = dealerName.getFld_outlet_state();

                    // A dealer with state "0" gets an alert instead of a category load, and its OK
                    // button leaves this screen.
                    if (strOutletStateId.equals("0")) {

                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Only the positive button is handled, and the alert has no other
                                // button.
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE: {

                                        getActivity().getSupportFragmentManager().popBackStack();
                                    }
                                    break;
                                }
                            }
                        };

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("This " + strOutletName + " Information is not filled ..!")
                                .setPositiveButton("OK", dialogClickListener)
                                .setCancelable(false)
                                .setTitle("Alert")
                                .show();
                    } else {

                        getCategories(strOutletId, strOutletStateId);
                    }
                    // The picker closes in both cases, so a dealer with state "0" leaves only the
                    // alert on screen.
                    popup_dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {

            // A null list shows an empty picker instead of throwing.
            return (dealerNameArrayList != null) ? dealerNameArrayList.size() : 0;
        }
    }

    private class DealerRecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView tvDealerName;
        LinearLayout llSelectDealer;

        private DealerRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            tvDealerName = itemView.findViewById(R.id.tvDealerName);
            llSelectDealer = itemView.findViewById(R.id.llSelectDealer);
        }
    }
}
