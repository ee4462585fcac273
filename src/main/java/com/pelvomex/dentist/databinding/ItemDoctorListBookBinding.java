/*
 * Gives typed, final references to the ten child views of the item_doctor_list_book layout. It
 * expects the same IDs and view types as the list3 binding but inflates a different layout file.
 * The inflate methods create the tree and delegate to bind. bind checks each view in a fixed order
 * and throws at the first absent ID, so a binding only exists when every field holds a real view.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDoctorListBookBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the item, returned by getRoot for adding to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clinicMsgRoot;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView distance;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView tvConsulting;

  /**
   * Private. Only bind calls it, with views it has already confirmed to be present.
   */
  private ItemDoctorListBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clinicMsgRoot, @NonNull TextView clinicName,
      @NonNull TextView department, @NonNull TextView detail, @NonNull TextView distance,
      @NonNull CircleImageView header, @NonNull TextView name, @NonNull RelativeLayout relHeader,
      @NonNull TextView role, @NonNull TextView tvConsulting) {
    this.rootView = rootView;
    this.clinicMsgRoot = clinicMsgRoot;
    this.clinicName = clinicName;
    this.department = department;
    this.detail = detail;
    this.distance = distance;
    this.header = header;
    this.name = name;
    this.relHeader = relHeader;
    this.role = role;
    this.tvConsulting = tvConsulting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorListBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root gets no LayoutParams from a container and its layout_
    // size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorListBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to make LayoutParams. Passing false keeps the returned view as the
    // layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_doctor_list_book, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, as addView runs on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorListBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup. A null result breaks to the throw below with
    // id still naming that view, and any later lookups are skipped. Example: if department is
    // absent, clinic_msg_root and clinicName pass, id becomes R.id.department, and the remaining
    // seven lookups never run.
    missingId: {
      id = R.id.clinic_msg_root;
      RelativeLayout clinicMsgRoot = rootView.findViewById(R.id.clinic_msg_root);
      if (clinicMsgRoot == null) {
        break missingId;
      }

      id = R.id.clinicName;
      TextView clinicName = rootView.findViewById(R.id.clinicName);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(R.id.department);
      if (department == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(R.id.detail);
      if (detail == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.header;
      CircleImageView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.rel_header;
      RelativeLayout relHeader = rootView.findViewById(R.id.rel_header);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = rootView.findViewById(R.id.role);
      if (role == null) {
        break missingId;
      }

      id = R.id.tv_consulting;
      TextView tvConsulting = rootView.findViewById(R.id.tv_consulting);
      if (tvConsulting == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout root to be that type, and fails with
      // ClassCastException otherwise.
      return new ItemDoctorListBookBinding((RelativeLayout) rootView, clinicMsgRoot, clinicName,
          department, detail, distance, header, name, relHeader, role, tvConsulting);
    }
    // Only reached by a break; the saved ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
