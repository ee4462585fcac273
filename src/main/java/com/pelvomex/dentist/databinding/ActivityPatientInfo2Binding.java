/*
 * Binds the second patient-info layout to fifteen typed child views: a Button, a RecyclerView, a
 * RoundImageView and a SmoothScrollView from the base library, nine TextViews and two container
 * layouts. Either inflate overload builds the tree from R.layout.activity_patient_info2 and calls
 * bind, which resolves the ids in order and throws a NullPointerException naming the first that is
 * missing. A successful bind hands all fifteen views plus the LinearLayout root to the private
 * constructor, so the binding never holds a null field.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;

public final class ActivityPatientInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnOk is typed as Button here, while R.id.btn_ok is bound as a plain TextView in the
   * condition-filter binding; each lookup only searches its own root's subtree, so sharing an id
   * across layouts causes no clash.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView codeList;

  /**
   * header and scrollView come from the base library's RoundImageView and SmoothScrollView; the
   * views under those ids must be those classes or subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView header;

  @NonNull
  public final RelativeLayout layoutBookInfo;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final TextView name;

  @NonNull
  public final SmoothScrollView scrollView;

  @NonNull
  public final TextView sex;

  /**
   * title1, title2 and title3 are separate required TextViews; bind needs all three.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvBuyProduct;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private ActivityPatientInfo2Binding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull RecyclerView codeList, @NonNull RoundImageView header,
      @NonNull RelativeLayout layoutBookInfo, @NonNull LinearLayout layoutCode,
      @NonNull TextView name, @NonNull SmoothScrollView scrollView, @NonNull TextView sex,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView tvBuyProduct, @NonNull TextView tvDoctor, @NonNull TextView tvProject,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.codeList = codeList;
    this.header = header;
    this.layoutBookInfo = layoutBookInfo;
    this.layoutCode = layoutCode;
    this.name = name;
    this.scrollView = scrollView;
    this.sex = sex;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tvBuyProduct = tvBuyProduct;
    this.tvDoctor = tvDoctor;
    this.tvProject = tvProject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only; attaching, when requested, happens through addView
   * afterwards, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityPatientInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patient_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientInfo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups start with btn_ok, so a layout lacking every view reports btn_ok; a layout lacking
    // only tv_time fails at the last step, after fourteen successful lookups.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.code_list;
      RecyclerView codeList = rootView.findViewById(id);
      if (codeList == null) {
        break missingId;
      }

      id = R.id.header;
      RoundImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_book_info;
      RelativeLayout layoutBookInfo = rootView.findViewById(id);
      if (layoutBookInfo == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tv_buy_product;
      TextView tvBuyProduct = rootView.findViewById(id);
      if (tvBuyProduct == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of rootView comes after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException only once every child was found.
      return new ActivityPatientInfo2Binding((LinearLayout) rootView, btnOk, codeList, header,
          layoutBookInfo, layoutCode, name, scrollView, sex, title1, title2, title3, tvBuyProduct,
          tvDoctor, tvProject, tvTime);
    }
    // getResourceName yields the package:type/entry form, such as com.pelvomex.dentist:id/tv_time,
    // which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
