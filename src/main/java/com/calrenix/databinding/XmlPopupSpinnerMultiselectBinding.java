/*
 * Binds the views of a multi-select popup: a list plus cancel, OK and title text views under a
 * LinearLayout root. Each inflate overload inflates R.layout.xml_popup_spinner_multiselect and
 * passes the root to bind. bind resolves all four ids before building the holder, so a returned
 * holder never has a null field. A missing view raises NullPointerException instead.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class XmlPopupSpinnerMultiselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCrop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPopupTitle;

  private XmlPopupSpinnerMultiselectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCrop, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.rvCrop = rvCrop;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlPopupSpinnerMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlPopupSpinnerMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater. Inflating with true would
    // return parent, so this way bind sees the layout's own root and not the parent. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.xml_popup_spinner_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlPopupSpinnerMultiselectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null ends the search. With tv_ok missing, tv_popupTitle is skipped and tv_ok is
    // the id reported.
    missingId: {
      id = R.id.rv_crop;
      RecyclerView rvCrop = ViewBindings.findChildViewById(rootView, id);
      if (rvCrop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_popupTitle;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when a root of another type is bound.
      return new XmlPopupSpinnerMultiselectBinding((LinearLayout) rootView, rvCrop, tvCancel, tvOk,
          tvPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
