/*
 * Holds the placed-order layout's views: a place-order button, a list, and dealer-name and
 * grand-total text views under a LinearLayout root. Both inflate overloads funnel into bind. bind
 * finds the four views by id and returns the holder, or throws naming the first view it could not
 * find.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class XmlPlacedOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvGrandTotal;

  private XmlPlacedOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnPlaceOrder,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDealerName,
      @NonNull TextView tvGrandTotal) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.recyclerView = recyclerView;
    this.tvDealerName = tvDealerName;
    this.tvGrandTotal = tvGrandTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlPlacedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlPlacedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens by hand. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.xml_placed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlPlacedOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in field order: button, list, dealer name, grand total. Say the button and list are
    // found but tvDealerName is not. The block then breaks with id set to R.id.tvDealerName, and
    // tvGrandTotal is never looked up.
    missingId: {
      id = R.id.btnPlaceOrder;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new XmlPlacedOrderBinding((LinearLayout) rootView, btnPlaceOrder, recyclerView,
          tvDealerName, tvGrandTotal);
    }
    // Reached only after a break. The resource lookup turns the int id left in id into its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
