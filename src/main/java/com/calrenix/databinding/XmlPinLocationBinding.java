/*
 * Wraps the pin-location layout, a FrameLayout root holding a dealer-name autocomplete field, a
 * pin button, a refresh image and a list, and exposes each view as a final field. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which looks up each view by id and either builds the holder or
 * throws. The holder keeps no state beyond these view references.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.MyAutoCompleteTextView;

public final class XmlPinLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyAutoCompleteTextView atvDealerName;

  @NonNull
  public final Button btnPinLocation;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final RecyclerView rvPinLocation;

  /**
   * Same object as the root view, because bind assigns the cast root to both this field and
   * rootView. Using this field or getRoot gives one FrameLayout.
   */
  @NonNull
  public final FrameLayout xmlPinLocation;

  private XmlPinLocationBinding(@NonNull FrameLayout rootView,
      @NonNull MyAutoCompleteTextView atvDealerName, @NonNull Button btnPinLocation,
      @NonNull ImageView imgRefresh, @NonNull RecyclerView rvPinLocation,
      @NonNull FrameLayout xmlPinLocation) {
    this.rootView = rootView;
    this.atvDealerName = atvDealerName;
    this.btnPinLocation = btnPinLocation;
    this.imgRefresh = imgRefresh;
    this.rvPinLocation = rvPinLocation;
    this.xmlPinLocation = xmlPinLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlPinLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlPinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, and false keeps it from
    // attaching, so the returned view is the layout's own root. Attaching is done by hand below.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.xml_pin_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlPinLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, so only that id is reported. For
    // example, if imgRefresh is absent, id still holds R.id.imgRefresh when the block is left, and
    // rv_pin_location is never looked up.
    missingId: {
      id = R.id.atv_dealer_name;
      MyAutoCompleteTextView atvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (atvDealerName == null) {
        break missingId;
      }

      id = R.id.btnPinLocation;
      Button btnPinLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnPinLocation == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.rv_pin_location;
      RecyclerView rvPinLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvPinLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. The id checks above
      // never test the root's own type.
      FrameLayout xmlPinLocation = (FrameLayout) rootView;

      return new XmlPinLocationBinding((FrameLayout) rootView, atvDealerName, btnPinLocation,
          imgRefresh, rvPinLocation, xmlPinLocation);
    }
    // getResourceName gives a package:type/entry name, so the message names the missing view, for
    // example ending in id/imgRefresh, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
