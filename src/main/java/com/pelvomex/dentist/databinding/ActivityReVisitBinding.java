/*
 * Binds the return-visit screen, whose RelativeLayout root holds edit fields, two
 * InclusiveRadioGroup sets of RadioButtons, action texts and a VisitHeaderView. It also holds five
 * included sub-layouts, each exposed as its own nested binding object instead of a raw View.
 * inflate builds the tree and hands it to bind. bind looks up each direct child in order. For an
 * include, it first checks that the include's root exists, then passes that root to the nested
 * binding's bind. The first missing view stops the process with an exception naming it, so an
 * instance is only created when every lookup succeeded.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.quickcheck.InclusiveRadioGroup;
import com.pelvomex.dentist.views.visit.VisitHeaderView;

public final class ActivityReVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final EditText edResultContent;

  /**
   * Refers to the nested binding for the first include rather than to a View, so its children can
   * be reached through this object's fields.
   */
  @NonNull
  public final ItemAddVisitPlanThreeBinding include1;

  /**
   * include2, include3 and include4 share one binding type. Each one wraps its own separate
   * subtree, found under a different include id.
   */
  @NonNull
  public final ItemAddVisitPlanBinding include2;

  @NonNull
  public final ItemAddVisitPlanBinding include3;

  @NonNull
  public final ItemAddVisitPlanBinding include4;

  @NonNull
  public final ItemVisitContentBinding include5;

  @NonNull
  public final LinearLayout lineRootEdit;

  @NonNull
  public final InclusiveRadioGroup radioGroupSatisAction;

  @NonNull
  public final InclusiveRadioGroup radioGroupVisitResult;

  @NonNull
  public final RadioButton rbFail;

  @NonNull
  public final RadioButton rbGeneral;

  @NonNull
  public final RadioButton rbGood;

  @NonNull
  public final RadioButton rbNotGood;

  @NonNull
  public final RadioButton rbSuccess;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvGroupSatisActionTitle;

  @NonNull
  public final TextView tvReVisit;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final VisitHeaderView visitHeaderView;

  /**
   * Private; bind is the only path that creates an instance, and it passes only references that
   * were found and bound.
   */
  private ActivityReVisitBinding(@NonNull RelativeLayout rootView, @NonNull EditText edRemark,
      @NonNull EditText edResultContent, @NonNull ItemAddVisitPlanThreeBinding include1,
      @NonNull ItemAddVisitPlanBinding include2, @NonNull ItemAddVisitPlanBinding include3,
      @NonNull ItemAddVisitPlanBinding include4, @NonNull ItemVisitContentBinding include5,
      @NonNull LinearLayout lineRootEdit, @NonNull InclusiveRadioGroup radioGroupSatisAction,
      @NonNull InclusiveRadioGroup radioGroupVisitResult, @NonNull RadioButton rbFail,
      @NonNull RadioButton rbGeneral, @NonNull RadioButton rbGood, @NonNull RadioButton rbNotGood,
      @NonNull RadioButton rbSuccess, @NonNull TextView tvCall,
      @NonNull TextView tvGroupSatisActionTitle, @NonNull TextView tvReVisit,
      @NonNull TextView tvResultTitle, @NonNull TextView tvSave, @NonNull TextView tvSendSms,
      @NonNull VisitHeaderView visitHeaderView) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.edResultContent = edResultContent;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.lineRootEdit = lineRootEdit;
    this.radioGroupSatisAction = radioGroupSatisAction;
    this.radioGroupVisitResult = radioGroupVisitResult;
    this.rbFail = rbFail;
    this.rbGeneral = rbGeneral;
    this.rbGood = rbGood;
    this.rbNotGood = rbNotGood;
    this.rbSuccess = rbSuccess;
    this.tvCall = tvCall;
    this.tvGroupSatisActionTitle = tvGroupSatisActionTitle;
    this.tvReVisit = tvReVisit;
    this.tvResultTitle = tvResultTitle;
    this.tvSave = tvSave;
    this.tvSendSms = tvSendSms;
    this.visitHeaderView = visitHeaderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. The optional
    // addView then attaches that root, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_re_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReVisitBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the exception after the labelled block names the
    // view that returned null.
    int id;
    missingId: {
      id = R.id.ed_remark;
      EditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.ed_result_content;
      EditText edResultContent = rootView.findViewById(id);
      if (edResultContent == null) {
        break missingId;
      }

      // An include is found by the id given at its include site, and the result is an untyped View
      // that becomes the root passed to the nested bind.
      id = R.id.include1;
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view. Any
      // failure inside it comes from that nested binding's own code, not from this block.
      ItemAddVisitPlanThreeBinding binding_include1 = ItemAddVisitPlanThreeBinding.bind(include1);

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The same nested bind is applied to three different roots, and each call produces an
      // independent ItemAddVisitPlanBinding.
      ItemAddVisitPlanBinding binding_include2 = ItemAddVisitPlanBinding.bind(include2);

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      ItemAddVisitPlanBinding binding_include3 = ItemAddVisitPlanBinding.bind(include3);

      id = R.id.include4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      ItemAddVisitPlanBinding binding_include4 = ItemAddVisitPlanBinding.bind(include4);

      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // The fifth include uses a different nested binding type from the three before it.
      ItemVisitContentBinding binding_include5 = ItemVisitContentBinding.bind(include5);

      id = R.id.line_root_edit;
      LinearLayout lineRootEdit = rootView.findViewById(id);
      if (lineRootEdit == null) {
        break missingId;
      }

      // Both radio groups are looked up as InclusiveRadioGroup. The five RadioButtons that follow
      // are looked up from the root and not from either group.
      id = R.id.radio_group_satis_action;
      InclusiveRadioGroup radioGroupSatisAction = rootView.findViewById(id);
      if (radioGroupSatisAction == null) {
        break missingId;
      }

      id = R.id.radio_group_visit_result;
      InclusiveRadioGroup radioGroupVisitResult = rootView.findViewById(id);
      if (radioGroupVisitResult == null) {
        break missingId;
      }

      id = R.id.rb_fail;
      RadioButton rbFail = rootView.findViewById(id);
      if (rbFail == null) {
        break missingId;
      }

      id = R.id.rb_general;
      RadioButton rbGeneral = rootView.findViewById(id);
      if (rbGeneral == null) {
        break missingId;
      }

      id = R.id.rb_good;
      RadioButton rbGood = rootView.findViewById(id);
      if (rbGood == null) {
        break missingId;
      }

      id = R.id.rb_not_good;
      RadioButton rbNotGood = rootView.findViewById(id);
      if (rbNotGood == null) {
        break missingId;
      }

      id = R.id.rb_success;
      RadioButton rbSuccess = rootView.findViewById(id);
      if (rbSuccess == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_group_satis_action_title;
      TextView tvGroupSatisActionTitle = rootView.findViewById(id);
      if (tvGroupSatisActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_re_visit;
      TextView tvReVisit = rootView.findViewById(id);
      if (tvReVisit == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      TextView tvSendSms = rootView.findViewById(id);
      if (tvSendSms == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every required child and every nested binding is available.
      id = R.id.visit_header_view;
      VisitHeaderView visitHeaderView = rootView.findViewById(id);
      if (visitHeaderView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and a different root type throws
      // ClassCastException. Nested bindings are passed in place of the raw include views.
      return new ActivityReVisitBinding((RelativeLayout) rootView, edRemark, edResultContent,
          binding_include1, binding_include2, binding_include3, binding_include4, binding_include5,
          lineRootEdit, radioGroupSatisAction, radioGroupVisitResult, rbFail, rbGeneral, rbGood,
          rbNotGood, rbSuccess, tvCall, tvGroupSatisActionTitle, tvReVisit, tvResultTitle, tvSave,
          tvSendSms, visitHeaderView);
    }
    // Reached only by a break. The id of the failed lookup is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
