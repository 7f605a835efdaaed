/*
 * Binds the five child views of the pin-location item layout, plus its LinearLayout root, to final
 * fields. inflate builds the layout and hands the root to bind. bind looks the children up by id
 * in field order and constructs the object only if every one is found; otherwise it throws with
 * the name of the first missing id.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class ListItemPinLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPinLocation;

  @NonNull
  public final LinearLayout llAddRemark;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  private ListItemPinLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPinLocation, @NonNull LinearLayout llAddRemark,
      @NonNull LinearLayout llEdit, @NonNull TextView tvName, @NonNull TextView tvOwner) {
    this.rootView = rootView;
    this.imgPinLocation = imgPinLocation;
    this.llAddRemark = llAddRemark;
    this.llEdit = llEdit;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPinLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout root rather than the parent, which is what bind
    // expects; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.list_item_pin_location, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPinLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups use the layout's ids, several in underscore form such as R.id.ll_add_remark, not the
    // camelCase field names. Example: without tv_name, id is R.id.tv_name at the break and
    // tv_owner is never checked.
    missingId: {
      id = R.id.imgPinLocation;
      ImageView imgPinLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgPinLocation == null) {
        break missingId;
      }

      id = R.id.ll_add_remark;
      LinearLayout llAddRemark = ViewBindings.findChildViewById(rootView, id);
      if (llAddRemark == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; a root of any class other than
      // LinearLayout throws ClassCastException in the cast.
      return new ListItemPinLocationBinding((LinearLayout) rootView, imgPinLocation, llAddRemark,
          llEdit, tvName, tvOwner);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
