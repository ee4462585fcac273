/*
 * Gives typed, final references to four child views of the item_e_coin_record layout, which has a
 * ConstraintLayout root. The inflate methods build the tree and hand its root to bind. bind finds
 * a LinearLayout container and three text views by ID, and throws at the first one that is
 * missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemECoinRecordBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the record item, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTime;

  private ItemECoinRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lineCount, @NonNull TextView tvCount, @NonNull TextView tvFrom,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lineCount = lineCount;
    this.tvCount = tvCount;
    this.tvFrom = tvFrom;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemECoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemECoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and false keeps the layout root as the returned view
    // for bind. With a null parent, the root's layout_ size attributes are not applied.
    View root = inflater.inflate(R.layout.item_e_coin_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemECoinRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is recorded before each lookup, so a null result breaks out with that view's ID ready for
    // the error. Lookups run line_count, tv_count, tv_from, tv_time and stop at the first one that
    // fails.
    missingId: {
      id = R.id.line_count;
      LinearLayout lineCount = rootView.findViewById(R.id.line_count);
      if (lineCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(R.id.tv_from);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemECoinRecordBinding((ConstraintLayout) rootView, lineCount, tvCount, tvFrom,
          tvTime);
    }
    // Reached only by a break; turns the saved ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
