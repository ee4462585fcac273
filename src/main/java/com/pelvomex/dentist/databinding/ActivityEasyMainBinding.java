/*
 * Gathers the views of the main screen into final fields that bind fills once: a RelativeLayout
 * root holding buttons, their RelativeLayout containers, a fragment container, a LinearLayout and
 * an unread-count TextView. inflate builds the activity_easy_main tree, attaches it to a parent if
 * asked, and then calls bind. bind finds each of the nine views by ID in a fixed order. It either
 * builds the binding or throws, naming the first view it could not find. getRoot hands back the
 * same root view that bind was given.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityEasyMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddressList;

  @NonNull
  public final RelativeLayout btnContainerAddressList;

  @NonNull
  public final RelativeLayout btnContainerConversation;

  @NonNull
  public final RelativeLayout btnContainerSetting;

  @NonNull
  public final Button btnConversation;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final LinearLayout mainBottom;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * The constructor is private, so bind is the only way to create an instance. That guarantees
   * every field refers to a view that was actually found.
   */
  private ActivityEasyMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddressList,
      @NonNull RelativeLayout btnContainerAddressList,
      @NonNull RelativeLayout btnContainerConversation,
      @NonNull RelativeLayout btnContainerSetting, @NonNull Button btnConversation,
      @NonNull Button btnSetting, @NonNull RelativeLayout fragmentContainer,
      @NonNull LinearLayout mainBottom, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.btnAddressList = btnAddressList;
    this.btnContainerAddressList = btnContainerAddressList;
    this.btnContainerConversation = btnContainerConversation;
    this.btnContainerSetting = btnContainerSetting;
    this.btnConversation = btnConversation;
    this.btnSetting = btnSetting;
    this.fragmentContainer = fragmentContainer;
    this.mainBottom = mainBottom;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates with no parent, so the root gets no layout parameters from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens through the addView below, so a caller
    // passing attachToParent true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_easy_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyMainBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups matters only for the error message. The walk stops at the first null,
    // so if both btn_setting and main_bottom were absent, the exception would name btn_setting
    // because it is searched first.
    missingId: {
      id = R.id.btn_address_list;
      Button btnAddressList = rootView.findViewById(id);
      if (btnAddressList == null) {
        break missingId;
      }

      id = R.id.btn_container_address_list;
      RelativeLayout btnContainerAddressList = rootView.findViewById(id);
      if (btnContainerAddressList == null) {
        break missingId;
      }

      id = R.id.btn_container_conversation;
      RelativeLayout btnContainerConversation = rootView.findViewById(id);
      if (btnContainerConversation == null) {
        break missingId;
      }

      id = R.id.btn_container_setting;
      RelativeLayout btnContainerSetting = rootView.findViewById(id);
      if (btnContainerSetting == null) {
        break missingId;
      }

      id = R.id.btn_conversation;
      Button btnConversation = rootView.findViewById(id);
      if (btnConversation == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      Button btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_bottom;
      LinearLayout mainBottom = rootView.findViewById(id);
      if (mainBottom == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = rootView.findViewById(id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's top element is of another type.
      return new ActivityEasyMainBinding((RelativeLayout) rootView, btnAddressList,
          btnContainerAddressList, btnContainerConversation, btnContainerSetting, btnConversation,
          btnSetting, fragmentContainer, mainBottom, unreadMsgNumber);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
