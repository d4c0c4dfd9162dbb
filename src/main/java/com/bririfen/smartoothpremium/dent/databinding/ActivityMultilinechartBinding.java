/*
 * Holds typed references to a back button and an MPAndroidChart LineChart found below the root of
 * R.layout.activity_multilinechart. Either inflate overload inflates the layout, optionally
 * attaches it, and passes its root to bind. bind looks up both ids in turn and builds the binding,
 * or throws with the name of the first id that has no matching view.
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

public final class ActivityMultilinechartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LineChart chartLineMulti;

  private ActivityMultilinechartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull LineChart chartLineMulti) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chartLineMulti = chartLineMulti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultilinechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultilinechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root pointing at the layout's own root
    // rather than at parent.
    View root = inflater.inflate(R.layout.activity_multilinechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultilinechartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The root is cast to RelativeLayout only at the return, after both lookups. So a missing
    // child is reported before a root of the wrong type would be.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chart_line_multi;
      LineChart chartLineMulti = ViewBindings.findChildViewById(rootView, id);
      if (chartLineMulti == null) {
        break missingId;
      }

      return new ActivityMultilinechartBinding((RelativeLayout) rootView, btnBack, chartLineMulti);
    }
    // id holds the lookup that failed, so the message names btn_back or chart_line_multi,
    // whichever came first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
