/*
 * Binds a category row from list_item_addproducts_category, whose LinearLayout root doubles as the
 * category container and holds one ClassMyTextView label. The inflate overloads create the row and
 * pass it to bind. bind looks up the label and, if it is found, constructs the binding.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.ClassMyTextView;

public final class ListItemAddproductsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the root view itself, so llCategory and getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final ClassMyTextView tvCategoryName;

  private ListItemAddproductsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategory, @NonNull ClassMyTextView tvCategoryName) {
    this.rootView = rootView;
    this.llCategory = llCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddproductsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddproductsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_addproducts_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddproductsCategoryBinding bind(@NonNull View rootView) {
    // Only one lookup assigns id, and it runs before the only break, so id is always set when the
    // message is built.
    int id;
    missingId: {
      // Taken from the root by cast instead of an id lookup, so a root that is not a LinearLayout
      // throws ClassCastException before the label is searched.
      LinearLayout llCategory = (LinearLayout) rootView;

      id = R.id.tvCategoryName;
      // The generic result is cast to ClassMyTextView on assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      ClassMyTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ListItemAddproductsCategoryBinding((LinearLayout) rootView, llCategory,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
