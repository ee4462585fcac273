/*
 * Binds the activity_new_book_list layout, rooted in a LinearLayout, to a ConstraintLayout at
 * app_bar_layout, four text views, a ListContainer and a SwitchPatientView. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up all seven children once by id and
 * constructs the binding only when none is null, so callers use the fields directly.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ListContainer;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.SwitchPatientView;

public final class ActivityNewBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ConstraintLayout even though the root is a LinearLayout: it is a child view found under
   * app_bar_layout.
   */
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final ListContainer listContainer;

  @NonNull
  public final SwitchPatientView switchPatientView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleRight1;

  private ActivityNewBookListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull ListContainer listContainer, @NonNull SwitchPatientView switchPatientView,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight,
      @NonNull TextView tvTitleRight1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.listContainer = listContainer;
    this.switchPatientView = switchPatientView;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRight1 = tvTitleRight1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params and attaching is separate, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBookListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Seven lookups run in field order; with back_view and tv_title_right1 both absent, the
    // exception names back_view.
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

      id = R.id.list_container;
      ListContainer listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.switch_patient_view;
      // The typed findViewById throws ClassCastException if the view at this id is not a
      // SwitchPatientView, rather than breaking out.
      SwitchPatientView switchPatientView = rootView.findViewById(id);
      if (switchPatientView == null) {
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

      // tv_title_right1 is a separate id from tv_title_right, so each needs its own view in the
      // layout.
      id = R.id.tv_title_right1;
      TextView tvTitleRight1 = rootView.findViewById(id);
      if (tvTitleRight1 == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the root cast throws if the root is not a
      // LinearLayout.
      return new ActivityNewBookListBinding((LinearLayout) rootView, appBarLayout, backView,
          listContainer, switchPatientView, tvTitle, tvTitleRight, tvTitleRight1);
    }
    // getResourceName turns the last id set, which is the failing one, into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
