/*
 * Binds one dispatch detail row, a LinearLayout with a ClassMyTextView for the product name and
 * text views for dispatch quantity, product quantity, remaining quantity and a remark, to final
 * fields. The inflate overloads build the row from R.layout.list_item_dispatch_details and pass it
 * to bind. bind returns a binding only when all five children are found, and otherwise throws
 * naming the id that was missing.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.ClassMyTextView;

/**
 * The constructor is private, so bind is the only way to get an instance and every field on one is
 * non-null.
 */
public final class ListItemDispatchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDispatchQty;

  @NonNull
  public final ClassMyTextView tvProductName;

  @NonNull
  public final TextView tvProductQty;

  @NonNull
  public final TextView tvRemainingQty;

  @NonNull
  public final TextView tvRemark;

  private ListItemDispatchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDispatchQty, @NonNull ClassMyTextView tvProductName,
      @NonNull TextView tvProductQty, @NonNull TextView tvRemainingQty,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvDispatchQty = tvDispatchQty;
    this.tvProductName = tvProductName;
    this.tvProductQty = tvProductQty;
    this.tvRemainingQty = tvRemainingQty;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDispatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDispatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row take layout parameters from it, while false leaves attaching to
    // the check below; with attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.list_item_dispatch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDispatchDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is named in the error.
    int id;
    missingId: {
      // Each lookup sets id first: with tvDispatchQty and tvProductName found but tvProductQty
      // absent, the break leaves id at R.id.tvProductQty and the message reads Missing required
      // view with ID: <package>:id/tvProductQty.
      id = R.id.tvDispatchQty;
      TextView tvDispatchQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchQty == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      ClassMyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductQty;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      id = R.id.tvRemainingQty;
      TextView tvRemainingQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingQty == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Only reached after all five lookups return views; rootView must be a LinearLayout or the
      // cast throws.
      return new ListItemDispatchDetailsBinding((LinearLayout) rootView, tvDispatchQty,
          tvProductName, tvProductQty, tvRemainingQty, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
