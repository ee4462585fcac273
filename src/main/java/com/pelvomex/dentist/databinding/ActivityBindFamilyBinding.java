/*
 * Holds typed references to the views of the activity_bind_family layout, so callers never look
 * them up by id themselves. inflate builds the layout and passes its root to bind. bind can also
 * be called directly on an existing root. It finds all fourteen child views, stops with an
 * exception at the first one that is absent, and only then builds the holder through the private
 * constructor. Every field is final and non-null once built, so callers can use any of them
 * without checks while the view tree lives.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.GenderItem;
import com.pelvomex.dentist.views.MultiInputItem;

public final class ActivityBindFamilyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a LinearLayout, the type bind casts
   * the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final FrameLayout fragmentContainerDisease;

  @NonNull
  public final RoundImageView headerView;

  @NonNull
  public final MultiInputItem itemBirthday;

  @NonNull
  public final GenderItem itemGender;

  @NonNull
  public final MultiInputItem itemGuardian;

  @NonNull
  public final MultiInputItem itemIdentify;

  @NonNull
  public final MultiInputItem itemName;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView phoneCall;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDistance;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameter order matches the order of lookups in bind.
   */
  private ActivityBindFamilyBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull FrameLayout fragmentContainerDisease, @NonNull RoundImageView headerView,
      @NonNull MultiInputItem itemBirthday, @NonNull GenderItem itemGender,
      @NonNull MultiInputItem itemGuardian, @NonNull MultiInputItem itemIdentify,
      @NonNull MultiInputItem itemName, @NonNull LinearLayout layoutInfo,
      @NonNull TextView phoneCall, @NonNull TextView text, @NonNull TextView tvAddress,
      @NonNull TextView tvClinicName, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.fragmentContainerDisease = fragmentContainerDisease;
    this.headerView = headerView;
    this.itemBirthday = itemBirthday;
    this.itemGender = itemGender;
    this.itemGuardian = itemGuardian;
    this.itemIdentify = itemIdentify;
    this.itemName = itemName;
    this.layoutInfo = layoutInfo;
    this.phoneCall = phoneCall;
    this.text = text;
    this.tvAddress = tvAddress;
    this.tvClinicName = tvClinicName;
    this.tvDistance = tvDistance;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout parameters are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityBindFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout root rather
    // than the parent. When a parent is given it still generates the root's layout parameters;
    // attaching, if asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_bind_family, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout; it is cast to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  public static ActivityBindFamilyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one shared error path below; id always holds
    // the id currently being looked up, so after a break it names the missing view.
    missingId: {
      // Lookups stop at the first miss: if btn_bind is found but fragment_container_disease is
      // not, the exception names only fragment_container_disease, even when later views are also
      // absent.
      id = R.id.btn_bind;
      // findViewById searches the root and its descendants and casts the match to the declared
      // type, so a view with this id but an incompatible class fails with ClassCastException
      // rather than the missing-view error.
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.fragment_container_disease;
      FrameLayout fragmentContainerDisease = rootView.findViewById(id);
      if (fragmentContainerDisease == null) {
        break missingId;
      }

      id = R.id.header_view;
      RoundImageView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.item_birthday;
      MultiInputItem itemBirthday = rootView.findViewById(id);
      if (itemBirthday == null) {
        break missingId;
      }

      id = R.id.item_gender;
      GenderItem itemGender = rootView.findViewById(id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_guardian;
      MultiInputItem itemGuardian = rootView.findViewById(id);
      if (itemGuardian == null) {
        break missingId;
      }

      id = R.id.item_identify;
      MultiInputItem itemIdentify = rootView.findViewById(id);
      if (itemIdentify == null) {
        break missingId;
      }

      id = R.id.item_name;
      MultiInputItem itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.phone_call;
      TextView phoneCall = rootView.findViewById(id);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityBindFamilyBinding((LinearLayout) rootView, btnBind,
          fragmentContainerDisease, headerView, itemBirthday, itemGender, itemGuardian,
          itemIdentify, itemName, layoutInfo, phoneCall, text, tvAddress, tvClinicName,
          tvDistance);
    }
    // Converts the numeric id left over from the break into its resource name, one ending in
    // id/tv_distance when tv_distance is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a holder with null fields, which is what lets every public
    // field be treated as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
