/*
 * Wraps the inflated activity_piechart layout in an object holding its RelativeLayout root, a back
 * Button and a PieChart from the MPAndroidChart library. Callers either use inflate, which builds
 * the view tree and passes it to bind, or call bind directly on an existing tree. bind looks up
 * each child by ID and returns a fully populated binding or throws.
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
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityPiechartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final PieChart chartPie;

  private ActivityPiechartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull PieChart chartPie) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chartPie = chartPie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater take only layout params from parent and return the inflated
    // root itself. Attaching is then done by hand, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_piechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiechartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, so the exception names the
    // first missing view in check order.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chart_pie;
      PieChart chartPie = ViewBindings.findChildViewById(rootView, id);
      if (chartPie == null) {
        break missingId;
      }

      return new ActivityPiechartBinding((RelativeLayout) rootView, btnBack, chartPie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
