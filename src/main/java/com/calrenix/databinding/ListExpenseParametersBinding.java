/*
 * Gives typed access to one expense row from list_expense_parameters under a CardView root: an
 * editable value, an image and a name label. The inflate overloads build the row and hand it to
 * bind. bind finds the three children and constructs the binding only when all of them exist.
 * Otherwise it throws, naming the first id that could not be found.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class ListExpenseParametersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etExpenseValue;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvExpenseName;

  private ListExpenseParametersBinding(@NonNull CardView rootView,
      @NonNull EditText etExpenseValue, @NonNull ImageView ivImage,
      @NonNull TextView tvExpenseName) {
    this.rootView = rootView;
    this.etExpenseValue = etExpenseValue;
    this.ivImage = ivImage;
    this.tvExpenseName = tvExpenseName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListExpenseParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and no attach, so the caller is responsible for adding the
    // card to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExpenseParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the root pick up the parent's layout params even when
    // attachToParent is false; attaching is done only by addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_expense_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListExpenseParametersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run etExpenseValue, then ivImage, then tvExpenseName; the first null jumps past the
    // constructor, so a row missing both ivImage and tvExpenseName reports only ivImage.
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

      id = R.id.tvExpenseName;
      TextView tvExpenseName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires a CardView root; a different root
      // type fails with ClassCastException, and only after all three children were found.
      return new ListExpenseParametersBinding((CardView) rootView, etExpenseValue, ivImage,
          tvExpenseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
