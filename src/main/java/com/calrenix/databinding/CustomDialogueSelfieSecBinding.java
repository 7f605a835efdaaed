/*
 * Binds a layout with a RelativeLayout root that holds a button, four TextInputEditText fields,
 * two image views, a Spinner, four TextInputLayout wrappers and two text views. bind resolves all
 * fourteen by id in one pass and either builds the binding through the fifteen-argument
 * constructor or throws naming the first missing id. The inflate overloads create the tree and
 * route it through bind, so a binding obtained either way has every field set.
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

public final class CustomDialogueSelfieSecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and assigned once in the constructor; they do not change for the
   * life of the binding.
   */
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

  /**
   * The four TextInputLayout fields are looked up by their own ids, independently of the edit text
   * fields, so either kind can be reached directly.
   */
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

  private CustomDialogueSelfieSecBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputEditText etClosingKm,
      @NonNull TextInputEditText etOpeningKm, @NonNull TextInputEditText etRemark,
      @NonNull TextInputEditText etRoute, @NonNull ImageView ivCancel,
      @NonNull ImageView ivSelfieImage, @NonNull Spinner spTravelingMode,
      @NonNull TextInputLayout textInputLayoutActualRoute,
      @NonNull TextInputLayout textInputLayoutClosingKm,
      @NonNull TextInputLayout textInputLayoutOpeningKm,
      @NonNull TextInputLayout textInputLayoutRoute, @NonNull TextView textTitle,
      @NonNull TextView tvBackCamera) {
    // Assignments follow the parameter order; since several parameters share a type, swapping two
    // arguments at the call in bind would compile but bind the wrong views.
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

  /**
   * Returns the stored root, narrowed from View to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogueSelfieSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogueSelfieSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching happens afterwards so that bind receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.custom_dialogue_selfie_sec, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogueSelfieSecBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order; with fourteen checks, only the first absent id is reported
      // even if several are missing.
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

      // ivCancel and ivSelfieImage are both ImageView, so their distinct ids are the only thing
      // keeping them apart.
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

      // The four layout lookups come after all the edit text, image and spinner lookups, so a
      // missing wrapper is reported only once every one of those was found.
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

      // Arguments are passed in the same order as the constructor parameters; the RelativeLayout
      // cast throws ClassCastException for any other root type.
      return new CustomDialogueSelfieSecBinding((RelativeLayout) rootView, btnSubmit,
          etClosingKm, etOpeningKm, etRemark, etRoute, ivCancel, ivSelfieImage, spTravelingMode,
          textInputLayoutActualRoute, textInputLayoutClosingKm, textInputLayoutOpeningKm,
          textInputLayoutRoute, textTitle, tvBackCamera);
    }
    // Example: if textTitle and tvBackCamera are both missing, the block breaks at textTitle, so
    // only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
