/*
 * Binds the fragment_consult_fill_needs layout, a LinearLayout root whose twelve required children
 * include three AddMouthImageView views, one AddMouthImageView8, a CheckBox, an ImageView, a
 * RelativeLayout, a nested LinearLayout and several TextViews. The inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and pass the root to bind. bind
 * resolves the twelve ids in a fixed order and builds the binding only when all of them are
 * present. Any missing id ends bind with a NullPointerException that names that id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.dentist.views.AddMouthImageView8;

public final class FragmentConsultFillNeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as the separate class AddMouthImageView8, so the cast in bind needs the
   * view with id add_mouth_image8 to be of that class; an AddMouthImageView there fails the cast
   * unless it is also an AddMouthImageView8.
   */
  @NonNull
  public final AddMouthImageView8 addMouthImage8;

  @NonNull
  public final TextView btnPublishConsult;

  @NonNull
  public final CheckBox ckBoxAgreeVideoCall;

  @NonNull
  public final AddMouthImageView gridCtShort;

  @NonNull
  public final AddMouthImageView gridMouthImage;

  @NonNull
  public final AddMouthImageView gridQuanJing;

  @NonNull
  public final TextView infoContent;

  @NonNull
  public final TextView infoMore;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final RelativeLayout layoutHeaderInfo;

  @NonNull
  public final LinearLayout layoutMouthImage;

  @NonNull
  public final ImageView qrScan;

  /**
   * Only bind calls this private constructor, and only after all twelve views are found. The three
   * AddMouthImageView parameters sit next to each other, so their order must match the call in
   * bind or gridCtShort, gridMouthImage and gridQuanJing would silently trade views.
   */
  private FragmentConsultFillNeedsBinding(@NonNull LinearLayout rootView,
      @NonNull AddMouthImageView8 addMouthImage8, @NonNull TextView btnPublishConsult,
      @NonNull CheckBox ckBoxAgreeVideoCall, @NonNull AddMouthImageView gridCtShort,
      @NonNull AddMouthImageView gridMouthImage, @NonNull AddMouthImageView gridQuanJing,
      @NonNull TextView infoContent, @NonNull TextView infoMore, @NonNull TextView infoName,
      @NonNull RelativeLayout layoutHeaderInfo, @NonNull LinearLayout layoutMouthImage,
      @NonNull ImageView qrScan) {
    this.rootView = rootView;
    this.addMouthImage8 = addMouthImage8;
    this.btnPublishConsult = btnPublishConsult;
    this.ckBoxAgreeVideoCall = ckBoxAgreeVideoCall;
    this.gridCtShort = gridCtShort;
    this.gridMouthImage = gridMouthImage;
    this.gridQuanJing = gridQuanJing;
    this.infoContent = infoContent;
    this.infoMore = infoMore;
    this.infoName = infoName;
    this.layoutHeaderInfo = layoutHeaderInfo;
    this.layoutMouthImage = layoutMouthImage;
    this.qrScan = qrScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultFillNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultFillNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and false leaves attaching to the
    // addView below. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_consult_fill_needs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultFillNeedsBinding bind(@NonNull View rootView) {
    // id keeps the value from the most recent lookup, so after a break it holds the first id that
    // was not found.
    int id;
    // The lookups run in the order the fields are declared. If add_mouth_image8 and
    // btn_publish_consult are found but ck_box_agree_video_call is missing, the break leaves id at
    // ck_box_agree_video_call and the remaining nine ids are never searched.
    missingId: {
      id = R.id.add_mouth_image8;
      // A view with this id but of another class makes the cast throw ClassCastException instead
      // of the missing-id exception below.
      AddMouthImageView8 addMouthImage8 = (AddMouthImageView8) rootView.findViewById(id);
      if (addMouthImage8 == null) {
        break missingId;
      }

      id = R.id.btn_publish_consult;
      TextView btnPublishConsult = (TextView) rootView.findViewById(id);
      if (btnPublishConsult == null) {
        break missingId;
      }

      id = R.id.ck_box_agree_video_call;
      CheckBox ckBoxAgreeVideoCall = (CheckBox) rootView.findViewById(id);
      if (ckBoxAgreeVideoCall == null) {
        break missingId;
      }

      id = R.id.grid_ct_short;
      AddMouthImageView gridCtShort = (AddMouthImageView) rootView.findViewById(id);
      if (gridCtShort == null) {
        break missingId;
      }

      id = R.id.grid_mouth_image;
      AddMouthImageView gridMouthImage = (AddMouthImageView) rootView.findViewById(id);
      if (gridMouthImage == null) {
        break missingId;
      }

      id = R.id.grid_quan_jing;
      AddMouthImageView gridQuanJing = (AddMouthImageView) rootView.findViewById(id);
      if (gridQuanJing == null) {
        break missingId;
      }

      id = R.id.info_content;
      TextView infoContent = (TextView) rootView.findViewById(id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.info_more;
      TextView infoMore = (TextView) rootView.findViewById(id);
      if (infoMore == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = (TextView) rootView.findViewById(id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.layout_header_info;
      RelativeLayout layoutHeaderInfo = (RelativeLayout) rootView.findViewById(id);
      if (layoutHeaderInfo == null) {
        break missingId;
      }

      id = R.id.layout_mouth_image;
      LinearLayout layoutMouthImage = (LinearLayout) rootView.findViewById(id);
      if (layoutMouthImage == null) {
        break missingId;
      }

      id = R.id.qr_scan;
      ImageView qrScan = (ImageView) rootView.findViewById(id);
      if (qrScan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child lookup has
      // succeeded.
      return new FragmentConsultFillNeedsBinding((LinearLayout) rootView, addMouthImage8,
          btnPublishConsult, ckBoxAgreeVideoCall, gridCtShort, gridMouthImage, gridQuanJing,
          infoContent, infoMore, infoName, layoutHeaderInfo, layoutMouthImage, qrScan);
    }
    // getResourceName converts the failed id into its full package:type/entry name, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
