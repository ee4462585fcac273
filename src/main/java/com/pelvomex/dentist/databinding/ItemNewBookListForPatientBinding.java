/*
 * Connects the item_new_book__list_for_patient layout to typed fields. bind takes the LinearLayout
 * root as both the rootView field and the getRoot value, then finds six TextViews by id, from
 * status through tv_tag_name, before building the immutable holder. inflate only builds the tree
 * from the layout resource and delegates to bind.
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

public final class ItemNewBookListForPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Refers to the same LinearLayout as rootView_; it is filled from the cast root, not from a
   * lookup by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvBookDate;

  @NonNull
  public final TextView tvCancelBook;

  @NonNull
  public final TextView tvDoctorMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTagName;

  private ItemNewBookListForPatientBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView status, @NonNull TextView tvBookDate,
      @NonNull TextView tvCancelBook, @NonNull TextView tvDoctorMsg, @NonNull TextView tvName,
      @NonNull TextView tvTagName) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.status = status;
    this.tvBookDate = tvBookDate;
    this.tvCancelBook = tvCancelBook;
    this.tvDoctorMsg = tvDoctorMsg;
    this.tvName = tvName;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemNewBookListForPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBookListForPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_book__list_for_patient, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Adding the child after inflation
      // keeps root as the item view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBookListForPatientBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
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

      // Each id is written before its lookup. So if tv_cancel_book is missing, the thrown message
      // names it even though status and tv_bookDate were found.
      id = R.id.tv_cancel_book;
      TextView tvCancelBook = rootView.findViewById(id);
      if (tvCancelBook == null) {
        break missingId;
      }

      id = R.id.tv_doctor_msg;
      TextView tvDoctorMsg = rootView.findViewById(id);
      if (tvDoctorMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView_ argument. Both casts act on the same
      // object, so the two fields hold one reference.
      return new ItemNewBookListForPatientBinding((LinearLayout) rootView, rootView1, status,
          tvBookDate, tvCancelBook, tvDoctorMsg, tvName, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
