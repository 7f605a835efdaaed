/*
 * Wraps the layout_success_dailog layout: a ConstraintLayout root holding an action button, an
 * icon, a nested dialog layout and title and message text views. inflate produces the view tree
 * without attaching, adds it to a parent if asked, and passes it to bind. bind resolves five
 * children by id and reuses the root as layoutDialogContainer, so getRoot and that field refer to
 * one object. If any child is missing, bind throws with that child's resource name.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

/**
 * Its shape and lookup order match LayoutErrorDailogBinding field for field; only the layout
 * resource differs.
 */
public final class LayoutSuccessDailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final ConstraintLayout layoutDialogContainer;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind constructs this, passing the root for both rootView and layoutDialogContainer.
   */
  private LayoutSuccessDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAction, @NonNull ImageView imageIcon,
      @NonNull ConstraintLayout layoutDialog,
      @NonNull ConstraintLayout layoutDialogContainer, @NonNull TextView textMessage,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageIcon = imageIcon;
    this.layoutDialog = layoutDialog;
    this.layoutDialogContainer = layoutDialogContainer;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so inflate returns the layout root and not the parent. Attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.layout_success_dailog, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessDailogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one the block is left
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // The root doubles as the container, so this step cannot fail and does not change id.
      ConstraintLayout layoutDialogContainer = (ConstraintLayout) rootView;

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is of another type, after
      // all five lookups have already succeeded.
      return new LayoutSuccessDailogBinding((ConstraintLayout) rootView, buttonAction, imageIcon,
          layoutDialog, layoutDialogContainer, textMessage, textTitle);
    }
    // For example, with textTitle absent, id is R.id.textTitle and its full resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
