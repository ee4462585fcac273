/*
 * Gives typed references to eleven children of R.layout.activity_publish_emergency_consult under a
 * LinearLayout root. Two of them are LabelsView instances from the common module. The field
 * include1 is not a view but a LayoutConsultRegionBinding, built by handing the view with id
 * include1 to that class's own bind. bind checks the ids in field order and throws with the first
 * missing one. The nested bind runs in the middle of that sequence, so the included layout is
 * resolved before the lookups that follow it.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.dentist.views.SwitchPatientView;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ActivityPublishEmergencyConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final CheckBox ckBoxAgreeVideoCall;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AddMouthImageView gridToothImg;

  /**
   * Holds a binding for the included layout rather than a view; reach the included children
   * through its fields and its root through include1.getRoot().
   */
  @NonNull
  public final LayoutConsultRegionBinding include1;

  @NonNull
  public final LabelsView labelsDesiredClinic;

  @NonNull
  public final LabelsView labelsNeeds;

  @NonNull
  public final LinearLayout layoutDesireClinic;

  /**
   * Typed as LinearLayout despite the tv prefix. Each field's type must match the view in the
   * layout, because a mismatch shows up in bind as ClassCastException at the assignment, not as a
   * null that triggers the id message.
   */
  @NonNull
  public final LinearLayout tvDesiredClinic;

  @NonNull
  public final LinearLayout tvNeeds;

  @NonNull
  public final SwitchPatientView userListView;

  private ActivityPublishEmergencyConsultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPublish, @NonNull CheckBox ckBoxAgreeVideoCall, @NonNull EditText etRemark,
      @NonNull AddMouthImageView gridToothImg, @NonNull LayoutConsultRegionBinding include1,
      @NonNull LabelsView labelsDesiredClinic, @NonNull LabelsView labelsNeeds,
      @NonNull LinearLayout layoutDesireClinic, @NonNull LinearLayout tvDesiredClinic,
      @NonNull LinearLayout tvNeeds, @NonNull SwitchPatientView userListView) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.ckBoxAgreeVideoCall = ckBoxAgreeVideoCall;
    this.etRemark = etRemark;
    this.gridToothImg = gridToothImg;
    this.include1 = include1;
    this.labelsDesiredClinic = labelsDesiredClinic;
    this.labelsNeeds = labelsNeeds;
    this.layoutDesireClinic = layoutDesireClinic;
    this.tvDesiredClinic = tvDesiredClinic;
    this.tvNeeds = tvNeeds;
    this.userListView = userListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishEmergencyConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishEmergencyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand only when asked, so bind always receives the
    // layout's own root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_emergency_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishEmergencyConsultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.grid_tooth_img;
      AddMouthImageView gridToothImg = rootView.findViewById(id);
      if (gridToothImg == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only the nested binding knows its
      // children's types.
      id = R.id.include1;
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      // LayoutConsultRegionBinding.bind searches only inside the included view. If that call
      // throws, labels_desired_clinic and every later id are never checked, so its error comes
      // before any later missing id.
      LayoutConsultRegionBinding binding_include1 = LayoutConsultRegionBinding.bind(include1);

      id = R.id.labels_desired_clinic;
      LabelsView labelsDesiredClinic = rootView.findViewById(id);
      if (labelsDesiredClinic == null) {
        break missingId;
      }

      id = R.id.labels_needs;
      LabelsView labelsNeeds = rootView.findViewById(id);
      if (labelsNeeds == null) {
        break missingId;
      }

      id = R.id.layout_desire_clinic;
      LinearLayout layoutDesireClinic = rootView.findViewById(id);
      if (layoutDesireClinic == null) {
        break missingId;
      }

      id = R.id.tv_desired_clinic;
      LinearLayout tvDesiredClinic = rootView.findViewById(id);
      if (tvDesiredClinic == null) {
        break missingId;
      }

      id = R.id.tv_needs;
      LinearLayout tvNeeds = rootView.findViewById(id);
      if (tvNeeds == null) {
        break missingId;
      }

      id = R.id.user_list_view;
      SwitchPatientView userListView = rootView.findViewById(id);
      if (userListView == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, goes to the constructor, so callers never
      // repeat the nested lookups.
      return new ActivityPublishEmergencyConsultBinding((LinearLayout) rootView, btnPublish,
          ckBoxAgreeVideoCall, etRemark, gridToothImg, binding_include1, labelsDesiredClinic,
          labelsNeeds, layoutDesireClinic, tvDesiredClinic, tvNeeds, userListView);
    }
    // The message names the id in package:type/entry form, for example
    // com.pelvomex.dentist:id/et_remark when only et_remark is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
