/*
 * Binds the activity_colored_lines layout to typed fields: a back button and three MPAndroidChart
 * LineChart views under a RelativeLayout root. inflate inflates the layout, optionally attaches it
 * to a parent, and calls bind. bind resolves btn_back, chart1, chart2 and chart3 in that order and
 * throws a NullPointerException naming the first one missing.
 */
package com.bririfen.smartoothpremium.dent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririfen.smartoothpremium.dent.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityColoredLinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final LineChart chart3;

  /**
   * Private; bind is the sole creator and passes only non-null views.
   */
  private ActivityColoredLinesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull LineChart chart1, @NonNull LineChart chart2, @NonNull LineChart chart3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart3 = chart3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColoredLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColoredLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the manual addView below requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_colored_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColoredLinesBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labelled block for the error path.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chart1;
      // The lookup is typed by the variable, so a view with ID chart1 that is not a LineChart
      // throws ClassCastException instead of the missing-ID error.
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      LineChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.chart3;
      LineChart chart3 = ViewBindings.findChildViewById(rootView, id);
      if (chart3 == null) {
        break missingId;
      }

      return new ActivityColoredLinesBinding((RelativeLayout) rootView, btnBack, chart1, chart2,
          chart3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
