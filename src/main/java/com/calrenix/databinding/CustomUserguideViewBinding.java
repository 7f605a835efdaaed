/*
 * Binds a layout whose root is a CardView and exposes an ImageView and a WebView from inside it.
 * inflate builds the tree, and bind checks both ids in order and either constructs the binding or
 * throws naming the missing one.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class CustomUserguideViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebView wvUserGuide;

  private CustomUserguideViewBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull WebView wvUserGuide) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.wvUserGuide = wvUserGuide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserguideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUserguideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the CardView root, not parent; attaching,
    // when requested, happens next.
    View root = inflater.inflate(R.layout.custom_userguide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUserguideViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Example: if ivClose is absent the block exits at once and wvUserGuide is never searched,
      // so the message names ivClose.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.wvUserGuide;
      WebView wvUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (wvUserGuide == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if bind is given a view of another type.
      return new CustomUserguideViewBinding((CardView) rootView, ivClose, wvUserGuide);
    }
    // Thrown as a NullPointerException even though no null was dereferenced; the message carries
    // the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
