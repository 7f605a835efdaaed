/*
 * Builds and submits one day's travel expense entry. On creation it asks the server for the user's
 * vehicles, the list of extra expense heads, the DA rates and the status of the chosen date, then
 * shows or hides parts of the form from those answers. Totals move along one chain: kilometre
 * edits feed calculate_total_kilometer, which writes the travelling amount; debounced watchers
 * then call calculateTotalExpense, which adds the expense rows, the travelling amount and the DA
 * amount into totalSum. Expense rows are edited in a dialog through ExpenseParametersAdapter, and
 * images reach them through the static handler, GallerynewActivity and onActivityResult. Submit
 * checks the fields and posts everything a second later; init must run first because every view
 * reference is set there.
 */
package com.calrenix.making;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.ClassGlobal;
import com.calrenix.R;
import com.calrenix.adapters.ExpenseParametersAdapter;
import com.calrenix.adapters.GalleryCategorynewAdapter;
import com.calrenix.location.UpdateBackgroundLocation;
import com.calrenix.model.BaseRetroResponse;
import com.calrenix.model.ExpenseDate;
import com.calrenix.model.ExpenseParameters;
import com.calrenix.model.ModelExpenseDa;
import com.calrenix.model.Vehicle;
import com.calrenix.utils.ClassConnectionDetector;
import com.calrenix.utils.DateTimeUtils;
import com.calrenix.utils.MyRetofit;
import com.calrenix.utils.SharedPreferencesGlobal;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the submit button's click listener and as the adapter's event listener, so a change to a
 * row amount in the expense dialog calls back into onExpTextChange and recomputes the total
 * straight away.
 */
public class FragmentExpenseMaster extends Fragment implements View.OnClickListener,
        ExpenseParametersAdapter.OnExpenseEventListener {

    private View myview;

    /**
     * These lists are static, so every instance shares them and they outlive the fragment;
     * addMedia clears expImagesList before each gallery pick.
     */
    public static ArrayList<String> expImagesList = new ArrayList<>();
    public static ArrayList<String> mResults = new ArrayList<>();
    /**
     * Gets the original gallery path of each image handled in onActivityResult, appended and not
     * cleared by this class.
     */
    public static ArrayList<String>  mCropResults=new ArrayList<>();

    /**
     * Holds the path of the last image handled in onActivityResult: the compressed file's path
     * when compression works, otherwise the path taken from the gallery list.
     */
    public static String imageStoragePath = "";

    /**
     * Static so code outside the fragment can post to it; a message with what == 0 opens the
     * gallery for row 0. onDestroy sets it to null, so senders must check for null once the
     * fragment is gone.
     */
    public static Handler handler;
    Button btnSubmit;
    TextView tv_expenses_date, tv_total_amount;
    Spinner spinner_traveling_mode, spinnerFuleType, spinnerDaType;
    ArrayAdapter<String> arrayAdapterFuelType, arrayAdapterLodgingType;
    EditText et_total_kilometer, et_journy_from, et_journy_to, et_starting_kilometer;
    EditText et_closing_kilometer, et_traveling_amount, etRemark;
    EditText daTypeAmount;

    TextView tvEmptyInpunch,tvAllReadyRegister;
    ProgressBar pbExpense;

    private ProgressDialog progressDialog;
    private ClassConnectionDetector cd;

    /**
     * True when the selected vehicle's fld_opening_closing_km is "0"; onClick then skips the
     * opening and closing kilometre checks.
     */
    private boolean isPublicTransport;

    SharedPreferences prefss;
    private String userId;

    TableRow tbTotalKM, tbOpeningKM, tbClosingKM, tbFuelType, tbFuelRate, trTravellingAmt;

    View viewOpeningKM, viewClosingKM, viewTotalKM, viewFuelType, viewFuelRate;

    TextView tvVehicleType, tvVehicleNumber, tvAttachment, viewFuelExpense, tvTravellingAmt;

    TextView tvHeaderText;

    ImageView ivFragmentHeader, ivEdit, ivEmptyInpunch,ivAllReadyRegister;

    private RecyclerView rvExpenseParameters;
    private ExpenseParametersAdapter expenseParametersAdapter;

    /**
     * The add-more click listener declares its own flag of the same name, and that inner flag is
     * the one that blocks a second dialog.
     */
    private boolean isButtonClicked = false;

    /**
     * Rows come from the server in getExpenseParameters and are edited in place by every adapter
     * built over this same list, so amounts and images typed earlier survive when the dialog is
     * reopened.
     */
    private ArrayList<ExpenseParameters> listExpenseParameters = new ArrayList<>();
    /**
     * Filled by the dialog's submit with rows that have both a non-zero amount and a non-empty
     * image path.
     */
    private ArrayList<ExpenseParameters> finalListExpenseParameters = new ArrayList<>();

    /**
     * These str_ values are a snapshot taken in onClick and read later by
     * add_details_expenses_master, so the request carries what the fields held when submit was
     * pressed.
     */
    String str_journy_from = "", str_journy_to = "";
    /**
     * Besides onClick, getVehicleType also sets the starting and closing kilometre strings from a
     * vehicle locked by the admin.
     */
    String str_starting_kilometer = "";
    String str_closing_kilometer = "";
    String str_traveling_mode = "";
    String str_traveling_amount = "";

    String str_total_kilometer = "";
    String str_expenses_date = "";
    String str_total_amount = "";

    /**
     * Rate per kilometre from the selected vehicle; calculate_total_kilometer multiplies it by the
     * rounded distance unless it is null, empty or "0.00".
     */
    String strFuelType = "";
    String strExpenseRate = "";
    String strRemark = "";

    String strDAType;
    String strDAAndAmount;

    /**
     * Set from the DA spinner's item id; for an ArrayAdapter the id equals the position, so it is
     * "0", "1" or "2".
     */
    String strDATypeId = "";
    private Calendar myCalendar;
    /**
     * Both DA strings stay null until getDA answers; selecting a DA type before then makes
     * Double.parseDouble throw, the exception is caught, and the amount field is left as it was.
     */
    String localDa;
    String nightHaltDa;
    String daAmountwithTotal = "";

    private String attachment_path_OpeningKm="", attachment_path_ClosingKm="", attachment_path = "";
    private String strExpenseDate;

    LinearLayout ll_expenses_master,ll_Outpunch;

    /**
     * After getVehicleType these hold the ids of the last vehicle its first loop visited, and the
     * second loop matches on vehicleTypeId; Route is written into the journey-from field whenever
     * vehicles load.
     */
    String adminVehicleTypeId = "", vehicleTypeId = "", Route = "";
    ArrayAdapter<Vehicle> vehicleArrayAdapter;

    /**
     * Passed to every ExpenseParametersAdapter built here.
     */
    String strDA = "";

    /**
     * Last total from calculateTotalExpense; add_details_expenses_master posts it as total_amount
     * without rounding, so 1250.5 is sent as "1250.5".
     */
    double totalSum = 0.0;
    /**
     * Copied from the status response's allow_day in CheckExpenseLimitDate; expStatus comes from
     * the same response and chooses which panel is visible.
     */
    int AddEpenseDate;
    ArrayAdapter<String> daArrayAdapter;

    private boolean isEntered = false;
    StringBuilder param = new StringBuilder();
    LinearLayout llExpenseDialog;
    String strTotalKM = "";
    int expStatus;
    /**
     * Date the entry is for. It starts as today, the date picker changes it, and it is sent in
     * yyyy-MM-dd form to the vehicle, status and submit requests.
     */
    Date expDate;


    /**
     * Inflates the layout, reads the signed-in user from preferences and hands off to init, which
     * finds the views and starts the network requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_expense_master_new, container, false);
        cd = new ClassConnectionDetector(getActivity());
        // A missing user_id gives an empty string, which is then sent as the user in every
        // request.
        prefss = getActivity().getSharedPreferences("calrenix", Context.MODE_PRIVATE);
        userId = prefss.getString("user_id", "");
        String user_name = prefss.getString("user_name", "");
        init();

        // Sets a thread policy that permits everything on the current thread. It runs after init,
        // whose Retrofit requests are queued with enqueue and so do not run on this thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        return myview;
    }

    /**
     * Binds the views, fills the fixed spinners, attaches all listeners and starts the requests.
     * getDA and CheckExpenseLimitDate always run; the vehicle and parameter requests run only when
     * a connection is reported.
     */
    public void init() {
        getActivity().setTitle("EXPENSE");

        tvAllReadyRegister = myview.findViewById(R.id.tvAllreadyRegister);
        ivAllReadyRegister=myview.findViewById(R.id.ivAllReadyRegister);

        ivEmptyInpunch = myview.findViewById(R.id.ivEmptyInpunch);

        tvEmptyInpunch = myview.findViewById(R.id.tvEmptyInpunch);

        ll_Outpunch = myview.findViewById(R.id.llOutpunch);
        ll_Outpunch.setVisibility(View.GONE);

        pbExpense = myview.findViewById(R.id.pbExpense);
        ll_expenses_master = myview.findViewById(R.id.ll_expenses_master);

        rvExpenseParameters = myview.findViewById(R.id.rvExpenseParameters);
        llExpenseDialog = myview.findViewById(R.id.llexpenseDialog);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvExpenseParameters.setLayoutManager(layoutManager);
        // expenseParametersAdapter is still null at this point. The adapter built for the add-more
        // dialog goes onto the dialog's own list, not onto this one.
        rvExpenseParameters.setAdapter(expenseParametersAdapter);

        arrayAdapterFuelType = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_updated, R.id.text1);
        arrayAdapterFuelType.setDropDownViewResource(R.layout.spinner_dropdown_updated);

        // Fixed fuel choices for spinnerFuleType; onClick reads the selected one into strFuelType.
        arrayAdapterFuelType.addAll("Petrol");
        arrayAdapterFuelType.addAll("Diesel");

        arrayAdapterLodgingType = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_updated, R.id.text1);
        arrayAdapterLodgingType.setDropDownViewResource(R.layout.spinner_dropdown_updated);

        arrayAdapterLodgingType.addAll("Plan 1");
        arrayAdapterLodgingType.addAll("Plan 2");
        arrayAdapterLodgingType.addAll("Plan 3");

        tv_expenses_date = myview.findViewById(R.id.tv_expenses_date);
        et_total_kilometer = myview.findViewById(R.id.et_total_kilometer);
        tv_total_amount = myview.findViewById(R.id.tvTotal);

        et_journy_from = myview.findViewById(R.id.et_journy_from);

        et_journy_to = myview.findViewById(R.id.et_journy_to);
        et_starting_kilometer = myview.findViewById(R.id.et_starting_kilometer);

        et_closing_kilometer = myview.findViewById(R.id.et_closing_kilometer);
        et_traveling_amount = myview.findViewById(R.id.et_traveling_amount);
        etRemark = myview.findViewById(R.id.etRemark);

        spinner_traveling_mode = myview.findViewById(R.id.spinner_traveling_mode);
        spinnerFuleType = myview.findViewById(R.id.spinnerFuleType);

        tbFuelType = myview.findViewById(R.id.tbFuelType);
        tbFuelRate = myview.findViewById(R.id.tbFuelRate);
        tbOpeningKM = myview.findViewById(R.id.tbOpeningKM);
        tbClosingKM = myview.findViewById(R.id.tbClosingKM);
        tbTotalKM = myview.findViewById(R.id.tbTotalKM);

        viewOpeningKM = myview.findViewById(R.id.viewOpeningKM);
        viewClosingKM = myview.findViewById(R.id.viewClosingKM);
        viewTotalKM = myview.findViewById(R.id.viewTotalKM);

        viewFuelType = myview.findViewById(R.id.viewFuelType);
        viewFuelRate = myview.findViewById(R.id.viewFuelRate);

        tvVehicleType = myview.findViewById(R.id.tvVehicleType);
        tvVehicleNumber = myview.findViewById(R.id.tvVehicleNumber);

        ivEdit = myview.findViewById(R.id.ivEdit);
        viewFuelExpense = myview.findViewById(R.id.viewFuelExpense);
        tvTravellingAmt = myview.findViewById(R.id.tvTravellingAmt);
        daTypeAmount = myview.findViewById(R.id.et_of_local_outstation);


        // Built on the thread running init, which is the main thread, so addMedia starts the
        // gallery from there. Returning false lets the handler's own handleMessage run too.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    // Always opens the gallery for row 0; onActivityResult then writes into the
                    // row given by ExpenseParametersAdapter.selectPos.
                    addMedia(1016, getActivity(), 0);
                }
                return false;
            }
        });

        // Tapping the add-more area opens a dialog listing the expense heads; the dialog cannot be
        // cancelled and closes only through onSubmitClick.
        llExpenseDialog.setOnClickListener(new View.OnClickListener() {
            // Shadows the fragment field of the same name. It is set when the dialog opens and
            // cleared only when onSubmitClick closes it, so repeated taps open one dialog.
            private boolean isButtonClicked = false;

            @Override
            public void onClick(View v) {
                onAddMoreClick();
            }

            private void onAddMoreClick() {
                if (!isButtonClicked) {
                    isButtonClicked = true;
                    // Distance and travel mode are read when the dialog opens, so the adapter
                    // works with the values showing at that moment.
                    strTotalKM = et_total_kilometer.getText().toString();
                    str_traveling_mode = spinner_traveling_mode.getSelectedItem().toString();
                    final Dialog expenseDialog = new Dialog(getActivity());
                    expenseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    expenseDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    expenseDialog.setContentView(R.layout.expense_dialog_calrenix);
                    expenseDialog.setCancelable(false);
                    ImageView closeButton = expenseDialog.findViewById(R.id.ivClose);
                    TextView tvSubmit = expenseDialog.findViewById(R.id.tvSubmit);
                    RecyclerView rvExpenseParameters;
                    rvExpenseParameters = expenseDialog.findViewById(R.id.rvExpenseParameters);
                    String strTravelAmount = et_traveling_amount.getText().toString().trim();
                    // A new adapter is built on each open over the same listExpenseParameters; an
                    // empty travel amount is passed as 0 and "250" as 250.0.
                    expenseParametersAdapter = new ExpenseParametersAdapter(getActivity(), listExpenseParameters,
                            FragmentExpenseMaster.this, strTravelAmount.isEmpty() ? 0 : Double.parseDouble(strTravelAmount), strTotalKM, str_traveling_mode,strDA);
                    rvExpenseParameters.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvExpenseParameters.setAdapter(expenseParametersAdapter);
                    expenseParametersAdapter.notifyDataSetChanged();

                    // Close and submit run the same check, so even the close icon stays blocked
                    // while an image row lacks an amount.
                    closeButton.setOnClickListener(view -> onSubmitClick(expenseDialog));
                    tvSubmit.setOnClickListener(view -> onSubmitClick(expenseDialog));

                    // The dialog's attributes are copied and then widened to full width with
                    // wrap-content height; the copy is applied only after show().
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(expenseDialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    expenseDialog.show();
                    expenseDialog.getWindow().setAttributes(layoutParams);
                    // Disabled while the dialog is up; onSubmitClick enables it again when it
                    // dismisses the dialog.
                    llExpenseDialog.setEnabled(false);
                }
            }

            // Blocks on the first row that has an image but a zero amount. Otherwise it collects
            // rows with both an amount and a non-empty image into finalListExpenseParameters and
            // closes the dialog. With an empty list the dialog just closes.
            private void onSubmitClick(Dialog expenseDialog) {
                isEntered = false;
                finalListExpenseParameters.clear();
                if (listExpenseParameters.size() > 0) {
                    for (ExpenseParameters expenseParameter : listExpenseParameters) {
                        // Rows without an image are not checked, so an amount without an image
                        // never blocks the dialog.
                        if (expenseParameter.getFldImageName() != null) {
                            if (expenseParameter.getAmount() == 0) {
                                if (getActivity() != null) {
                                    ClassGlobal.showWarningDialog(getActivity()
                                            , "Please insert amount for selected image..!", null);
                                }
                                isEntered = true;
                                break;
                            }
                        }
                    }

                    // index follows the loop, so get(index) is the current row. With A (amount 50,
                    // image "a.jpg"), B (amount 0, no image) and C (amount 20, image ""), only A
                    // goes into the final list.
                    if (listExpenseParameters.size() > 0) {
                        int index = 0;
                        for (ExpenseParameters expenseParams : listExpenseParameters) {
                            if (expenseParams.getAmount() != 0
                                    && expenseParams.getFldImageName() != null && !expenseParams.getFldImageName().isEmpty()) {
                                finalListExpenseParameters.add(listExpenseParameters.get(index));
                            }
                            index++;
                        }
                    }
                }
                // When the check fails the dialog stays open and the add-more area stays disabled
                // until an amount is entered.
                if (!isEntered) {
                    expenseDialog.dismiss();
                    isEntered = false;
                    llExpenseDialog.setEnabled(true);
                    isButtonClicked = false;
                }
            }
        });

        spinnerDaType = myview.findViewById(R.id.spinnerDaType);
        daArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_updated, R.id.text1);
        daArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_updated);
        // Position 0 is a prompt; positions 1 and 2 load localDa and nightHaltDa into the DA
        // amount field.
        daArrayAdapter.add("Select DA Type *");
        daArrayAdapter.add("DA");
        daArrayAdapter.add("NIGHT HALT DA");

        spinnerDaType.setAdapter(daArrayAdapter);
        // Runs on every init without a connection check; its answer fills localDa and nightHaltDa.
        getDA();

        spinnerDaType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    strDAType = spinnerDaType.getSelectedItem().toString();
                    strDATypeId = String.valueOf(spinnerDaType.getSelectedItemId());
                    // Writing the DA field fires its watcher, which recalculates the total a
                    // second later.
                    if (spinnerDaType.getSelectedItemPosition() == 1) {
                        Double da = Double.parseDouble(localDa);
                        daTypeAmount.setText(ClassGlobal.roundTarget(da, 2));
                    } else if (spinnerDaType.getSelectedItemPosition() == 2) {
                        Double nightda = Double.parseDouble(nightHaltDa);
                        daTypeAmount.setText(ClassGlobal.roundTarget(nightda, 2));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // These watchers run calculate_total_kilometer on every character with no delay, so the
        // travelling amount and distance follow each keystroke.
        totalKilometerTextChangeListener(et_starting_kilometer);
        totalKilometerTextChangeListener(et_closing_kilometer);
        // Debounce: each change cancels the pending Timer and schedules a new one, so only the
        // last change within 500 ms acts and recalculates the total.
        et_traveling_amount.addTextChangedListener(new TextWatcher() {
            private final long DELAY = 500;
            private Timer timer = new Timer();

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String travellingAmt = et_traveling_amount.getText().toString().trim();
                    // A cancelled java.util.Timer cannot take new tasks, so a fresh Timer is made
                    // each time.
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        // The TimerTask runs on the Timer's own thread, so the UI
                                        // work is posted to the UI thread; once the fragment is
                                        // detached getActivity() returns null and the call throws,
                                        // which the catch absorbs.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The text is captured when it changes; clearing the
                                                // field skips the recalculation, so the old total
                                                // stays on screen.
                                                if (travellingAmt.length() > 0) {
                                                    calculateTotalExpense();
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, DELAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        daTypeAmount.addTextChangedListener(new TextWatcher() {
            // The DA field waits a full second after the last change before acting.
            private final long DELAY = 1000;
            private Timer timer = new Timer();

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    String da = daTypeAmount.getText().toString();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (da.length() > 0) {
                                                    // An amount typed while the prompt is selected is
                                                    // cleared with a toast. Clearing fires this watcher
                                                    // again with empty text, and that pass recalculates.
                                                    if (spinnerDaType.getSelectedItemPosition() == 0) {
                                                        daTypeAmount.setText("");
                                                        Toast.makeText(getActivity(), "Please select first DA Type", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        calculateTotalExpense();
                                                    }
                                                } else {
                                                    // An emptied DA field still recalculates, so
                                                    // clearing it takes its amount back out of the
                                                    // total.
                                                    calculateTotalExpense();
                                                }
                                            }
                                        });
                                    }
                                }
                            },
                            DELAY
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        Calendar c = Calendar.getInstance();
        // The shown date carries the weekday name after the day-month-year; strExpenseDate keeps
        // the same day as yyyy-MM-dd.
        SimpleDateFormat dfr = new SimpleDateFormat("dd-MM-yyyy EEEE");
        String formattedDate = dfr.format(c.getTime());

        tv_expenses_date.setText(formattedDate);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        strExpenseDate = sdf.format(c.getTime());

        String strDATEcheck= tv_expenses_date.getText().toString();

        if (strDATEcheck != null) {
            String format = "dd-MM-yyyy";
            // expDate is read back from the shown text with a day-month-year pattern through
            // DateTimeUtils, and the requests that follow use it.
            expDate = DateTimeUtils.getDateFromString(format, strDATEcheck);
        } else {
            expDate = Calendar.getInstance().getTime();
        }

        btnSubmit = myview.findViewById(R.id.bt_submit);
        btnSubmit.setOnClickListener(this);

        // The picker opens only with a connection. It allows dates from four days back up to now,
        // and choosing one reloads vehicles and the date's status.
        tv_expenses_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cd.isConnectingToInternet()) {
                    myCalendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(
                            getActivity(), date, myCalendar.get(Calendar.YEAR), myCalendar
                            .get(Calendar.MONTH), myCalendar
                            .get(Calendar.DAY_OF_MONTH));
                    final Calendar calendar = Calendar.getInstance();

                    // Allow picking a date up to four days back
                    calendar.add(Calendar.DAY_OF_YEAR, -4);

                    dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.show();
                }
            }
        });

        // Vehicles and expense heads load only when a connection is reported; offline, the travel
        // mode spinner has no adapter.
        if (cd.isConnectingToInternet()) {
            getVehicleType();
            getExpenseParameters();
        }

        tv_expenses_date.setFocusable(false);

        // Switches the form between a vehicle with kilometre readings and one without, which is
        // chosen by fld_opening_closing_km being "0".
        spinner_traveling_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Vehicle vehicle = (Vehicle) spinner_traveling_mode.getSelectedItem();
                if (vehicle != null) {
                    String strType = vehicle.getFld_opening_closing_km();
                    isPublicTransport = vehicle.getFld_opening_closing_km().equals("0") ? true : false;
                    strExpenseRate = vehicle.getFld_vehicle_rate_admin();
                    // Without readings, the kilometre, fuel and total rows are hidden, the fields
                    // are cleared, and the travelling amount and distance are typed by hand.
                    if (strType.equals("0")) {
                        et_starting_kilometer.setText("");
                        et_closing_kilometer.setText("");
                        et_traveling_amount.setText("");

                        tbOpeningKM.setVisibility(View.GONE);
                        tbClosingKM.setVisibility(View.GONE);
                        tbFuelType.setVisibility(View.GONE);
                        tbFuelRate.setVisibility(View.GONE);
                        tbTotalKM.setVisibility(View.GONE);

                        viewOpeningKM.setVisibility(View.GONE);
                        viewClosingKM.setVisibility(View.GONE);
                        viewFuelType.setVisibility(View.GONE);
                        viewFuelRate.setVisibility(View.GONE);
                        et_traveling_amount.setEnabled(true);
                        et_total_kilometer.setEnabled(true);

                        // With the kilometre fields empty this writes a zero travelling amount and
                        // a distance of 0, which the user then overwrites.
                        calculate_total_kilometer();
                    } else {
                        // With readings, the vehicle's kilometres are filled in, and the
                        // travelling amount and distance are locked because they are computed from
                        // the readings.
                        et_starting_kilometer.setText(vehicle.getFld_starting_km());
                        et_closing_kilometer.setText(vehicle.getFld_closing_km());
                        // The closing reading can be edited only when the vehicle has none yet
                        // ("0"); a reading already recorded stays fixed.
                        et_closing_kilometer.setClickable(vehicle.getFld_closing_km().equals("0") ? true : false);
                        et_closing_kilometer.setFocusable(vehicle.getFld_closing_km().equals("0") ? true : false);
                        et_traveling_amount.setText("");

                        tbOpeningKM.setVisibility(View.VISIBLE);
                        tbClosingKM.setVisibility(View.VISIBLE);

                        viewOpeningKM.setVisibility(View.VISIBLE);
                        viewClosingKM.setVisibility(View.VISIBLE);

                        tbTotalKM.setVisibility(View.VISIBLE);

                        et_traveling_amount.setEnabled(false);
                        et_total_kilometer.setEnabled(false);
                        calculate_total_kilometer();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerFuleType.setAdapter(arrayAdapterFuelType);

        tv_expenses_date.setFocusable(false);

        // Asks whether an expense can be entered for expDate; the answer decides which panel is
        // visible.
        CheckExpenseLimitDate();
    }

    /**
     * Loads the vehicles for expDate and sets the travel mode spinner. A vehicle locked by the
     * admin is selected and the spinner disabled; without one, the last vehicle stays selected and
     * the spinner stays open.
     */
    private void getVehicleType() {
        if (pbExpense.getVisibility() == View.GONE) {
            pbExpense.setVisibility(View.VISIBLE);
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("lastDate", DateTimeUtils.getFormattedDate(expDate, "yyyy-MM-dd"));

        try {
            Call<BaseRetroResponse<ArrayList<Vehicle>>> call =
                    MyRetofit.getRetrofitAPI().getVehicleTypeNew(param);
            call.enqueue(new Callback<BaseRetroResponse<ArrayList<Vehicle>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<Vehicle>>> call, Response<BaseRetroResponse<ArrayList<Vehicle>>> response) {
                    if (pbExpense.getVisibility() == View.VISIBLE) {
                        pbExpense.setVisibility(View.GONE);
                    }
                    try {
                        if (response.body() != null && response.body().getStatus()) {
                            ArrayList<Vehicle> listVehicle = response.body().getResult();
                            if (listVehicle.size() > 0) {
                                // Each vehicle with no admin type id resets the adapter and
                                // selects itself, so the loop runs on. The first with an admin id
                                // wins and breaks: with [A admin "0", B admin "5"], B ends up
                                // selected and locked.
                                for (int i = 0; i < listVehicle.size(); i++) {
                                    adminVehicleTypeId = listVehicle.get(i).getFld_vehicle_type_id_admin();
                                    vehicleTypeId = listVehicle.get(i).getVehicle_type_id();

                                    if (et_journy_from != null) {
                                        et_journy_from.setText(Route);
                                    }

                                    if (adminVehicleTypeId == null || adminVehicleTypeId.equals("0")) {
                                        ivEdit.setVisibility(View.GONE);
                                        vehicleArrayAdapter = new ArrayAdapter<>(getActivity(),
                                                R.layout.spinner_dropdown_updated, R.id.text1, listVehicle);
                                        spinner_traveling_mode.setAdapter(vehicleArrayAdapter);
                                        vehicleArrayAdapter.notifyDataSetChanged();
                                        spinner_traveling_mode.setEnabled(true);
                                        spinner_traveling_mode.setSelection(i);
                                    } else {
                                        // For the locked vehicle, kilometre rows show only if it
                                        // has readings, and its readings are kept for the edit
                                        // texts set after the loops.
                                        if (listVehicle.get(i).getFld_opening_closing_km().equals("0")) {
                                            tbOpeningKM.setVisibility(View.GONE);
                                            tbClosingKM.setVisibility(View.GONE);
                                            tbFuelType.setVisibility(View.GONE);
                                            tbFuelRate.setVisibility(View.GONE);

                                            viewOpeningKM.setVisibility(View.GONE);
                                            viewClosingKM.setVisibility(View.GONE);
                                            viewFuelType.setVisibility(View.GONE);
                                            viewFuelRate.setVisibility(View.GONE);
                                        } else {
                                            str_starting_kilometer = listVehicle.get(i).getFld_starting_km();
                                            str_closing_kilometer = listVehicle.get(i).getFld_closing_km();

                                            tbOpeningKM.setVisibility(View.VISIBLE);
                                            tbClosingKM.setVisibility(View.VISIBLE);

                                            viewOpeningKM.setVisibility(View.VISIBLE);
                                            viewClosingKM.setVisibility(View.VISIBLE);
                                        }
                                        ivEdit.setVisibility(View.VISIBLE);
                                        vehicleArrayAdapter = new ArrayAdapter<Vehicle>(getActivity(),
                                                R.layout.spinner_dropdown_updated, R.id.text1, listVehicle);
                                        spinner_traveling_mode.setAdapter(vehicleArrayAdapter);
                                        vehicleArrayAdapter.notifyDataSetChanged();
                                        spinner_traveling_mode.setSelection(i);
                                        spinner_traveling_mode.setEnabled(false);
                                        break;
                                    }
                                }
                                // vehicleTypeId holds the value from the last vehicle the first
                                // loop visited; when it is not "0", the vehicle whose
                                // fld_vehicle_type_id matches is selected and the spinner locked.
                                for (int i = 0; i < listVehicle.size(); i++) {
                                    if (vehicleTypeId != null && !vehicleTypeId.equals("0") && listVehicle.get(i).getFld_vehicle_type_id().equals(vehicleTypeId)) {
                                        spinner_traveling_mode.setSelection(i);
                                        spinner_traveling_mode.setEnabled(false);
                                        ivEdit.setClickable(false);
                                    }
                                }
                                // Puts the stored readings into the fields, which fires the
                                // kilometre watchers and recalculates the travelling amount.
                                et_starting_kilometer.setText(str_starting_kilometer);
                                et_closing_kilometer.setText(str_closing_kilometer);
                            } else {
                                ClassGlobal.showWarningDialog(getActivity(),
                                        "No record found for vehicles", null);
                            }
                        } else {
                            String errorMessage = response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()
                                    ? response.body().getMessage() : "Unable to get vehicle details";
                            ClassGlobal.showWarningDialog(getActivity(), errorMessage, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<Vehicle>>> call, Throwable t) {
                    if (pbExpense.getVisibility() == View.VISIBLE) {
                        pbExpense.setVisibility(View.GONE);
                    }
                    // A call cancelled by the 60-second timer below ends here and gets the
                    // poor-connectivity message instead of the raw error.
                    if (call.isCanceled()) {
                        ClassGlobal.showErrorDialog(getActivity(),
                                "Poor internet connectivity. Please Try Again..!", null);
                    } else {
                        ClassGlobal.showResponseError(getActivity(), t, null);
                    }
                }
            });

            // A local Handler, not the static one, cancels the request after 60 seconds;
            // cancelling a call that has already finished has no effect.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (call != null) {
                        call.cancel();
                    }
                }
            }, 60000);
        } catch (Exception e) {
            if (pbExpense.getVisibility() == View.VISIBLE) {
                pbExpense.setVisibility(View.GONE);
            }
            e.printStackTrace();
            ClassGlobal.showErrorDialog(getActivity(),
                    e.getMessage(), null);
        }
    }


    /**
     * Loads the expense heads. Every failure shows a dialog whose button pops the back stack and
     * leaves this screen.
     */
    private void getExpenseParameters() {
        if (pbExpense.getVisibility() == View.GONE) {
            pbExpense.setVisibility(View.VISIBLE);
        }
        HashMap<String, String> param = new HashMap<>();
        try {
            Call<BaseRetroResponse<ArrayList<ExpenseParameters>>> call = MyRetofit.getRetrofitAPI().getExpenseParameters(param);
            call.enqueue(new Callback<BaseRetroResponse<ArrayList<ExpenseParameters>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ExpenseParameters>>> call, Response<BaseRetroResponse<ArrayList<ExpenseParameters>>> response) {
                    if (pbExpense.getVisibility() == View.VISIBLE) {
                        pbExpense.setVisibility(View.GONE);
                    }
                    if (response.code() == 200) {
                        BaseRetroResponse<ArrayList<ExpenseParameters>> baseRetroResponse = response.body();
                        if (baseRetroResponse != null && baseRetroResponse.getStatus()) {
                            if (baseRetroResponse.getResult() != null && !baseRetroResponse.getResult().isEmpty()) {
                                String strTravelAmount = et_traveling_amount.getText().toString().trim();
                                // The list is cleared and refilled in place, so adapters and the
                                // dialog that hold this list see the new rows.
                                listExpenseParameters.clear();
                                listExpenseParameters.addAll(baseRetroResponse.getResult());
                                // This adapter gets a distance of "0"; the dialog builds a new one
                                // with the current distance when it opens.
                                expenseParametersAdapter = new ExpenseParametersAdapter(getActivity(),
                                        listExpenseParameters, FragmentExpenseMaster.this,
                                        strTravelAmount.isEmpty() ? 0 : Double.parseDouble(strTravelAmount),
                                        "0", str_traveling_mode,strDA);
                                expenseParametersAdapter.notifyDataSetChanged();
                            } else {
                                ClassGlobal.showWarningDialog(getActivity(),
                                        getString(R.string.msg_no_records_exclamation),
                                        view -> getActivity().getSupportFragmentManager().popBackStack());
                            }
                        } else {
                            ClassGlobal.showWarningDialog(getActivity(), baseRetroResponse.getMessage(),
                                    view -> getActivity().getSupportFragmentManager().popBackStack());
                            Log.i("ERROR:", baseRetroResponse.getMessage());
                        }
                    } else {
                        ClassGlobal.showWarningDialog(getActivity(), response.message(),
                                view -> getActivity().getSupportFragmentManager().popBackStack());
                        Log.i("ERROR:", response.message());
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ExpenseParameters>>> call, Throwable t) {
                    if (pbExpense.getVisibility() == View.VISIBLE) {
                        pbExpense.setVisibility(View.GONE);
                    }
                    if (call.isCanceled()) {
                        ClassGlobal.showErrorDialog(getActivity(),
                                "Poor internet connectivity. Please Try Again..!", null);
                    } else {
                        ClassGlobal.showResponseError(getActivity(), t,
                                view -> getActivity().getSupportFragmentManager().popBackStack());
                    }
                }
            });

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (call != null) {
                        call.cancel();
                    }
                }
            }, 60000);
        } catch (Exception e) {
            if (pbExpense.getVisibility() == View.VISIBLE) {
                pbExpense.setVisibility(View.GONE);
            }
            e.printStackTrace();
            ClassGlobal.showErrorDialog(getActivity(),
                    e.getMessage(), view -> getActivity().getSupportFragmentManager().popBackStack());
        }
    }

    /**
     * Posts the entry. It reads the field snapshot from onClick, totalSum and the DA field, plus
     * the given rows turned into a JSON array.
     */
    private void add_details_expenses_master(ArrayList<ExpenseParameters> finalListExpenseParameters) {
        if (pbExpense.getVisibility() == View.GONE) {
            pbExpense.setVisibility(View.VISIBLE);
        }
        Map<String, String> param = new HashMap<>();
        String expenseJson = null;
        if (finalListExpenseParameters != null && finalListExpenseParameters.size() > 0) {
            String[] imagePaths = new String[finalListExpenseParameters.size()];
            for (int i = 0; i < finalListExpenseParameters.size(); i++) {
                ExpenseParameters expenseParam = finalListExpenseParameters.get(i);
                // The image path on the shared list item is replaced by its Base64 content for the
                // request, and put back once the JSON is built, so a second submit still reads the
                // file.
                imagePaths[i] = expenseParam.getFldImageName();
                if (expenseParam.getFldImageName() != null) {
                    expenseParam.setFldImageName(ClassGlobal.getBase64FromImgPath(expenseParam.getFldImageName()));
                }
                // Rows with expense id "1" take their amount from the travelling amount field,
                // which is how the travel cost reaches the server as a row.
                if (expenseParam.getFldExpId().equals("1") && !et_traveling_amount.getText().toString().trim().isEmpty()) {
                    expenseParam.setAmount(Double.parseDouble(et_traveling_amount.getText().toString().trim()));
                }
                finalListExpenseParameters.set(i, expenseParam);
            }
            try {
                // The list is written as a JSON array of ExpenseParameters; if this fails, the
                // error is logged and the request goes without expenseJson.
                expenseJson = new Gson().toJsonTree(finalListExpenseParameters,
                        new TypeToken<List<ExpenseParameters>>() {
                        }.getType()).getAsJsonArray().toString();

                param.put("expenseJson", expenseJson);
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("TAG", "add_details_expenses_master: " + e.getMessage());
            }
            // Puts the file paths back into the shared rows. Two rows with "/a.jpg" and "/b.jpg"
            // go out as Base64 and come back holding those paths.
            for (int i = 0; i < finalListExpenseParameters.size(); i++) {
                finalListExpenseParameters.get(i).setFldImageName(imagePaths[i]);
            }
        }

        param.put("user_id", String.valueOf(userId));
        param.put("expenses_date", DateTimeUtils.getFormattedDate(expDate, "yyyy-MM-dd"));

        param.put("starting_kilometer", str_starting_kilometer);
        // visited_place and journy_from both carry the journey-from text.
        param.put("visited_place", str_journy_from);
        param.put("closing_kilometer", str_closing_kilometer);

        param.put("travaling_amount", str_traveling_amount);
        param.put("travaling_mode", str_traveling_mode);
        param.put("journy_from", str_journy_from);

        param.put("journy_to", str_journy_to);
        param.put("total_kilometer", str_total_kilometer);
        param.put("total_amount", String.valueOf(totalSum));

        param.put("remark", strRemark);
        // The DA amount is sent as typed, not rounded.
        param.put("daAmount", daTypeAmount.getText().toString());

        Call<BaseRetroResponse<String>> call =
                MyRetofit.getRetrofitAPI().add_expense_details_new(param);
        call.enqueue(new Callback<BaseRetroResponse<String>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                if (pbExpense.getVisibility() == View.VISIBLE) {
                    pbExpense.setVisibility(View.GONE);
                }
                // The submit button is enabled again on both success and failure, having been
                // disabled in onClick.
                btnSubmit.setFocusable(true);
                btnSubmit.setClickable(true);
                try {
                    String message = response.body().getMessage() != null && !response.body().getMessage().isEmpty()
                            ? response.body().getMessage() : "Something went wrong..!";
                    if (response.body() != null && response.body().getStatus()) {
                        // On success the stored last date is removed; the success dialog's button
                        // opens ActHome and finishes this activity, and the background location
                        // update is called with "0".
                        SharedPreferencesGlobal.getInstance(getContext()).removeLastDate();
                        ClassGlobal.showSuccessDialog(getActivity(), message,
                                view -> {
                                    Intent intent = new Intent(getActivity(), ActHome.class);
                                    startActivity(intent);
                                    getActivity().finish();
                                });

                        UpdateBackgroundLocation.updateBackgroundLocation(getActivity(), "0");
                        ClassGlobal.hideKeyboard(getActivity());
                    } else {
                        ClassGlobal.showWarningDialog(getActivity(),
                                message, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ClassGlobal.showErrorDialog(getActivity(),
                            getString(R.string.msg_something_wrong_exclamation), null);
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                if (pbExpense.getVisibility() == View.VISIBLE) {
                    pbExpense.setVisibility(View.GONE);
                }
                btnSubmit.setFocusable(true);
                btnSubmit.setClickable(true);
                if (call.isCanceled()) {
                    ClassGlobal.showErrorDialog(getActivity(),
                            "Poor internet connectivity. Please Try Again..!", null);
                } else {
                    ClassGlobal.showResponseError(getActivity(), t, null);
                }
            }
        });

        // Same 60-second cancel as the other requests; a cancelled submit reaches onFailure and
        // enables the button again.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (call != null) {
                    call.cancel();
                }
            }
        }, 60000);
    }
    /**
     * Handles only the submit button: takes a snapshot of the fields, checks them in a fixed
     * order, and sends after a one-second delay.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_submit) {
            str_expenses_date = tv_expenses_date.getText().toString().trim();
            str_total_kilometer = et_total_kilometer.getText().toString().trim();
            str_total_amount = tv_total_amount.getText().toString().trim();
            str_journy_from = et_journy_from.getText().toString().trim();
            str_journy_to = et_journy_to.getText().toString().trim();
            str_starting_kilometer = et_starting_kilometer.getText().toString().trim();
            str_closing_kilometer = et_closing_kilometer.getText().toString().trim();
            str_traveling_mode = spinner_traveling_mode.getSelectedItem().toString();
            str_traveling_amount = et_traveling_amount.getText().toString().trim();
            strRemark = etRemark.getText().toString().trim();
            strFuelType = spinnerFuleType.getSelectedItem().toString();
            // The parses run in order, so if one throws, that value and the ones after it stay 0
            // and the checks below catch the gap.
            double totalAmount = 0, closingKm = 0, startingKm = 0;
            try {
                totalAmount = str_total_amount.isEmpty() ? 0 : Double.parseDouble(str_total_amount);
                closingKm = str_closing_kilometer.isEmpty() ? 0 : Double.parseDouble(str_closing_kilometer);
                startingKm = str_starting_kilometer.isEmpty() ? 0 : Double.parseDouble(str_starting_kilometer);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String strJourneyFrom = et_journy_from.getText().toString().trim();
            // expenseParametersAdapter exists only once the parameters have loaded or the add-more
            // dialog has opened. The submit sends the adapter's list, else the fragment's own.
            if (expenseParametersAdapter != null) {
                listExpenseParameters = expenseParametersAdapter.getList();
            }
            // Checks run in order and only the first failure shows. Reading 1200 then 1150 gives
            // "Closing KM cannot be less than Starting KM"; with no readings on public transport,
            // only the total check can still stop the submit.
            if (strJourneyFrom.isEmpty()) {
                if (getActivity() != null) {
                    ClassGlobal.showWarningDialog(getActivity(), "Please Enter Visited Place!", null);
                }
                et_journy_from.requestFocus();
            } else if (startingKm == 0 && !isPublicTransport) {
                if (getActivity() != null) {
                    ClassGlobal.showWarningDialog(getActivity(), "Please Enter Opening Kilometer Manually..!", null);
                }
                et_starting_kilometer.requestFocus();
            } else if (closingKm == 0 && !isPublicTransport) {
                if (getActivity() != null) {
                    ClassGlobal.showWarningDialog(getActivity(), "Please Enter Closing Kilometer Manually..!!", null);
                }
                et_closing_kilometer.requestFocus();
            } else if (closingKm < startingKm) {
                if (getActivity() != null) {
                    ClassGlobal.showWarningDialog(getActivity(), "Closing KM cannot be less than Starting KM", null);
                }
            } else if (totalAmount <= 0) {
                if (getActivity() != null) {
                    ClassGlobal.showWarningDialog(getActivity(), "Total Amount should be greater than 0 (Zero)", null);
                }
            } else if (cd.isConnectingToInternet()) {
                // The button is disabled until a callback enables it again. Offline, nothing
                // happens and the button stays enabled.
                btnSubmit.setFocusable(false);
                btnSubmit.setClickable(false);
                new Handler(getContext().getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Sends listExpenseParameters, which is the adapter's list when one has
                        // been built.
                        add_details_expenses_master(listExpenseParameters);
                    }
                }, 1000);
            }
        }
    }

    /**
     * Applies the picked day to myCalendar, which the picker's click handler created, then reloads
     * vehicles and the date's status for the new expDate.
     */
    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            if (cd.isConnectingToInternet()) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy EEEE");
                expDate = myCalendar.getTime();
                tv_expenses_date.setText(DateTimeUtils.getFormattedDate(expDate, "dd-MM-yyyy EEEE"));

                getVehicleType();
                CheckExpenseLimitDate();
            }
        }
    };

    /**
     * Wraps a string as a text/plain request body.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }


    /**
     * Calls the ClassGlobal background hooks before the framework's own resume and pause.
     */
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
     * Clears the static handler so it no longer holds this fragment's callback once the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        handler = null;
        super.onDestroy();
    }
    /**
     * Called by the adapter when a row amount changes; it recalculates at once, with no debounce.
     */
    @Override
    public void onExpTextChange(int position) {
        calculateTotalExpense();
    }

    /**
     * Adds the rows other than id "1", the travelling amount and the DA amount. Rows 100 and 50
     * (plus an id "1" row at 999), travel 240 and DA 300 give 690.00. With no rows loaded, nothing
     * is recomputed.
     */
    public void calculateTotalExpense() {
        if (listExpenseParameters != null && listExpenseParameters.size() > 0) {
            double sum = 0,travellingAmount=0,daAmount=0;
            for (ExpenseParameters param : listExpenseParameters) {
                // The id "1" row is the travel cost, which is taken from the travelling amount
                // field instead of the row.
                if (param.getFldExpId().equals("1")) {
                    continue;
                }
                sum += param.getAmount();
            }


              if(et_traveling_amount.getText().toString().length()>0)
              {
                  travellingAmount= Double.parseDouble(et_traveling_amount.getText().toString().trim());
              }

              if(daTypeAmount.getText().toString().length()>0)
              {
                  daAmount= Double.parseDouble(daTypeAmount.getText().toString().trim());
              }



            totalSum = sum+travellingAmount+daAmount;
            tv_total_amount.setText(ClassGlobal.roundTarget(totalSum, 2));

            // When the shown total is "0.00", the travelling amount is rebuilt from the readings
            // and the total recomputed with it.
            if(tv_total_amount.getText().toString().equals("0.00")
                    && (!et_starting_kilometer.getText().toString().equals("")
                    ||!et_starting_kilometer.getText().toString().equals("0")))
            {
                for (ExpenseParameters param : listExpenseParameters) {
                    if (param.getFldExpId().equals("1")) {
                        continue;
                    }
                    sum += param.getAmount();
                }

                String strStartingKm = et_starting_kilometer.getText().toString().trim();
                String strClosingKM = et_closing_kilometer.getText().toString().trim();
                double dStartingKm = 0.0, dClosingKM = 0.0, total_km = 0.0;
                try {
                    if (strStartingKm.length() != 0 && strClosingKM.length() != 0) {
                        dStartingKm = Double.parseDouble(strStartingKm);
                        dClosingKM = Double.parseDouble(strClosingKM);
                        // A distance counts only when closing is above starting; equal or reversed
                        // readings give 0.
                        if (dStartingKm < dClosingKM) {
                            total_km = dClosingKM - dStartingKm;
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    int iTotalKm = (int) Math.round(total_km);
                    float finalAmount = 0.00f;
                    if (strExpenseRate != null && !strExpenseRate.isEmpty() && !strExpenseRate.equals("0.00")) {
                        // From 1000 to 1042 the distance is 42; at rate "3.5" that gives 147.0,
                        // shown as "147.00", with distance "42".
                        finalAmount = iTotalKm * Float.parseFloat(strExpenseRate);
                    }
                    double dAmount = Double.parseDouble(String.valueOf(finalAmount));
                    // Writing the travelling amount fires its watcher, which runs this method
                    // again after 500 ms.
                    et_traveling_amount.setText(ClassGlobal.roundTarget(dAmount, 2));
                    et_total_kilometer.setText(String.valueOf(iTotalKm));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(et_traveling_amount.getText().toString().length()>0)
                {
                    travellingAmount= Double.parseDouble(et_traveling_amount.getText().toString().trim());
                }

                if(daTypeAmount.getText().toString().length()>0)
                {
                    daAmount= Double.parseDouble(daTypeAmount.getText().toString().trim());
                }
                totalSum = sum+travellingAmount+daAmount;
                tv_total_amount.setText(ClassGlobal.roundTarget(totalSum, 2));
            }
        }
    }

    /**
     * Attaches a watcher that recomputes distance and travelling amount on every change to the
     * given field.
     */
    public void totalKilometerTextChangeListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculate_total_kilometer();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Turns the two readings into a rounded distance and a travelling amount. Readings 1000.4 and
     * 1010.8 give 10.4, rounded to 10; at rate "4" that is 40.00. Missing, unparsable or reversed
     * readings give 0.
     */
    private void calculate_total_kilometer() {
        String strStartingKm = et_starting_kilometer.getText().toString().trim();
        String strClosingKM = et_closing_kilometer.getText().toString().trim();
        double dStartingKm = 0.0, dClosingKM = 0.0, total_km = 0.0;
        try {
            if (strStartingKm.length() != 0 && strClosingKM.length() != 0) {
                dStartingKm = Double.parseDouble(strStartingKm);
                dClosingKM = Double.parseDouble(strClosingKM);
                if (dStartingKm < dClosingKM) {
                    total_km = dClosingKM - dStartingKm;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            // Math.round rounds half up, so a distance of 10.5 counts as 11 before the rate is
            // applied.
            int iTotalKm = (int) Math.round(total_km);
            float finalAmount = 0.00f;
            // A rate of "0" still gets here and gives 0; only null, empty and "0.00" skip the
            // multiplication.
            if (strExpenseRate != null && !strExpenseRate.isEmpty() && !strExpenseRate.equals("0.00")) {
                finalAmount = iTotalKm * Float.parseFloat(strExpenseRate);
            }
            double dAmount = Double.parseDouble(String.valueOf(finalAmount));
            // Writing the travelling amount fires its own watcher. That watcher recalculates the
            // total after 500 ms.
            et_traveling_amount.setText(ClassGlobal.roundTarget(dAmount, 2));
            et_total_kilometer.setText(String.valueOf(iTotalKm));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the gallery picker. code is not read here, activity only supplies the context,
     * selectPos is kept in adapterPosition, and the result comes back to onActivityResult under
     * request code 101.
     */
    public void addMedia(int code, Activity activity, int selectPos) {
        expImagesList.clear();
        adapterPosition = selectPos;

        Intent intent = new Intent(activity, GallerynewActivity.class);
        // Passes an image count of 2 to the gallery activity.
        intent.putExtra("IMG_COUNT", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityForResult(intent, 101);

    }
    /**
     * Static, so it is shared across instances; onActivityResult sets it back to 0 for each path.
     */
    private static int adapterPosition;
    File file;
    File compressedImageFile;
    /**
     * Ignores the request and result codes and reads the picks from the static
     * GalleryCategorynewAdapter.finallist; an empty list only shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent image) {
        if (GalleryCategorynewAdapter.finallist.size() > 0) {
            for (int i = 0; i <GalleryCategorynewAdapter.finallist.size() ; i++) {
                String strImagepath=GalleryCategorynewAdapter.finallist.get(i).getStrImagepath();
                adapterPosition=0;

                // Empty paths are skipped. adapterPosition was just set to 0, so each remaining
                // path goes through case 0.
                if (!strImagepath.equals("")) {

                    switch (adapterPosition) {
                        case 0:
                            if(i == 0){
                                imageStoragePath=strImagepath;
                            }
                            compressedImageFile=new File(strImagepath);
                            file = null;
                            try {
                                // Compressor writes a smaller copy; on IOException file stays null
                                // and the path already held in imageStoragePath is used.
                                file = new Compressor(getActivity()).compressToFile(compressedImageFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (file != null) {
                                imageStoragePath=file.getAbsolutePath();
                            }
                            mCropResults.add(strImagepath);
                            // Every picked image goes into the same row,
                            // ExpenseParametersAdapter.selectPos, so with several picks the last
                            // one stays on that row.
                            listExpenseParameters.get(ExpenseParametersAdapter.selectPos).setFldImageName(imageStoragePath);
                            expenseParametersAdapter.notifyDataSetChanged();
                            break;

                    }
                }
            }
        } else {
            Toast.makeText(getActivity(), "Image is not select", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Asks the server about expDate. Status 0 shows the form, 1 shows tvAllReadyRegister and its
     * image, 2 shows ll_Outpunch and 3 shows tvEmptyInpunch and its image; any other value leaves
     * the panels as they are.
     */
    private void CheckExpenseLimitDate() {
        Map<String, String> param = new HashMap<>();
        param.put("user_id", String.valueOf(userId));
        param.put("expenses_date", DateTimeUtils.getFormattedDate(expDate, "yyyy-MM-dd"));

        Call<BaseRetroResponse<ExpenseDate>> call =
                MyRetofit.getRetrofitAPI().getExpensesDateStatus(param);
        call.enqueue(new Callback<BaseRetroResponse<ExpenseDate>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<ExpenseDate>> call, Response<BaseRetroResponse<ExpenseDate>> response) {

                try {
                    // A false status or an empty body changes nothing, so the panels keep what
                    // init set: the form visible and ll_Outpunch hidden.
                    if (response.body() != null && response.body().getStatus()) {
                        ExpenseDate expenseDate = response.body().getResult();
                        expStatus = expenseDate.getExp_status();
                        AddEpenseDate = expenseDate.getAllow_day();
                        if (expStatus == 0) {
                            tvAllReadyRegister.setVisibility(View.GONE);
                            ivAllReadyRegister.setVisibility(View.GONE);
                            tvEmptyInpunch.setVisibility(View.GONE);
                            ivEmptyInpunch.setVisibility(View.GONE);
                            ll_Outpunch.setVisibility(View.GONE);
                            ll_expenses_master.setVisibility(View.VISIBLE);
                        } else if (expStatus == 1) {
                            ll_expenses_master.setVisibility(View.GONE);
                            tvAllReadyRegister.setVisibility(View.VISIBLE);
                            ivAllReadyRegister.setVisibility(View.VISIBLE);
                            tvEmptyInpunch.setVisibility(View.GONE);
                            ivEmptyInpunch.setVisibility(View.GONE);
                            ll_Outpunch.setVisibility(View.GONE);
                        }else if (expStatus == 2) {
                            tvAllReadyRegister.setVisibility(View.GONE);
                            ivAllReadyRegister.setVisibility(View.GONE);
                            tvEmptyInpunch.setVisibility(View.GONE);
                            ivEmptyInpunch.setVisibility(View.GONE);
                            ll_expenses_master.setVisibility(View.GONE);
                            ll_Outpunch.setVisibility(View.VISIBLE);
                        }else if (expStatus == 3) {
                            ll_expenses_master.setVisibility(View.GONE);
                            tvAllReadyRegister.setVisibility(View.GONE);
                            ivAllReadyRegister.setVisibility(View.GONE);
                            tvEmptyInpunch.setVisibility(View.VISIBLE);
                            ivEmptyInpunch.setVisibility(View.VISIBLE);
                            ll_Outpunch.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ClassGlobal.showErrorDialog(getActivity(), getString(R.string.msg_something_wrong_exclamation),
                            null);
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<ExpenseDate>> call, Throwable t) {
                if (call.isCanceled()) {
                    ClassGlobal.showErrorDialog(getActivity(),
                            "Poor internet connectivity. Please Try Again..!", null);
                } else {
                    ClassGlobal.showResponseError(getActivity(), t, null);
                }
            }
        });

        // Cancels the status request after 60 seconds; a cancelled call shows the
        // poor-connectivity message in onFailure.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (call != null) {
                    call.cancel();
                }
            }
        }, 60000);
    }

    // Fetches the local and night-halt DA amounts for the user
    private void getDA() {
        Map<String, String> param = new HashMap<>();
        param.put("userId", String.valueOf(userId));

        Call<BaseRetroResponse<List<ModelExpenseDa>>> call =
                MyRetofit.getRetrofitAPI().getDaAmount(param);
        call.enqueue(new Callback<BaseRetroResponse<List<ModelExpenseDa>>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<List<ModelExpenseDa>>> call, Response<BaseRetroResponse<List<ModelExpenseDa>>> response) {

                try {
                    // A false status shows the server message, or a fixed text when the message is
                    // empty.
                    if (response.body() != null && response.body().getStatus()) {
                        List<ModelExpenseDa> da = response.body().getResult();
                        if (da.size() > 0) {
                            // Each entry overwrites both values, so with several entries the last
                            // one wins. An empty list shows a warning and leaves both null.
                            for (ModelExpenseDa expenseDa : da) {
                                localDa = expenseDa.getFldDa();
                                nightHaltDa = expenseDa.getFldNightHaltDa();
                            }
                        } else {
                            if (getActivity() != null) {
                                ClassGlobal.showWarningDialog(getActivity(),
                                        "No Record Found..!",
                                        null);
                            }
                        }
                    } else {
                        String errorMessage = response.body().getMessage() != null && !response.body().getMessage().isEmpty()
                                ? response.body().getMessage() : "Unable to get vehicle details";
                        ClassGlobal.showWarningDialog(getActivity(), errorMessage, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ClassGlobal.showErrorDialog(getActivity(), getString(R.string.msg_something_wrong_exclamation),
                            null);
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<List<ModelExpenseDa>>> call, Throwable t) {
                if (call.isCanceled()) {
                    ClassGlobal.showErrorDialog(getActivity(),
                            "Poor internet connectivity. Please Try Again..!", null);
                } else {
                    ClassGlobal.showResponseError(getActivity(), t, null);
                }
            }
        });

        // Cancels the DA request after 60 seconds, as the other requests do.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (call != null) {
                    call.cancel();
                }
            }
        }, 60000);
    }
}
