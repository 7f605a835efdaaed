/*
 * Binds a layout whose root is a ConstraintLayout, exposing two image buttons, an image view and
 * the root itself under a second field name. bind looks the child views up by id and throws naming
 * the first missing one, while inflate creates the views and optionally attaches them before
 * calling bind.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class CameraControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraCaptureButton;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of finding it by
   * id.
   */
  @NonNull
  public final ConstraintLayout cameraControlsContainer;

  @NonNull
  public final ImageButton cameraSwitchButton;

  @NonNull
  public final ImageView ivFlash;

  private CameraControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraCaptureButton,
      @NonNull ConstraintLayout cameraControlsContainer, @NonNull ImageButton cameraSwitchButton,
      @NonNull ImageView ivFlash) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraControlsContainer = cameraControlsContainer;
    this.cameraSwitchButton = cameraSwitchButton;
    this.ivFlash = ivFlash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraControlsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.camera_capture_button;
      ImageButton cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only the root's descendants, so the root is
      // used directly. The cast throws ClassCastException for a non-ConstraintLayout root before
      // the switch button is searched, and id keeps R.id.camera_capture_button until the next
      // assignment.
      ConstraintLayout cameraControlsContainer = (ConstraintLayout) rootView;

      id = R.id.camera_switch_button;
      ImageButton cameraSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      // A missing ivFlash breaks out after both buttons were found; the message then names ivFlash
      // and the views found earlier are discarded.
      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      // cameraControlsContainer and the cast root are the same reference, so getRoot and the field
      // always return the same view.
      return new CameraControlsBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraControlsContainer, cameraSwitchButton, ivFlash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
