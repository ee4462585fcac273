/*
 * Binds the activity_check_list_4_patient layout, a RelativeLayout root, to nine typed child
 * references. These include a title bar, a scroll view, a report RecyclerView and two custom views
 * from the app's views package. inflate builds the tree and hands it to bind. bind looks up all
 * nine IDs in order and throws on the first one it cannot find, so a constructed binding never
 * holds a null field.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.ReportSharePubView;
import com.pelvomex.dentist.views.SwitchPatientView;

public final class ActivityCheckList4PatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final FrameLayout layoutReports;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final SmoothScrollView scrollView;

  /**
   * The view with ID sharePubView must be a ReportSharePubView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ReportSharePubView sharePubView;

  /**
   * Field name and ID are simplePatientView, but the required type is SwitchPatientView.
   */
  @NonNull
  public final SwitchPatientView simplePatientView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityCheckList4PatientBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull FrameLayout layoutReports, @NonNull RecyclerView rvReports,
      @NonNull SmoothScrollView scrollView, @NonNull ReportSharePubView sharePubView,
      @NonNull SwitchPatientView simplePatientView, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.layoutReports = layoutReports;
    this.rvReports = rvReports;
    this.scrollView = scrollView;
    this.sharePubView = sharePubView;
    this.simplePatientView = simplePatientView;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckList4PatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckList4PatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself, which bind expects. Attaching then
    // happens by hand, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_list_4_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckList4PatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each writes its ID into id before searching. For example, if
    // sharePubView is missing, the four lookups before it succeed, id holds R.id.sharePubView, and
    // the break skips the rest.
    missingId: {
      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.layout_reports;
      FrameLayout layoutReports = rootView.findViewById(id);
      if (layoutReports == null) {
        break missingId;
      }

      id = R.id.rv_reports;
      RecyclerView rvReports = rootView.findViewById(id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sharePubView;
      ReportSharePubView sharePubView = rootView.findViewById(id);
      if (sharePubView == null) {
        break missingId;
      }

      id = R.id.simplePatientView;
      SwitchPatientView simplePatientView = rootView.findViewById(id);
      if (simplePatientView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only after all nine views were found. The root cast throws if the layout's top
      // view is not a RelativeLayout.
      return new ActivityCheckList4PatientBinding((RelativeLayout) rootView, appBarLayout, backView,
          layoutReports, rvReports, scrollView, sharePubView, simplePatientView, tvTitle,
          tvTitleRight);
    }
    // id names the first missing view, and its resource name makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
