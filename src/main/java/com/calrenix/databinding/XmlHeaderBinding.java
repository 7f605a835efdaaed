/*
 * Binds the three views of R.layout.xml_header (an ImageView, a nested LinearLayout and a
 * ClassMyTextView) to final fields under a LinearLayout root. inflate produces the tree and passes
 * its root to bind. bind looks each view up by id, stops at the first one missing and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.ClassMyTextView;

public final class XmlHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivlogo;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ClassMyTextView tvHeaderText;

  private XmlHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivlogo,
      @NonNull LinearLayout llMenu, @NonNull ClassMyTextView tvHeaderText) {
    this.rootView = rootView;
    this.ivlogo = ivlogo;
    this.llMenu = llMenu;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header root, not parent, is returned. parent only shapes its
    // layout params, and attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.xml_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivlogo;
      ImageView ivlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivlogo == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      // Declared as ClassMyTextView, so a view with this id but of another class fails with
      // ClassCastException rather than returning null.
      ClassMyTextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      return new XmlHeaderBinding((LinearLayout) rootView, ivlogo, llMenu, tvHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
