/*
 * Binds a layout whose root is a LinearLayout, exposing a FrameLayout, an AppBarLayout and a
 * WebView found inside it. The one-argument inflate delegates with no parent, the three-argument
 * inflate attaches only after inflation, and bind performs the id lookups, which either succeed
 * for all three views or stop at the first missing one.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarActHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppBarLayout llAppbar;

  @NonNull
  public final WebView webviewHome;

  private AppBarActHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull AppBarLayout llAppbar,
      @NonNull WebView webviewHome) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.llAppbar = llAppbar;
    this.webviewHome = webviewHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, and the root gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_act_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarActHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments; the first null ends the
      // block with id still naming that view.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.ll_appbar;
      AppBarLayout llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }

      id = R.id.webviewHome;
      WebView webviewHome = ViewBindings.findChildViewById(rootView, id);
      if (webviewHome == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind rejects a root of any other type with
      // ClassCastException.
      return new AppBarActHomeBinding((LinearLayout) rootView, contentFrame, llAppbar, webviewHome);
    }
    // Example: if only webviewHome is absent, the first two lookups succeed and id equals
    // R.id.webviewHome at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
