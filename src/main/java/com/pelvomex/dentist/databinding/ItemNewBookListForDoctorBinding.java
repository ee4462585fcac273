/*
 * Connects the item_new_book__list_for_doctor layout to typed fields. bind treats the LinearLayout
 * root itself as the rootView field, then finds six TextViews by id; inflate only builds the tree
 * and hands it to bind. The same LinearLayout object is stored in both rootView_, which getRoot
 * returns, and the public rootView field.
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

import com.pelvomex.dentist.R;

public final class ItemNewBookListForDoctorBinding implements ViewBinding {
  /**
   * Always the same object as rootView; the trailing underscore only keeps the two field names
   * apart.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvBookDate;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTagName;

  private ItemNewBookListForDoctorBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView status, @NonNull TextView tvBookDate,
      @NonNull TextView tvDoc, @NonNull TextView tvDocName, @NonNull TextView tvRemark,
      @NonNull TextView tvTagName) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.status = status;
    this.tvBookDate = tvBookDate;
    this.tvDoc = tvDoc;
    this.tvDocName = tvDocName;
    this.tvRemark = tvRemark;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemNewBookListForDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBookListForDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_book__list_for_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBookListForDoctorBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as rootView, so there is no findViewById or null check for it. The
      // cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_bookDate;
      TextView tvBookDate = rootView.findViewById(id);
      if (tvBookDate == null) {
        break missingId;
      }

      id = R.id.tv_doc;
      TextView tvDoc = rootView.findViewById(id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // The rootView_ and rootView arguments receive the same root object, cast once more here.
      return new ItemNewBookListForDoctorBinding((LinearLayout) rootView, rootView1, status,
          tvBookDate, tvDoc, tvDocName, tvRemark, tvTagName);
    }
    // Suppose tv_doc_name is absent while status, tv_bookDate and tv_doc are present. The chain
    // then breaks at the fourth lookup, and this message names tv_doc_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
