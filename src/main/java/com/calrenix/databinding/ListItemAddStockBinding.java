/*
 * Gives typed access to one stock-entry row from list_item_add_stock under a LinearLayout root.
 * The row has three closing-stock inputs (cases, units and total) and two labels for opening stock
 * and product name. The inflate overloads build the row and pass it to bind. bind looks up the
 * five children in field order and constructs the binding only when all exist. A missing child
 * makes bind throw, naming that child's id.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class ListItemAddStockBinding implements ViewBinding {
  /**
   * Unlike the card-based rows, this root is a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClosingStockCases;

  @NonNull
  public final EditText etClosingStockTotal;

  @NonNull
  public final EditText etClosingStockUnits;

  @NonNull
  public final TextView tvOpeningStock;

  @NonNull
  public final TextView tvProductName;

  private ListItemAddStockBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClosingStockCases, @NonNull EditText etClosingStockTotal,
      @NonNull EditText etClosingStockUnits, @NonNull TextView tvOpeningStock,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.etClosingStockCases = etClosingStockCases;
    this.etClosingStockTotal = etClosingStockTotal;
    this.etClosingStockUnits = etClosingStockUnits;
    this.tvOpeningStock = tvOpeningStock;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent, so the row has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the row is attached solely by the addView
    // below, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_add_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddStockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The three closing-stock inputs are looked up before the two labels; if etClosingStockUnits
    // is missing, the error names it even when tvOpeningStock is also absent.
    missingId: {
      id = R.id.etClosingStockCases;
      EditText etClosingStockCases = ViewBindings.findChildViewById(rootView, id);
      if (etClosingStockCases == null) {
        break missingId;
      }

      id = R.id.etClosingStockTotal;
      EditText etClosingStockTotal = ViewBindings.findChildViewById(rootView, id);
      if (etClosingStockTotal == null) {
        break missingId;
      }

      id = R.id.etClosingStockUnits;
      EditText etClosingStockUnits = ViewBindings.findChildViewById(rootView, id);
      if (etClosingStockUnits == null) {
        break missingId;
      }

      id = R.id.tvOpeningStock;
      TextView tvOpeningStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningStock == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException once
      // all five children have been found.
      return new ListItemAddStockBinding((LinearLayout) rootView, etClosingStockCases,
          etClosingStockTotal, etClosingStockUnits, tvOpeningStock, tvProductName);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
