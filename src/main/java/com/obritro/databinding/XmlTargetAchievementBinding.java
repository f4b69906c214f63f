/*
 * Binds the xml_target_achievement layout to typed references: an MPAndroidChart PieChart, a
 * RecyclerView, a Spinner and four TextViews. inflate builds the tree and delegates to bind, which
 * looks up all seven children in a fixed order. bind constructs the object only when each child is
 * present, so every public field is non-null. getRoot returns the LinearLayout root, and a missing
 * child is reported as a NullPointerException naming the first absent ID.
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

public final class XmlTargetAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private so that only bind, after its null checks, can supply the views.
   */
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
    // When parent is given, it only shapes the layout parameters here; attaching is done
    // separately so that the root, not parent, reaches bind. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.xml_target_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlTargetAchievementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block by break skips the return and falls through to the exception; for
    // example, if only tvSales is absent, the first three lookups pass and id is R.id.tvSales when
    // the break runs.
    missingId: {
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, R.id.pieChart);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, R.id.rvCategory);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.spMonth;
      Spinner spMonth = ViewBindings.findChildViewById(rootView, R.id.spMonth);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tvBalance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, R.id.tvSales);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvSalesPercentage;
      TextView tvSalesPercentage = ViewBindings.findChildViewById(rootView, R.id.tvSalesPercentage);
      if (tvSalesPercentage == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, R.id.tvTarget);
      if (tvTarget == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is another type.
      return new XmlTargetAchievementBinding((LinearLayout) rootView, pieChart, rvCategory,
          spMonth, tvBalance, tvSales, tvSalesPercentage, tvTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
