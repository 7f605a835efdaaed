/*
 * Binds a layout with a RelativeLayout root containing an ImageView, a RecyclerView and a
 * TextView, so callers can reach them as typed fields. The three-argument inflate is the core
 * path, the one-argument form calls it with no parent, and bind both validates the ids and builds
 * the instance.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class DialogProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Stored as found; no adapter or layout manager is set here, so the caller supplies both before
   * items can show.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvProductName;

  private DialogProductsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvProducts = rvProducts;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null, so id names exactly one missing view.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Only reached once imgClose, rvProducts and tvProductName are all non-null.
      return new DialogProductsBinding((RelativeLayout) rootView, imgClose, rvProducts,
          tvProductName);
    }
    // Example: with rvProducts absent, id equals R.id.rvProducts and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
