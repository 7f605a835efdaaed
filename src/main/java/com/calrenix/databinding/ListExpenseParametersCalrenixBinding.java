/*
 * Holds typed references to an expense row built from list_expense_parameters_calrenix under a
 * CardView root: a value field, two images, a LinearLayout group and two text views. Both inflate
 * overloads end in bind. bind resolves every child by id in a fixed order and calls the private
 * constructor only once all six are found. An absent child aborts the bind with a
 * NullPointerException that names its id.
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
 * Binds list_expense_parameters_calrenix. It declares the same six child views as
 * ListExpenseParametersUpdatedBinding, and all of them are required.
 */
public final class ListExpenseParametersCalrenixBinding implements ViewBinding {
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

  private ListExpenseParametersCalrenixBinding(@NonNull CardView rootView,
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
  public static ListExpenseParametersCalrenixBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the returned card is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExpenseParametersCalrenixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below, which fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_expense_parameters_calrenix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListExpenseParametersCalrenixBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run etExpenseValue, ivImage, iv_remove_img, llallowances, tvDA, tvExpenseName. If
    // llallowances is absent, the three views before it were found, the two after it are never
    // searched, and the error names llallowances.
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

      // The resource id is iv_remove_img while the field is ivRemoveImg, so a missing-view error
      // shows the snake-case resource name rather than the field name.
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

      // The root cast requires a CardView; because all six children are checked first, a wrong
      // root type appears as ClassCastException only when every child exists.
      return new ListExpenseParametersCalrenixBinding((CardView) rootView, etExpenseValue,
          ivImage, ivRemoveImg, llallowances, tvDA, tvExpenseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
