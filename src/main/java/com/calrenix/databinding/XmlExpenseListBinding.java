/*
 * Binds the xml_expense_list layout, whose LinearLayout root holds a search button, two date
 * fields and a RecyclerView. The one-argument inflate passes a null parent and no attach to the
 * three-argument form, which inflates the layout and then calls bind. bind resolves the four
 * children in field order. It either returns a fully populated binding or throws for the first id
 * it cannot find.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;

public final class XmlExpenseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final RecyclerView recyclerView;

  private XmlExpenseListBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etFromDate, @NonNull EditText etToDate,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root get layout params from it. Attaching is done separately so
    // that bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.xml_expense_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlExpenseListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, the code after this block can report which
    // view failed without tracking it separately. Adding a view means adding both an id assignment
    // and a null check in this chain.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new XmlExpenseListBinding((LinearLayout) rootView, btnSearch, etFromDate, etToDate,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
