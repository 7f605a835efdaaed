/*
 * Binds the remark item layout's three text views, and its LinearLayout root, to final fields.
 * inflate builds the layout and passes the root to bind. bind finds tv_date, tv_emp_name and
 * tv_remark by id in that order and constructs the object only if all three exist; otherwise it
 * throws naming the first missing one.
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

public final class ListItemRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpName;

  @NonNull
  public final TextView tvRemark;

  private ListItemRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvEmpName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEmpName = tvEmpName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the root, not the parent; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRemarkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_emp_name;
      TextView tvEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Only reached after the three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ListItemRemarkBinding((LinearLayout) rootView, tvDate, tvEmpName, tvRemark);
    }
    // Example: with tv_date present but tv_emp_name missing, id still holds R.id.tv_emp_name here,
    // so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
