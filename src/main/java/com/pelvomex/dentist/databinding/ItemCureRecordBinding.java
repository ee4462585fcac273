/*
 * Binds an item_cure_record row: three text views, an unread-marker view, and the ConstraintLayout
 * root, which is exposed again as itemRoot. The inflate overloads inflate the layout and then call
 * bind. bind casts the root first and then checks the four children in order; any missing child
 * stops the binding and throws with the child's resource name.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemCureRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View viewUnread;

  private ItemCureRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only, and addView performs the attach, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCureRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once and id is never needed on that path.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.view_unread;
      // The target type is plain View, so any view carrying view_unread passes, whatever its
      // class.
      View viewUnread = rootView.findViewById(id);
      if (viewUnread == null) {
        break missingId;
      }

      // rootView and itemRoot end up holding the same object, so changes made through either field
      // affect the same view.
      return new ItemCureRecordBinding((ConstraintLayout) rootView, itemRoot, tv1, tv2, tv3,
          viewUnread);
    }
    // After a break, id names the child that was not found, for example R.id.tv3 when tv1 and tv2
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
