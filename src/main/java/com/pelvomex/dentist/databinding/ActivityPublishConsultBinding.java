/*
 * Gives typed references to fourteen child views of the tree inflated from
 * R.layout.activity_publish_consult, plus its LinearLayout root. A caller either calls inflate,
 * which inflates the layout and passes the root to bind, or calls bind on a tree it already holds.
 * bind looks up each child by id in a fixed order and stops at the first id it cannot find. Only
 * bind calls the private constructor, so a binding exists only when every lookup has succeeded,
 * and its fields never change afterwards.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.dentist.views.AddMouthImageView8;
import com.pelvomex.dentist.views.SwitchPatientView;

public final class ActivityPublishConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddMouthImageView8 addMouthImage8;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final CheckBox ckBoxAgreeVideoCall;

  @NonNull
  public final AddMouthImageView gridCtShort;

  @NonNull
  public final AddMouthImageView gridMouthImage;

  @NonNull
  public final AddMouthImageView gridQuanJing;

  @NonNull
  public final LinearLayout layoutMouthImage;

  @NonNull
  public final ImageView qrScan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleRight1;

  @NonNull
  public final SwitchPatientView userListView;

  /**
   * Stores the views that bind found, without checking them again; the annotations record that
   * bind has already ruled out null for each one.
   */
  private ActivityPublishConsultBinding(@NonNull LinearLayout rootView,
      @NonNull AddMouthImageView8 addMouthImage8, @NonNull ConstraintLayout appBarLayout,
      @NonNull TextView backView, @NonNull Button btnPublish, @NonNull CheckBox ckBoxAgreeVideoCall,
      @NonNull AddMouthImageView gridCtShort, @NonNull AddMouthImageView gridMouthImage,
      @NonNull AddMouthImageView gridQuanJing, @NonNull LinearLayout layoutMouthImage,
      @NonNull ImageView qrScan, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight,
      @NonNull TextView tvTitleRight1, @NonNull SwitchPatientView userListView) {
    this.rootView = rootView;
    this.addMouthImage8 = addMouthImage8;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.btnPublish = btnPublish;
    this.ckBoxAgreeVideoCall = ckBoxAgreeVideoCall;
    this.gridCtShort = gridCtShort;
    this.gridMouthImage = gridMouthImage;
    this.gridQuanJing = gridQuanJing;
    this.layoutMouthImage = layoutMouthImage;
    this.qrScan = qrScan;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRight1 = tvTitleRight1;
    this.userListView = userListView;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, any layout attributes on the root that need a parent's LayoutParams are
    // not applied, and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true LayoutInflater returns the parent instead of the
    // layout's own root, and bind would then search and cast the wrong view. A non-null parent
    // still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_publish_consult, parent, false);
    // The view is attached by hand here. A true flag therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishConsultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written, so only the first absent view is reported. For example, if
    // app_bar_layout and btn_publish are both missing, add_mouth_image8 succeeds, id becomes
    // R.id.app_bar_layout, the break fires, and btn_publish is never checked.
    missingId: {
      id = R.id.add_mouth_image8;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. If an id occurs twice, the first match found is the one bound.
      AddMouthImageView8 addMouthImage8 = rootView.findViewById(id);
      if (addMouthImage8 == null) {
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

      id = R.id.btn_publish;
      Button btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.ck_box_agree_video_call;
      CheckBox ckBoxAgreeVideoCall = rootView.findViewById(id);
      if (ckBoxAgreeVideoCall == null) {
        break missingId;
      }

      id = R.id.grid_ct_short;
      AddMouthImageView gridCtShort = rootView.findViewById(id);
      if (gridCtShort == null) {
        break missingId;
      }

      id = R.id.grid_mouth_image;
      AddMouthImageView gridMouthImage = rootView.findViewById(id);
      if (gridMouthImage == null) {
        break missingId;
      }

      id = R.id.grid_quan_jing;
      AddMouthImageView gridQuanJing = rootView.findViewById(id);
      if (gridQuanJing == null) {
        break missingId;
      }

      id = R.id.layout_mouth_image;
      LinearLayout layoutMouthImage = rootView.findViewById(id);
      if (layoutMouthImage == null) {
        break missingId;
      }

      id = R.id.qr_scan;
      ImageView qrScan = rootView.findViewById(id);
      if (qrScan == null) {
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

      id = R.id.tv_title_right1;
      TextView tvTitleRight1 = rootView.findViewById(id);
      if (tvTitleRight1 == null) {
        break missingId;
      }

      id = R.id.user_list_view;
      SwitchPatientView userListView = rootView.findViewById(id);
      if (userListView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, after every lookup has passed.
      return new ActivityPublishConsultBinding((LinearLayout) rootView, addMouthImage8,
          appBarLayout, backView, btnPublish, ckBoxAgreeVideoCall, gridCtShort, gridMouthImage,
          gridQuanJing, layoutMouthImage, qrScan, tvTitle, tvTitleRight, tvTitleRight1,
          userListView);
    }
    // getResourceName gives the package:type/entry form, so the message reads like
    // "com.pelvomex.dentist:id/btn_publish".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so neither bind nor inflate ever hands back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
