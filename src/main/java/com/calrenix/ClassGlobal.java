package com.calrenix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.calrenix.databinding.LayoutErrorDailogBinding;
import com.calrenix.databinding.LayoutSuccessDailogBinding;
import com.calrenix.databinding.LayoutWarningDailogBinding;
import com.calrenix.making.FragmentInpunchDialog;
import com.calrenix.utils.DateTimeUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClassGlobal {

    // The backend address is a setting, so runs and tests point it at this machine.
    public static String Base_Url = System.getProperty("calrenix.base_url", "http://localhost:8585/");
    public static String IMAGE_URL = Base_Url + "uploads/";
    public static String BROADCAST_NAME = "com.calrenix.LOCATION_BROADCAST";

    // The activity of the screen in front, set while it is resumed.
    public static Activity currentActivity;

    /**
     * In punch as stored by login ("isAttend") or as last read by the punch-in screen ("1").
     */
    public static boolean isInPunched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("calrenix", Context.MODE_PRIVATE);
        return prefs.getBoolean("isAttend", false) || "1".equals(FragmentInpunchDialog.strStatusNew);
    }

    /**
     * The in-punch day in milliseconds: login's "attend_date" (dd-MM-yyyy), else the punch-in
     * screen's date (yyyy-MM-dd); 0 when neither is known.
     */
    public static long getInPunchDate(Context context) {
        String attendDate = context.getSharedPreferences("calrenix", Context.MODE_PRIVATE).getString("attend_date", "");
        Date date = DateTimeUtils.getDateFromString("dd-MM-yyyy", attendDate);
        if (date == null) {
            date = DateTimeUtils.getDateFromString("yyyy-MM-dd", FragmentInpunchDialog.isAttendedDate);
        }
        return date != null ? date.getTime() : 0L;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static double round(Double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Always shows the given number of places, so 0 gives "0.00".
     */
    public static String roundTarget(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Writes the picked date to the field as dd-MM-yyyy.
     */
    public static void selectDate(Activity activity, final EditText editText) {
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            editText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static String getGeoAddress(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The file's bytes as Base64 on one line; "" when it cannot be read.
     */
    public static String getBase64FromImgPath(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream inputStream = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                read += inputStream.read(bytes, read, bytes.length - read);
            }
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void showErrorDialog(Context context, String message, View.OnClickListener listener) {
        LayoutErrorDailogBinding binding = LayoutErrorDailogBinding.inflate(LayoutInflater.from(context));
        binding.textMessage.setText(message);
        AlertDialog alertDialog = showDialog(context, binding.getRoot());
        binding.buttonAction.setOnClickListener(view -> dismiss(alertDialog, listener, view));
    }

    public static void showSuccessDialog(Context context, String message, View.OnClickListener listener) {
        LayoutSuccessDailogBinding binding = LayoutSuccessDailogBinding.inflate(LayoutInflater.from(context));
        binding.textMessage.setText(message);
        AlertDialog alertDialog = showDialog(context, binding.getRoot());
        binding.buttonAction.setOnClickListener(view -> dismiss(alertDialog, listener, view));
    }

    /**
     * Yes dismisses and calls the listener; No only dismisses.
     */
    public static void showWarningDialog(Context context, String message, View.OnClickListener listener) {
        LayoutWarningDailogBinding binding = LayoutWarningDailogBinding.inflate(LayoutInflater.from(context));
        binding.textMessage.setText(message);
        AlertDialog alertDialog = showDialog(context, binding.getRoot());
        binding.buttonYes.setOnClickListener(view -> dismiss(alertDialog, listener, view));
        binding.buttonNo.setOnClickListener(view -> alertDialog.dismiss());
    }

    public static void showResponseError(Activity activity, Throwable throwable, View.OnClickListener listener) {
        String message;
        if (throwable instanceof SocketTimeoutException) {
            message = "Server is taking too long to respond. Please Try Again..!";
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            message = "No Internet Connection. Please check your connection and Try Again..!";
        } else {
            message = activity.getString(R.string.msg_something_wrong_exclamation);
        }
        showErrorDialog(activity, message, listener);
    }

    public static void getOnResumeBackground(Activity activity) {
        currentActivity = activity;
    }

    public static void getOnPouseBackground() {
        currentActivity = null;
    }

    private static AlertDialog showDialog(Context context, View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.show();
        return alertDialog;
    }

    private static void dismiss(AlertDialog alertDialog, View.OnClickListener listener, View view) {
        alertDialog.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
