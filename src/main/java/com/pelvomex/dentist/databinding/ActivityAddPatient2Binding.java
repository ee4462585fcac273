/*
 * Binds the activity_add_patient2 layout to typed fields. The layout's root must be a
 * RelativeLayout. The fields cover three text views, two frame layouts, three linear layouts, five
 * MultiInputItem rows and one GenderItem. Both inflate overloads inflate the layout and pass its
 * root to bind, which callers may also use on a tree they already hold. bind looks up all fourteen
 * ids in a fixed order. It either returns a holder whose fields are all non-null or throws naming
 * the first id it did not find.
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

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.GenderItem;
import com.pelvomex.dentist.views.MultiInputItem;

/**
 * Fields are final and assigned once in the private constructor. A binding therefore always refers
 * to the tree passed to bind and is never re-pointed.
 */
public final class ActivityAddPatient2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final TextView createNew;

  @NonNull
  public final FrameLayout fragmentContainerDisease;

  @NonNull
  public final MultiInputItem itemAdviser;

  @NonNull
  public final MultiInputItem itemAge;

  @NonNull
  public final MultiInputItem itemCompany;

  /**
   * item_company and item_company_root are separate required ids. Finding one does not satisfy the
   * other, and each is checked on its own.
   */
  @NonNull
  public final LinearLayout itemCompanyRoot;

  @NonNull
  public final GenderItem itemGender;

  @NonNull
  public final MultiInputItem itemMobile;

  @NonNull
  public final MultiInputItem itemName;

  @NonNull
  public final LinearLayout layoutBaseInfo;

  @NonNull
  public final FrameLayout layoutBottomOptions;

  @NonNull
  public final LinearLayout layoutModify;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view.
   */
  private ActivityAddPatient2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnCreate,
      @NonNull TextView btnModify, @NonNull TextView createNew,
      @NonNull FrameLayout fragmentContainerDisease, @NonNull MultiInputItem itemAdviser,
      @NonNull MultiInputItem itemAge, @NonNull MultiInputItem itemCompany,
      @NonNull LinearLayout itemCompanyRoot, @NonNull GenderItem itemGender,
      @NonNull MultiInputItem itemMobile, @NonNull MultiInputItem itemName,
      @NonNull LinearLayout layoutBaseInfo, @NonNull FrameLayout layoutBottomOptions,
      @NonNull LinearLayout layoutModify) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnModify = btnModify;
    this.createNew = createNew;
    this.fragmentContainerDisease = fragmentContainerDisease;
    this.itemAdviser = itemAdviser;
    this.itemAge = itemAge;
    this.itemCompany = itemCompany;
    this.itemCompanyRoot = itemCompanyRoot;
    this.itemGender = itemGender;
    this.itemMobile = itemMobile;
    this.itemName = itemName;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutBottomOptions = layoutBottomOptions;
    this.layoutModify = layoutModify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPatient2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPatient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the root itself. A non-null parent still
    // provides layout params, and addView attaches the root only when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_patient2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPatient2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing from the layout.
    int id;
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      TextView btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.create_new;
      TextView createNew = rootView.findViewById(id);
      if (createNew == null) {
        break missingId;
      }

      // A FrameLayout here only has to exist. bind does not inspect its children or its contents.
      id = R.id.fragment_container_disease;
      FrameLayout fragmentContainerDisease = rootView.findViewById(id);
      if (fragmentContainerDisease == null) {
        break missingId;
      }

      // Each MultiInputItem is found only by its id. Swapping item_adviser and item_age in the
      // layout would swap these fields silently.
      id = R.id.item_adviser;
      MultiInputItem itemAdviser = rootView.findViewById(id);
      if (itemAdviser == null) {
        break missingId;
      }

      id = R.id.item_age;
      MultiInputItem itemAge = rootView.findViewById(id);
      if (itemAge == null) {
        break missingId;
      }

      id = R.id.item_company;
      MultiInputItem itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_company_root;
      LinearLayout itemCompanyRoot = rootView.findViewById(id);
      if (itemCompanyRoot == null) {
        break missingId;
      }

      id = R.id.item_gender;
      GenderItem itemGender = rootView.findViewById(id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_mobile;
      MultiInputItem itemMobile = rootView.findViewById(id);
      if (itemMobile == null) {
        break missingId;
      }

      id = R.id.item_name;
      MultiInputItem itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.layout_base_info;
      LinearLayout layoutBaseInfo = rootView.findViewById(id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.layout_bottom_options;
      FrameLayout layoutBottomOptions = rootView.findViewById(id);
      if (layoutBottomOptions == null) {
        break missingId;
      }

      id = R.id.layout_modify;
      LinearLayout layoutModify = rootView.findViewById(id);
      if (layoutModify == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // after all fourteen lookups have succeeded.
      return new ActivityAddPatient2Binding((RelativeLayout) rootView, btnCreate, btnModify,
          createNew, fragmentContainerDisease, itemAdviser, itemAge, itemCompany, itemCompanyRoot,
          itemGender, itemMobile, itemName, layoutBaseInfo, layoutBottomOptions, layoutModify);
    }
    // Reached only through a break. If layout_modify, the last id checked, is absent, the thirteen
    // earlier lookups succeed and the message names layout_modify's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
