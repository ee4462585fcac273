/*
 * Binds activity_clinic_detail, a LinearLayout root, to seven typed children. These are a Banner
 * from an external banner library, a TextView, a FrameLayout header container and four custom
 * views from the app's views package. inflate creates the tree and passes it to bind. bind
 * resolves every ID in a fixed order and throws on the first absent one, so each field of a built
 * binding refers to a view in the tree.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.banner.Banner;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.CommentView;
import com.pelvomex.dentist.views.DoctorCasesView;
import com.pelvomex.dentist.views.DoctorProductsView;
import com.pelvomex.dentist.views.SuggestDoctorView;

public final class ActivityClinicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner widget from an external library; the view with ID ad_banner must be of this class.
   */
  @NonNull
  public final Banner adBanner;

  @NonNull
  public final TextView btnChatToDoctor;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final DoctorCasesView doctorCaseView;

  /**
   * Field name and type differ: the view with ID doctorTeamView must be a SuggestDoctorView, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuggestDoctorView doctorTeamView;

  @NonNull
  public final FrameLayout headContainer;

  @NonNull
  public final DoctorProductsView suggestProductsView;

  private ActivityClinicDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner adBanner,
      @NonNull TextView btnChatToDoctor, @NonNull CommentView commentView,
      @NonNull DoctorCasesView doctorCaseView, @NonNull SuggestDoctorView doctorTeamView,
      @NonNull FrameLayout headContainer, @NonNull DoctorProductsView suggestProductsView) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.btnChatToDoctor = btnChatToDoctor;
    this.commentView = commentView;
    this.doctorCaseView = doctorCaseView;
    this.doctorTeamView = doctorTeamView;
    this.headContainer = headContainer;
    this.suggestProductsView = suggestProductsView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout parameters here. Adding happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_clinic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step saves its ID into id before searching. For example, if commentView is absent,
    // ad_banner and btn_chat_to_doctor are found, id stays at R.id.commentView, and the later four
    // lookups are skipped.
    missingId: {
      id = R.id.ad_banner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.btn_chat_to_doctor;
      TextView btnChatToDoctor = rootView.findViewById(id);
      if (btnChatToDoctor == null) {
        break missingId;
      }

      id = R.id.commentView;
      CommentView commentView = rootView.findViewById(id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.doctorCaseView;
      DoctorCasesView doctorCaseView = rootView.findViewById(id);
      if (doctorCaseView == null) {
        break missingId;
      }

      id = R.id.doctorTeamView;
      SuggestDoctorView doctorTeamView = rootView.findViewById(id);
      if (doctorTeamView == null) {
        break missingId;
      }

      id = R.id.head_container;
      FrameLayout headContainer = rootView.findViewById(id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.suggestProductsView;
      DoctorProductsView suggestProductsView = rootView.findViewById(id);
      if (suggestProductsView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root cast throws
      // ClassCastException for a non-LinearLayout root.
      return new ActivityClinicDetailBinding((LinearLayout) rootView, adBanner, btnChatToDoctor,
          commentView, doctorCaseView, doctorTeamView, headContainer, suggestProductsView);
    }
    // The resource name of the first missing ID becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
