/*
 * Inflates or binds activity_chat_conversation_list, a LinearLayout root holding one FrameLayout
 * with ID fragment_container. inflate creates the tree and delegates to bind. bind looks up the
 * child and throws if it is absent, so any returned binding holds both views.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityChatConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Host view for a fragment; it is the descendant of the root with ID fragment_container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityChatConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so bind always receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_chat_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatConversationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still holds the ID that was not
      // found.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityChatConversationListBinding((LinearLayout) rootView, fragmentContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. A
    // missing container therefore gives a message ending in id/fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
