/*
 * Binds the submit-stock layout: a FrameLayout root with a submit button and a list. Callers
 * inflate through either overload or pass an existing root to bind. bind looks up the button, then
 * the list. If either is absent it throws, naming the first missing one, before any holder exists.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class XmlSubmitStockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmitStock;

  @NonNull
  public final RecyclerView recyclerView;

  private XmlSubmitStockBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmitStock,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSubmitStock = btnSubmitStock;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlSubmitStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlSubmitStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root. When attachToParent is true, the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xml_submit_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlSubmitStockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Two ids are checked in order. If btnSubmitStock is missing, the list is not looked up and
    // the message names btnSubmitStock.
    missingId: {
      id = R.id.btnSubmitStock;
      Button btnSubmitStock = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitStock == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups pass.
      return new XmlSubmitStockBinding((FrameLayout) rootView, btnSubmitStock, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
