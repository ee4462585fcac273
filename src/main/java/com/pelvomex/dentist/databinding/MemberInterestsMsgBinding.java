/*
 * Binds the member_interests_msg tree, a RelativeLayout root holding a MemberInterestsView and
 * three TextViews. bind exposes the root twice, as rootView through getRoot and as lineMemberRoot,
 * then looks up the four children by id before constructing the binding.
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
import com.pelvomex.dentist.views.MemberInterestsView;

public final class MemberInterestsMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by finding an id.
   */
  @NonNull
  public final RelativeLayout lineMemberRoot;

  @NonNull
  public final MemberInterestsView memberInterests;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvExpiration;

  @NonNull
  public final TextView tvNumber;

  private MemberInterestsMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lineMemberRoot, @NonNull MemberInterestsView memberInterests,
      @NonNull TextView tvCardName, @NonNull TextView tvExpiration, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.lineMemberRoot = lineMemberRoot;
    this.memberInterests = memberInterests;
    this.tvCardName = tvCardName;
    this.tvExpiration = tvExpiration;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberInterestsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberInterestsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add happens below and only when requested, so this call returns the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.member_interests_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberInterestsMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any missing-id check runs.
      RelativeLayout lineMemberRoot = (RelativeLayout) rootView;

      id = R.id.member_interests;
      // The view under member_interests must be a MemberInterestsView or a subclass for this
      // assignment to succeed.
      MemberInterestsView memberInterests = rootView.findViewById(id);
      if (memberInterests == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_expiration;
      TextView tvExpiration = rootView.findViewById(id);
      if (tvExpiration == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new MemberInterestsMsgBinding((RelativeLayout) rootView, lineMemberRoot,
          memberInterests, tvCardName, tvExpiration, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
