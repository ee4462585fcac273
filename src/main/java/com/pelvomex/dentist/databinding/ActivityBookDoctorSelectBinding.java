/*
 * Gives typed access to the activity_book_doctor_select layout: a CalendarLayout, a CalendarView,
 * a FrameLayout, a RelativeLayout and two TextViews under a LinearLayout root. inflate creates the
 * view tree and passes its root to bind. bind resolves the six children by id in a fixed order and
 * throws on the first absent one; otherwise it passes them all to the private constructor.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pelvomex.dentist.R;

public final class ActivityBookDoctorSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout frameFilter;

  @NonNull
  public final RelativeLayout lineLabel;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvMoreData;

  /**
   * Private so that a holder exists only after bind has confirmed all six views are present.
   */
  private ActivityBookDoctorSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FrameLayout frameFilter, @NonNull RelativeLayout lineLabel,
      @NonNull TextView tvFilter1, @NonNull TextView tvMoreData) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.frameFilter = frameFilter;
    this.lineLabel = lineLabel;
    this.tvFilter1 = tvFilter1;
    this.tvMoreData = tvMoreData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDoctorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDoctorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is returned unattached and added to a
    // non-null parent only when asked.
    View root = inflater.inflate(R.layout.activity_book_doctor_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDoctorSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup control jumps past the return to the shared error path, with id naming
    // the view that was not found.
    missingId: {
      // These two R.id constants keep the camelCase spelling of their layout ids; renaming an id
      // in the layout changes the constant this lookup uses.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // findViewById casts to CalendarView, so a view with this id but another class throws
      // ClassCastException instead of reaching the missing-view path.
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.frame_filter;
      FrameLayout frameFilter = rootView.findViewById(id);
      if (frameFilter == null) {
        break missingId;
      }

      id = R.id.line_label;
      RelativeLayout lineLabel = rootView.findViewById(id);
      if (lineLabel == null) {
        break missingId;
      }

      id = R.id.tv_filter1;
      TextView tvFilter1 = rootView.findViewById(id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_more_data;
      TextView tvMoreData = rootView.findViewById(id);
      if (tvMoreData == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityBookDoctorSelectBinding((LinearLayout) rootView, calendarLayout,
          calendarView, frameFilter, lineLabel, tvFilter1, tvMoreData);
    }
    // Resolves the last assigned id to its resource name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
