/*
 * Wraps an expense row inflated from list_expense_parameters_updated, giving typed handles to its
 * CardView root and six children: a value field, two images, a LinearLayout group and two text
 * views. Both inflate paths pass the new root to bind. bind looks each child up in a set order and
 * builds the binding only if none is missing. On the first miss it throws with that view's
 * resource name.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

/**
 * Binds list_expense_parameters_updated, with the same six required children as the calrenix
 * variant. Changes to one layout are not reflected in the other class.
 */
public final class ListExpenseParametersUpdatedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etExpenseValue;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRemoveImg;

  @NonNull
  public final LinearLayout llallowances;

  @NonNull
  public final TextView tvDA;

  @NonNull
  public final TextView tvExpenseName;

  private ListExpenseParametersUpdatedBinding(@NonNull CardView rootView,
      @NonNull EditText etExpenseValue, @NonNull ImageView ivImage,
      @NonNull ImageView ivRemoveImg, @NonNull LinearLayout llallowances,
      @NonNull TextView tvDA, @NonNull TextView tvExpenseName) {
    this.rootView = rootView;
    this.etExpenseValue = etExpenseValue;
    this.ivImage = ivImage;
    this.ivRemoveImg = ivRemoveImg;
    this.llallowances = llallowances;
    this.tvDA = tvDA;
    this.tvExpenseName = tvExpenseName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListExpenseParametersUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, so it is neither attached nor given any container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExpenseParametersUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root get that container's layout params without being attached;
    // attaching is the separate addView step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_expense_parameters_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListExpenseParametersUpdatedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null result breaks to the throw below with id still holding the failed lookup; for
    // example, a missing tvDA means the four views before it were found and tvExpenseName is never
    // searched.
    missingId: {
      id = R.id.etExpenseValue;
      EditText etExpenseValue = ViewBindings.findChildViewById(rootView, id);
      if (etExpenseValue == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Looked up under the snake-case resource name iv_remove_img, which is the name an error for
      // this view will report.
      id = R.id.iv_remove_img;
      ImageView ivRemoveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImg == null) {
        break missingId;
      }

      id = R.id.llallowances;
      LinearLayout llallowances = ViewBindings.findChildViewById(rootView, id);
      if (llallowances == null) {
        break missingId;
      }

      id = R.id.tvDA;
      TextView tvDA = ViewBindings.findChildViewById(rootView, id);
      if (tvDA == null) {
        break missingId;
      }

      id = R.id.tvExpenseName;
      TextView tvExpenseName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseName == null) {
        break missingId;
      }

      // Casting the root means bind only accepts a CardView root; any other type throws
      // ClassCastException after the child lookups have all passed.
      return new ListExpenseParametersUpdatedBinding((CardView) rootView, etExpenseValue, ivImage,
          ivRemoveImg, llallowances, tvDA, tvExpenseName);
    }
    // getResourceName converts the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
