/*
 * Binds the activity_endoscopy_detatild layout: a LinearLayout root holding five TextViews, an
 * ImageView and a NoScrollGridView. Both inflate overloads lead into bind, which searches for the
 * seven child ids in declaration order. It either returns a fully populated binding or throws a
 * NullPointerException carrying the resource name of the first id it could not find. The
 * constructor is called only after every check has passed, so each public field is non-null once
 * an instance exists.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.dentist.R;

public final class ActivityEndoscopyDetatildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askAnswer;

  @NonNull
  public final TextView btnSetAlarm;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final TextView connectState;

  @NonNull
  public final ImageView lastPhoto;

  /**
   * bind assigns the findViewById result straight to this type, so a view with this id that is not
   * a NoScrollGridView fails with ClassCastException.
   */
  @NonNull
  public final NoScrollGridView rencentPhotoGrid;

  @NonNull
  public final TextView startCheck;

  /**
   * Private: instances come only from bind, after each of the seven lookups has succeeded.
   */
  private ActivityEndoscopyDetatildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askAnswer, @NonNull TextView btnSetAlarm, @NonNull TextView checkAll,
      @NonNull TextView connectState, @NonNull ImageView lastPhoto,
      @NonNull NoScrollGridView rencentPhotoGrid, @NonNull TextView startCheck) {
    this.rootView = rootView;
    this.askAnswer = askAnswer;
    this.btnSetAlarm = btnSetAlarm;
    this.checkAll = checkAll;
    this.connectState = connectState;
    this.lastPhoto = lastPhoto;
    this.rencentPhotoGrid = rencentPhotoGrid;
    this.startCheck = startCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndoscopyDetatildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root unattached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndoscopyDetatildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root itself; the optional attach
    // below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.activity_endoscopy_detatild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndoscopyDetatildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks here and jumps to the error path, with id left at the failed
    // lookup; for example, with check_all absent, the message names check_all and connect_state
    // onward are never searched.
    missingId: {
      id = R.id.ask_answer;
      TextView askAnswer = rootView.findViewById(id);
      if (askAnswer == null) {
        break missingId;
      }

      id = R.id.btn_set_alarm;
      TextView btnSetAlarm = rootView.findViewById(id);
      if (btnSetAlarm == null) {
        break missingId;
      }

      id = R.id.check_all;
      TextView checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.connect_state;
      TextView connectState = rootView.findViewById(id);
      if (connectState == null) {
        break missingId;
      }

      id = R.id.last_photo;
      ImageView lastPhoto = rootView.findViewById(id);
      if (lastPhoto == null) {
        break missingId;
      }

      id = R.id.rencent_photo_grid;
      NoScrollGridView rencentPhotoGrid = rootView.findViewById(id);
      if (rencentPhotoGrid == null) {
        break missingId;
      }

      id = R.id.start_check;
      TextView startCheck = rootView.findViewById(id);
      if (startCheck == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the type getRoot returns; a root of another type
      // throws ClassCastException here.
      return new ActivityEndoscopyDetatildBinding((LinearLayout) rootView, askAnswer, btnSetAlarm,
          checkAll, connectState, lastPhoto, rencentPhotoGrid, startCheck);
    }
    // Converts the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
