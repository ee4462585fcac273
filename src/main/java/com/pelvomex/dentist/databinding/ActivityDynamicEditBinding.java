/*
 * Binds the activity_dynamic_edit layout, whose root is a LinearLayout, to six typed fields,
 * including an AddMouthImageView from the app's views package and an EditText. The inflate
 * overloads load the layout and pass its root to bind. bind looks up addPicView, app_bar_layout,
 * back_view, edit_text, tv_title and tv_title_right in that order. It returns a binding only if
 * all six are present and otherwise throws, naming the first ID missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.AddMouthImageView;

public final class ActivityDynamicEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddMouthImageView addPicView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Stores the already checked references without further checks; the argument order must match
   * the call at the end of bind, because several parameters are TextViews.
   */
  private ActivityDynamicEditBinding(@NonNull LinearLayout rootView,
      @NonNull AddMouthImageView addPicView, @NonNull ConstraintLayout appBarLayout,
      @NonNull TextView backView, @NonNull EditText editText, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.addPicView = addPicView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.editText = editText;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_dynamic_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first; if addPicView is absent, id is R.id.addPicView at the break and none of
      // the other five IDs are searched.
      id = R.id.addPicView;
      AddMouthImageView addPicView = rootView.findViewById(id);
      if (addPicView == null) {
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

      // Typed as EditText, so the view under edit_text must be an EditText or a subclass of it.
      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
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

      // Only reached once all six lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityDynamicEditBinding((LinearLayout) rootView, addPicView, appBarLayout,
          backView, editText, tvTitle, tvTitleRight);
    }
    // Maps the numeric ID of the failed lookup to its resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
