/*
 * Wraps a layout with a LinearLayout root and no child views of interest, so the holder carries
 * only the root. Both inflate overloads inflate R.layout.xml_splash and pass the result to bind.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrenix.R;

public final class XmlSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private XmlSplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xml_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlSplashBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time. No child lookup exists to fail on, so a null root is
    // rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XmlSplashBinding((LinearLayout) rootView);
  }
}
