/*
 * Gives typed access to the views of one product row from list_item_add_product under a CardView
 * root. The row has an add-to-cart button, plus and minus icons, a quantity group and text, a
 * product image, a progress bar, two table rows and four ClassMyTextView labels. Both inflate
 * overloads create the row and hand it to bind. bind resolves all thirteen children by id in field
 * order and constructs the binding only if each one is found. The first missing id ends the bind
 * with a NullPointerException naming it.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.ClassMyTextView;

public final class ListItemAddProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSubstract;

  @NonNull
  public final LinearLayout llQuantityAmount;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TableRow trManageQuantity;

  @NonNull
  public final TableRow trProductsSelection;

  /**
   * This field and three other labels are typed ClassMyTextView, while tvQty is a plain TextView;
   * the view declared with each id must be assignable to the field's type, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ClassMyTextView tvProductDescription;

  @NonNull
  public final ClassMyTextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final ClassMyTextView tvSelectedProductWeight;

  @NonNull
  public final ClassMyTextView tvStrength;

  private ListItemAddProductBinding(@NonNull CardView rootView, @NonNull Button btnAddToCart,
      @NonNull ImageView imgAdd, @NonNull ImageView imgSubstract,
      @NonNull LinearLayout llQuantityAmount, @NonNull ImageView productImg,
      @NonNull ProgressBar progressView, @NonNull TableRow trManageQuantity,
      @NonNull TableRow trProductsSelection, @NonNull ClassMyTextView tvProductDescription,
      @NonNull ClassMyTextView tvProductName, @NonNull TextView tvQty,
      @NonNull ClassMyTextView tvSelectedProductWeight, @NonNull ClassMyTextView tvStrength) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.imgAdd = imgAdd;
    this.imgSubstract = imgSubstract;
    this.llQuantityAmount = llQuantityAmount;
    this.productImg = productImg;
    this.progressView = progressView;
    this.trManageQuantity = trManageQuantity;
    this.trProductsSelection = trProductsSelection;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvSelectedProductWeight = tvSelectedProductWeight;
    this.tvStrength = tvStrength;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attach, so the caller must place the returned card in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching happens solely through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in the order the fields are declared, and the first null jumps past the
    // constructor; if btnAddToCart is found but imgAdd is absent, the error names imgAdd and the
    // eleven remaining ids are never searched.
    missingId: {
      id = R.id.btnAddToCart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgSubstract;
      ImageView imgSubstract = ViewBindings.findChildViewById(rootView, id);
      if (imgSubstract == null) {
        break missingId;
      }

      id = R.id.llQuantityAmount;
      LinearLayout llQuantityAmount = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityAmount == null) {
        break missingId;
      }

      id = R.id.productImg;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.trManageQuantity;
      TableRow trManageQuantity = ViewBindings.findChildViewById(rootView, id);
      if (trManageQuantity == null) {
        break missingId;
      }

      id = R.id.trProductsSelection;
      TableRow trProductsSelection = ViewBindings.findChildViewById(rootView, id);
      if (trProductsSelection == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      // findChildViewById is generic, so the cast to ClassMyTextView happens at this assignment; a
      // view of another class under this id throws ClassCastException here rather than the
      // missing-view error.
      ClassMyTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      ClassMyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQty;
      // tvQty is the one text view in this row bound as a plain TextView, so any view extending
      // TextView satisfies the lookup.
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvSelectedProductWeight;
      ClassMyTextView tvSelectedProductWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProductWeight == null) {
        break missingId;
      }

      id = R.id.tvStrength;
      ClassMyTextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind requires a CardView root and throws
      // ClassCastException otherwise, only after all thirteen children were found.
      return new ListItemAddProductBinding((CardView) rootView, btnAddToCart, imgAdd, imgSubstract,
          llQuantityAmount, productImg, progressView, trManageQuantity, trProductsSelection,
          tvProductDescription, tvProductName, tvQty, tvSelectedProductWeight, tvStrength);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
