/*
 * Collects a dealer's details in a form, validates them, waits for a fresh location fix and posts
 * the record to the server, either as a new pin or as an update of an existing outlet.
 * onCreateView wires the views and, when the arguments carry is_update "yes", fills them from the
 * Bundle. The state, district and taluka spinners fill in a chain: getState selects the stored
 * state, the state listener calls get_district_taluka, its parser selects the stored district, and
 * the district listener loads that district's talukas and selects the stored taluka. Submitting
 * registers localBroadcastReceiver, shows a progress dialog with a timeout fallback and asks the
 * shared location helper for updates. The first broadcast that arrives while callSubmitFunction is
 * true sends the request.
 */
package com.calrenix.making;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.calrenix.ClassGlobal;
import com.calrenix.R;
import com.calrenix.model.Model_Spinner_District;
import com.calrenix.model.Model_Spinner_State;
import com.calrenix.model.Model_Spinner_Taluka;
import com.calrenix.utils.App;
import com.calrenix.utils.ClassConnectionDetector;
import com.calrenix.utils.GPSTracker;
import com.calrenix.utils.GetLocationUsingGoogleApi;
import com.calrenix.utils.Utilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shares the host activity's views and state: it writes the header through getActivity() and reads
 * and replaces the static location helpers held on ActHome, so it expects to be shown inside that
 * activity.
 */
public class Fragment_Dealer_Registration extends Fragment {


    TextView tvDateOfBirth, tvDateOfAnniversary, tvEstablishedYear;
    EditText etTopCompanies, etLastTurnOver, etFirmType, etAccountantName, etAccountantEmail, etFollowUpDate;
    Spinner spFollowType, spAgreement, spBusinessWithUs, spResponse;
    ArrayAdapter<String> arrayAdapterAgreement, arrayAdapterBusiness, arrayAdapterResponse;

    /**
     * Holds the three FOLLOWUP_TYPE strings; the selected one is sent as followUpType, and only
     * for new registrations.
     */
    private ArrayAdapter<String> arrayAdapterFollowUp;
    TableRow tbFollowUpDate, tbFollowUpType;


    ClassConnectionDetector cd;
    EditText et_outlet_name, et_contact_person, et_pesticides_licence, et_mobile_no, et_mobile_no2, et_email, etGstNo, et_address, et_remark;
    EditText etDepositAmt;

    /**
     * Filled from the arguments Bundle. In update mode they prefill the form, fld_outlet_id names
     * the record to update, and the state, district and taluka ids pick the spinner rows to select
     * once the lists arrive from the server.
     */
    String fld_outlet_id, fld_outlet_name, fld_outlet_person, fld_outletper_mobile, fld_outletper_email, fld_gst_no, fld_outlet_address, fld_outlet_state, fld_outlet_district, fld_outlet_taluka, fld_outlet_mobile;
    String fld_outlet_city, fld_remark, fld_latitude, fld_longitude, fld_dist_name, fld_name;
    String fld_dob, fld_anniversary_date, fld_company_details, fld_turn_over, fld_established_year, fld_firm_type;
    String fld_accountant_name, fld_accountant_email, fld_agreement_fill, fld_business_with_us, fld_response, fld_deposit_amt;

    /**
     * Index 0 of each list is always a placeholder with id "0", and the submit check rejects that
     * id. Each district carries its own taluka list, and that list also starts with its own
     * placeholder.
     */
    private ArrayList<Model_Spinner_District> districtList = new ArrayList<>();
    private ArrayList<Model_Spinner_Taluka> talukaList = new ArrayList<>();
    private ArrayList<Model_Spinner_State> stateList = new ArrayList<>();
    private ArrayAdapter<Model_Spinner_District> arrayadapter_district;
    private ArrayAdapter<Model_Spinner_Taluka> arrayadapter_taluka;
    private ArrayAdapter<Model_Spinner_State> arrayadapter_state;

    /**
     * Ids sent as state, district and taluka. They start from the Bundle in update mode and are
     * overwritten each time a spinner listener fires.
     */
    String str_district = "", str_taluka = "", str_email = "", str_state = "";
    Button btn_submit;
    /**
     * Stays "" when there are no arguments, which keeps the equals("yes") checks working and
     * selects the new-registration path.
     */
    String is_update = "", user_name;
    FrameLayout xml_outlet_details;

    /**
     * Trimmed copies taken at submit time. Volley's getParams reads them later, after the location
     * fix, so they hold what was typed when the button was pressed.
     */
    String str_outlet_name, str_contact_person, str_gst_no, str_mobile_no, str_mobile_no2, str_address, str_remark;
    View rootview;
    LinearLayout ll_menu;
    /**
     * The Handler and Runnable form the location timeout set up in showDialog. The broadcast
     * receiver removes the Runnable so the fallback does not also fire.
     */
    private Handler pdCanceller;
    private Runnable progressRunnable;
    Utilities utilities;
    /**
     * Seconds to wait for a location broadcast, read from preferences with a default of 30;
     * showDialog multiplies it by 1000 for postDelayed.
     */
    int locationTryTimeout;

    /**
     * Set to true only after a valid submit click and cleared by the receiver, so each click sends
     * at most one request however many broadcasts follow.
     */
    private boolean callSubmitFunction = false;
    /**
     * Shared with the receiver and the timeout Runnable; whichever of them finds it still showing
     * dismisses it, and that tells the Runnable a fix has already been handled.
     */
    ProgressDialog dialog;
    Spinner spinner_dist_name, spinner_taluka_name, spinner_state_name;


    private String regEx = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
            + "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*"
            + "(\\.[A-Za-z]{2,})$";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_outlet_details,
                container, false);

        // The header text, menu and logo belong to the activity layout, not to rootview, so they
        // are found through getActivity().
        ll_menu = getActivity().findViewById(R.id.ll_menu);
        TextView tv = getActivity().findViewById(R.id.tvHeaderText);
        tv.setVisibility(View.VISIBLE);
        tv.setText("DEALER REGISTRATION");
        ll_menu.setVisibility(View.VISIBLE);

        ImageView ivlogo = getActivity().findViewById(R.id.ivlogo);
        ivlogo.setVisibility(View.GONE);


        cd = new ClassConnectionDetector(getActivity());
        Bundle bundle = this.getArguments();

        SharedPreferences pref = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
        boolean isLogin = pref.getBoolean("is_login", false);
        // The timeout is read here once per view creation; a changed preference takes effect the
        // next time the form opens.
        locationTryTimeout = pref.getInt("locationTryTimeout", 30);

        utilities = new Utilities(getActivity());

        // When the user is not logged in, user_id keeps its field default "0", and that is what
        // every request sends.
        if (isLogin) {
            user_id = pref.getString("user_id", "");
            user_name = pref.getString("user_name", "");
        }

        // Called for its side effects: it creates a fresh GPSTracker on ActHome and, if needed, a
        // Google API location helper, so later submits find them in place. The returned location
        // is ignored here.
        getLocation();
        xml_outlet_details = rootview.findViewById(R.id.xml_outlet_details);

        et_outlet_name = rootview.findViewById(R.id.et_outlet_name);
        et_contact_person = rootview.findViewById(R.id.et_contact_person);
        et_pesticides_licence = rootview.findViewById(R.id.et_pesticides_licence);
        et_mobile_no = rootview.findViewById(R.id.et_mobile_no);
        et_mobile_no2 = rootview.findViewById(R.id.et_mobile_no2);
        et_email = rootview.findViewById(R.id.et_email);
        etGstNo = rootview.findViewById(R.id.etGstNo);
        et_address = rootview.findViewById(R.id.et_address);
        spinner_dist_name = rootview.findViewById(R.id.spinner_dist_name);
        spinner_taluka_name = rootview.findViewById(R.id.spinner_taluka_name);
        spinner_state_name = rootview.findViewById(R.id.spinner_state_name);
        et_remark = rootview.findViewById(R.id.et_remark);


        etDepositAmt = rootview.findViewById(R.id.etDepositAmt);
        spAgreement = rootview.findViewById(R.id.spAgreement);
        spBusinessWithUs = rootview.findViewById(R.id.spBusinessWithUs);
        spResponse = rootview.findViewById(R.id.spResponse);

        // These must run after the three spinners are looked up, because each builder sets its
        // adapter on one of them.
        SpinnerAgreement();
        SpinnerBusiness();
        SpinnerResponse();

        etFollowUpDate = rootview.findViewById(R.id.etFollowUpDate);
        spFollowType = rootview.findViewById(R.id.spFollowType);

        tbFollowUpDate = rootview.findViewById(R.id.tbFollowUpDate);
        tbFollowUpType = rootview.findViewById(R.id.tbFollowUpType);

        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String today = simpleDateFormat.format(Calendar.getInstance().getTime());
        // TYPE_NULL stops the soft keyboard from opening, so the date can only change through the
        // picker opened on click. The field starts at today's date in dd-MM-yyyy.
        etFollowUpDate.setInputType(InputType.TYPE_NULL);
        etFollowUpDate.setText(today);
        etFollowUpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassGlobal.selectDate(getActivity(), etFollowUpDate);
            }
        });


        tvDateOfBirth = rootview.findViewById(R.id.tvDateOfBirth);
        tvDateOfAnniversary = rootview.findViewById(R.id.tvDateOfAnniversary);
        etTopCompanies = rootview.findViewById(R.id.etTopCompanies);
        etLastTurnOver = rootview.findViewById(R.id.etLastTurnOver);
        tvEstablishedYear = rootview.findViewById(R.id.tvEstablishedYear);
        etFirmType = rootview.findViewById(R.id.etFirmType);
        etAccountantName = rootview.findViewById(R.id.etAccountantName);
        etAccountantEmail = rootview.findViewById(R.id.etAccountantEmail);


        arrayadapter_district = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, districtList);
        arrayadapter_district.setDropDownViewResource(R.layout.spinner_dropdown);

        arrayadapter_state = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, stateList);
        arrayadapter_state.setDropDownViewResource(R.layout.spinner_dropdown);

        // This local list belongs only to the placeholder district, while the field talukaList
        // backs the taluka spinner.
        ArrayList<Model_Spinner_Taluka> talukaList1 = new ArrayList<>();
        // The placeholder district gets its own one-item taluka list, so selecting it resets the
        // taluka spinner to "Select Taluka *".
        talukaList1.add(new Model_Spinner_Taluka("0", "Select Taluka *"));
        districtList.clear();
        districtList.add(new Model_Spinner_District("0", "Select District *", talukaList1));

        stateList.clear();
        stateList.add(new Model_Spinner_State("0", "Select State *"));


        // Backed by the field talukaList. The district listener clears and refills that list, so
        // the same adapter object always shows the current district's talukas.
        arrayadapter_taluka = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, this.talukaList);
        arrayadapter_taluka.setDropDownViewResource(R.layout.spinner_dropdown);
        spinner_state_name.setAdapter(arrayadapter_state);
        spinner_dist_name.setAdapter(arrayadapter_district);
        spinner_taluka_name.setAdapter(arrayadapter_taluka);


        // These new adapters wrap the same lists as the ones already set on the spinners. Later
        // code calls notifyDataSetChanged on them and then setAdapter, and the rebind is what
        // refreshes the spinner.
        arrayadapter_district = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, districtList);
        arrayadapter_taluka = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, this.talukaList);
        arrayadapter_state = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, this.stateList);

        // The follow-up adapter is created without a backing list and filled through add, so its
        // order is Visit, Phone, Mail and Visit is selected first.
        arrayAdapterFollowUp = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterFollowUp.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterFollowUp.add(FOLLOWUP_TYPE.Visit);
        arrayAdapterFollowUp.add(FOLLOWUP_TYPE.Phone);
        arrayAdapterFollowUp.add(FOLLOWUP_TYPE.Mail);
        spFollowType.setAdapter(arrayAdapterFollowUp);


        if (bundle != null) {

            fld_outlet_id = bundle.getString("fld_outlet_id");
            fld_outlet_name = bundle.getString("fld_outlet_name");
            fld_outlet_person = bundle.getString("fld_outlet_person");
            fld_outletper_mobile = bundle.getString("fld_outletper_mobile");
            fld_outlet_mobile = bundle.getString("fld_outlet_mobile");
            fld_outletper_email = bundle.getString("fld_outletper_email");
            fld_gst_no = bundle.getString("fld_gst_no");
            fld_outlet_address = bundle.getString("fld_outlet_address");
            fld_outlet_state = bundle.getString("fld_outlet_state");
            // The id fields start from the stored record, so an update resends the same ids unless
            // a spinner listener replaces them.
            str_state = fld_outlet_state;
            fld_outlet_district = bundle.getString("fld_outlet_district");
            str_district = fld_outlet_district;

            fld_outlet_taluka = bundle.getString("fld_outlet_taluka");
            str_taluka = fld_outlet_taluka;
            fld_outlet_city = bundle.getString("fld_outlet_city");
            fld_remark = bundle.getString("fld_remark");
            fld_latitude = bundle.getString("fld_latitude");
            fld_longitude = bundle.getString("fld_longitude");
            fld_dist_name = bundle.getString("fld_dist_name");
            fld_name = bundle.getString("fld_name");
            is_update = bundle.getString("is_update");


            fld_dob = bundle.getString("fld_dob");
            fld_anniversary_date = bundle.getString("fld_anniversary_date");
            fld_company_details = bundle.getString("fld_company_details");
            fld_turn_over = bundle.getString("fld_turn_over");
            fld_established_year = bundle.getString("fld_established_year");
            fld_firm_type = bundle.getString("fld_firm_type");
            fld_accountant_name = bundle.getString("fld_accountant_name");
            fld_accountant_email = bundle.getString("fld_accountant_email");

            fld_agreement_fill = bundle.getString("fld_agreement_fill");
            fld_business_with_us = bundle.getString("fld_business_with_us");
            fld_response = bundle.getString("fld_response");
            fld_deposit_amt = bundle.getString("fld_deposit_amt");

            // In update mode the deposit amount is filled here. The other text fields are filled
            // further down, under the is_update check.
            etDepositAmt.setText(fld_deposit_amt);

            tvDateOfBirth.setText("");
            tvEstablishedYear.setText("");

            // "0000-00-00" is treated like a missing date and leaves the field empty. Any other
            // value goes through Utilities.getDatabaseDateFormat before it is displayed.
            if (fld_anniversary_date != null && !fld_anniversary_date.isEmpty() && !fld_anniversary_date.equals("0000-00-00")) {
                tvDateOfAnniversary.setText(Utilities.getDatabaseDateFormat(fld_anniversary_date));
            }
            if (fld_dob != null && !fld_dob.isEmpty() && !fld_dob.equals("0000-00-00")) {
                tvDateOfBirth.setText(Utilities.getDatabaseDateFormat(fld_dob));
            }

            if (fld_established_year != null && !fld_established_year.isEmpty() && !fld_established_year.equals("0000-00-00")) {
                tvEstablishedYear.setText(Utilities.getDatabaseDateFormat(fld_established_year));
            }

            // Restores each choice by exact string match against the adapter items; an unmatched
            // or differently cased value falls back to index 0, the placeholder.
            if (fld_business_with_us != null && !fld_business_with_us.isEmpty()) {
                spBusinessWithUs.setSelection(setBusinessPosition());
            }
            if (fld_agreement_fill != null && !fld_agreement_fill.isEmpty()) {
                spAgreement.setSelection(setAgreementPosition());
            }
            if (fld_response != null && !fld_response.isEmpty()) {
                spResponse.setSelection(setResponsePosition());
            }

        }

        btn_submit = rootview.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                // Values are trimmed before they are checked, so a name of only spaces counts as
                // empty.
                str_outlet_name = et_outlet_name.getText().toString().trim();
                str_contact_person = et_contact_person.getText().toString().trim();
                str_gst_no = etGstNo.getText().toString().trim();
                str_mobile_no = et_mobile_no.getText().toString().trim();
                str_mobile_no2 = et_mobile_no2.getText().toString().trim();
                str_email = et_email.getText().toString().trim();
                str_address = et_address.getText().toString().trim();
                str_remark = et_remark.getText().toString().trim();
                String str_district_id = "0";
                String str_state_id = "0";

                // getSelectedItem can be null when an adapter is empty. In that case the id stays
                // "0" and the matching "Please Select" check below stops the submit.
                Model_Spinner_State cmspin_state = ((Model_Spinner_State) spinner_state_name.getSelectedItem());

                if (cmspin_state != null) {
                    str_state_id = cmspin_state.getState_id();
                }

                Model_Spinner_District cmspin_district = ((Model_Spinner_District) spinner_dist_name.getSelectedItem());

                if (cmspin_district != null) {
                    str_district_id = cmspin_district.getDistrict_id();
                }

                String str_taluka_id = "0";
                Model_Spinner_Taluka cmspin_taluka = ((Model_Spinner_Taluka) spinner_taluka_name.getSelectedItem());

                if (cmspin_taluka != null) {
                    str_taluka_id = cmspin_taluka.getTaluka_id();
                }


                // Checks run in form order and stop at the first failure, so only one toast shows
                // per click.
                if (str_outlet_name.length() == 0) {
                    et_outlet_name.requestFocus();
                    Toast.makeText(getActivity(), "Please Enter Dealer Name", Toast.LENGTH_SHORT).show();
                } else if (str_contact_person.length() == 0) {
                    et_contact_person.requestFocus();
                    Toast.makeText(getActivity(), "Please Enter Proprietor Name", Toast.LENGTH_SHORT).show();
                } else if (str_mobile_no.length() < 10) {
                    et_mobile_no.requestFocus();
                    Toast.makeText(getActivity(), "Please Enter Valid Mobile No.", Toast.LENGTH_SHORT).show();
                } else if (str_mobile_no2.length() > 0 && str_mobile_no2.length() < 10) {
                    et_mobile_no2.requestFocus();
                    Toast.makeText(getActivity(), "Please Enter Valid Alternate Mobile No.", Toast.LENGTH_SHORT).show();
                } else if (str_email.length() > 0 && !str_email.matches(regEx)) {
                    et_email.requestFocus();
                    Toast.makeText(getActivity(), "Please Enter Valid Email Id.!", Toast.LENGTH_SHORT).show();
                } else if (str_address.length() == 0) {
                    et_address.requestFocus();
                    Toast.makeText(getActivity(), "Please Enter Address", Toast.LENGTH_SHORT).show();
                } else if (str_state_id != null && str_state_id.equals("0")) {
                    Toast.makeText(getActivity(), "Please Select State", Toast.LENGTH_SHORT).show();
                } else if (str_district_id != null && str_district_id.equals("0")) {
                    Toast.makeText(getActivity(), "Please Select District", Toast.LENGTH_SHORT).show();
                } else if (str_taluka_id != null && str_taluka_id.equals("0")) {
                    Toast.makeText(getActivity(), "Please Select Taluka", Toast.LENGTH_SHORT).show();
                } else if (et_remark.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Remark", Toast.LENGTH_SHORT).show();
                } else {
                    boolean isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {
                        try {
                            // The receiver must be registered before location updates are
                            // requested, so the broadcast cannot arrive unheard. The catch covers
                            // a failed registration, and the flow goes on anyway.
                            getActivity().registerReceiver(localBroadcastReceiver, new IntentFilter(ClassGlobal.BROADCAST_NAME));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Starts the progress dialog and the timeout before the request, so a
                        // missing fix still ends in a broadcast through the fallback Runnable.
                        showDialog();
                        // Resets the helper's static counters and flag before each new request,
                        // because the helper object is shared through ActHome across submits.
                        GetLocationUsingGoogleApi.locationCallCount = 0;
                        GetLocationUsingGoogleApi.locationRequestCount = 0;
                        GetLocationUsingGoogleApi.checkLocationForCount = true;
                        ActHome.getLocationUsingGoogleApi.mRequestLocationUpdates();
                        // Set last, yet still in time: broadcasts are delivered later on the main
                        // thread, after this click handler returns.
                        callSubmitFunction = true;


                    } else {
                        Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


        if (is_update.equals("yes")) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
            if (fld_anniversary_date.equals("0000-00-00")) {
                fld_anniversary_date = currentDateandTime;
            }
            if (fld_dob.equals("0000-00-00")) {
                fld_dob = currentDateandTime;
            }
            if (fld_established_year.equals("0000-00-00")) {
                fld_established_year = currentDateandTime;
            }

            // An update has no follow-up step, so both follow-up rows are hidden and their values
            // are never sent by update_outlet_details.
            tbFollowUpDate.setVisibility(View.GONE);
            tbFollowUpType.setVisibility(View.GONE);
            et_outlet_name.setText(fld_outlet_name);
            et_contact_person.setText(fld_outlet_person);
            etGstNo.setText(fld_gst_no);
            et_mobile_no.setText(fld_outletper_mobile);
            et_mobile_no2.setText(fld_outlet_mobile);
            et_email.setText(fld_outletper_email);
            et_address.setText(fld_outlet_address);
            etTopCompanies.setText(fld_company_details);
            etLastTurnOver.setText(fld_turn_over);
            etFirmType.setText(fld_firm_type);

            etAccountantName.setText(fld_accountant_name);
            etAccountantEmail.setText(fld_accountant_email);

            // In update mode this is the only call that starts loading states; the
            // new-registration path calls getState further down. The response arrives after
            // onCreateView returns, so the spinner listeners set below are already in place when
            // it selects the stored state.
            if (fld_outlet_state != null && !fld_outlet_state.equals("0")) {
                getState();
            }
        }

        spinner_dist_name.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Runs for the initial selection and for every change, including selections made
                // in code by ParseJSON_District_taluka.
                Model_Spinner_District cmspin_district = ((Model_Spinner_District) spinner_dist_name.getSelectedItem());
                str_district = cmspin_district.getDistrict_id();

                // The list is cleared and refilled in place because arrayadapter_taluka is backed
                // by this same list. Setting the adapter again makes the spinner redraw from its
                // first item.
                talukaList.clear();
                talukaList.addAll(cmspin_district.getTalukaList());
                arrayadapter_taluka.notifyDataSetChanged();
                spinner_taluka_name.setAdapter(arrayadapter_taluka);
                // After each taluka reload, the stored taluka id is selected if it is among this
                // district's talukas; otherwise the placeholder stays selected.
                if (is_update.equals("yes")) {
                    for (int i = 0; i < talukaList.size(); i++) {
                        String taluka_id = talukaList.get(i).getTaluka_id();
                        if (fld_outlet_taluka.equals(taluka_id)) {
                            if (spinner_taluka_name.getAdapter().getCount() > i) {
                                // The index check guards against a list and adapter of different
                                // sizes; passing false selects without animation.
                                spinner_taluka_name.setSelection(i, false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        spinner_taluka_name.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                Model_Spinner_Taluka cmspin_taluka = ((Model_Spinner_Taluka) spinner_taluka_name.getSelectedItem());
                // Records the chosen taluka's id, including "0" for the placeholder, which the
                // submit check then rejects.
                str_taluka = cmspin_taluka.getTaluka_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        spinner_state_name.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Model_Spinner_State cmspin_state = ((Model_Spinner_State) spinner_state_name.getSelectedItem());
                if (cmspin_state != null) {
                    str_state = cmspin_state.getState_id();

                    // The placeholder state (id "0") fetches nothing, so the district spinner
                    // keeps whatever list it last had.
                    if (cmspin_state.getState_id() != null && !cmspin_state.getState_id().equals("0")) {
                        get_district_taluka(str_state);
                    }
                } else {
                    // With no selected state, the district list is reset to its placeholder alone
                    // and the adapter is set again so the spinner shows it.
                    districtList.clear();
                    talukaList.clear();
                    ArrayList<Model_Spinner_Taluka> talukaList = new ArrayList<>();
                    talukaList.add(new Model_Spinner_Taluka("0", "Select Taluka *"));
                    districtList.clear();
                    districtList.add(new Model_Spinner_District("0", "Select District *", talukaList));
                    spinner_dist_name.setAdapter(arrayadapter_district);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // New registrations load states only when a connection is present; otherwise only the
        // placeholder remains and the submit check blocks on "Please Select State".
        if (!is_update.equals("yes")) {
            boolean isInternetPresent = cd.isConnectingToInternet();
            if (isInternetPresent) {
                getState();
            } else {
                Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }


        tvDateOfBirth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(tvDateOfBirth);
            }
        });

        tvDateOfAnniversary.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(tvDateOfAnniversary);
            }
        });

        tvEstablishedYear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(tvEstablishedYear);
            }
        });


        return rootview;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering also happens on request errors. The catch absorbs the exception Android
        // throws when the receiver is not registered, so calling this twice is harmless.
        unregisterReceiver();
    }

    public void unregisterReceiver() {
        try {
            getActivity().unregisterReceiver(localBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One Calendar is shared by all three date fields, so each picker opens at the last date
     * chosen in any of them, or at today if none was chosen.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Opens a date picker for any of the three date fields and writes the chosen date back into
     * that view. For example, choosing 5 March 2020 writes "05-03-2020". The picker's 0-based
     * month goes straight into Calendar.MONTH, which is also 0-based.
     */
    public void selectDate(final TextView tv) {

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int myear, int mmonth, int mday) {

                calendar.set(Calendar.YEAR, myear);
                calendar.set(Calendar.MONTH, mmonth);
                calendar.set(Calendar.DAY_OF_MONTH, mday);
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                tv.setText(sdf.format(calendar.getTime()));


            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle("Select Date");
        // Dates after the current moment cannot be chosen, which holds for birth, anniversary and
        // established dates alike.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();


    }

    /**
     * Receives location broadcasts after a submit click. The first one it handles cancels the
     * timeout, dismisses the waiting dialog and sends the update or insert request with the
     * broadcast's coordinates.
     */
    BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Removing the pending Runnable keeps the timeout fallback from sending a second
                // broadcast after this one has been handled.
                if (progressRunnable != null && pdCanceller != null) {
                    pdCanceller.removeCallbacks(progressRunnable);
                }

                if (callSubmitFunction) {
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    // A missing extra reads as 0. submit_new_outlet_details treats a zero latitude
                    // or longitude as no location and shows an alert instead of posting.
                    double latitude = intent.getDoubleExtra("latitude", 0), longitude = intent.getDoubleExtra("longitude", 0);
                    if (is_update.equals("yes")) {
                        update_outlet_details(latitude, longitude);
                    } else {
                        submit_new_outlet_details(latitude, longitude);
                    }

                    callSubmitFunction = false;
                } else {
                    // A broadcast that arrives with no submit pending is ignored, and the flag
                    // stays false.
                    callSubmitFunction = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Stays "0" unless onCreateView finds is_login set in preferences.
     */
    String user_id = "0";

    /**
     * Loads states from the get_state endpoint and appends them after the placeholder. In update
     * mode it then selects the stored state, which starts the district and taluka chain through
     * the state listener.
     */
    private void getState() {
        // This local dialog hides the field of the same name, so the location receiver and timeout
        // never touch this loading dialog.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..!!");
        dialog.setCancelable(false);
        dialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "get_state",

                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        dialog.dismiss();

                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // Each row needs fld_state_id and fld_name; a missing key
                                    // throws JSONException and stops parsing, leaving the states
                                    // read so far.
                                    stateList.add(new Model_Spinner_State(jsonObject.getString("fld_state_id"), jsonObject.getString("fld_name")));
                                    // A new adapter is built and set on every pass through the
                                    // loop; the spinner ends up with the adapter holding the full
                                    // list.
                                    arrayadapter_state = new ArrayAdapter<Model_Spinner_State>(getActivity(), R.layout.spinner_dropdown, stateList);
                                    arrayadapter_state.setDropDownViewResource(R.layout.spinner_dropdown);
                                    spinner_state_name.setAdapter(arrayadapter_state);
                                }
                                if (is_update.equals("yes")) {
                                    for (int i = 0; i < stateList.size(); i++) {
                                        String state_id = stateList.get(i).getState_id();
                                        // Selecting the stored state here fires the state
                                        // listener, which in turn requests that state's districts.
                                        if (fld_outlet_state.equals(state_id)) {
                                            if (spinner_state_name.getAdapter().getCount() > i) {
                                                spinner_state_name.setSelection(i);
                                            }
                                        }
                                    }
                                }

                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Toast.makeText(getActivity(), "Internal Server Error.!\nPlease Try Again..!!", Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("user_id", user_id);


                return params;
            }
        };

        // Waits 25 seconds per attempt, with Volley's default retry count (one retry) and backoff
        // multiplier (1.0).
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = App.getRequestQueue(getActivity());
        requestQueue.add(stringRequest);
    }

    /**
     * Posts user_id and the chosen state_id to get_district_taluka and hands the JSON text to
     * ParseJSON_District_taluka. A failure shows the VolleyError text in a long toast.
     */
    private void get_district_taluka(final String str_state) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "get_district_taluka", new Response.Listener<String>() {
            public void onResponse(String response) {
                dialog.dismiss();
                ParseJSON_District_taluka(response);

            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {

            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user_id);
                params.put("state_id", str_state);
                return params;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        App.getRequestQueue(getActivity()).add(strReq);

    }

    /**
     * Rebuilds districtList as the placeholder followed by one entry per district, each with a
     * taluka list that starts with its own placeholder. For example, one district with id "5" and
     * two talukas gives a districtList of size 2, and that district's list holds 3 talukas. An
     * empty array leaves districtList unchanged, though the adapter is still set again.
     */
    private void ParseJSON_District_taluka(String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            if (jsonArray.length() > 0) {
                districtList.clear();
                ArrayList<Model_Spinner_Taluka> talukaList = new ArrayList<>();
                talukaList.add(new Model_Spinner_Taluka("0", "Select Taluka *"));
                districtList.add(new Model_Spinner_District("0", "Select District *", talukaList));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    JSONArray jsonArraytaluka = jsonObject.getJSONArray("taluka");

                    ArrayList<Model_Spinner_Taluka> talukaList1 = new ArrayList<>();
                    talukaList1.add(new Model_Spinner_Taluka("0", "Select Taluka *"));
                    for (int j = 0; j < jsonArraytaluka.length(); j++) {
                        talukaList1.add(new Model_Spinner_Taluka(jsonArraytaluka.getJSONObject(j).getString("fld_taluka_id"), jsonArraytaluka.getJSONObject(j).getString("fld_name")));

                    }
                    districtList.add(new Model_Spinner_District(jsonObject.getString("fld_dist_id"), jsonObject.getString("fld_dist_name"), talukaList1));
                }
            }

            // The district listener fires on the new selection and reloads the taluka spinner from
            // that district's list.
            arrayadapter_district.notifyDataSetChanged();
            spinner_dist_name.setAdapter(arrayadapter_district);


            // In update mode the stored district is selected once its id appears in the list. The
            // district listener then selects the stored taluka.
            if (is_update.equals("yes")) {
                for (int i = 0; i < districtList.size(); i++) {
                    String district_id = districtList.get(i).getDistrict_id();
                    if (fld_outlet_district.equals(district_id)) {
                        if (spinner_dist_name.getAdapter().getCount() > i) {
                            spinner_dist_name.setSelection(i, false);
                        }
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inserts a new dealer through pin_location, but only when both coordinates are nonzero. For
     * example, latitude 18.5 with longitude 0 shows the "Unable to get Current Location" alert and
     * sends nothing.
     */
    private void submit_new_outlet_details(final double lat, final double longitd) {
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.show();
        dialog.setCancelable(false);

        // The returned location is discarded; the call refreshes ActHome's GPSTracker, whose
        // network and GPS coordinates getParams reads.
        getLocation();

        if (lat != 0 && longitd != 0) {
            StringRequest strReq = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "pin_location", new Response.Listener<String>() {
                public void onResponse(String response) {
                    dialog.dismiss();

                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        String result = jsonObj.getString("status");
                        if (result.equals("success")) {
                            // After a successful insert, the local database is truncated through
                            // utilities and the sent coordinates become lastLatitude and
                            // lastLongitude. The next request measures its distance from those
                            // saved values.
                            utilities.truncateDatabase();
                            SharedPreferences pref = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = pref.edit();
                            // Saved as floats, which keeps about seven significant digits of each
                            // coordinate.
                            editor.putFloat("lastLatitude", (float) lat);
                            editor.putFloat("lastLongitude", (float) longitd);
                            editor.commit();
                            Toast.makeText(getActivity(), "Record Inserted Successfully.!", Toast.LENGTH_SHORT).show();
                            // popBackStack only queues the pop, so getActivity() is still valid
                            // for hiding the keyboard just after it.
                            getActivity().getSupportFragmentManager().popBackStack();
                            try {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                // getCurrentFocus can be null when no view has focus; the
                                // surrounding catch absorbs the resulting exception.
                                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (result.equals("already_exists_delar")) {
                            Toast.makeText(getActivity(), "Dealer already exits.....!", Toast.LENGTH_SHORT).show();
                        } else if (result.equals("already_exists_mobile_imei")) {
                            Toast.makeText(getActivity(), "Please contact admin.....!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // JSON error
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                    // After a failed request the receiver is unregistered, and the next submit
                    // click registers it again.
                    unregisterReceiver();
                    Toast.makeText(getActivity(), "Internal Server Error, \n Please Try Again..!", Toast.LENGTH_SHORT).show();
                }
            }) {

                // Volley calls getParams when it builds the request body, so the remark, dates,
                // spinners and other fields are read at send time, while the trimmed str_ values
                // come from the click.
                protected Map<String, String> getParams() {


                    Map<String, String> params = new HashMap<String, String>();
                    Location previousLocation = new Location("");
                    Location currentLocation = new Location("");
                    currentLocation.setLatitude(lat);
                    currentLocation.setLongitude(longitd);

                    SharedPreferences pref = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
                    previousLocation.setLatitude(pref.getFloat("lastLatitude", 0));
                    previousLocation.setLongitude(pref.getFloat("lastLongitude", 0));
                    double distance = 0;
                    // With no saved location the stored latitude reads as 0, the distance stays 0
                    // and the server receives "0.0". Otherwise it is Location.distanceTo in meters
                    // between the last saved coordinates and this fix.
                    if (previousLocation.getLatitude() != 0) {
                        distance = previousLocation.distanceTo(currentLocation);
                    }
                    params.put("locationHistoryString", utilities.getLocationRouteHistory());


                    params.put("user_id", user_id);
                    params.put("outlet_name", str_outlet_name);
                    params.put("contact_person", str_contact_person);
                    params.put("gst_no", str_gst_no);
                    params.put("mobile_no", str_mobile_no);
                    params.put("mobile_no2", str_mobile_no2);
                    params.put("email_id", str_email);
                    params.put("address", str_address);
                    params.put("state", str_state);
                    params.put("district", str_district);
                    params.put("taluka", str_taluka);
                    params.put("remark", et_remark.getText().toString());
                    params.put("city", "");
                    params.put("latitude", String.valueOf(lat));
                    params.put("longitude", String.valueOf(longitd));
                    // These read the GPSTracker that getLocation just created on ActHome.
                    params.put("networkLatitude", String.valueOf(ActHome.gpsTracker.getNetworkLatitude()));
                    params.put("networkLongitude", String.valueOf(ActHome.gpsTracker.getNetworkLongitude()));
                    params.put("gpsLatitude", String.valueOf(ActHome.gpsTracker.getGPSLatitude()));
                    params.put("gpsLongitude", String.valueOf(ActHome.gpsTracker.getGPSLongitude()));
                    String geoAddress = ClassGlobal.getGeoAddress(getActivity(), lat, longitd);
                    params.put("geoAddress", geoAddress);
                    params.put("differenceByAndroid", String.valueOf(distance));
                    params.put("mobile_info", "");
                    params.put("mobile_imei", "");

                    params.put("dateOfBirth", tvDateOfBirth.getText().toString());
                    params.put("dateOfAnniversary", tvDateOfAnniversary.getText().toString());
                    params.put("companyDetails", etTopCompanies.getText().toString());
                    params.put("turnOver", etLastTurnOver.getText().toString());
                    params.put("establishedyear", tvEstablishedYear.getText().toString());
                    params.put("firmType", etFirmType.getText().toString());
                    params.put("accountantName", etAccountantName.getText().toString());
                    params.put("accountantEmail", etAccountantEmail.getText().toString());
                    params.put("followUpDate", etFollowUpDate.getText().toString());
                    // Only new registrations send the follow-up date and type; the date text is in
                    // dd-MM-yyyy.
                    params.put("followUpType", spFollowType.getSelectedItem().toString());

                    // The placeholder is found by its exact text, which must match the first
                    // string added in SpinnerAgreement. When the placeholder is selected, the key
                    // is left out of the request.
                    if (!spAgreement.getSelectedItem().toString().equals("Select Agreement For Fill")) {
                        params.put("agreementFill", spAgreement.getSelectedItem().toString());

                    }
                    // Same rule for the business spinner: its placeholder text must match
                    // SpinnerBusiness, and a placeholder selection omits the key.
                    if (!spBusinessWithUs.getSelectedItem().toString().equals("Select Business With Us")) {
                        params.put("businessWithUs", spBusinessWithUs.getSelectedItem().toString());

                    }

                    // Same rule for the response spinner, whose placeholder text comes from
                    // SpinnerResponse.
                    if (!spResponse.getSelectedItem().toString().equals("Select Response")) {
                        params.put("response", spResponse.getSelectedItem().toString());

                    }

                    params.put("depositAmt", etDepositAmt.getText().toString());

                    return params;
                }

            };

            strReq.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Adding request to request queue
            App.getRequestQueue(getActivity()).add(strReq);
        } else {
            dialog.dismiss();
            // The alert's Ok button only closes it. The receiver stays registered and
            // callSubmitFunction was already cleared, so the user must press submit again.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Unable to get Current Location.!")
                    .setMessage("Please check your GPS connection, Internet connection or Location Permissions. \nAllow all permissions then restart application and Try Again..!")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {

                        }
                    })
                    .show();
        }
    }

    /**
     * Updates the outlet named by fld_outlet_id through update_pin_location. It sends the same
     * core fields as an insert plus outlet_id, and leaves out the follow-up, geo address, route
     * history and device fields.
     */
    private void update_outlet_details(final double lat, final double longtd) {
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "update_pin_location", new Response.Listener<String>() {
            public void onResponse(String response) {
                dialog.dismiss();

                try {
                    JSONObject jsonObj = new JSONObject(response);
                    String result = jsonObj.getString("status");


                    // On success the back stack pop is only queued, so the preference writes and
                    // database truncation below still run with this fragment attached.
                    if (result.equals("success")) {
                        Toast.makeText(getActivity(), "Record Updated Successfully.!",
                                Toast.LENGTH_SHORT).show();
                        getActivity().getSupportFragmentManager().popBackStack();
                        utilities.truncateDatabase();
                        SharedPreferences pref = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putFloat("lastLatitude", (float) lat);
                        editor.putFloat("lastLongitude", (float) longtd);
                        editor.commit();

                    } else if (result.equals("error")) {
                        Toast.makeText(getActivity(), "Error while updating record. Please try later", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {

                    // JSON error
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                unregisterReceiver();
                Toast.makeText(getActivity(), "Internal Server Error, \n Please Try Again..!", Toast.LENGTH_SHORT).show();
            }
        }) {

            protected Map<String, String> getParams() {


                Map<String, String> params = new HashMap<String, String>();
                Location previousLocation = new Location("");
                Location currentLocation = new Location("");
                currentLocation.setLatitude(lat);
                currentLocation.setLongitude(longtd);

                SharedPreferences pref = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
                previousLocation.setLatitude(pref.getFloat("lastLatitude", 0));
                previousLocation.setLongitude(pref.getFloat("lastLongitude", 0));
                // The distance is worked out the same way as for an insert: 0 when no location has
                // been saved yet, otherwise meters from the last saved location.
                double distance = 0;
                if (previousLocation.getLatitude() != 0) {
                    distance = previousLocation.distanceTo(currentLocation);
                }
                params.put("differenceByAndroid", String.valueOf(distance));

                params.put("outlet_id", fld_outlet_id);
                params.put("user_id", user_id);

                params.put("outlet_name", str_outlet_name);
                params.put("contact_person", str_contact_person);
                params.put("gst_no", str_gst_no);
                params.put("mobile_no", str_mobile_no);
                params.put("mobile_no2", str_mobile_no2);
                params.put("email_id", str_email);
                params.put("address", str_address);
                params.put("state", str_state);
                params.put("district", str_district);
                params.put("taluka", str_taluka);
                params.put("remark", et_remark.getText().toString());
                params.put("city", "");
                params.put("latitude", String.valueOf(lat));
                params.put("longitude", String.valueOf(longtd));
                params.put("networkLatitude", String.valueOf(ActHome.gpsTracker.getNetworkLatitude()));
                params.put("networkLongitude", String.valueOf(ActHome.gpsTracker.getNetworkLongitude()));
                params.put("gpsLatitude", String.valueOf(ActHome.gpsTracker.getGPSLatitude()));
                params.put("gpsLongitude", String.valueOf(ActHome.gpsTracker.getGPSLongitude()));
                params.put("dateOfBirth", tvDateOfBirth.getText().toString());
                params.put("dateOfAnniversary", tvDateOfAnniversary.getText().toString());
                params.put("companyDetails", etTopCompanies.getText().toString());
                params.put("turnOver",etLastTurnOver.getText().toString());
                params.put("establishedyear", tvEstablishedYear.getText().toString());
                params.put("firmType", etFirmType.getText().toString());
                params.put("accountantName", etAccountantName.getText().toString());
                params.put("accountantEmail", etAccountantEmail.getText().toString());


                // Unlike an insert, an update always sends these three keys and uses an empty
                // string for a placeholder selection.
                if (!spAgreement.getSelectedItem().toString().equals("Select Agreement For Fill")) {
                    params.put("agreementFill", spAgreement.getSelectedItem().toString());
                } else {
                    params.put("agreementFill", "");
                }
                if (!spBusinessWithUs.getSelectedItem().toString().equals("Select Business With Us")) {
                    params.put("businessWithUs", spBusinessWithUs.getSelectedItem().toString());
                } else {
                    params.put("businessWithUs", "");
                }

                if (!spResponse.getSelectedItem().toString().equals("Select Response")) {
                    params.put("response", spResponse.getSelectedItem().toString());
                } else {
                    params.put("response", "");
                }

                params.put("depositAmt", etDepositAmt.getText().toString());

                return params;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        App.getRequestQueue(getActivity()).add(strReq);
    }

    /**
     * Shows the non-cancelable "Getting your current location" dialog and schedules the fallback
     * Runnable. With the default timeout of 30, the delay is 30 × 1000 = 30000 ms.
     */
    private void showDialog() {

        // The Context is captured now so the delayed Runnable can still broadcast with it.
        final Context mContext = getActivity();
        dialog = new ProgressDialog(mContext);
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Getting your current location..!");
        dialog.setCancelable(false);
        dialog.show();
        // If no location broadcast arrives in time, fall back to the last known location
        progressRunnable = new Runnable() {

            @Override
            public void run() {
                try {
                    // The Runnable acts only if the dialog is still showing, meaning no broadcast
                    // has been handled yet. It then broadcasts the helper's last location through
                    // utilities.
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            Location location = getLocation();
                            // If getLocation returned null, this call throws, the catch below
                            // prints the exception and no broadcast is sent.
                            utilities.broadcastLocation(mContext, location.getLatitude(), location.getLongitude());

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The Handler is created on the main thread inside the click handler, so the Runnable runs
        // on the main thread, where it may dismiss the dialog.
        pdCanceller = new Handler();
        pdCanceller.postDelayed(progressRunnable, locationTryTimeout * 1000);
    }

    /**
     * Replaces ActHome.gpsTracker on every call. It returns the Google API helper's location when
     * the helper exists, can locate and has a fix; otherwise it builds a new helper and returns
     * null. A fix with zero longitude is checked again the same way.
     */
    public Location getLocation() {
        // create class object
        ActHome.gpsTracker = new GPSTracker(getActivity());

        Location location = null;
        if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() != null) {

            location = ActHome.getLocationUsingGoogleApi.getLocation();

        } else {
            // The new helper has no fix yet, so this call returns null; a later call may find a
            // location.
            ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
        }
        if (location != null && (location.getLongitude() == 0.0 || location.getLongitude() == 0)) {
            if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation() && ActHome.getLocationUsingGoogleApi.getLocation() != null) {

                location = ActHome.getLocationUsingGoogleApi.getLocation();

            } else {
                ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getActivity(), getActivity());
            }
        }

        return location;
    }

    /**
     * Index 0 is the placeholder text that the submit requests and setAgreementPosition compare
     * against, so the strings here and there must match exactly.
     */
    private void SpinnerAgreement() {

        arrayAdapterAgreement = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterAgreement.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterAgreement.addAll("Select Agreement For Fill");
        arrayAdapterAgreement.addAll("Yes");
        arrayAdapterAgreement.addAll("No");
        spAgreement.setAdapter(arrayAdapterAgreement);

    }

    private void SpinnerBusiness() {

        arrayAdapterBusiness = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterBusiness.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterBusiness.addAll("Select Business With Us");
        arrayAdapterBusiness.addAll("Interested");
        arrayAdapterBusiness.addAll("Not Interested");
        arrayAdapterBusiness.addAll("Any Other");
        spBusinessWithUs.setAdapter(arrayAdapterBusiness);

    }

    private void SpinnerResponse() {

        arrayAdapterResponse = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterResponse.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterResponse.addAll("Select Response");
        arrayAdapterResponse.addAll("Excellent");
        arrayAdapterResponse.addAll("Good");
        arrayAdapterResponse.addAll("Poor");
        spResponse.setAdapter(arrayAdapterResponse);

    }

    /**
     * Returns the index of the first item equal to fld_agreement_fill, or 0, the placeholder, when
     * none matches. For example, "No" gives 2 and "no" gives 0, because the match is
     * case-sensitive.
     */
    public int setAgreementPosition() {
        for (int i = 0; i < arrayAdapterAgreement.getCount(); i++) {
            if (arrayAdapterAgreement.getItem(i).equals(fld_agreement_fill)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same lookup for fld_business_with_us: "Any Other" gives 3, and any unlisted value gives the
     * placeholder's 0.
     */
    public int setBusinessPosition() {
        for (int i = 0; i < arrayAdapterBusiness.getCount(); i++) {
            if (arrayAdapterBusiness.getItem(i).equals(fld_business_with_us)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same lookup for fld_response: "Good" gives 2, and an unmatched value gives 0.
     */
    public int setResponsePosition() {
        for (int i = 0; i < arrayAdapterResponse.getCount(); i++) {
            if (arrayAdapterResponse.getItem(i).equals(fld_response)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The three follow-up type strings, added in this order to the follow-up spinner. The selected
     * string is sent as followUpType. The fields are static and not final, so any change to them
     * affects every later use.
     */
    public static class FOLLOWUP_TYPE {
        public static String Visit = "Visit";
        public static String Phone = "Phone";
        public static String Mail = "Mail";
    }
}
