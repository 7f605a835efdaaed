/*
 * Gives typed access to the 30 views of the xml_expense_master layout: a submit button, thirteen
 * EditText fields, an edit icon, three spinners, five TableRow containers, two ClassMyTextView
 * labels and five TextViews. inflate creates the LinearLayout-rooted layout and passes it to bind.
 * bind resolves every view by id in the same order as the fields and constructor parameters. Only
 * when all 30 are found does bind call the private constructor, so each public field is non-null
 * for the life of the binding. A missing view ends bind with an exception naming its id.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.ClassMyTextView;

public final class XmlExpenseMasterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etClosingKilometer;

  @NonNull
  public final EditText etDaAmount;

  @NonNull
  public final EditText etFuelExpenses;

  @NonNull
  public final EditText etFuelRate;

  @NonNull
  public final EditText etJournyFrom;

  @NonNull
  public final EditText etJournyTo;

  @NonNull
  public final EditText etLodgeExpense;

  @NonNull
  public final EditText etMiscellaneousExpense;

  @NonNull
  public final EditText etMobileExpense;

  @NonNull
  public final EditText etStartingKilometer;

  @NonNull
  public final EditText etTollNaka;

  @NonNull
  public final EditText etTotalKilometer;

  @NonNull
  public final EditText etTravelingAmount;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final Spinner spinnerFuleType;

  @NonNull
  public final Spinner spinnerLodgingType;

  @NonNull
  public final Spinner spinnerTravelingMode;

  /**
   * The five TableRow fields are bound as views in their own right, separate from the controls
   * inside them, so a caller can act on a whole row through this field.
   */
  @NonNull
  public final TableRow tbClosingKM;

  @NonNull
  public final TableRow tbFuelRate;

  @NonNull
  public final TableRow tbFuelType;

  @NonNull
  public final TableRow tbOpeningKM;

  @NonNull
  public final TableRow tbTotalKM;

  @NonNull
  public final ClassMyTextView tvExpensesDate;

  @NonNull
  public final ClassMyTextView tvTotal;

  @NonNull
  public final TextView viewClosingKM;

  @NonNull
  public final TextView viewFuelRate;

  @NonNull
  public final TextView viewFuelType;

  @NonNull
  public final TextView viewOpeningKM;

  @NonNull
  public final TextView viewTotalKM;

  /**
   * All 30 view parameters are positional and many share a type, thirteen of them EditText.
   * Swapping two same-typed arguments here, or at the call in bind, still compiles but points
   * fields at the wrong views.
   */
  private XmlExpenseMasterBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etClosingKilometer, @NonNull EditText etDaAmount,
      @NonNull EditText etFuelExpenses, @NonNull EditText etFuelRate,
      @NonNull EditText etJournyFrom, @NonNull EditText etJournyTo,
      @NonNull EditText etLodgeExpense, @NonNull EditText etMiscellaneousExpense,
      @NonNull EditText etMobileExpense, @NonNull EditText etStartingKilometer,
      @NonNull EditText etTollNaka, @NonNull EditText etTotalKilometer,
      @NonNull EditText etTravelingAmount, @NonNull ImageView ivEdit,
      @NonNull Spinner spinnerFuleType, @NonNull Spinner spinnerLodgingType,
      @NonNull Spinner spinnerTravelingMode, @NonNull TableRow tbClosingKM,
      @NonNull TableRow tbFuelRate, @NonNull TableRow tbFuelType, @NonNull TableRow tbOpeningKM,
      @NonNull TableRow tbTotalKM, @NonNull ClassMyTextView tvExpensesDate,
      @NonNull ClassMyTextView tvTotal, @NonNull TextView viewClosingKM,
      @NonNull TextView viewFuelRate, @NonNull TextView viewFuelType,
      @NonNull TextView viewOpeningKM, @NonNull TextView viewTotalKM) {
    // Each field is final and assigned once here, so a binding keeps pointing at the same views.
    // After the layout is inflated again, a new binding from bind is needed.
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etClosingKilometer = etClosingKilometer;
    this.etDaAmount = etDaAmount;
    this.etFuelExpenses = etFuelExpenses;
    this.etFuelRate = etFuelRate;
    this.etJournyFrom = etJournyFrom;
    this.etJournyTo = etJournyTo;
    this.etLodgeExpense = etLodgeExpense;
    this.etMiscellaneousExpense = etMiscellaneousExpense;
    this.etMobileExpense = etMobileExpense;
    this.etStartingKilometer = etStartingKilometer;
    this.etTollNaka = etTollNaka;
    this.etTotalKilometer = etTotalKilometer;
    this.etTravelingAmount = etTravelingAmount;
    this.ivEdit = ivEdit;
    this.spinnerFuleType = spinnerFuleType;
    this.spinnerLodgingType = spinnerLodgingType;
    this.spinnerTravelingMode = spinnerTravelingMode;
    this.tbClosingKM = tbClosingKM;
    this.tbFuelRate = tbFuelRate;
    this.tbFuelType = tbFuelType;
    this.tbOpeningKM = tbOpeningKM;
    this.tbTotalKM = tbTotalKM;
    this.tvExpensesDate = tvExpensesDate;
    this.tvTotal = tvTotal;
    this.viewClosingKM = viewClosingKM;
    this.viewFuelRate = viewFuelRate;
    this.viewFuelType = viewFuelType;
    this.viewOpeningKM = viewOpeningKM;
    this.viewTotalKM = viewTotalKM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind; every public field is a view found under
    // it.
    return rootView;
  }

  @NonNull
  public static XmlExpenseMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlExpenseMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater returns the layout root, which
    // bind needs. The root is added to parent afterward only when requested, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xml_expense_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlExpenseMasterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result breaks out with id still set to that
    // lookup. A layout missing both ivEdit and tvTotal therefore reports ivEdit.
    missingId: {
      // Ids mix two naming styles: bt_submit maps to the field btSubmit while etFuelRate keeps its
      // spelling. Search the layout by the id shown here, not by the field name.
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_closing_kilometer;
      EditText etClosingKilometer = ViewBindings.findChildViewById(rootView, id);
      if (etClosingKilometer == null) {
        break missingId;
      }

      id = R.id.et_da_amount;
      EditText etDaAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDaAmount == null) {
        break missingId;
      }

      id = R.id.et_fuel_expenses;
      EditText etFuelExpenses = ViewBindings.findChildViewById(rootView, id);
      if (etFuelExpenses == null) {
        break missingId;
      }

      id = R.id.etFuelRate;
      EditText etFuelRate = ViewBindings.findChildViewById(rootView, id);
      if (etFuelRate == null) {
        break missingId;
      }

      id = R.id.et_journy_from;
      EditText etJournyFrom = ViewBindings.findChildViewById(rootView, id);
      if (etJournyFrom == null) {
        break missingId;
      }

      id = R.id.et_journy_to;
      EditText etJournyTo = ViewBindings.findChildViewById(rootView, id);
      if (etJournyTo == null) {
        break missingId;
      }

      id = R.id.et_lodge_expense;
      EditText etLodgeExpense = ViewBindings.findChildViewById(rootView, id);
      if (etLodgeExpense == null) {
        break missingId;
      }

      id = R.id.et_miscellaneous_expense;
      EditText etMiscellaneousExpense = ViewBindings.findChildViewById(rootView, id);
      if (etMiscellaneousExpense == null) {
        break missingId;
      }

      id = R.id.et_mobile_expense;
      EditText etMobileExpense = ViewBindings.findChildViewById(rootView, id);
      if (etMobileExpense == null) {
        break missingId;
      }

      id = R.id.et_starting_kilometer;
      EditText etStartingKilometer = ViewBindings.findChildViewById(rootView, id);
      if (etStartingKilometer == null) {
        break missingId;
      }

      id = R.id.et_toll_naka;
      EditText etTollNaka = ViewBindings.findChildViewById(rootView, id);
      if (etTollNaka == null) {
        break missingId;
      }

      id = R.id.et_total_kilometer;
      EditText etTotalKilometer = ViewBindings.findChildViewById(rootView, id);
      if (etTotalKilometer == null) {
        break missingId;
      }

      id = R.id.et_traveling_amount;
      EditText etTravelingAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTravelingAmount == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // spinnerFuleType and spinnerLodgingType use camelCase ids while spinner_traveling_mode uses
      // snake_case, yet all three fields are named in camelCase.
      id = R.id.spinnerFuleType;
      Spinner spinnerFuleType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFuleType == null) {
        break missingId;
      }

      id = R.id.spinnerLodgingType;
      Spinner spinnerLodgingType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLodgingType == null) {
        break missingId;
      }

      id = R.id.spinner_traveling_mode;
      Spinner spinnerTravelingMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTravelingMode == null) {
        break missingId;
      }

      // Each TableRow (tbClosingKM, tbFuelRate, tbFuelType, tbOpeningKM, tbTotalKM) is looked up
      // separately from the TextView with the matching suffix further down. The layout must
      // therefore carry both ids for each of the five rows.
      id = R.id.tbClosingKM;
      TableRow tbClosingKM = ViewBindings.findChildViewById(rootView, id);
      if (tbClosingKM == null) {
        break missingId;
      }

      id = R.id.tbFuelRate;
      TableRow tbFuelRate = ViewBindings.findChildViewById(rootView, id);
      if (tbFuelRate == null) {
        break missingId;
      }

      id = R.id.tbFuelType;
      TableRow tbFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tbFuelType == null) {
        break missingId;
      }

      id = R.id.tbOpeningKM;
      TableRow tbOpeningKM = ViewBindings.findChildViewById(rootView, id);
      if (tbOpeningKM == null) {
        break missingId;
      }

      id = R.id.tbTotalKM;
      TableRow tbTotalKM = ViewBindings.findChildViewById(rootView, id);
      if (tbTotalKM == null) {
        break missingId;
      }

      // If this id exists but holds a view that is not a ClassMyTextView, the failure is a
      // ClassCastException at this assignment, not the missing-view exception below.
      id = R.id.tv_expenses_date;
      ClassMyTextView tvExpensesDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpensesDate == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      ClassMyTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The five TextViews whose names start with view are resolved last. Control reaches the
      // constructor call only after viewTotalKM, the last of the 30, is found.
      id = R.id.viewClosingKM;
      TextView viewClosingKM = ViewBindings.findChildViewById(rootView, id);
      if (viewClosingKM == null) {
        break missingId;
      }

      id = R.id.viewFuelRate;
      TextView viewFuelRate = ViewBindings.findChildViewById(rootView, id);
      if (viewFuelRate == null) {
        break missingId;
      }

      id = R.id.viewFuelType;
      TextView viewFuelType = ViewBindings.findChildViewById(rootView, id);
      if (viewFuelType == null) {
        break missingId;
      }

      id = R.id.viewOpeningKM;
      TextView viewOpeningKM = ViewBindings.findChildViewById(rootView, id);
      if (viewOpeningKM == null) {
        break missingId;
      }

      id = R.id.viewTotalKM;
      TextView viewTotalKM = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalKM == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout. Any other root fails here
      // with a ClassCastException even though every child was found.
      return new XmlExpenseMasterBinding((LinearLayout) rootView, btSubmit, etClosingKilometer,
          etDaAmount, etFuelExpenses, etFuelRate, etJournyFrom, etJournyTo, etLodgeExpense,
          etMiscellaneousExpense, etMobileExpense, etStartingKilometer, etTollNaka,
          etTotalKilometer, etTravelingAmount, ivEdit, spinnerFuleType, spinnerLodgingType,
          spinnerTravelingMode, tbClosingKM, tbFuelRate, tbFuelType, tbOpeningKM, tbTotalKM,
          tvExpensesDate, tvTotal, viewClosingKM, viewFuelRate, viewFuelType, viewOpeningKM,
          viewTotalKM);
    }
    // Reached only through a break, so id is always a real lookup id from this layout. The message
    // reads like "Missing required view with ID: com.calrenix:id/tvTotal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
