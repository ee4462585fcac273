/*
 * Gives typed access to the views of the fragment_daily_book_register layout. Under a LinearLayout
 * root it holds a CalendarLayout and a CalendarView from the com.haibin.calendarview library, a
 * child LinearLayout, previous and next month images, a title text and a total count text. An
 * instance comes from inflate or bind. inflate creates the tree and hands it to bind, which looks
 * up seven IDs in turn and throws on the first one it cannot find. getRoot returns the
 * LinearLayout itself, so callers add it to a container or return it from a fragment without
 * casting.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pelvomex.dentist.R;

public final class FragmentDailyBookRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout childView;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView preMonth;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalNum;

  /**
   * Only bind calls this, after all seven lookups succeeded, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private FragmentDailyBookRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout childView, @NonNull ImageView nextMonth, @NonNull ImageView preMonth,
      @NonNull TextView title, @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.childView = childView;
    this.nextMonth = nextMonth;
    this.preMonth = preMonth;
    this.title = title;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBookRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is given, so no layout params are derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBookRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the root is added
    // afterwards with addView, which needs a non-null parent; otherwise the root stays detached
    // and the caller attaches it.
    View root = inflater.inflate(R.layout.fragment_daily_book_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBookRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every missing view. A break skips the constructor
    // call and falls through to the error below, with id still holding the ID that failed.
    missingId: {
      id = R.id.calendarLayout;
      // findViewById is generic, so a view with this ID but a different class would fail with
      // ClassCastException at this assignment rather than reach the null check.
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.child_view;
      LinearLayout childView = rootView.findViewById(id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageView nextMonth = rootView.findViewById(id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.pre_month;
      ImageView preMonth = rootView.findViewById(id);
      if (preMonth == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Last lookup, so a layout missing both calendarLayout and total_num reports only
      // calendarLayout, which is checked first.
      id = R.id.total_num;
      TextView totalNum = rootView.findViewById(id);
      if (totalNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep that root type for bind to
      // succeed.
      return new FragmentDailyBookRegisterBinding((LinearLayout) rootView, calendarLayout,
          calendarView, childView, nextMonth, preMonth, title, totalNum);
    }
    // The message carries the resource name rather than the raw integer ID, for example
    // package:id/next_month when the next month image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
