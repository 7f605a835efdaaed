/*
 * Wraps the mock-location alert card, exposing its settings button and continue text as non-null
 * fields. Inflating R.layout.xml_mock_location_alert hands the root to bind, which resolves both
 * children by id in a fixed order and throws on the first missing one.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class XmlMockLocationAlertBinding implements ViewBinding {
  /**
   * The card is the layout's root, reached through getRoot with CardView as its return type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnSettings;

  @NonNull
  public final TextView tvContinue;

  private XmlMockLocationAlertBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnSettings, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlMockLocationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlMockLocationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new card, not the parent, reaches bind; attaching happens on the
    // next line when asked.
    View root = inflater.inflate(R.layout.xml_mock_location_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlMockLocationAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnSettings;
      AppCompatButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      // Reached only when btnSettings was found, so a layout lacking both views reports
      // btnSettings.
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new XmlMockLocationAlertBinding((CardView) rootView, btnSettings, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
