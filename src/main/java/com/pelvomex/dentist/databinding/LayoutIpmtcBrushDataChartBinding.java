/*
 * Binds the brushing data chart layout: a LinearLayout root with a BarChart, a switch title row
 * and two TextViews. One TextView leads to the risk chart and the other is a record switch.
 * inflate builds the tree from R.layout.layout_ipmtc_brush_data_chart and passes it to bind. bind
 * finds the four children by ID in that order and stops at the first one missing, naming its ID.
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

import com.github.mikephil.charting.charts.BarChart;
import com.pelvomex.dentist.R;

public final class LayoutIpmtcBrushDataChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A BarChart from the MPAndroidChart library, so the brush_bar_chart element in the layout must
   * be of that class.
   */
  @NonNull
  public final BarChart brushBarChart;

  @NonNull
  public final LinearLayout switchTitle;

  @NonNull
  public final TextView switchToRiskChart;

  @NonNull
  public final TextView tvRecordSwitch;

  private LayoutIpmtcBrushDataChartBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart brushBarChart, @NonNull LinearLayout switchTitle,
      @NonNull TextView switchToRiskChart, @NonNull TextView tvRecordSwitch) {
    this.rootView = rootView;
    this.brushBarChart = brushBarChart;
    this.switchTitle = switchTitle;
    this.switchToRiskChart = switchToRiskChart;
    this.tvRecordSwitch = tvRecordSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIpmtcBrushDataChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIpmtcBrushDataChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; when attachToParent is true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_ipmtc_brush_data_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIpmtcBrushDataChartBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so the error path reports the first absent view among
    // brush_bar_chart, switch_title, switch_to_risk_chart and tv_Record_Switch.
    int id;
    missingId: {
      id = R.id.brush_bar_chart;
      BarChart brushBarChart = rootView.findViewById(id);
      if (brushBarChart == null) {
        break missingId;
      }

      id = R.id.switch_title;
      LinearLayout switchTitle = rootView.findViewById(id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.switch_to_risk_chart;
      TextView switchToRiskChart = rootView.findViewById(id);
      if (switchToRiskChart == null) {
        break missingId;
      }

      // The ID name mixes upper and lower case, and the reference must match the layout's ID
      // spelling exactly.
      id = R.id.tv_Record_Switch;
      TextView tvRecordSwitch = rootView.findViewById(id);
      if (tvRecordSwitch == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a missing child is reported
      // before a wrong root type.
      return new LayoutIpmtcBrushDataChartBinding((LinearLayout) rootView, brushBarChart,
          switchTitle, switchToRiskChart, tvRecordSwitch);
    }
    // The failing ID is turned into its resource name and appended to a fixed prefix for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
