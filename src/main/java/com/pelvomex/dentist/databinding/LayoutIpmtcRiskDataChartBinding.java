/*
 * Binds the risk data chart layout: a LinearLayout root with an MPAndroidChart LineChart and a
 * TextView that leads to the brush chart. inflate builds the tree from
 * R.layout.layout_ipmtc_risk_data_chart and bind finds both views by ID. If the chart is missing,
 * it is reported first, before the TextView.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.pelvomex.dentist.R;

public final class LayoutIpmtcRiskDataChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart riskLineChart;

  @NonNull
  public final TextView switchToBrushChart;

  private LayoutIpmtcRiskDataChartBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart riskLineChart, @NonNull TextView switchToBrushChart) {
    this.rootView = rootView;
    this.riskLineChart = riskLineChart;
    this.switchToBrushChart = switchToBrushChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIpmtcRiskDataChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIpmtcRiskDataChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so the parent only shapes layout
    // parameters; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ipmtc_risk_data_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIpmtcRiskDataChartBinding bind(@NonNull View rootView) {
    // risk_line_chart is checked first, so when both views are absent the message names
    // risk_line_chart.
    int id;
    missingId: {
      id = R.id.risk_line_chart;
      LineChart riskLineChart = rootView.findViewById(id);
      if (riskLineChart == null) {
        break missingId;
      }

      id = R.id.switch_to_brush_chart;
      TextView switchToBrushChart = rootView.findViewById(id);
      if (switchToBrushChart == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other types throw ClassCastException after both lookups
      // succeed.
      return new LayoutIpmtcRiskDataChartBinding((LinearLayout) rootView, riskLineChart,
          switchToBrushChart);
    }
    // getResourceName yields the ID's package:type/name form, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
