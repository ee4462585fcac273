/*
 * Binds a ConstraintLayout-rooted layout with eight required children: two TextView buttons, two
 * CircleImageViews from the circleimageview library, two ImageViews, a LinearLayout and a
 * description TextView. inflate creates the tree and passes its root to bind, which resolves each
 * id in declaration order. bind either returns a fully populated binding or throws, naming the
 * first absent id. The fields are final, so a binding always refers to the views that were found
 * when bind ran.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SpellOrderDetailWaitingVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnInvite;

  /**
   * CircleImageView from the circleimageview library; the view under iv_header must be of that
   * type.
   */
  @NonNull
  public final CircleImageView ivHeader;

  /**
   * Looked up with R.id.iv_ohter exactly as spelled, so the layout id and this lookup must change
   * together.
   */
  @NonNull
  public final CircleImageView ivOhter;

  /**
   * A plain ImageView, unlike the two CircleImageView fields above.
   */
  @NonNull
  public final ImageView ivPer;

  @NonNull
  public final ImageView ivPerOther;

  @NonNull
  public final LinearLayout lineSpellHeader;

  @NonNull
  public final TextView tvDesc;

  private SpellOrderDetailWaitingVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelOrder, @NonNull TextView btnInvite,
      @NonNull CircleImageView ivHeader, @NonNull CircleImageView ivOhter,
      @NonNull ImageView ivPer, @NonNull ImageView ivPerOther,
      @NonNull LinearLayout lineSpellHeader, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnInvite = btnInvite;
    this.ivHeader = ivHeader;
    this.ivOhter = ivOhter;
    this.ivPer = ivPer;
    this.ivPerOther = ivPerOther;
    this.lineSpellHeader = lineSpellHeader;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellOrderDetailWaitingVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellOrderDetailWaitingVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to addView below so it happens at most
    // once, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.spell_order_detail_waiting_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellOrderDetailWaitingVisitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first null among the eight lookups ends the block. For example, if iv_per and tv_desc
    // are both missing, the four lookups before iv_per pass, id is R.id.iv_per at the break, and
    // that name is reported.
    missingId: {
      id = R.id.btn_cancel_order;
      TextView btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_ohter;
      CircleImageView ivOhter = rootView.findViewById(id);
      if (ivOhter == null) {
        break missingId;
      }

      id = R.id.iv_per;
      ImageView ivPer = rootView.findViewById(id);
      if (ivPer == null) {
        break missingId;
      }

      id = R.id.iv_per_other;
      ImageView ivPerOther = rootView.findViewById(id);
      if (ivPerOther == null) {
        break missingId;
      }

      id = R.id.line_spell_header;
      LinearLayout lineSpellHeader = rootView.findViewById(id);
      if (lineSpellHeader == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException even
      // though every lookup succeeded.
      return new SpellOrderDetailWaitingVisitBinding((ConstraintLayout) rootView, btnCancelOrder,
          btnInvite, ivHeader, ivOhter, ivPer, ivPerOther, lineSpellHeader, tvDesc);
    }
    // Turns the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
