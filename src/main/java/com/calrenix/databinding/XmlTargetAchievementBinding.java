/*
 * Gives typed access to the target-achievement layout under a LinearLayout root. It holds a pie
 * chart, a category list, a month spinner, and four text views for balance, sales, sales
 * percentage and target. Both inflate overloads inflate R.layout.xml_target_achievement and
 * delegate to bind. bind looks up the seven child views in declaration order and constructs the
 * holder only when all are present. A missing view surfaces as a NullPointerException carrying the
 * view's resource name.
 */
package com.calrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrenix.R;
import com.github.mikephil.charting.charts.PieChart;

public final class XmlTargetAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chart view from the imported charting library. The view under R.id.pieChart must be a
   * PieChart, or the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSalesPercentage;

  @NonNull
  public final TextView tvTarget;

  private XmlTargetAchievementBinding(@NonNull LinearLayout rootView, @NonNull PieChart pieChart,
      @NonNull RecyclerView rvCategory, @NonNull Spinner spMonth, @NonNull TextView tvBalance,
      @NonNull TextView tvSales, @NonNull TextView tvSalesPercentage, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.rvCategory = rvCategory;
    this.spMonth = spMonth;
    this.tvBalance = tvBalance;
    this.tvSales = tvSales;
    this.tvSalesPercentage = tvSalesPercentage;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlTargetAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlTargetAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind casts. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.xml_target_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlTargetAchievementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven checks run from pieChart to tvTarget, and the first null wins. For example, with
    // spMonth and tvTarget both absent, only spMonth is reported, because the search stops there.
    missingId: {
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.spMonth;
      Spinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvSalesPercentage;
      TextView tvSalesPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPercentage == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      return new XmlTargetAchievementBinding((LinearLayout) rootView, pieChart, rvCategory,
          spMonth, tvBalance, tvSales, tvSalesPercentage, tvTarget);
    }
    // getResourceName yields the package:type/entry form, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
