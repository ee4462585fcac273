/*
 * Gives typed, final references to the views of the item_doctor_list3 layout, so callers can reach
 * them without repeating lookups. Both inflate methods build the tree from that layout and pass
 * its root to bind. bind looks up ten child views by ID and throws if any one is absent. bind can
 * also be called on a tree that was inflated elsewhere, as long as it holds the same IDs.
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

public final class ItemDoctorList3Binding implements ViewBinding {
  /**
   * Private and returned through getRoot. It is the outer RelativeLayout that the whole item hangs
   * from, and it is the view to hand to a list or parent container.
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
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private ItemDoctorList3Binding(@NonNull RelativeLayout rootView,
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
  public static ItemDoctorList3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's own
    // layout_ size attributes are not applied. Use the three-argument form when the item goes into
    // a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type. False stops
    // the inflater from attaching, because attaching there would return the parent, not the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_doctor_list3, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorList3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a null result breaks out with id naming
    // exactly the missing view and skips all later lookups. findViewById searches rootView and
    // every view below it.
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

      // The cast needs the layout root to be a RelativeLayout. Any other root type fails here with
      // a ClassCastException, after every lookup has passed.
      return new ItemDoctorList3Binding((RelativeLayout) rootView, clinicMsgRoot, clinicName,
          department, detail, distance, header, name, relHeader, role, tvConsulting);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
