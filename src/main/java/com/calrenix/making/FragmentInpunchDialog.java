/*
 * Shows a punch-in form where the user picks a travel mode, may enter an opening kilometre reading
 * and take a selfie or odometer photo, then records attendance with location on the server. When
 * the view is created it reads the user id and name from shared preferences, refreshes the cached
 * location and calls checkPunchStatus2; only on a true status does that chain into getVehicleType,
 * which fills the travel-mode spinner. The static strStatusNew set there decides which fields are
 * locked, prefilled or cleared. Submitting runs handleSubmit and then add_in_out_details, which
 * uploads coordinates, distance from the last saved point, route history, remark, kilometres,
 * vehicle id and any photo. On success it stores the punch state, starts background location
 * tracking and checks the status again.
 */
package com.calrenix.making;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrenix.ClassGlobal;
import com.calrenix.R;
import com.calrenix.camera.PhotoActivity;
import com.calrenix.location.MyLocationService;
import com.calrenix.location.UpdateBackgroundLocation;
import com.calrenix.location.UpdateGPSStatus;
import com.calrenix.model.BaseRetroResponse;
import com.calrenix.model.ModelDailyTrans2;
import com.calrenix.model.Vehicle;
import com.calrenix.utils.CameraUtils;
import com.calrenix.utils.ClassConnectionDetector;
import com.calrenix.utils.DateTimeUtils;
import com.calrenix.utils.FileUtils;
import com.calrenix.utils.GetLocationUsingGoogleApi;
import com.calrenix.utils.InputFilterMinMax;
import com.calrenix.utils.MyRetofit;
import com.calrenix.utils.Utilities;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Punch-in dialog whose fields carry state between the status check, the vehicle load, photo
 * results and the submit call, all of which finish asynchronously.
 */
public class FragmentInpunchDialog extends DialogFragment {

    ClassConnectionDetector cd;
    public static Dialog popup_dialog;
    Utilities utilities;

    boolean isPunchDialogShowing = false;
    boolean isWorkTypeSelect = true;

    private String user_name;

    ImageView btnInpPunchOutPunch;
    SwipeRefreshLayout srlHomeList;
    TextView tvInpuchOutpunch;
    Spinner spWorkType;

    ArrayAdapter<Vehicle> vehicleArrayAdapter;

    private List<String> listActiveMenu;

    /**
     * Expense status of the last transaction, set by checkPunchStatus2; being static, it is
     * readable without an instance and survives the dialog.
     */
    public static String strExpenseStatus;


    /**
     * In/out status of the last transaction as text, set by checkPunchStatus2. "1" makes the
     * vehicle load lock the spinner and kilometre field, and "0" clears the kilometre field on
     * every vehicle selection. Because it is static, a new dialog starts with the value left by
     * the previous one until its own status call returns.
     */
    public static String strStatusNew= "";
    private String strRoute;

    private DateTimeUtils dateTimeUtils;

    StringBuilder strBuilder;


    /**
     * Request code for PhotoActivity, matched in onActivityResult to take the returned image Uri.
     */
    private final int REQ_INOUT_PHOTO = 123;

    /**
     * Request code passed with the background-location permission request in
     * getBackgroundLocation.
     */
    public static final int REQUEST_ID_LOC_PERMISSIONS = 2;
    /**
     * Request code whose result compresses compressedImageFile with Luban instead of going through
     * the Uri path.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    /**
     * Photo part of the punch request; add_in_out_details resets it to null on each submit, so no
     * part is sent when there is no image path.
     */
    MultipartBody.Part cameraSelfieImageUpload = null;
    String otherWorks, otherWork, vehicleTypeId = "";
    /**
     * Set once a photo result has been shown; handleSubmit requires it only while the photo view
     * is visible.
     */
    private boolean isSelfieTaken = false;
    private Spinner spTravelingMode;
    private TextInputLayout textInputLayoutOpeningKm, textInputLayoutRoute, textInputLayoutActualRoute;
    private TextInputEditText etOpeningKm, etRoute, etRemark;
    private ImageView ivSelfieImage;
    private Button btnSubmit;

    private String openingKms = "", file_extension;
    /**
     * Path of the image to upload. An empty value means add_in_out_details attaches no photo part.
     */
    private String imageStoragePath = "";
    File compressedImageFile;

    private String Route = "";
    private String strRemark;

    /**
     * Transaction id taken from the text after the first "-" in the punch response, then passed to
     * the background location update.
     */
    private String dailyTranId;

    /**
     * Vehicle type id of the current spinner selection, sent as strVehicleTypeId.
     */
    String strVehicleTypeId = "";
    private MyLocationService myLocationService;

    String currentDate = "";
    String strLastDate = "";
    ArrayList<String> menu = new ArrayList<String>();

    File compressedSelfieImage;

    /**
     * Becomes true once the location service connects; onDestroy unbinds only when it is true.
     */
    private boolean mBound = false;



    /**
     * Each submit appends its values here with no separators, and the builder is never reset
     * between submits.
     */
    StringBuilder param = new StringBuilder();


    //LOCATION CONTROL
    double latitude;
    /**
     * Filled by getLocation. Zero in either coordinate means no fix yet, and getLocation then
     * tries once more.
     */
    double longitude;


    /**
     * elapsedRealtime of the last accepted submit tap, used for the two-second guard.
     */
    private long mLastClickTime = 0;
    /**
     * Date of the last transaction from checkPunchStatus2; static, like strStatusNew.
     */
    public static String isAttendedDate = "";

    /**
     * Progress dialog created in onAttach and set to null in onDetach, so a network callback that
     * arrives after detach shows and dismisses nothing.
     */
    private ProgressDialog dialog;
    private TextView tvTitle;
    private ImageView ivCancel;
    private String userId;
    private TextView tvBackCamera;
    /**
     * Opening kilometres copied from the field at submit time. It may be empty when the field is
     * hidden.
     */
    String strStartingClosingKmAmount = "";


    /**
     * Inflates without attaching, because the dialog adds the view to its own container.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inpunch_dialog, container, false);
    }

    /**
     * Preferences are read before checkPunchStatus2 so the request carries the user id. init can
     * run after the network call starts because Retrofit delivers callbacks on the main thread,
     * which cannot run them until this method returns, so the views are bound before any response
     * is handled.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the host is an AppCompatActivity; the action bar is hidden while the form shows.
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        ActHome.Flag = 1;
        if (getActivity() != null) {
            // If there is no activity, userId and user_name stay null and are sent as they are.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
            userId = sharedPreferences.getString("user_id", "");
            user_name = sharedPreferences.getString("user_name", "");
        }
        getLocation();
        checkPunchStatus2();
        init(view);
    }

    /**
     * The progress dialog is built from the attaching context so it exists before onViewCreated
     * starts the first request.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        dialog = new ProgressDialog(context);
    }

    /**
     * Does nothing before attach or after detach, when the dialog reference is null.
     */
    private void showProgressDialog() {
        if (dialog != null) {
            dialog.setMessage("Loading...");
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog, so repeated calls from several callbacks are harmless.
     */
    private void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Dismisses before dropping the reference so no window stays open after the fragment leaves
     * its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        dismissProgressDialog();
        dialog = null;
    }

    /**
     * Binds the views and their listeners, then applies setupInitialValues, which depends on
     * strStatusNew, possibly still the value from an earlier dialog.
     */
    private void init(View view) {

        tvTitle = view.findViewById(R.id.textTitle);
        tvBackCamera = view.findViewById(R.id.tvBackCamera);

        spTravelingMode = view.findViewById(R.id.spTravelingMode);
        textInputLayoutOpeningKm = view.findViewById(R.id.textInputLayoutOpeningKm);
        textInputLayoutRoute = view.findViewById(R.id.textInputLayoutRoute);
        textInputLayoutActualRoute = view.findViewById(R.id.textInputLayoutActualRoute);

        etOpeningKm = view.findViewById(R.id.etOpeningKm);
        etRoute = view.findViewById(R.id.etRoute);
        utilities = new Utilities(getContext());

        etRemark = view.findViewById(R.id.etRemark);
        ivSelfieImage = view.findViewById(R.id.ivSelfieImage);
        btnSubmit = view.findViewById(R.id.btnSubmit);

        ivCancel = view.findViewById(R.id.ivCancel);
        // Cancel opens ActHome instead of only dismissing this dialog.
        ivCancel.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), ActHome.class));
        });
        // Limits the kilometre input to the bounds 1 and 999999 passed to InputFilterMinMax.
        etOpeningKm.setFilters(new InputFilter[]{new InputFilterMinMax(1, 999999)});

        etOpeningKm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No action needed here
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No action needed here
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is checked again. Clearing the field inside the check calls this once
                // more with empty text, which validateOpeningKm ignores, so there is no loop.
                validateOpeningKm(s);
            }
        });
        spTravelingMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected object is cast back to Vehicle, which holds because the adapter is
                // built from the Vehicle list in getVehicleType.
                Vehicle selected = (Vehicle) spTravelingMode.getSelectedItem();
                handleVehicleSelection(selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // No selection handling needed
            }
        });
        ivSelfieImage.setOnClickListener(view12 -> {
            // The captured photo comes back through onActivityResult under REQ_INOUT_PHOTO.
            startActivityForResult(new Intent(getContext(), PhotoActivity.class), REQ_INOUT_PHOTO);
        });

        btnSubmit.setOnClickListener(view13 -> {
            // Ignore repeated taps within two seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            handleSubmit();


        });

        setupInitialValues();
    }

    /**
     * Empty text is left alone. Zero, negative or unparsable text shows an error and clears the
     * field, and a valid positive number clears the error. Text beyond int range, such as
     * "9999999999", throws NumberFormatException and is treated as an invalid number.
     */
    private void validateOpeningKm(Editable s) {
        if (s.length() > 0) {
            try {
                String input = s.toString();
                int value = Integer.parseInt(input);

                // Catches strings made only of zeros such as "0" or "000", which parse to 0. The
                // value <= 0 branch then catches negative input such as "-5".
                if (input.matches("0+")) {
                    etOpeningKm.setError("Value must be greater than zero");
                    etOpeningKm.setText("");
                } else if (value <= 0) {
                    etOpeningKm.setError("Value must be greater than zero");
                    etOpeningKm.setText("");
                } else {
                    etOpeningKm.setError(null);
                }
            } catch (NumberFormatException e) {
                etOpeningKm.setError("Invalid number");
                etOpeningKm.setText("");
            }
        }
    }

    /**
     * Sets kilometre visibility from the vehicle's opening/closing flag first, then lets the
     * vehicle type override it. "NA" hides the photo and kilometres. "Bus" and the rental type
     * show the photo and hide kilometres. Any other type shows the photo and keeps the flag's
     * choice. Example: type "Car" with flag "0" hides kilometres and shows the photo. What is
     * visible here decides what handleSubmit requires.
     */
    private void handleVehicleSelection(Vehicle selected) {
        strVehicleTypeId = selected.getFld_vehicle_type_id();

        try {
            // With status "0" each new selection clears the reading, so one vehicle's kilometres
            // are not carried over to another. A null flag throws inside this try and leaves the
            // field's visibility as it was.
            if (strStatusNew.equals("0")) {
                etOpeningKm.setText("");
            }

            String openingClosingKm = selected.getFld_opening_closing_km();
            if (openingClosingKm.equals("0")) {
                textInputLayoutOpeningKm.setVisibility(View.GONE);
            } else {
                textInputLayoutOpeningKm.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        String vehicleType = selected.getFld_vehicle_type();
        if (vehicleType.equals("NA")) {
            tvBackCamera.setVisibility(View.GONE);
            ivSelfieImage.setVisibility(View.GONE);
            textInputLayoutOpeningKm.setVisibility(View.GONE);
        } else if (vehicleType.equals("Bus")){
            tvBackCamera.setVisibility(View.VISIBLE);
            ivSelfieImage.setVisibility(View.VISIBLE);
            textInputLayoutOpeningKm.setVisibility(View.GONE);
        } else if (vehicleType.equals("OLA/UBER/CAR Rental")){
            tvBackCamera.setVisibility(View.VISIBLE);
            ivSelfieImage.setVisibility(View.VISIBLE);
            textInputLayoutOpeningKm.setVisibility(View.GONE);
        } else {
            tvBackCamera.setVisibility(View.VISIBLE);
            ivSelfieImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the required inputs in order, kilometres first and photo second, and stops at the
     * first one missing. Only fields that are visible are required, so handleVehicleSelection
     * decides what is mandatory.
     */
    private void handleSubmit() {
        String currentOpeningKmStr = etOpeningKm.getText().toString();
        strRemark = etRemark.getText().toString();

        try {
            Double.parseDouble(currentOpeningKmStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Check opening km editText visibility and is there any opening km entered
        if (textInputLayoutOpeningKm.getVisibility() == View.VISIBLE
                && etOpeningKm.getText().toString().trim().length() == 0) {
            ClassGlobal.showErrorDialog(getActivity(), "Please Enter Opening Kilometer Manually..!", null);
            etOpeningKm.requestFocus();
        } else if (!isSelfieTaken && ivSelfieImage.getVisibility() == View.VISIBLE) {
            ClassGlobal.showErrorDialog(getActivity(), "Please take Selfie/Odometer..!", null);
        } else {
            // Copied even when the field is hidden, in which case an empty string is sent.
            strStartingClosingKmAmount = etOpeningKm.getText().toString();
            add_in_out_details();
        }
    }


    /**
     * Handles both photo paths on RESULT_OK only. A cancelled capture changes nothing, so a photo
     * taken earlier stays in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_INOUT_PHOTO) {
                if (data != null) {
                    // PhotoActivity returns the image Uri under this extras key. The file is
                    // compressed with Compressor before it is shown and uploaded.
                    Uri profileUri = (Uri) data.getExtras().get("androidx.multidex.IMAGE_URI");
                    try {
                        File file = FileUtils.getFileFromUri(getContext(), profileUri);
                        Log.i("TAG", "onActivityResult: "+ file.length());
                        // Any failure while resolving or compressing is only logged and
                        // isSelfieTaken stays unchanged, so submit still asks for a photo.
                        compressedSelfieImage = new Compressor(getContext()).compressToFile(file);
                        updatePunchDialogView();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        Log.i("TAG", "onActivityResult: ", exception);
                    }
                }
            } else if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
                if (compressedImageFile != null) {
                    imageStoragePath = compressedImageFile.getAbsolutePath();
                }
                // Luban compresses with a max size of 500 and gear 4. On success the result is
                // shown and marked taken. The gallery is refreshed with the path from before
                // compression, and only then is imageStoragePath moved to the compressed file that
                // gets uploaded. An error is ignored and the photo stays untaken.
                Luban.compress(getContext(), compressedImageFile)
                        .setMaxSize(500)
                        .putGear(4)
                        .launch(
                                new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                        ivSelfieImage.setVisibility(View.VISIBLE);
                                        ivSelfieImage.setImageBitmap(bitmap);
                                        isSelfieTaken = true;
                                        if (file != null) {
                                            CameraUtils.refreshGallery(getContext(), imageStoragePath);
                                            // successfully compressed the image
                                            imageStoragePath = file.getAbsolutePath();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
            }
        }
        // The parent handler runs after both paths, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }


    //Get GPS of User
    public void getLocation() {

        if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation()
                && ActHome.getLocationUsingGoogleApi.getLocation() != null) {
            latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
            longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
        } else {
            ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getContext(), getActivity());
        }

        if (latitude == 0 || longitude == 0) {
            if (ActHome.getLocationUsingGoogleApi != null && ActHome.getLocationUsingGoogleApi.canGetLocation()
                    && ActHome.getLocationUsingGoogleApi.getLocation() != null) {
                latitude = ActHome.getLocationUsingGoogleApi.getLocation().getLatitude();
                longitude = ActHome.getLocationUsingGoogleApi.getLocation().getLongitude();
            } else {
                ActHome.getLocationUsingGoogleApi = new GetLocationUsingGoogleApi(getContext(), getActivity());
            }
        }
    }

    /**
     * Shows the compressed photo with Picasso, marks it taken and makes it the upload path, which
     * is the file add_in_out_details attaches.
     */
    private void updatePunchDialogView() {
        if (compressedSelfieImage != null) {
            Picasso.with(getContext()).load(compressedSelfieImage).into(ivSelfieImage);
            ivSelfieImage.setVisibility(View.VISIBLE);
            isSelfieTaken = true;
            imageStoragePath = compressedSelfieImage.getAbsolutePath();
            CameraUtils.refreshGallery(getContext(), imageStoragePath);
        }
    }

    /**
     * With status "1" the kilometre and route fields are filled from openingKms and Route and made
     * non-focusable, so the user cannot edit them.
     */
    private void setupInitialValues() {
        if (strStatusNew.equals("1")) {
            etOpeningKm.setText(openingKms);
            etOpeningKm.setFocusable(false);

            etRoute.setText(Route);
            etRoute.setFocusable(false);
        }
    }


    /**
     * Loads the vehicles for the user and today's date and fills the spinner. With status "1" it
     * locks the spinner to the recorded vehicle; otherwise it preselects a vehicle from the
     * admin-assigned ones. Setting a selection fires the spinner listener, which runs
     * handleVehicleSelection.
     */
    private void getVehicleType() {
        showProgressDialog();

        // English locale keeps the yyyy-MM-dd digits in ASCII for the server. This local variable
        // hides the field of the same name.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());

        HashMap<String, String> param1 = new HashMap<>();
        param1.put("userId", userId);
        param1.put("lastDate", currentDate);
        try {
            MyRetofit.getRetrofitAPI().getVehicleTypeNew(param1)
                    .enqueue(new Callback<BaseRetroResponse<ArrayList<Vehicle>>>() {
                        @Override
                        public void onResponse(Call<BaseRetroResponse<ArrayList<Vehicle>>> call, Response<BaseRetroResponse<ArrayList<Vehicle>>> response) {
                            try {
                                dismissProgressDialog();

                                if (response.body() != null && response.body().getStatus()) {

                                    ArrayList<Vehicle> listVehicle = response.body().getResult();

                                    // Check if the list has items
                                    if (listVehicle.size() > 0) {
                                        // Initialize the array adapter with the Vehicle object list
                                        vehicleArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.spinners_dropdown_updated, R.id.text1, listVehicle);

                                        // Set the adapter to your spinner
                                        spTravelingMode.setAdapter(vehicleArrayAdapter);
                                        vehicleArrayAdapter.notifyDataSetChanged();

                                        // Set the selected vehicle type and opening/closing km
                                        if (strStatusNew.equals("1")) {

                                            for (int j = 0; j < listVehicle.size(); j++) {
                                                vehicleTypeId = listVehicle.get(j).getVehicle_type_id();

                                                if (vehicleTypeId != null && !vehicleTypeId.equals("0")) {

                                                    // Compare with vehicle id
                                                    if (listVehicle.get(j).getFld_vehicle_type_id().equals(vehicleTypeId)) {
                                                        // The listener then runs handleVehicleSelection, and
                                                        // with status "1" it does not clear the kilometres
                                                        // set here.
                                                        spTravelingMode.setSelection(j);
                                                        spTravelingMode.setEnabled(false);

                                                        // Save the starting km to shared preferences
                                                        requireContext().getSharedPreferences("calrenix", Context.MODE_PRIVATE)
                                                                .edit()
                                                                .putString("openingKm", listVehicle.get(j).getFld_starting_km())
                                                                .apply();
                                                        if (etOpeningKm != null) {
                                                            etOpeningKm.setText(listVehicle.get(j).getFld_starting_km());
                                                            etOpeningKm.setFocusable(false);
                                                        }
                                                    }
                                                }
                                            }

                                        } else {

                                            // Set spinner default selected item
                                            // check if admin added vehicle is available or not

                                            for (int j = 0; j < listVehicle.size(); j++) {
                                                // Only vehicles with a non-null admin id other than
                                                // "0" are considered, and each one found is selected
                                                // in turn. The scan stops at the first such vehicle
                                                // whose opening flag is "0". Example: admin vehicles
                                                // at index 1 (flag "1") and 3 (flag "0") end on 3;
                                                // if both had flag "1", the last one, 3, stays
                                                // selected.
                                                if (listVehicle.get(j).getFld_vehicle_type_id_admin() != null && !listVehicle.get(j).getFld_vehicle_type_id_admin().equals("0")){
                                                        //check if vehicle selected opening km is 0 or not

                                                        if (listVehicle.get(j).getFld_opening_closing_km().equals("0")) {
                                                            spTravelingMode.setSelection(j);
                                                            break;
                                                        } else {
                                                            //scroll to admin added vehicle index
                                                            spTravelingMode.setSelection(j);
                                                        }
                                                    }
                                                }
                                            }

                                    } else {
                                        // A successful response with an empty list leaves the
                                        // spinner empty and shows a warning.
                                        ClassGlobal.showWarningDialog(getContext(), "No record found for vehicles", null);
                                    }
                                } else {
                                    // Fetch the message from the server response if available
                                    String errorMessage = (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                                            ? response.body().getMessage()
                                            : "Unable to get vehicle details";

                                    ClassGlobal.showWarningDialog(getContext(), errorMessage, null);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseRetroResponse<ArrayList<Vehicle>>> call, Throwable t) {
                            dismissProgressDialog();
                            ClassGlobal.showResponseError(getActivity(), t, null);
                        }
                    });
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
            ClassGlobal.showErrorDialog(getContext(), e.getMessage(), null);
        }
    }

    /**
     * Fetches the user's last transaction. On a true status it sets the three static fields and
     * only then calls getVehicleType, because the spinner's selection rules depend on
     * strStatusNew. A false status ends quietly with no vehicle load and no message. It is called
     * again after a successful punch to refresh these values.
     */
    private void checkPunchStatus2() {
        showProgressDialog();
        HashMap<String, String> param1 = new HashMap<>();
        param1.put("userId", userId);

        MyRetofit.getRetrofitAPI().getLastTransactionForStatus(param1)
                .enqueue(new Callback<BaseRetroResponse<ModelDailyTrans2>>() {
                    @Override
                    public void onResponse(Call<BaseRetroResponse<ModelDailyTrans2>> call,
                                           Response<BaseRetroResponse<ModelDailyTrans2>> response) {

                        dismissProgressDialog();
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus()) {
                                // String.valueOf turns a null field into the text "null" instead
                                // of throwing.
                                strStatusNew = String.valueOf(response.body().getResult().getFldInOutStatus());
                                isAttendedDate = String.valueOf(response.body().getResult().getFldDate());
                                strExpenseStatus = String.valueOf(response.body().getResult().getFld_expense_status());


                                System.out.println("strStatus" + strStatusNew);
                                System.out.println("strExpenseStatus" + strExpenseStatus);
                                System.out.println("strStatus" + isAttendedDate);
                                getVehicleType();
                            }
                        } else {

                            // An HTTP error or empty body shows the response message in a toast.
                            Toast.makeText(getContext(), "Request fail: " + response.message(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRetroResponse<ModelDailyTrans2>> call, Throwable t) {

                        dismissProgressDialog();
                        Toast.makeText(getContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Refreshes the location, builds the multipart request, stores the current coordinates as the
     * last point, sends the punch and cancels it if it has not finished after a minute. Any
     * exception while building the request dismisses the progress dialog and shows a generic
     * error.
     */
    private void add_in_out_details() {
        showProgressDialog();
        getLocation(); //Get location

        try {

            // Whole seconds since the epoch; for example 1234567 ms becomes "1234".
            String timestamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Date c = Calendar.getInstance().getTime();
            // Uses the device's default locale, unlike the vehicle request's English-locale
            // format.
            SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
            String currentDate = df.format(c);

            //Attach the photo if one was taken
            cameraSelfieImageUpload = null;
            if (imageStoragePath != null && !imageStoragePath.isEmpty()) {
                File myFile = new File(imageStoragePath);
                // The extension is taken from the last dot, including the dot. The variable is
                // then reused as the full upload file name: user name without whitespace, "0",
                // date, timestamp and extension. Example: user "ab cd", a .jpg file and timestamp
                // 1234 give "abcd_0_<ddMMyyyy>_1234_.jpg". A path with no dot makes substring(-1)
                // throw, which the outer catch reports as an error.
                file_extension = imageStoragePath.substring(imageStoragePath.lastIndexOf("."));
                file_extension = user_name.replaceAll("\\s+", "") + "_" + "0" + "_" + currentDate + "_" + timestamp + "_" + file_extension;
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), myFile);
                cameraSelfieImageUpload = MultipartBody.Part.createFormData("startingKmImage", file_extension, requestFile);
            }

            // The empty provider name does not matter here, because only the coordinates are used
            // for the distance.
            Location endLocation = new Location("");
            endLocation.setLatitude(latitude);
            endLocation.setLongitude(longitude);

            Location startingPoint = new Location("");
            SharedPreferences sharedPref = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
            //Get From Shared Pref
            startingPoint.setLatitude(sharedPref.getFloat("lastLatitude", 0.0f));
            startingPoint.setLongitude(sharedPref.getFloat("lastLongitude", 0.0f));

            double diff = 0;
            // Distance in metres from the saved point. With no saved point, as on the first punch,
            // the latitude is 0 and diff stays 0.
            if (startingPoint.getLatitude() != 0) {
                diff = Double.valueOf(startingPoint.distanceTo(endLocation));
            }

            final String routeHistory = utilities.getLocationRouteHistory();

            final String geoAddress = ClassGlobal.getGeoAddress(getContext(), latitude, longitude);

            // Every value goes in as a text/plain part through toRequestBody. The photo travels
            // separately as cameraSelfieImageUpload.
            Map<String, RequestBody> map = new HashMap<>();
            map.put("user_id", toRequestBody(userId));
            param.append(userId);

            map.put("in_out_status", toRequestBody("1"));
            param.append("0");

            map.put("latitude", toRequestBody(String.valueOf(latitude)));
            param.append(latitude);

            map.put("longitude", toRequestBody(String.valueOf(longitude)));
            param.append(longitude);

            // Network and GPS fixes come from the tracker on ActHome. If it is null the outer
            // catch shows the generic error and nothing is sent.
            map.put("networkLatitude", toRequestBody(String.valueOf(ActHome.gpsTracker.getNetworkLatitude())));
            param.append(String.valueOf(ActHome.gpsTracker.getNetworkLatitude()));

            map.put("networkLongitude", toRequestBody(String.valueOf(ActHome.gpsTracker.getNetworkLongitude())));
            param.append(String.valueOf(ActHome.gpsTracker.getNetworkLongitude()));

            map.put("gpsLatitude", toRequestBody(String.valueOf(ActHome.gpsTracker.getGPSLatitude())));
            param.append(String.valueOf(ActHome.gpsTracker.getGPSLatitude()));

            map.put("gpsLongitude", toRequestBody(String.valueOf(ActHome.gpsTracker.getGPSLongitude())));
            param.append(String.valueOf(ActHome.gpsTracker.getGPSLongitude()));

            map.put("differenceByAndroid", toRequestBody(String.valueOf(diff)));
            param.append(String.valueOf(diff));

            map.put("locationHistoryString", toRequestBody(routeHistory));
            param.append(String.valueOf(routeHistory));

            map.put("geoAddress", toRequestBody(geoAddress));
            param.append(String.valueOf(geoAddress));

            map.put("pinRemark", toRequestBody(strRemark));
            param.append(strRemark);

            map.put("strStartingClosingKmAmount", toRequestBody(strStartingClosingKmAmount));
            param.append(strStartingClosingKmAmount);

            map.put("strVehicleTypeId", toRequestBody(strVehicleTypeId));
            param.append(strVehicleTypeId);

            try {
                // The current point is saved before sending, so the next punch measures from here
                // even if this request fails. It is saved again on success.
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE).edit();
                //Put to Shared pref
                editor.putFloat("lastLatitude", (float) (latitude));
                editor.putFloat("lastLongitude", (float) (longitude));

                editor.apply();

                // send data to server
                final Call pinLocation = MyRetofit.getRetrofitAPI().addInoutDetails(map, cameraSelfieImageUpload);

                pinLocation.enqueue(new Callback<BaseRetroResponse<String>>() {
                    @Override
                    public void onResponse(Call<BaseRetroResponse<String>> call,
                                           Response<BaseRetroResponse<String>> response) {

                        dismissProgressDialog();
                        try {

                            // Success requires a body whose status is true. Otherwise the server's
                            // message is shown, or a fallback text.
                            if (response.body() != null && response.body().getStatus()) {
                                // Runs only after the server has accepted the punch.
                                utilities.truncateDatabase();
                                try {
                                    SharedPreferences sharedPref = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    //Put to Shared pref
                                    editor.putFloat("lastLatitude", (float) latitude);
                                    editor.putFloat("lastLongitude", (float) longitude);
                                    // The punch state as login stores it, read by MyLocationService when bound below.
                                    editor.putBoolean("isAttend", true);
                                    editor.putString("attend_date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
                                    // commit writes synchronously, so these values are stored
                                    // before the service and update calls below start.
                                    editor.commit();

                                    String msg = "";
                                    if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                        msg = response.body().getMessage();
                                    }

                                    // Example: result "OK-57" gives dailyTranId "57". A result
                                    // without "-" leaves the previous id, which is null on a new
                                    // dialog. A null result throws, and the inner catch shows an
                                    // error even though the punch was saved.
                                    String result = response.body().getResult();
                                    String[] parts = result.split("-"); // split the result

                                    // Ensure at least two parts are there
                                    if (parts.length > 1) {
                                        dailyTranId = parts[1]; // get the second part
                                        System.out.println(":dailyTranId" + dailyTranId);
                                    }

                                    // The success dialog's button opens ActHome.
                                    ClassGlobal.showSuccessDialog(getContext(), "Punched In Successfully", view -> {
                                        startActivity(new Intent(getContext(), ActHome.class));
                                    });

                                    // An already bound service just asks for updates again;
                                    // otherwise the service is bound, which starts them in
                                    // onServiceConnected.
                                    if (myLocationService != null) {
                                        myLocationService.requestLocationUpdates();

                                    } else {
                                        getBackgroundLocation();
                                    }

                                    UpdateBackgroundLocation.updateBackgroundLocation(getContext(), dailyTranId, 0L);
                                    UpdateGPSStatus.updateGpsStatus(getContext());
                                    // Refreshes the static status fields for the new state, which
                                    // also reloads the vehicle list.
                                    checkPunchStatus2();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ClassGlobal.showErrorDialog(getContext(), getString(R.string.msg_something_wrong_exclamation), null);
                                }

                            } else {
                                String serverMsg = response.body() != null && response.body().getMessage() != null ? response.body().getMessage() : "Something Went Wrong..!";
                                ClassGlobal.showErrorDialog(getContext(), serverMsg, null);
                            }

                        } catch (Exception e) {
                            // When handling the response fails, the submit button is made usable
                            // again before the error is shown.
                            if (btnSubmit != null) {
                                btnSubmit.setEnabled(true);
                                btnSubmit.setClickable(true);
                            }
                            dismissProgressDialog();
                            e.printStackTrace();
                            Log.e("Exception", e.toString());
                            ClassGlobal.showErrorDialog(getContext(), getString(R.string.msg_something_wrong_exclamation), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                        if (btnSubmit != null) {
                            btnSubmit.setEnabled(true);
                            btnSubmit.setClickable(true);
                        }

                        dismissProgressDialog();
                        Log.e("onFailure", "" + t.getMessage());
                        // isCanceled is true when the one-minute timer below cancelled the call,
                        // so a timeout gets the connectivity message instead of the raw error.
                        if (pinLocation.isCanceled()) {
                            ClassGlobal.showErrorDialog(getContext(), "Poor internet connectivity. Please Try Again..!", null);
                        } else {
                            ClassGlobal.showResponseError(getActivity(), t, null);
                        }

                    }
                });

                // Cancel the request if it has not finished within a minute
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pinLocation != null) {
                            pinLocation.cancel();
                        }
                    }
                }, 60000);

            } catch (Exception e) {
                dismissProgressDialog();
                ClassGlobal.showErrorDialog(getContext(), getString(R.string.msg_something_wrong_exclamation), null);
                e.printStackTrace();
            }

        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
            ClassGlobal.showErrorDialog(getContext(), getString(R.string.msg_something_wrong_exclamation), null);
        }
    }

    // Wraps a plain text value as a request body part
    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    // SERVICE CONNECTION
    // Monitors the state of the connection to the service.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MyLocationService.LocalBinder binder = (MyLocationService.LocalBinder) service;
            myLocationService = binder.getService();
            myLocationService.startLocationUpdatesService();
            mBound = true;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (myLocationService != null) {
                myLocationService.removeLocationUpdates();
            }
            myLocationService = null;
            mBound = true;
        }
    };

    /**
     * Binds the location service only when both fine and coarse location are granted; otherwise
     * nothing happens. On Android 10 and later it also checks background location, binding again
     * if it is granted or asking for it with REQUEST_ID_LOC_PERMISSIONS if not. The permission
     * answer goes to the host activity.
     */
    private void getBackgroundLocation() {
        // Bind the location service only when location permissions are granted
        if (((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED))
                && ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
        ) {
            getActivity().bindService(new Intent(getContext(), MyLocationService.class),
                    mServiceConnection, Context.BIND_AUTO_CREATE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    getActivity().bindService(new Intent(getContext(), MyLocationService.class),
                            mServiceConnection, Context.BIND_AUTO_CREATE);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_ID_LOC_PERMISSIONS);
                }
            }
        }
    }

    @Override
    public void onResume() {
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

    /**
     * Once connected, the service has started itself, so it keeps tracking after the unbind.
     */
    @Override
    public void onDestroy() {
        // Unbinding a connection that was never registered throws IllegalArgumentException, so
        // unbinding is limited to a connection that has been made.
        if (mBound) {
            getActivity().unbindService(mServiceConnection);
        }
        super.onDestroy();
    }

}
