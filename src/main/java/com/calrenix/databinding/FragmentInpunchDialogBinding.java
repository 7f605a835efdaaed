/*
 * Wraps the fragment_inpunch_dialog layout so callers get its views as typed, final fields instead
 * of repeated id lookups. An instance comes from inflate, which inflates the layout and passes the
 * root to bind, or from bind called directly on an already inflated view. bind resolves all twelve
 * required children by id under the root and builds the instance only when every one is found;
 * otherwise it throws, naming the first missing id. getRoot hands back the RelativeLayout root,
 * which is the view a dialog or fragment shows.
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
 * Every field is final and set once by the private constructor, so an instance always describes
 * the single view tree it was bound from.
 */
public final class FragmentInpunchDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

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
  public final TextInputLayout textInputLayoutOpeningKm;

  @NonNull
  public final TextInputLayout textInputLayoutRoute;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvBackCamera;

  /**
   * Private so that bind is the only way to build an instance, and bind passes only views it has
   * checked for null.
   */
  private FragmentInpunchDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etOpeningKm, @NonNull TextInputEditText etRemark,
      @NonNull TextInputEditText etRoute, @NonNull ImageView ivCancel,
      @NonNull ImageView ivSelfieImage, @NonNull Spinner spTravelingMode,
      @NonNull TextInputLayout textInputLayoutActualRoute,
      @NonNull TextInputLayout textInputLayoutOpeningKm,
      @NonNull TextInputLayout textInputLayoutRoute, @NonNull TextView textTitle,
      @NonNull TextView tvBackCamera) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etOpeningKm = etOpeningKm;
    this.etRemark = etRemark;
    this.etRoute = etRoute;
    this.ivCancel = ivCancel;
    this.ivSelfieImage = ivSelfieImage;
    this.spTravelingMode = spTravelingMode;
    this.textInputLayoutActualRoute = textInputLayoutActualRoute;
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
  public static FragmentInpunchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root gets no layout params from a parent and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInpunchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params can be applied to the root, but attach is always
    // false here so that the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_inpunch_dialog, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInpunchDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one the block is left
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      // The cast runs only after all twelve children were found, so a root of another type fails
      // here with a ClassCastException rather than the missing-view message.
      return new FragmentInpunchDialogBinding((RelativeLayout) rootView, btnSubmit, etOpeningKm,
          etRemark, etRoute, ivCancel, ivSelfieImage, spTravelingMode, textInputLayoutActualRoute,
          textInputLayoutOpeningKm, textInputLayoutRoute, textTitle, tvBackCamera);
    }
    // id still holds the last value set before the break. For example, if etRoute is absent, id is
    // R.id.etRoute and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
