/*
 * Binds one dispatch list row, a LinearLayout holding a details button, a status image, six inner
 * LinearLayouts, seven text views and a plain View, to sixteen final fields. Either inflate
 * overload builds the row from R.layout.list_item_dispatch_list and hands it to bind. bind looks
 * each child up by id in declaration order and stops at the first that is absent, naming it in a
 * NullPointerException, so a binding exists only when every child is present. Callers then read
 * the fields directly instead of searching the row themselves.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class ListItemDispatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDispatchDetails;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderDate;

  @NonNull
  public final LinearLayout llOrderFor;

  @NonNull
  public final LinearLayout llPendingCaseQty;

  @NonNull
  public final LinearLayout llTotalDispatchCaseQty;

  @NonNull
  public final LinearLayout llTotalQty;

  @NonNull
  public final TextView tvDispatchQty;

  @NonNull
  public final TextView tvOrderBy;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPendingCaseQty;

  @NonNull
  public final TextView tvProductQty;

  /**
   * Typed as plain View, so code using it gets only View methods unless it casts; it is found
   * through the id named view.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only source of instances and all sixteen child fields are non-null on
   * any instance.
   */
  private ListItemDispatchListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDispatchDetails, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llOrderDate,
      @NonNull LinearLayout llOrderFor, @NonNull LinearLayout llPendingCaseQty,
      @NonNull LinearLayout llTotalDispatchCaseQty, @NonNull LinearLayout llTotalQty,
      @NonNull TextView tvDispatchQty, @NonNull TextView tvOrderBy, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPendingCaseQty, @NonNull TextView tvProductQty, @NonNull View view) {
    this.rootView = rootView;
    this.btnDispatchDetails = btnDispatchDetails;
    this.ivStatus = ivStatus;
    this.llOrder = llOrder;
    this.llOrderDate = llOrderDate;
    this.llOrderFor = llOrderFor;
    this.llPendingCaseQty = llPendingCaseQty;
    this.llTotalDispatchCaseQty = llTotalDispatchCaseQty;
    this.llTotalQty = llTotalQty;
    this.tvDispatchQty = tvDispatchQty;
    this.tvOrderBy = tvOrderBy;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPendingCaseQty = tvPendingCaseQty;
    this.tvProductQty = tvProductQty;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ListItemDispatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout parameters are not resolved against any
    // container and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDispatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout parameters.
    // Attaching is done below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_dispatch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDispatchListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is named in the error.
    int id;
    missingId: {
      // id is written before every lookup so that, on a break, it still holds the view that was
      // absent: with the first ten found and tvOrderDate missing, id is R.id.tvOrderDate.
      id = R.id.btnDispatchDetails;
      Button btnDispatchDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDispatchDetails == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llOrderDate;
      LinearLayout llOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDate == null) {
        break missingId;
      }

      id = R.id.llOrderFor;
      LinearLayout llOrderFor = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFor == null) {
        break missingId;
      }

      id = R.id.llPendingCaseQty;
      LinearLayout llPendingCaseQty = ViewBindings.findChildViewById(rootView, id);
      if (llPendingCaseQty == null) {
        break missingId;
      }

      id = R.id.llTotalDispatchCaseQty;
      LinearLayout llTotalDispatchCaseQty = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDispatchCaseQty == null) {
        break missingId;
      }

      id = R.id.llTotalQty;
      LinearLayout llTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQty == null) {
        break missingId;
      }

      id = R.id.tvDispatchQty;
      TextView tvDispatchQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchQty == null) {
        break missingId;
      }

      id = R.id.tvOrderBy;
      TextView tvOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBy == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPendingCaseQty;
      TextView tvPendingCaseQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCaseQty == null) {
        break missingId;
      }

      id = R.id.tvProductQty;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      // This is the last lookup; its id is simply named view, so a missing one is reported as
      // id/view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast of rootView to LinearLayout throws
      // ClassCastException for any other root type.
      return new ListItemDispatchListBinding((LinearLayout) rootView, btnDispatchDetails, ivStatus,
          llOrder, llOrderDate, llOrderFor, llPendingCaseQty, llTotalDispatchCaseQty, llTotalQty,
          tvDispatchQty, tvOrderBy, tvOrderDate, tvOrderNo, tvOrderStatus, tvPendingCaseQty,
          tvProductQty, view);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message reads like
    // Missing required view with ID: <package>:id/tvOrderDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
