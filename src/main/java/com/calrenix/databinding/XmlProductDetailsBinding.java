/*
 * Resolves the product-details layout into typed views, all under a LinearLayout root: enquiry
 * button, product image, category container, progress bar, product name and a WebView for the
 * description. Inflation and binding are split, so a root inflated elsewhere can go straight to
 * bind. The inflate overloads simply inflate R.layout.xml_product_details and delegate to bind.
 * bind performs six id lookups and builds the holder only when every one succeeds.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class XmlProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnquiry;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final WebView webProductDescription;

  private XmlProductDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnquiry,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llCategory,
      @NonNull ProgressBar progressView, @NonNull TextView tvProductName,
      @NonNull WebView webProductDescription) {
    this.rootView = rootView;
    this.btnEnquiry = btnEnquiry;
    this.ivProduct = ivProduct;
    this.llCategory = llCategory;
    this.progressView = progressView;
    this.tvProductName = tvProductName;
    this.webProductDescription = webProductDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself. Inflating with true would
    // return parent, which bind could not treat as this layout's root.
    View root = inflater.inflate(R.layout.xml_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlProductDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in field order from btnEnquiry to webProductDescription, and the first null
    // breaks out with its id. For example, a layout lacking only progressView reports
    // progressView, and tvProductName and webProductDescription are never checked.
    missingId: {
      id = R.id.btnEnquiry;
      Button btnEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnEnquiry == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llCategory;
      // llCategory is typed as LinearLayout, so the view with this id must be one, or the
      // assignment's implicit cast throws ClassCastException.
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.webProductDescription;
      WebView webProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (webProductDescription == null) {
        break missingId;
      }

      return new XmlProductDetailsBinding((LinearLayout) rootView, btnEnquiry, ivProduct,
          llCategory, progressView, tvProductName, webProductDescription);
    }
    // Runs only after a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
