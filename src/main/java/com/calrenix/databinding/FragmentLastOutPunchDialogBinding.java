/*
 * Wraps the fragment_last_out_punch_dialog layout, exposing its eleven required views as public
 * final fields on a LinearLayout root. inflate always inflates without attaching, optionally adds
 * the root to a parent, then calls bind. bind looks the views up one by one and either returns a
 * complete instance or throws naming the first id it could not find. The date and time fields are
 * plain EditText, while the kilometre and remark fields are TextInputEditText, so callers must use
 * the matching types.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references only. Reading or writing field values is left to the code that owns the dialog.
 */
public final class FragmentLastOutPunchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etClosingKm;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etLastTime;

  @NonNull
  public final TextInputEditText etOpeningKm;

  @NonNull
  public final TextInputEditText etPunchRemark;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout textInputLayoutClosingKm;

  @NonNull
  public final TextInputLayout textInputLayoutOpeningKm;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private FragmentLastOutPunchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputEditText etClosingKm, @NonNull EditText etDate,
      @NonNull EditText etLastTime, @NonNull TextInputEditText etOpeningKm,
      @NonNull TextInputEditText etPunchRemark, @NonNull EditText etTime,
      @NonNull ImageView ivClose, @NonNull TextInputLayout textInputLayoutClosingKm,
      @NonNull TextInputLayout textInputLayoutOpeningKm, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etClosingKm = etClosingKm;
    this.etDate = etDate;
    this.etLastTime = etLastTime;
    this.etOpeningKm = etOpeningKm;
    this.etPunchRemark = etPunchRemark;
    this.etTime = etTime;
    this.ivClose = ivClose;
    this.textInputLayoutClosingKm = textInputLayoutClosingKm;
    this.textInputLayoutOpeningKm = textInputLayoutOpeningKm;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastOutPunchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload. The result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastOutPunchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of here, because inflating with attach true
    // would return the parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_last_out_punch_dialog, parent, false);
    // parent must not be null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastOutPunchDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one the block is left
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etClosingKm;
      TextInputEditText etClosingKm = ViewBindings.findChildViewById(rootView, id);
      if (etClosingKm == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etLastTime;
      EditText etLastTime = ViewBindings.findChildViewById(rootView, id);
      if (etLastTime == null) {
        break missingId;
      }

      id = R.id.etOpeningKm;
      TextInputEditText etOpeningKm = ViewBindings.findChildViewById(rootView, id);
      if (etOpeningKm == null) {
        break missingId;
      }

      id = R.id.etPunchRemark;
      TextInputEditText etPunchRemark = ViewBindings.findChildViewById(rootView, id);
      if (etPunchRemark == null) {
        break missingId;
      }

      id = R.id.etTime;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textInputLayoutClosingKm;
      TextInputLayout textInputLayoutClosingKm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutClosingKm == null) {
        break missingId;
      }

      id = R.id.textInputLayoutOpeningKm;
      TextInputLayout textInputLayoutOpeningKm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutOpeningKm == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // The LinearLayout cast fails with a ClassCastException if the root is of another type, even
      // when every child was found.
      return new FragmentLastOutPunchDialogBinding((LinearLayout) rootView, btnSubmit, etClosingKm,
          etDate, etLastTime, etOpeningKm, etPunchRemark, etTime, ivClose, textInputLayoutClosingKm,
          textInputLayoutOpeningKm, tvPopupTitle);
    }
    // id is the one whose lookup just failed. For example, with etTime absent, the message carries
    // the resource name of R.id.etTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
