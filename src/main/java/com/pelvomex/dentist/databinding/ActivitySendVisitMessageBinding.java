/*
 * Binds a ConstraintLayout root to an EditText edSmsContent, three TextViews, a VisitHeaderView
 * and four included sub-layouts. For each include, bind first finds its root view by id and then
 * wraps it in that layout's own binding. include1 to include3 share the ItemAddVisitPlanTwoBinding
 * type, while include4 uses ItemAddVisitPlanBinding. Steps run in order, and the holder is built
 * only after all nine lookups and the four nested binds complete. The first missing id ends the
 * walk with a NullPointerException naming it.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.visit.VisitHeaderView;

public final class ActivitySendVisitMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edSmsContent;

  /**
   * Holds the nested binding rather than a raw View, so callers reach the included layout's own
   * children through it.
   */
  @NonNull
  public final ItemAddVisitPlanTwoBinding include1;

  @NonNull
  public final ItemAddVisitPlanTwoBinding include2;

  @NonNull
  public final ItemAddVisitPlanTwoBinding include3;

  @NonNull
  public final ItemAddVisitPlanBinding include4;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSmsCount;

  @NonNull
  public final VisitHeaderView visitHeaderView;

  private ActivitySendVisitMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSmsContent, @NonNull ItemAddVisitPlanTwoBinding include1,
      @NonNull ItemAddVisitPlanTwoBinding include2, @NonNull ItemAddVisitPlanTwoBinding include3,
      @NonNull ItemAddVisitPlanBinding include4, @NonNull TextView tvRemainCount,
      @NonNull TextView tvSend, @NonNull TextView tvSmsCount,
      @NonNull VisitHeaderView visitHeaderView) {
    this.rootView = rootView;
    this.edSmsContent = edSmsContent;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.tvRemainCount = tvRemainCount;
    this.tvSend = tvSend;
    this.tvSmsCount = tvSmsCount;
    this.visitHeaderView = visitHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendVisitMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendVisitMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses only parent's layout params. Attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_visit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendVisitMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ed_sms_content;
      EditText edSmsContent = rootView.findViewById(id);
      if (edSmsContent == null) {
        break missingId;
      }

      id = R.id.include1;
      // Found as a plain View because its concrete type depends on the included layout; the nested
      // bind below takes over from here.
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // Runs before include2 is searched. Anything this nested bind throws propagates out
      // unchanged, and later ids are never checked.
      ItemAddVisitPlanTwoBinding binding_include1 = ItemAddVisitPlanTwoBinding.bind(include1);

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      ItemAddVisitPlanTwoBinding binding_include2 = ItemAddVisitPlanTwoBinding.bind(include2);

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      ItemAddVisitPlanTwoBinding binding_include3 = ItemAddVisitPlanTwoBinding.bind(include3);

      id = R.id.include4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      // include4 uses a different nested binding type from the first three, so its included layout
      // must match ItemAddVisitPlanBinding.
      ItemAddVisitPlanBinding binding_include4 = ItemAddVisitPlanBinding.bind(include4);

      id = R.id.tv_remain_count;
      TextView tvRemainCount = rootView.findViewById(id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sms_count;
      TextView tvSmsCount = rootView.findViewById(id);
      if (tvSmsCount == null) {
        break missingId;
      }

      id = R.id.visit_header_view;
      VisitHeaderView visitHeaderView = rootView.findViewById(id);
      if (visitHeaderView == null) {
        break missingId;
      }

      // Three of the arguments are nested bindings of one type, and their positions decide which
      // include each field refers to. A swap among include1 to include3 would still compile.
      return new ActivitySendVisitMessageBinding((ConstraintLayout) rootView, edSmsContent,
          binding_include1, binding_include2, binding_include3, binding_include4, tvRemainCount,
          tvSend, tvSmsCount, visitHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
