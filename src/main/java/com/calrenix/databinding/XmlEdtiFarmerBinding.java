/*
 * Wraps the views of the xml_edti_farmer layout in typed final fields, so callers can reach them
 * without their own lookups. Either inflate overload creates the layout and hands it to bind, or a
 * caller can call bind on an existing view. bind finds each required child by id and throws if one
 * is absent. Only then does it run the private constructor, so a returned binding never has a null
 * field. The layout root must be a FrameLayout, because bind casts it.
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

public final class XmlEdtiFarmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyAutoCompleteTextView atvDealerName;

  @NonNull
  public final Button btnAddFarmer;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final RecyclerView recycleFarmer;

  /**
   * Not a child lookup: bind fills this field with the root view itself, so it and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout xmlPinLocation;

  private XmlEdtiFarmerBinding(@NonNull FrameLayout rootView,
      @NonNull MyAutoCompleteTextView atvDealerName, @NonNull Button btnAddFarmer,
      @NonNull ImageView imgRefresh, @NonNull RecyclerView recycleFarmer,
      @NonNull FrameLayout xmlPinLocation) {
    this.rootView = rootView;
    this.atvDealerName = atvDealerName;
    this.btnAddFarmer = btnAddFarmer;
    this.imgRefresh = imgRefresh;
    this.recycleFarmer = recycleFarmer;
    this.xmlPinLocation = xmlPinLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlEdtiFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlEdtiFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while the
    // call still returns the layout's own root rather than parent. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xml_edti_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlEdtiFarmerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, checked in field order.
    missingId: {
      id = R.id.atv_dealer_name;
      MyAutoCompleteTextView atvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (atvDealerName == null) {
        break missingId;
      }

      id = R.id.btnAddFarmer;
      Button btnAddFarmer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFarmer == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.recycleFarmer;
      RecyclerView recycleFarmer = ViewBindings.findChildViewById(rootView, id);
      if (recycleFarmer == null) {
        break missingId;
      }

      FrameLayout xmlPinLocation = (FrameLayout) rootView;

      return new XmlEdtiFarmerBinding((FrameLayout) rootView, atvDealerName, btnAddFarmer,
          imgRefresh, recycleFarmer, xmlPinLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
