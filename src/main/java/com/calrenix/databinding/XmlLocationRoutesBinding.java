/*
 * Maps the xml_location_routes layout onto typed fields. The inflate overloads create the tree and
 * pass its root to bind, which looks up each required child by id in a fixed order. bind returns a
 * binding holding all of them, or throws naming the first id that found nothing. The root is cast
 * to LinearLayout only once every lookup has succeeded.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.calrenix.utils.ClassMyTextView;
import com.calrenix.utils.MyAutoCompleteTextView;
import com.google.android.gms.maps.MapView;

public final class XmlLocationRoutesBinding implements ViewBinding {
  /**
   * Returned by getRoot and never looked up by id, because it is the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAutoCompleteTextView atvEmployeeName;

  @NonNull
  public final Button btnOnMap;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final LinearLayout llLocationReport;

  @NonNull
  public final LinearLayout llTotalKm;

  /**
   * The binding only holds this reference. Nothing here calls MapView's lifecycle methods such as
   * onCreate, so the code owning the binding has to drive them.
   */
  @NonNull
  public final MapView mapViewRoute;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassMyTextView tvDateTime;

  @NonNull
  public final ClassMyTextView tvDistance;

  @NonNull
  public final ClassMyTextView tvFrom;

  @NonNull
  public final ClassMyTextView tvSrNo;

  @NonNull
  public final ClassMyTextView tvTo;

  @NonNull
  public final TextView tvTotalKm;

  /**
   * Private, so bind is the only way to get an instance and each field refers to a view that was
   * found. Five ClassMyTextView arguments sit side by side, so a swap between them still compiles.
   */
  private XmlLocationRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull MyAutoCompleteTextView atvEmployeeName, @NonNull Button btnOnMap,
      @NonNull Button btnReport, @NonNull Button btnReset, @NonNull Button btnSearch,
      @NonNull EditText etDate, @NonNull LinearLayout llLocationReport,
      @NonNull LinearLayout llTotalKm, @NonNull MapView mapViewRoute,
      @NonNull RecyclerView recyclerView, @NonNull ClassMyTextView tvDateTime,
      @NonNull ClassMyTextView tvDistance, @NonNull ClassMyTextView tvFrom,
      @NonNull ClassMyTextView tvSrNo, @NonNull ClassMyTextView tvTo, @NonNull TextView tvTotalKm) {
    this.rootView = rootView;
    this.atvEmployeeName = atvEmployeeName;
    this.btnOnMap = btnOnMap;
    this.btnReport = btnReport;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.etDate = etDate;
    this.llLocationReport = llLocationReport;
    this.llTotalKm = llTotalKm;
    this.mapViewRoute = mapViewRoute;
    this.recyclerView = recyclerView;
    this.tvDateTime = tvDateTime;
    this.tvDistance = tvDistance;
    this.tvFrom = tvFrom;
    this.tvSrNo = tvSrNo;
    this.tvTo = tvTo;
    this.tvTotalKm = tvTotalKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlLocationRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other binding, parent only supplies layout params to the inflater. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static XmlLocationRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xml_location_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the home binding, the root type is not checked until after all lookups succeed.
   */
  @NonNull
  public static XmlLocationRoutesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups follow a fixed order and stop at the first null. If atvEmployeeName and tvTotalKm
      // are both absent, only R.id.atvEmployeeName is reported.
      id = R.id.atvEmployeeName;
      // The result is cast to the project's own text-field class. A plain view carrying this id in
      // the layout would throw ClassCastException here instead of producing the missing-view
      // message.
      MyAutoCompleteTextView atvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (atvEmployeeName == null) {
        break missingId;
      }

      id = R.id.btnOnMap;
      Button btnOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOnMap == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.llLocationReport;
      LinearLayout llLocationReport = ViewBindings.findChildViewById(rootView, id);
      if (llLocationReport == null) {
        break missingId;
      }

      id = R.id.llTotalKm;
      LinearLayout llTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (llTotalKm == null) {
        break missingId;
      }

      id = R.id.mapViewRoute;
      MapView mapViewRoute = ViewBindings.findChildViewById(rootView, id);
      if (mapViewRoute == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      ClassMyTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      ClassMyTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      ClassMyTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvSrNo;
      ClassMyTextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNo == null) {
        break missingId;
      }

      id = R.id.tvTo;
      ClassMyTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvTotalKm;
      TextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      // A missing child is therefore reported before a non-LinearLayout root is detected. The
      // ClassCastException from a wrong root type appears only once every child lookup has passed.
      return new XmlLocationRoutesBinding((LinearLayout) rootView, atvEmployeeName, btnOnMap,
          btnReport, btnReset, btnSearch, etDate, llLocationReport, llTotalKm, mapViewRoute,
          recyclerView, tvDateTime, tvDistance, tvFrom, tvSrNo, tvTo, tvTotalKm);
    }
    // The integer id of the failed lookup is turned into its resource name before being thrown as
    // an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
