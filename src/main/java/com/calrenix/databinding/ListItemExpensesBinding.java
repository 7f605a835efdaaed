/*
 * Binds one expense row, a LinearLayout holding a status image and five ClassMyTextView views for
 * daily amount, date, mode, place visited and status, to final fields. The inflate overloads build
 * the row from R.layout.list_item_expenses and pass it to bind. bind throws when any of the six
 * children is missing and otherwise returns the binding.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.ClassMyTextView;

public final class ListItemExpensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ClassMyTextView tvDailyAmount;

  @NonNull
  public final ClassMyTextView tvDate;

  @NonNull
  public final ClassMyTextView tvMode;

  @NonNull
  public final ClassMyTextView tvPlaceVisited;

  @NonNull
  public final ClassMyTextView tvStatus;

  /**
   * Only bind calls this, after every argument was found, so no field is ever null.
   */
  private ListItemExpensesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull ClassMyTextView tvDailyAmount, @NonNull ClassMyTextView tvDate,
      @NonNull ClassMyTextView tvMode, @NonNull ClassMyTextView tvPlaceVisited,
      @NonNull ClassMyTextView tvStatus) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvDailyAmount = tvDailyAmount;
    this.tvDate = tvDate;
    this.tvMode = tvMode;
    this.tvPlaceVisited = tvPlaceVisited;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the row's root layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_expenses, parent, false);
    // The inflate call above never attaches; this check does it, and a true attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpensesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is named in the error.
    int id;
    missingId: {
      // id leads each lookup so that a break reports the right view: if imgStatus and
      // tvDailyAmount are found but tvDate is not, the error names id/tvDate.
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tvDailyAmount;
      ClassMyTextView tvDailyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ClassMyTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMode;
      ClassMyTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvPlaceVisited;
      ClassMyTextView tvPlaceVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceVisited == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ClassMyTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new ListItemExpensesBinding((LinearLayout) rootView, imgStatus, tvDailyAmount, tvDate,
          tvMode, tvPlaceVisited, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every caller of inflate or bind from receiving an
    // incomplete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
