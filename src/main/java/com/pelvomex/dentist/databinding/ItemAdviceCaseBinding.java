/*
 * Wraps the item_advice_case layout, a ConstraintLayout holding twelve views. These are a
 * RoundImageView cover, a CircleImageView header, a share ImageView and nine text views. Callers
 * get the binding from inflate, which builds the hierarchy and optionally adds it to a parent, or
 * from bind on an existing root. bind resolves all twelve ids in declaration order and returns a
 * binding only if every one is present. Otherwise it throws NullPointerException naming the first
 * missing id. The resulting fields are final, so a recycled item keeps the same view objects and
 * only their contents change.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAdviceCaseBinding implements ViewBinding {
  /**
   * The layout's top-level view; getRoot exposes it typed as ConstraintLayout, so callers can use
   * its constraint APIs without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed with the RoundImageView class from the base library, so the layout element under
   * case_cover_img must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final RoundImageView caseCoverImg;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final TextView scanCount;

  @NonNull
  public final TextView scanCountUser;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes all twelve views already resolved; it performs no checks, relying on bind to have
   * rejected nulls.
   */
  private ItemAdviceCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView caseCoverImg, @NonNull CircleImageView header,
      @NonNull TextView scanCount, @NonNull TextView scanCountUser, @NonNull ImageView share,
      @NonNull TextView title, @NonNull TextView transfer, @NonNull TextView tvClinicName,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.caseCoverImg = caseCoverImg;
    this.header = header;
    this.scanCount = scanCount;
    this.scanCountUser = scanCountUser;
    this.share = share;
    this.title = title;
    this.transfer = transfer;
    this.tvClinicName = tvClinicName;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviceCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviceCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build layout params; if attachToParent is true, the root is added
    // with addView below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_advice_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviceCaseBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      // The lookup order is case_cover_img, header, scan_count, scan_count_user, share, title,
      // transfer, tv_clinic_name, tv_distance, tv_name, tv_status, tv_time. For example, if only
      // share and tv_time were absent, the error names share.
      id = R.id.case_cover_img;
      RoundImageView caseCoverImg = (RoundImageView) rootView.findViewById(id);
      if (caseCoverImg == null) {
        break missingId;
      }

      id = R.id.header;
      // findViewById returns a plain View; the cast would throw ClassCastException if the view
      // under this id were not a CircleImageView.
      CircleImageView header = (CircleImageView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scan_count;
      TextView scanCount = (TextView) rootView.findViewById(id);
      if (scanCount == null) {
        break missingId;
      }

      id = R.id.scan_count_user;
      TextView scanCountUser = (TextView) rootView.findViewById(id);
      if (scanCountUser == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = (TextView) rootView.findViewById(id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = (TextView) rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views, so the constructor never
      // receives a null child.
      return new ItemAdviceCaseBinding((ConstraintLayout) rootView, caseCoverImg, header,
          scanCount, scanCountUser, share, title, transfer, tvClinicName, tvDistance, tvName,
          tvStatus, tvTime);
    }
    // getResourceName gives the full resource name of the id, for example a package:id/name form,
    // which identifies the view more readily than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
