/*
 * Holds typed references to the views of the activity_add_cure_case layout so callers can reach
 * them without repeated id lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up each of the thirty-three child views by id in a fixed order, then passes
 * them to the private constructor along with the root cast to RelativeLayout. Every public view
 * field is final and set only there, so a returned binding never holds a null view. If any id is
 * absent, bind throws NullPointerException naming the first missing view's resource instead of
 * returning a partial binding.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.GenderItem;
import com.pelvomex.dentist.views.MultiInputItem;

public final class ActivityAddCureCaseBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; it is not looked up by id, so it has no step in
   * the lookup chain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditImageView addMainImage;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final Button btnDraft;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final TextView errReason;

  @NonNull
  public final TextView errResult;

  @NonNull
  public final EditText etCaseDesc;

  @NonNull
  public final EditText etPatientRemark;

  /**
   * The item fields are the custom MultiInputItem and GenderItem views, so the layout must declare
   * those exact classes at these ids.
   */
  @NonNull
  public final MultiInputItem itemAge;

  @NonNull
  public final MultiInputItem itemCaseName;

  @NonNull
  public final MultiInputItem itemNumber;

  @NonNull
  public final MultiInputItem itemProject;

  @NonNull
  public final GenderItem itemSex;

  @NonNull
  public final MultiInputItem itemStarts;

  @NonNull
  public final MultiInputItem itemTitle;

  @NonNull
  public final ConstraintLayout layoutCaseInfo;

  @NonNull
  public final FrameLayout layoutCureStage;

  @NonNull
  public final FrameLayout layoutFragmentEducation;

  @NonNull
  public final FrameLayout layoutFragmentProducts;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioGroup radioGroupStage;

  @NonNull
  public final SmoothScrollView scrollView;

  @NonNull
  public final TextView tvCaseDesc;

  @NonNull
  public final TextView tvPatientsRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleRight1;

  @NonNull
  public final LinearLayout viewErrInfo;

  /**
   * Private so that bind is the only way to build an instance; many parameters share a type, such
   * as the eleven TextViews, so a reordered argument in bind would still compile but wire the
   * wrong view to a field.
   */
  private ActivityAddCureCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditImageView addMainImage, @NonNull ConstraintLayout appBarLayout,
      @NonNull TextView backView, @NonNull Button btnDraft, @NonNull Button btnPublish,
      @NonNull TextView errReason, @NonNull TextView errResult, @NonNull EditText etCaseDesc,
      @NonNull EditText etPatientRemark, @NonNull MultiInputItem itemAge,
      @NonNull MultiInputItem itemCaseName, @NonNull MultiInputItem itemNumber,
      @NonNull MultiInputItem itemProject, @NonNull GenderItem itemSex,
      @NonNull MultiInputItem itemStarts, @NonNull MultiInputItem itemTitle,
      @NonNull ConstraintLayout layoutCaseInfo, @NonNull FrameLayout layoutCureStage,
      @NonNull FrameLayout layoutFragmentEducation, @NonNull FrameLayout layoutFragmentProducts,
      @NonNull TextView name, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioGroup radioGroupStage,
      @NonNull SmoothScrollView scrollView, @NonNull TextView tvCaseDesc,
      @NonNull TextView tvPatientsRemark, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight, @NonNull TextView tvTitleRight1,
      @NonNull LinearLayout viewErrInfo) {
    this.rootView = rootView;
    this.addMainImage = addMainImage;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.btnDraft = btnDraft;
    this.btnPublish = btnPublish;
    this.errReason = errReason;
    this.errResult = errResult;
    this.etCaseDesc = etCaseDesc;
    this.etPatientRemark = etPatientRemark;
    this.itemAge = itemAge;
    this.itemCaseName = itemCaseName;
    this.itemNumber = itemNumber;
    this.itemProject = itemProject;
    this.itemSex = itemSex;
    this.itemStarts = itemStarts;
    this.itemTitle = itemTitle;
    this.layoutCaseInfo = layoutCaseInfo;
    this.layoutCureStage = layoutCureStage;
    this.layoutFragmentEducation = layoutFragmentEducation;
    this.layoutFragmentProducts = layoutFragmentProducts;
    this.name = name;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioGroupStage = radioGroupStage;
    this.scrollView = scrollView;
    this.tvCaseDesc = tvCaseDesc;
    this.tvPatientsRemark = tvPatientsRemark;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRight1 = tvTitleRight1;
    this.viewErrInfo = viewErrInfo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddCureCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCureCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; attaching through
    // the inflater would make it return the parent instead of the inflated root, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_add_cure_case, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so if a view is missing, the exception is thrown
    // while the root stays added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the listed views may sit at any
   * depth, but the root itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityAddCureCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before the lookup, so whichever break fires leaves id pointing at
    // the failed view; reaching the return means all thirty-three lookups succeeded.
    missingId: {
      id = R.id.add_main_image;
      // findViewById is generic, so the cast happens at this assignment; a view of another class
      // at this id throws ClassCastException, not the missing-view error.
      EditImageView addMainImage = rootView.findViewById(id);
      // Lookup order decides the report: if add_main_image and back_view are both absent, this
      // break fires first and only add_main_image is named.
      if (addMainImage == null) {
        break missingId;
      }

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

      id = R.id.btn_draft;
      Button btnDraft = rootView.findViewById(id);
      if (btnDraft == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.err_reason;
      TextView errReason = rootView.findViewById(id);
      if (errReason == null) {
        break missingId;
      }

      id = R.id.err_result;
      TextView errResult = rootView.findViewById(id);
      if (errResult == null) {
        break missingId;
      }

      id = R.id.et_case_desc;
      EditText etCaseDesc = rootView.findViewById(id);
      if (etCaseDesc == null) {
        break missingId;
      }

      id = R.id.et_patient_remark;
      EditText etPatientRemark = rootView.findViewById(id);
      if (etPatientRemark == null) {
        break missingId;
      }

      id = R.id.item_age;
      MultiInputItem itemAge = rootView.findViewById(id);
      if (itemAge == null) {
        break missingId;
      }

      id = R.id.item_case_name;
      MultiInputItem itemCaseName = rootView.findViewById(id);
      if (itemCaseName == null) {
        break missingId;
      }

      id = R.id.item_number;
      MultiInputItem itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_project;
      MultiInputItem itemProject = rootView.findViewById(id);
      if (itemProject == null) {
        break missingId;
      }

      id = R.id.item_sex;
      GenderItem itemSex = rootView.findViewById(id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.item_starts;
      MultiInputItem itemStarts = rootView.findViewById(id);
      if (itemStarts == null) {
        break missingId;
      }

      id = R.id.item_title;
      MultiInputItem itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout_case_info;
      ConstraintLayout layoutCaseInfo = rootView.findViewById(id);
      if (layoutCaseInfo == null) {
        break missingId;
      }

      id = R.id.layout_cure_stage;
      FrameLayout layoutCureStage = rootView.findViewById(id);
      if (layoutCureStage == null) {
        break missingId;
      }

      id = R.id.layout_fragment_education;
      FrameLayout layoutFragmentEducation = rootView.findViewById(id);
      if (layoutFragmentEducation == null) {
        break missingId;
      }

      id = R.id.layout_fragment_products;
      FrameLayout layoutFragmentProducts = rootView.findViewById(id);
      if (layoutFragmentProducts == null) {
        break missingId;
      }

      // The same id is also used by the cure record layout's binding; lookups are limited to this
      // root's tree, so the two layouts do not clash.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The four radio buttons and their group are found separately across the whole tree, so
      // finding a button does not check that it sits inside radioGroupStage.
      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio_group_stage;
      RadioGroup radioGroupStage = rootView.findViewById(id);
      if (radioGroupStage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_case_desc;
      TextView tvCaseDesc = rootView.findViewById(id);
      if (tvCaseDesc == null) {
        break missingId;
      }

      id = R.id.tv_patients_remark;
      TextView tvPatientsRemark = rootView.findViewById(id);
      if (tvPatientsRemark == null) {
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

      // tv_title_right1 is a separate id from tv_title_right, and each must exist on its own.
      id = R.id.tv_title_right1;
      TextView tvTitleRight1 = rootView.findViewById(id);
      if (tvTitleRight1 == null) {
        break missingId;
      }

      id = R.id.view_err_info;
      LinearLayout viewErrInfo = rootView.findViewById(id);
      if (viewErrInfo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityAddCureCaseBinding((RelativeLayout) rootView, addMainImage, appBarLayout,
          backView, btnDraft, btnPublish, errReason, errResult, etCaseDesc, etPatientRemark,
          itemAge, itemCaseName, itemNumber, itemProject, itemSex, itemStarts, itemTitle,
          layoutCaseInfo, layoutCureStage, layoutFragmentEducation, layoutFragmentProducts, name,
          radio1, radio2, radio3, radio4, radioGroupStage, scrollView, tvCaseDesc, tvPatientsRemark,
          tvTitle, tvTitleRight, tvTitleRight1, viewErrInfo);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers need no try block, and the message names the
    // resource rather than the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
