/*
 * Exposes the views of the layout_brush_record layout, a LinearLayout root with three text views
 * and four progress bars. The inflate path creates the tree and passes it to bind, which checks
 * each required view and builds the binding only when all seven are present; a missing one ends in
 * NullPointerException naming its resource.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutBrushRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ProgressBar recoderFour;

  @NonNull
  public final ProgressBar recoderOne;

  @NonNull
  public final ProgressBar recoderThree;

  @NonNull
  public final ProgressBar recoderTwo;

  @NonNull
  public final TextView tvIsCheck;

  @NonNull
  public final TextView useTime;

  private LayoutBrushRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ProgressBar recoderFour, @NonNull ProgressBar recoderOne,
      @NonNull ProgressBar recoderThree, @NonNull ProgressBar recoderTwo,
      @NonNull TextView tvIsCheck, @NonNull TextView useTime) {
    this.rootView = rootView;
    this.date = date;
    this.recoderFour = recoderFour;
    this.recoderOne = recoderOne;
    this.recoderThree = recoderThree;
    this.recoderTwo = recoderTwo;
    this.tvIsCheck = tvIsCheck;
    this.useTime = useTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrushRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrushRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated root rather than parent; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_brush_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrushRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block, so the throw below uses the id of the failed lookup.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.recoder_four;
      // Lookups run in the order written here, which is alphabetical by ID, so recoder_four is
      // checked before recoder_one; when several bars are missing, the message names recoder_four.
      ProgressBar recoderFour = (ProgressBar) rootView.findViewById(id);
      if (recoderFour == null) {
        break missingId;
      }

      id = R.id.recoder_one;
      ProgressBar recoderOne = (ProgressBar) rootView.findViewById(id);
      if (recoderOne == null) {
        break missingId;
      }

      id = R.id.recoder_three;
      ProgressBar recoderThree = (ProgressBar) rootView.findViewById(id);
      if (recoderThree == null) {
        break missingId;
      }

      id = R.id.recoder_two;
      ProgressBar recoderTwo = (ProgressBar) rootView.findViewById(id);
      if (recoderTwo == null) {
        break missingId;
      }

      id = R.id.tv_is_check;
      TextView tvIsCheck = (TextView) rootView.findViewById(id);
      if (tvIsCheck == null) {
        break missingId;
      }

      // The resource ID is use_time_ with a trailing underscore while the field is useTime; a
      // rename must keep the layout ID and this reference matched.
      id = R.id.use_time_;
      TextView useTime = (TextView) rootView.findViewById(id);
      if (useTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, else ClassCastException.
      return new LayoutBrushRecordBinding((LinearLayout) rootView, date, recoderFour, recoderOne,
          recoderThree, recoderTwo, tvIsCheck, useTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
