/*
 * Binds the item_sms_send layout to six TextViews: a number, plus the content, date, recipient,
 * sender and state of a message. Both inflate overloads end in bind. bind looks up the six IDs in
 * a fixed order and stops at the first one not found, throwing with its resource name; otherwise
 * it casts the root to RelativeLayout and returns the filled binding. The fields are final and set
 * once in the private constructor, so a binding keeps the views found at bind time.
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

public final class ItemSmsSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSmsContent;

  @NonNull
  public final TextView tvSmsDate;

  @NonNull
  public final TextView tvSmsRecipient;

  @NonNull
  public final TextView tvSmsSender;

  @NonNull
  public final TextView tvSmsState;

  private ItemSmsSendBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvSmsContent, @NonNull TextView tvSmsDate,
      @NonNull TextView tvSmsRecipient, @NonNull TextView tvSmsSender,
      @NonNull TextView tvSmsState) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvSmsContent = tvSmsContent;
    this.tvSmsDate = tvSmsDate;
    this.tvSmsRecipient = tvSmsRecipient;
    this.tvSmsSender = tvSmsSender;
    this.tvSmsState = tvSmsState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params here. Attaching waits for the
    // attachToParent check, so bind always receives the inflated item root rather than the parent.
    View root = inflater.inflate(R.layout.item_sms_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsSendBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are absent. If both tv_sms_date and
    // tv_sms_state are missing, only tv_sms_date appears in the message.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sms_content;
      TextView tvSmsContent = rootView.findViewById(id);
      if (tvSmsContent == null) {
        break missingId;
      }

      id = R.id.tv_sms_date;
      TextView tvSmsDate = rootView.findViewById(id);
      if (tvSmsDate == null) {
        break missingId;
      }

      id = R.id.tv_sms_recipient;
      TextView tvSmsRecipient = rootView.findViewById(id);
      if (tvSmsRecipient == null) {
        break missingId;
      }

      id = R.id.tv_sms_sender;
      TextView tvSmsSender = rootView.findViewById(id);
      if (tvSmsSender == null) {
        break missingId;
      }

      id = R.id.tv_sms_state;
      TextView tvSmsState = rootView.findViewById(id);
      if (tvSmsState == null) {
        break missingId;
      }

      return new ItemSmsSendBinding((RelativeLayout) rootView, tvNum, tvSmsContent, tvSmsDate,
          tvSmsRecipient, tvSmsSender, tvSmsState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
