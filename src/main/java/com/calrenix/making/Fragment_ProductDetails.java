/*
 * Shows one product from a list handed in by the caller: its Marathi name, its Marathi HTML
 * description and its image, plus an enquiry button. The list arrives through
 * setMyArrList_product_details before the fragment is shown and is saved and restored through the
 * instance state bundle, and the "position" argument picks the entry. init hides the host
 * activity's app bar and header, shows its logo, fills the views and loads the image with Picasso,
 * falling back to a "noimage" resource when there is no path or the load fails. The enquiry button
 * passes the product id and name to Fragment_Enquiry, stacked on top of this fragment.
 */
package com.calrenix.making;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calrenix.ClassGlobal;
import com.calrenix.R;
import com.calrenix.model.ProductDetails;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Fragment_ProductDetails extends Fragment {


    //Initialiser
    View rootView;
    TextView tvEnglish, tvMarathi, tvHindi, tvProductName;
    WebView webProductDescription;
    ImageView ivProduct;
    ProgressBar progressView;
    Button btnEnquiry;
    Context context;


    /**
     * Starts empty; it must be filled through the setter or restored from saved state before init
     * runs, since init reads the selected entry straight away.
     */
    ArrayList<ProductDetails> MyArrList_product_details = new ArrayList<>();
    String productImage;

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list are seen
     * here.
     */
    public void setMyArrList_product_details(ArrayList<ProductDetails> MyArrList_product_details) {
        this.MyArrList_product_details = MyArrList_product_details;
    }

    int selectedAdapterPosition;
    String position;
    View viewEnglish, viewHindi, viewMarathi;


    //Enum Language
    enum Language {
        MARATHI,
        HINDI,
        ENGLISH
    }

    /**
     * Static, so one value is shared by every instance for as long as the process lives; it starts
     * as ENGLISH.
     */
    static Language SELECTED_LANGUAGE = Language.ENGLISH;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.xml_product_details, container, false);
        context = getActivity();
        // After recreation the list comes back from the bundle written in onSaveInstanceState,
        // since the setter is not called again; the ProductDetails items travel as Serializable.
        if (savedInstanceState != null) {
            MyArrList_product_details = (ArrayList<ProductDetails>) savedInstanceState.getSerializable("productDetails");
        }
        init();

        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the whole list so the same position still resolves after the fragment is
        // recreated.
        outState.putSerializable("productDetails", MyArrList_product_details);
    }


    private void init() {

        Bundle bundle = this.getArguments();
        // The index arrives as a string argument and is parsed to an int each time an entry is
        // looked up.
        position = bundle != null ? bundle.getString("position") : "";

        // The Marathi name and content are the ones displayed; the enquiry button below sends the
        // other name getter's value instead.
        String fld_product_name = MyArrList_product_details.get(Integer.parseInt(position)).getFld_product_name_marathi();
        String fld_product_content = MyArrList_product_details.get(Integer.parseInt(position)).getFld_product_content_marathi();
        productImage = MyArrList_product_details.get(Integer.parseInt(position)).getFld_product_path();
        // Spaces in the stored path are replaced with %20 so the image URL is valid, e.g. "red
        // pump.jpg" becomes "red%20pump.jpg".
        productImage = productImage.replaceAll(" ","%20");

        ImageView logo = getActivity().findViewById(R.id.ivlogo);
        logo.setVisibility(View.VISIBLE);

        // These views belong to the host activity's layout, so this screen changes shared chrome
        // that other screens set again in their own init.
        AppBarLayout ll_appbar = getActivity().findViewById(R.id.ll_appbar);
        ll_appbar.setVisibility(View.GONE);

        TextView tvHeaderText = getActivity().findViewById(R.id.tvHeaderText);
        tvHeaderText.setVisibility(View.GONE);

        tvProductName = rootView.findViewById(R.id.tvProductName);
        webProductDescription = rootView.findViewById(R.id.webProductDescription);
        ivProduct = rootView.findViewById(R.id.ivProduct);
        progressView = rootView.findViewById(R.id.progressView);
        btnEnquiry = rootView.findViewById(R.id.btnEnquiry);

        btnEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the product id and name at click time from the same list and position used
                // for display.
                if (MyArrList_product_details != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("product_id", MyArrList_product_details.get(Integer.parseInt(position)).getFld_product_id());
                    bundle.putString("product_name", MyArrList_product_details.get(Integer.parseInt(position)).getFld_product_name());

                    Fragment_Enquiry fragment_enquiry = new Fragment_Enquiry();
                    fragment_enquiry.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // add rather than replace keeps this fragment underneath, and the back stack
                    // entry lets back return to it.
                    fragmentTransaction.add(R.id.content_frame, fragment_enquiry);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });

        /*Show Product Name and Description in Marathi*/
        tvProductName.setText(fld_product_name);

        // The description is Base64 encoded and loaded with "base64" encoding so characters such
        // as '#' and '%' in the HTML are not read as URL syntax; getBytes uses Android's default
        // charset, UTF-8.
        String base64 = Base64.encodeToString(fld_product_content.getBytes(), Base64.NO_PADDING);
        // An empty description leaves the WebView blank.
        if (base64 != null && !fld_product_content.isEmpty())
            webProductDescription.loadData(base64, "text/html", "base64");


        /*********   Load Product Image if available   *********/


        if (productImage.trim().length() > 0) {
            // Built from the global image base, the "products/" folder and the escaped file name.
            String imageURL = ClassGlobal.IMAGE_URL + "products/" + productImage;
            try {
                progressView.setVisibility(View.VISIBLE);
                ivProduct.setVisibility(View.VISIBLE);
                final ProgressBar progressView = this.progressView;
                // The spinner stays visible until Picasso reports success or failure; on failure
                // the placeholder image replaces the product image.
                Picasso.with(getActivity()).load(imageURL).into(ivProduct, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        progressView.setVisibility(View.GONE);
                        ivProduct.setImageResource(R.mipmap.noimage);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With a blank path no request is made and the placeholder image is shown at once.
            ivProduct.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            ivProduct.setImageResource(R.mipmap.noimage);
        }
    }
}
