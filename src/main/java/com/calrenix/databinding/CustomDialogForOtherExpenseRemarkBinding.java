/*
 * Binds a layout with a LinearLayout root holding two buttons and an EditText, giving callers
 * typed fields in place of repeated id lookups. Either inflate overload produces the view tree and
 * hands it to bind, which checks each required id and throws naming the first one absent.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class CustomDialogForOtherExpenseRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmitRemark;

  @NonNull
  public final EditText etRemark;

  private CustomDialogForOtherExpenseRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmitRemark, @NonNull EditText etRemark) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmitRemark = btnSubmitRemark;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogForOtherExpenseRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogForOtherExpenseRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, so the inflater returns the new
    // view instead of parent.
    View root = inflater.inflate(R.layout.custom_dialog_for_other_expense_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogForOtherExpenseRemarkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on failure id matches the view that came
      // back null.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmitRemark;
      Button btnSubmitRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRemark == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the LinearLayout cast can
      // still fail for another root type.
      return new CustomDialogForOtherExpenseRemarkBinding((LinearLayout) rootView, btnCancel,
          btnSubmitRemark, etRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
