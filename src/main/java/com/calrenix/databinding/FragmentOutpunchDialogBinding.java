/*
 * Wraps the fragment_outpunch_dialog layout and exposes its fourteen required views as typed,
 * final fields on a RelativeLayout root. Its view set matches the in-punch binding's, plus
 * etClosingKm and textInputLayoutClosingKm. inflate inflates the layout detached, attaches it to
 * the parent only on request, and passes the root to bind. bind finds each child by id and
 * constructs the object only when all of them exist; any gap raises an exception with the missing
 * view's resource name. getRoot returns the root for display.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable after construction: every view reference is final and non-null, because bind builds
 * the object only when all lookups succeed.
 */
public final class FragmentOutpunchDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etClosingKm;

  @NonNull
  public final TextInputEditText etOpeningKm;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final TextInputEditText etRoute;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSelfieImage;

  @NonNull
  public final Spinner spTravelingMode;

  @NonNull
  public final TextInputLayout textInputLayoutActualRoute;

  @NonNull
  public final TextInputLayout textInputLayoutClosingKm;

  @NonNull
  public final TextInputLayout textInputLayoutOpeningKm;

  @NonNull
  public final TextInputLayout textInputLayoutRoute;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvBackCamera;

  /**
   * Private, so instances come only from bind, which checks every argument for null before
   * calling.
   */
  private FragmentOutpunchDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etClosingKm, @NonNull TextInputEditText etOpeningKm,
      @NonNull TextInputEditText etRemark, @NonNull TextInputEditText etRoute,
      @NonNull ImageView ivCancel, @NonNull ImageView ivSelfieImage,
      @NonNull Spinner spTravelingMode, @NonNull TextInputLayout textInputLayoutActualRoute,
      @NonNull TextInputLayout textInputLayoutClosingKm,
      @NonNull TextInputLayout textInputLayoutOpeningKm,
      @NonNull TextInputLayout textInputLayoutRoute, @NonNull TextView textTitle,
      @NonNull TextView tvBackCamera) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etClosingKm = etClosingKm;
    this.etOpeningKm = etOpeningKm;
    this.etRemark = etRemark;
    this.etRoute = etRoute;
    this.ivCancel = ivCancel;
    this.ivSelfieImage = ivSelfieImage;
    this.spTravelingMode = spTravelingMode;
    this.textInputLayoutActualRoute = textInputLayoutActualRoute;
    this.textInputLayoutClosingKm = textInputLayoutClosingKm;
    this.textInputLayoutOpeningKm = textInputLayoutOpeningKm;
    this.textInputLayoutRoute = textInputLayoutRoute;
    this.textTitle = textTitle;
    this.tvBackCamera = tvBackCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutpunchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root starts without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutpunchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root itself. Attaching
    // happens afterwards through addView, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.fragment_outpunch_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutpunchDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one the block is left
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // etClosingKm and its layout are the children this binding has beyond the in-punch one.
      // Without them in the layout, bind stops here or at textInputLayoutClosingKm.
      id = R.id.etClosingKm;
      TextInputEditText etClosingKm = ViewBindings.findChildViewById(rootView, id);
      if (etClosingKm == null) {
        break missingId;
      }

      id = R.id.etOpeningKm;
      TextInputEditText etOpeningKm = ViewBindings.findChildViewById(rootView, id);
      if (etOpeningKm == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etRoute;
      TextInputEditText etRoute = ViewBindings.findChildViewById(rootView, id);
      if (etRoute == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSelfieImage;
      ImageView ivSelfieImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieImage == null) {
        break missingId;
      }

      id = R.id.spTravelingMode;
      Spinner spTravelingMode = ViewBindings.findChildViewById(rootView, id);
      if (spTravelingMode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutActualRoute;
      TextInputLayout textInputLayoutActualRoute = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutActualRoute == null) {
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

      id = R.id.textInputLayoutRoute;
      TextInputLayout textInputLayoutRoute = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRoute == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvBackCamera;
      TextView tvBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCamera == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The RelativeLayout cast can still
      // throw ClassCastException for a root of another type.
      return new FragmentOutpunchDialogBinding((RelativeLayout) rootView, btnSubmit, etClosingKm,
          etOpeningKm, etRemark, etRoute, ivCancel, ivSelfieImage, spTravelingMode,
          textInputLayoutActualRoute, textInputLayoutClosingKm, textInputLayoutOpeningKm,
          textInputLayoutRoute, textTitle, tvBackCamera);
    }
    // id names the first failed lookup. For example, if spTravelingMode is missing, every earlier
    // lookup succeeded and the message shows R.id.spTravelingMode's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
