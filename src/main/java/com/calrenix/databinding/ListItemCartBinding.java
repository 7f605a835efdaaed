/*
 * Binds one cart row, a LinearLayout holding add, delete and minus images, a ClassMyTextView for
 * the product name and a quantity text view, to final fields. Either inflate overload builds the
 * row from R.layout.list_item_cart and hands it to bind, which finds every child by id and only
 * then builds the binding, throwing if any child is absent.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.ClassMyTextView;

/**
 * Only bind creates instances, through the private constructor, so each field is non-null once an
 * instance exists.
 */
public final class ListItemCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ClassMyTextView tvProductName;

  @NonNull
  public final TextView tvQty;

  private ListItemCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgDelete, @NonNull ImageView imgMinus,
      @NonNull ClassMyTextView tvProductName, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgMinus = imgMinus;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters here, and false stops the inflater from
    // attaching the row. Attaching happens below on request, and then parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is named in the error.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the view that was absent: if imgAdd
      // is found but imgDelete is missing, the message ends in id/imgDelete.
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      ClassMyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ListItemCartBinding((LinearLayout) rootView, imgAdd, imgDelete, imgMinus,
          tvProductName, tvQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
