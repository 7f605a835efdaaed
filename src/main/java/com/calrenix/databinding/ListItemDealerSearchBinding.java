/*
 * Binds one dealer search row whose root LinearLayout is also exposed as llSelectDealer, with a
 * dealer name text view inside it. The inflate overloads build the row from
 * R.layout.list_item_dealer_search and pass it to bind.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class ListItemDealerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectDealer;

  @NonNull
  public final TextView tvDealerName;

  private ListItemDealerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectDealer, @NonNull TextView tvDealerName) {
    this.rootView = rootView;
    this.llSelectDealer = llSelectDealer;
    this.tvDealerName = tvDealerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDealerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDealerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_dealer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDealerSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is named in the error.
    int id;
    missingId: {
      // llSelectDealer is the root itself, not a child, so it needs no lookup and can never be
      // reported missing; the cast throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout llSelectDealer = (LinearLayout) rootView;

      // tvDealerName is the only lookup, so it is the only view that can lead to the error below.
      id = R.id.tvDealerName;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      // rootView and llSelectDealer are passed as the same object, so getRoot() and llSelectDealer
      // return the same view.
      return new ListItemDealerSearchBinding((LinearLayout) rootView, llSelectDealer, tvDealerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
