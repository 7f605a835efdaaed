/*
 * Collects an enquiry about one product and posts it through Retrofit's addEnquiry. The product id
 * and name come from the fragment arguments, the user id from preferences, and the remaining
 * fields from the form. submit checks the name and mobile number first, then the connection. Only
 * after that does addEnquiry show a blocking progress dialog and send. On success the dialog's
 * button pops back to the product; an error dialog leaves the form filled for another attempt.
 */
package com.calrenix.making;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calrenix.ClassGlobal;
import com.calrenix.R;
import com.calrenix.databinding.XmlEnquiryBinding;
import com.calrenix.model.BaseRetroResponse;
import com.calrenix.utils.ClassConnectionDetector;
import com.calrenix.utils.MyRetofit;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The enquiry form for one product (arguments product_id and product_name), opened from
 * Fragment_ProductDetails. A sent enquiry returns to the product.
 */
public class Fragment_Enquiry extends Fragment {
    XmlEnquiryBinding binding;
    ClassConnectionDetector cd;
    String productId, productName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = XmlEnquiryBinding.inflate(inflater, container, false);
        cd = new ClassConnectionDetector(getActivity());

        Bundle bundle = this.getArguments();
        // With no arguments both values are ""; with arguments but a missing key, getString gives
        // null.
        productId = bundle != null ? bundle.getString("product_id") : "";
        productName = bundle != null ? bundle.getString("product_name") : "";

        TextView tvHeaderText = getActivity().findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("ENQUIRY");

        binding.btnSubmit.setOnClickListener(view -> submit());
        return binding.getRoot();
    }

    private void submit() {
        String name = binding.etName.getText().toString().trim();
        String mobileNo = binding.etMobileNo.getText().toString().trim();

        // Checks run in order and stop at the first failure: an empty name is reported alone even
        // if the number is also wrong.
        if (name.isEmpty()) {
            binding.etName.setError("Please Enter Name");
            binding.etName.requestFocus();
        } else if (!mobileNo.matches("[0-9]{10}")) {
            binding.etMobileNo.setError("Please Enter Valid Mobile No");
            binding.etMobileNo.requestFocus();
        } else if (cd.isConnectingToInternet()) {
            addEnquiry(name, mobileNo);
        }
    }

    private void addEnquiry(String name, String mobileNo) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Sending enquiry..");
        dialog.setCancelable(false);
        dialog.show();

        Map<String, String> param = new HashMap<>();
        param.put("user_id", getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE).getString("user_id", ""));
        param.put("product_id", productId);
        param.put("product_name", productName);
        param.put("name", name);
        param.put("mobile_no", mobileNo);
        // Email, address and remark are optional; empty fields go out as "".
        param.put("email", binding.etEmail.getText().toString().trim());
        param.put("address", binding.etAddress.getText().toString().trim());
        param.put("remark", binding.etRemark.getText().toString().trim());

        MyRetofit.getRetrofitAPI().addEnquiry(param).enqueue(new Callback<BaseRetroResponse<String>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                dialog.dismiss();
                if (response.body() != null && response.body().getStatus()) {
                    ClassGlobal.showSuccessDialog(getActivity(), response.body().getMessage(),
                            view -> getActivity().getSupportFragmentManager().popBackStack());
                } else {
                    // Shows the server's message when there is a body; a null body, such as an
                    // HTTP error, falls back to a generic string.
                    ClassGlobal.showErrorDialog(getActivity(), response.body() != null
                            ? response.body().getMessage() : getString(R.string.msg_something_wrong_exclamation), null);
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                dialog.dismiss();
                // Transport errors are passed, with their Throwable, to
                // ClassGlobal.showResponseError, with no follow-up action.
                ClassGlobal.showResponseError(getActivity(), t, null);
            }
        });
    }
}
