/*
 * Gives typed access to the views of the activity_login layout, including a nested binding for the
 * included bottom_ad section. inflate creates the tree and hands its root to bind. bind finds each
 * of nineteen ids in a fixed order, binds the include through that section's own binding class,
 * and throws on the first view it cannot find. The resulting object only holds references; it sets
 * up no listeners and keeps no other state.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to RelativeLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Holds a binding object for the included section rather than a View, so its children are
   * reached through this field's own members.
   */
  @NonNull
  public final LoginDentistPlaceholderBinding bottomAd;

  @NonNull
  public final CheckBox ckBoxAgreeProxy;

  @NonNull
  public final ImageView closePage;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView login;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvVersion;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull LoginDentistPlaceholderBinding bottomAd, @NonNull CheckBox ckBoxAgreeProxy,
      @NonNull ImageView closePage, @NonNull LinearLayout content, @NonNull TextView forgetPwd,
      @NonNull FrameLayout fragmentContainer, @NonNull RadioGroup group, @NonNull TextView ivBack,
      @NonNull TextView login, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull TextView register, @NonNull TextView tvProxy,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomAd = bottomAd;
    this.ckBoxAgreeProxy = ckBoxAgreeProxy;
    this.closePage = closePage;
    this.content = content;
    this.forgetPwd = forgetPwd;
    this.fragmentContainer = fragmentContainer;
    this.group = group;
    this.ivBack = ivBack;
    this.login = login;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.register = register;
    this.tvProxy = tvProxy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the caller controls whether it joins parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so leaving this block early leaves id set to
    // the first view not found. With twenty views checked in sequence, if forget_pwd and
    // tv_version were both missing, the exception would name forget_pwd because it is checked
    // earlier.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_ad;
      // The include's root is fetched as a plain View, because only its presence is checked here;
      // its typed children are resolved by the nested bind call below.
      View bottomAd = rootView.findViewById(id);
      if (bottomAd == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any failure it raises for the
      // included section surfaces ahead of checks for later ids such as ck_box_agree_proxy.
      LoginDentistPlaceholderBinding bindBottomAd = LoginDentistPlaceholderBinding.bind(bottomAd);

      id = R.id.ck_box_agree_proxy;
      CheckBox ckBoxAgreeProxy = rootView.findViewById(id);
      if (ckBoxAgreeProxy == null) {
        break missingId;
      }

      id = R.id.close_page;
      ImageView closePage = rootView.findViewById(id);
      if (closePage == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = rootView.findViewById(id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The field named ivBack is declared and looked up as a TextView, so the element with this
      // id must be a TextView or a subclass.
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.tv_proxy;
      TextView tvProxy = rootView.findViewById(id);
      if (tvProxy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Receives the nested binding bindBottomAd, not the raw include view, so bottomAd exposes
      // the section's typed children.
      return new ActivityLoginBinding((RelativeLayout) rootView, bg, bindBottomAd, ckBoxAgreeProxy,
          closePage, content, forgetPwd, fragmentContainer, group, ivBack, login, radio1, radio2,
          radioGroup, rb1, rb2, rb3, register, tvProxy, tvVersion);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
