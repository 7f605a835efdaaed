/*
 * Binds the views of the order-list item layout to typed final fields so callers need no repeated
 * lookups. An inflate overload builds the layout and passes its root to bind, or a caller hands an
 * already built root to bind directly. bind looks up fourteen child views by id in a fixed order
 * and constructs the object only when each one is found; otherwise it throws, naming the first
 * missing id. After that, the fields and getRoot just return the views captured at that point.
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

/**
 * Every field is final and set once by the private constructor, which only bind calls after
 * checking each child for null.
 */
public final class ListItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrderDetails;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderDate;

  @NonNull
  public final LinearLayout llOrderFor;

  @NonNull
  public final LinearLayout llTotalAmt;

  @NonNull
  public final LinearLayout llTotalQty;

  @NonNull
  public final TextView tvOrderBy;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvProductQty;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Typed only as View, so whatever widget carries this id passes bind without a cast failure.
   */
  @NonNull
  public final View view;

  private ListItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull Button btnOrderDetails,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llOrder, @NonNull LinearLayout llOrderDate,
      @NonNull LinearLayout llOrderFor, @NonNull LinearLayout llTotalAmt,
      @NonNull LinearLayout llTotalQty, @NonNull TextView tvOrderBy, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus, @NonNull TextView tvProductQty,
      @NonNull TextView tvTotalAmount, @NonNull View view) {
    this.rootView = rootView;
    this.btnOrderDetails = btnOrderDetails;
    this.ivStatus = ivStatus;
    this.llOrder = llOrder;
    this.llOrderDate = llOrderDate;
    this.llOrderFor = llOrderFor;
    this.llTotalAmt = llTotalAmt;
    this.llTotalQty = llTotalQty;
    this.tvOrderBy = tvOrderBy;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProductQty = tvProductQty;
    this.tvTotalAmount = tvTotalAmount;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against one; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params. Passing false makes inflate return the
    // layout root itself, not the parent, and bind must search that root and cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.list_item_order_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Each step sets id before the lookup, and findChildViewById searches the views under
    // rootView. A view of the wrong class throws ClassCastException at its assignment instead of
    // breaking. Example: if llOrderDate is absent, the first three lookups succeed, id holds
    // R.id.llOrderDate at the break, and the later lookups never run.
    missingId: {
      id = R.id.btnOrderDetails;
      Button btnOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetails == null) {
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

      id = R.id.llTotalAmt;
      LinearLayout llTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmt == null) {
        break missingId;
      }

      id = R.id.llTotalQty;
      LinearLayout llTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQty == null) {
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

      id = R.id.tvProductQty;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListItemOrderListBinding((LinearLayout) rootView, btnOrderDetails, ivStatus,
          llOrder, llOrderDate, llOrderFor, llTotalAmt, llTotalQty, tvOrderBy, tvOrderDate,
          tvOrderNo, tvOrderStatus, tvProductQty, tvTotalAmount, view);
    }
    // Turns the numeric id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
