/*
 * Binds the xml_collectionwise_target_achievement layout, whose LinearLayout root holds a
 * PieChart, a RecyclerView, a Spinner and four TextViews, to public final fields. Inflating goes
 * through bind as in the other bindings here, and bind requires all seven children before the
 * private constructor runs.
 */
package com.obritro.databinding;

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

import com.github.mikephil.charting.charts.PieChart;
import com.obritro.R;

public final class XmlCollectionwiseTargetAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PieChart comes from the imported charting library. As with every field here, bind only checks
   * that a view with this id exists; a view of another class would throw ClassCastException when
   * assigned to the typed local.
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

  private XmlCollectionwiseTargetAchievementBinding(@NonNull final LinearLayout rootView,
      @NonNull final PieChart pieChart, @NonNull final RecyclerView rvCategory,
      @NonNull final Spinner spMonth, @NonNull final TextView tvBalance,
      @NonNull final TextView tvSales, @NonNull final TextView tvSalesPercentage,
      @NonNull final TextView tvTarget) {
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
  public static XmlCollectionwiseTargetAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlCollectionwiseTargetAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attaching left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xml_collectionwise_target_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlCollectionwiseTargetAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each recording its id first, so a break reports the earliest
    // missing child; if pieChart is absent, none of the other six is searched.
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

      // Reached only when all seven views were found; the LinearLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new XmlCollectionwiseTargetAchievementBinding((LinearLayout) rootView, pieChart,
          rvCategory, spMonth, tvBalance, tvSales, tvSalesPercentage, tvTarget);
    }
    // The thrown message joins the fixed prefix with the resource name; for example, it ends in
    // id/tvTarget when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
