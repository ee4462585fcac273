/*
 * Holds the view tree of the member detail layout, whose root must be a LinearLayout, with direct
 * references to an image, a relative layout and nested bindings for two included layouts. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up every child by id
 * once, so callers never have to search the tree again.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityMemberDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final MemberBaseMsgBinding includeBase;

  @NonNull
  public final MemberInterestsMsgBinding includeMember;

  @NonNull
  public final RelativeLayout relQrcode;

  private ActivityMemberDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icRight, @NonNull MemberBaseMsgBinding includeBase,
      @NonNull MemberInterestsMsgBinding includeMember, @NonNull RelativeLayout relQrcode) {
    this.rootView = rootView;
    this.icRight = icRight;
    this.includeBase = includeBase;
    this.includeMember = includeMember;
    this.relQrcode = relQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Ids are checked in this order and only the first missing one is reported: with include_base
    // and rel_qrcode both absent, the message names include_base.
    missingId: {
      id = R.id.ic_right;
      ImageView icRight = rootView.findViewById(id);
      if (icRight == null) {
        break missingId;
      }

      id = R.id.include_base;
      View includeBase = rootView.findViewById(id);
      if (includeBase == null) {
        break missingId;
      }
      // The included layout is bound at once, so whatever MemberBaseMsgBinding.bind does with the
      // include's root happens before rel_qrcode is looked up.
      MemberBaseMsgBinding binding_includeBase = MemberBaseMsgBinding.bind(includeBase);

      id = R.id.include_member;
      View includeMember = rootView.findViewById(id);
      if (includeMember == null) {
        break missingId;
      }
      MemberInterestsMsgBinding binding_includeMember = MemberInterestsMsgBinding.bind(includeMember);

      id = R.id.rel_qrcode;
      RelativeLayout relQrcode = rootView.findViewById(id);
      if (relQrcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMemberDetailBinding((LinearLayout) rootView, icRight, binding_includeBase,
          binding_includeMember, relQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
