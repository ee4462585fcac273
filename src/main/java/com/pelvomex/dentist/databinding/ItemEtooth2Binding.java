/*
 * Binds item_etooth_2, a LinearLayout root holding two parallel entries. item1 and item2 are
 * RelativeLayouts, each paired by suffix with a RoundImageView cover and a TextView title. inflate
 * builds the tree and bind resolves the six ids in field order: item1, item2, iv_cover1,
 * iv_cover2, tv_title1, tv_title2. The fields are located independently in the whole tree, so
 * nothing here checks that cover1 actually sits inside item1.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemEtooth2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final RoundImageView ivCover1;

  @NonNull
  public final RoundImageView ivCover2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so only bind creates instances, after every lookup has returned non-null.
   */
  private ItemEtooth2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout item1,
      @NonNull RelativeLayout item2, @NonNull RoundImageView ivCover1,
      @NonNull RoundImageView ivCover2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEtooth2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes and
    // remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEtooth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. With false, a supplied parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.item_etooth_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEtooth2Binding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. For example, with both item1 and item2 present but
    // iv_cover2 missing, iv_cover1 passes and the exception names iv_cover2. tv_title1 and
    // tv_title2 are then never checked.
    missingId: {
      id = R.id.item1;
      RelativeLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      RelativeLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.iv_cover1;
      RoundImageView ivCover1 = rootView.findViewById(id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      RoundImageView ivCover2 = rootView.findViewById(id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last and throws ClassCastException if the root is of another
      // type.
      return new ItemEtooth2Binding((LinearLayout) rootView, item1, item2, ivCover1, ivCover2,
          tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
