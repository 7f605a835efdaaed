/*
 * Wraps the single-image layout R.layout.xml_fullscreen_view. inflate builds it, and bind finds
 * the one required TouchImageView under the RelativeLayout root and exposes it as imgDisplay. If
 * that view is absent, bind throws with the view's resource name.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.TouchImageView;

public final class XmlFullscreenViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView imgDisplay;

  private XmlFullscreenViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView imgDisplay) {
    this.rootView = rootView;
    this.imgDisplay = imgDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFullscreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFullscreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, and parent only supplies layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xml_fullscreen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFullscreenViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgDisplay;
      // The view must be a TouchImageView; a view with this id but another class fails with
      // ClassCastException at this assignment.
      TouchImageView imgDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgDisplay == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new XmlFullscreenViewBinding((RelativeLayout) rootView, imgDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
