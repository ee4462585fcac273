/*
 * Binds the activity_edit_profile layout, exposing four MenuItem rows and a title bar under a
 * LinearLayout root. The inflate overloads inflate the layout, attach it to a parent if asked, and
 * pass the root to bind. bind resolves the children in order and throws a NullPointerException
 * naming the first id it cannot find. The title bar is not kept as a view. It is held as a nested
 * LayoutTitleBarBinding built from the view found under R.id.titleBar.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.databinding.LayoutTitleBarBinding;
import com.pelvomex.baselibrary.views.MenuItem;
import com.pelvomex.dentist.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuItem itemBirthday;

  @NonNull
  public final MenuItem itemGender;

  @NonNull
  public final MenuItem itemHeader;

  @NonNull
  public final MenuItem itemNickname;

  /**
   * Nested binding for the title bar, so callers reach that part of the screen through this object
   * rather than by searching the view tree again.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MenuItem itemBirthday, @NonNull MenuItem itemGender, @NonNull MenuItem itemHeader,
      @NonNull MenuItem itemNickname, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.itemBirthday = itemBirthday;
    this.itemGender = itemGender;
    this.itemHeader = itemHeader;
    this.itemNickname = itemNickname;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach turned off so the returned view is the layout root, then attaches it by
   * hand only when asked; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this block to the error path, with id left at the failed
    // lookup; for example, if item_gender is absent, the message names it and item_header onward
    // are never searched.
    missingId: {
      id = R.id.item_birthday;
      MenuItem itemBirthday = rootView.findViewById(id);
      if (itemBirthday == null) {
        break missingId;
      }

      id = R.id.item_gender;
      MenuItem itemGender = rootView.findViewById(id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_header;
      MenuItem itemHeader = rootView.findViewById(id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      MenuItem itemNickname = rootView.findViewById(id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only once the titleBar view is known to exist; if LayoutTitleBarBinding.bind throws,
      // no ActivityEditProfileBinding is created.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast requires the passed root to be a LinearLayout, the type getRoot returns.
      return new ActivityEditProfileBinding((LinearLayout) rootView, itemBirthday, itemGender,
          itemHeader, itemNickname, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
