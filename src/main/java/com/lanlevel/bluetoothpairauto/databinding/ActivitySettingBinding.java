/*
 * Binds the settings screen layout to typed view references, so callers reach its views through
 * fields instead of repeated id lookups. inflate builds the view tree from
 * R.layout.activity_setting, optionally adds it to a parent, and hands the root to bind. bind
 * looks up forty-six child views by id in a fixed order. Only when every lookup succeeds does it
 * pass them all to the private constructor, which stores them in final fields. If any view is
 * absent, bind stops at the first one and throws with that id's resource name.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's root view, held privately and exposed only through getRoot. bind fills it by
   * casting the view it was given, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final, set once in the constructor, and non-null for any instance,
   * because bind only calls the constructor after all of its lookups have returned a view.
   */
  @NonNull
  public final TextView advanceSetting;

  @NonNull
  public final TextView bluetoothSetting;

  /**
   * Device timeout, retry after and retry count each get a ConstraintLayout, a LinearLayout and a
   * popup ConstraintLayout with the same naming pattern. Each is looked up by its own snake_case
   * id, such as R.id.device_timeout_constraintLayout here, and becomes a camelCase field.
   */
  @NonNull
  public final ConstraintLayout deviceTimeoutConstraintLayout;

  @NonNull
  public final LinearLayout deviceTimeoutLinearLayout;

  @NonNull
  public final ConstraintLayout deviceTimeoutPopup;

  @NonNull
  public final TextView generalSetting;

  /**
   * The iv-prefixed ImageViews use their ids exactly as field names, unlike the snake_case ids
   * that are converted to camelCase.
   */
  @NonNull
  public final ImageView ivDeviceTimeout;

  @NonNull
  public final ImageView ivRetryAfter;

  @NonNull
  public final ImageView ivRetryCount;

  @NonNull
  public final LinearLayout layout;

  /**
   * The ll-prefixed TextViews also keep their ids unchanged, e.g. R.id.ll15SecDT becomes
   * ll15SecDT. Other ll-prefixed fields further down are LinearLayouts, so the prefix does not
   * tell the view type.
   */
  @NonNull
  public final TextView ll1;

  @NonNull
  public final TextView ll15Sec;

  @NonNull
  public final TextView ll15SecDT;

  @NonNull
  public final TextView ll1Min;

  @NonNull
  public final TextView ll1MinDT;

  @NonNull
  public final TextView ll2;

  @NonNull
  public final TextView ll2Min;

  @NonNull
  public final TextView ll2MinDT;

  @NonNull
  public final TextView ll3;

  @NonNull
  public final TextView ll30Sec;

  @NonNull
  public final TextView ll30SecDT;

  @NonNull
  public final TextView ll4;

  @NonNull
  public final TextView ll5;

  @NonNull
  public final TextView ll5Min;

  @NonNull
  public final TextView ll5MinDT;

  /**
   * llDeviceTimeout, llRetryAfter and llRetryCount are LinearLayouts, bound from ids spelled the
   * same way.
   */
  @NonNull
  public final LinearLayout llDeviceTimeout;

  @NonNull
  public final LinearLayout llRetryAfter;

  @NonNull
  public final LinearLayout llRetryCount;

  /**
   * Each of these text fields has a matching ConstraintLayout bound from the same id plus a
   * _layout suffix, e.g. R.id.privacy_policy and R.id.privacy_policy_layout, and likewise rate_app
   * and rate_app_layout.
   */
  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ConstraintLayout privacyPolicyLayout;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final ConstraintLayout rateAppLayout;

  @NonNull
  public final ConstraintLayout retryAfterConstraintLayout;

  @NonNull
  public final LinearLayout retryAfterLinearLayout;

  @NonNull
  public final ConstraintLayout retryAfterPopup;

  @NonNull
  public final ConstraintLayout retryCountConstraintLayout;

  @NonNull
  public final LinearLayout retryCountLinearLayout;

  @NonNull
  public final ConstraintLayout retryCountPopup;

  /**
   * Bound from R.id.setting_backPressed, and its LinearLayout partner from
   * R.id.setting_backPressed_layout. The camel-case part inside those ids is kept as is in the
   * field names.
   */
  @NonNull
  public final ImageView settingBackPressed;

  @NonNull
  public final LinearLayout settingBackPressedLayout;

  @NonNull
  public final ConstraintLayout settingConstraintLayout;

  @NonNull
  public final LinearLayout showDeviceDetail;

  /**
   * Typed as CheckBox, so the lookup at R.id.swDeviceDetails needs a CheckBox or subclass there.
   * Another view type at that id ends in a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final CheckBox swDeviceDetails;

  /**
   * tvDeviceTimeout, tvRetryAfter and tvRetryCount are TextViews and, like the iv fields, keep
   * their ids as field names.
   */
  @NonNull
  public final TextView tvDeviceTimeout;

  @NonNull
  public final TextView tvRetryAfter;

  @NonNull
  public final TextView tvRetryCount;

  /**
   * Private, so instances come only from bind, which is what guarantees the non-null fields. Many
   * parameters share the TextView type, so the argument order in bind must match this list
   * exactly, or views get swapped without any compile error.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advanceSetting, @NonNull TextView bluetoothSetting,
      @NonNull ConstraintLayout deviceTimeoutConstraintLayout,
      @NonNull LinearLayout deviceTimeoutLinearLayout,
      @NonNull ConstraintLayout deviceTimeoutPopup, @NonNull TextView generalSetting,
      @NonNull ImageView ivDeviceTimeout, @NonNull ImageView ivRetryAfter,
      @NonNull ImageView ivRetryCount, @NonNull LinearLayout layout, @NonNull TextView ll1,
      @NonNull TextView ll15Sec, @NonNull TextView ll15SecDT, @NonNull TextView ll1Min,
      @NonNull TextView ll1MinDT, @NonNull TextView ll2, @NonNull TextView ll2Min,
      @NonNull TextView ll2MinDT, @NonNull TextView ll3, @NonNull TextView ll30Sec,
      @NonNull TextView ll30SecDT, @NonNull TextView ll4, @NonNull TextView ll5,
      @NonNull TextView ll5Min, @NonNull TextView ll5MinDT, @NonNull LinearLayout llDeviceTimeout,
      @NonNull LinearLayout llRetryAfter, @NonNull LinearLayout llRetryCount,
      @NonNull TextView privacyPolicy, @NonNull ConstraintLayout privacyPolicyLayout,
      @NonNull TextView rateApp, @NonNull ConstraintLayout rateAppLayout,
      @NonNull ConstraintLayout retryAfterConstraintLayout,
      @NonNull LinearLayout retryAfterLinearLayout, @NonNull ConstraintLayout retryAfterPopup,
      @NonNull ConstraintLayout retryCountConstraintLayout,
      @NonNull LinearLayout retryCountLinearLayout, @NonNull ConstraintLayout retryCountPopup,
      @NonNull ImageView settingBackPressed, @NonNull LinearLayout settingBackPressedLayout,
      @NonNull ConstraintLayout settingConstraintLayout, @NonNull LinearLayout showDeviceDetail,
      @NonNull CheckBox swDeviceDetails, @NonNull TextView tvDeviceTimeout,
      @NonNull TextView tvRetryAfter, @NonNull TextView tvRetryCount) {
    // Plain assignments with no checks; every value was already found non-null in bind.
    this.rootView = rootView;
    this.advanceSetting = advanceSetting;
    this.bluetoothSetting = bluetoothSetting;
    this.deviceTimeoutConstraintLayout = deviceTimeoutConstraintLayout;
    this.deviceTimeoutLinearLayout = deviceTimeoutLinearLayout;
    this.deviceTimeoutPopup = deviceTimeoutPopup;
    this.generalSetting = generalSetting;
    this.ivDeviceTimeout = ivDeviceTimeout;
    this.ivRetryAfter = ivRetryAfter;
    this.ivRetryCount = ivRetryCount;
    this.layout = layout;
    this.ll1 = ll1;
    this.ll15Sec = ll15Sec;
    this.ll15SecDT = ll15SecDT;
    this.ll1Min = ll1Min;
    this.ll1MinDT = ll1MinDT;
    this.ll2 = ll2;
    this.ll2Min = ll2Min;
    this.ll2MinDT = ll2MinDT;
    this.ll3 = ll3;
    this.ll30Sec = ll30Sec;
    this.ll30SecDT = ll30SecDT;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll5Min = ll5Min;
    this.ll5MinDT = ll5MinDT;
    this.llDeviceTimeout = llDeviceTimeout;
    this.llRetryAfter = llRetryAfter;
    this.llRetryCount = llRetryCount;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.rateApp = rateApp;
    this.rateAppLayout = rateAppLayout;
    this.retryAfterConstraintLayout = retryAfterConstraintLayout;
    this.retryAfterLinearLayout = retryAfterLinearLayout;
    this.retryAfterPopup = retryAfterPopup;
    this.retryCountConstraintLayout = retryCountConstraintLayout;
    this.retryCountLinearLayout = retryCountLinearLayout;
    this.retryCountPopup = retryCountPopup;
    this.settingBackPressed = settingBackPressed;
    this.settingBackPressedLayout = settingBackPressedLayout;
    this.settingConstraintLayout = settingConstraintLayout;
    this.showDeviceDetail = showDeviceDetail;
    this.swDeviceDetails = swDeviceDetails;
    this.tvDeviceTimeout = tvDeviceTimeout;
    this.tvRetryAfter = tvRetryAfter;
    this.tvRetryCount = tvRetryCount;
  }

  /**
   * Returns the same root instance that was passed to bind, typed as ConstraintLayout rather than
   * the plain View the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that place the root themselves; no parent is given and nothing is attached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflater returns the layout's own root rather than
   * the parent; a parent, if given, only supplies layout parameters. Attaching is then done by
   * hand, so bind always receives the layout root. When attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so if bind throws, the root stays in the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Each lookup writes its id into the shared
   * local id before searching, so after a break, id still names the view that was not found.
   * Example: if bluetooth_setting is absent, advance_setting succeeds, id is set to
   * R.id.bluetooth_setting, the break skips all later lookups, and the message names that
   * resource.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as a single failure exit. Any failed lookup breaks out to the error
    // code below, while success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so only one missing id
      // is reported per call even if several are absent.
      id = R.id.advance_setting;
      TextView advanceSetting = ViewBindings.findChildViewById(rootView, id);
      if (advanceSetting == null) {
        break missingId;
      }

      id = R.id.bluetooth_setting;
      TextView bluetoothSetting = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSetting == null) {
        break missingId;
      }

      id = R.id.device_timeout_constraintLayout;
      ConstraintLayout deviceTimeoutConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceTimeoutConstraintLayout == null) {
        break missingId;
      }

      id = R.id.device_timeout_linearLayout;
      LinearLayout deviceTimeoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceTimeoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.device_timeout_popup;
      ConstraintLayout deviceTimeoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (deviceTimeoutPopup == null) {
        break missingId;
      }

      id = R.id.general_setting;
      TextView generalSetting = ViewBindings.findChildViewById(rootView, id);
      if (generalSetting == null) {
        break missingId;
      }

      id = R.id.ivDeviceTimeout;
      ImageView ivDeviceTimeout = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceTimeout == null) {
        break missingId;
      }

      id = R.id.ivRetryAfter;
      ImageView ivRetryAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryAfter == null) {
        break missingId;
      }

      id = R.id.ivRetryCount;
      ImageView ivRetryCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCount == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll1;
      TextView ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll15Sec;
      TextView ll15Sec = ViewBindings.findChildViewById(rootView, id);
      if (ll15Sec == null) {
        break missingId;
      }

      id = R.id.ll15SecDT;
      TextView ll15SecDT = ViewBindings.findChildViewById(rootView, id);
      if (ll15SecDT == null) {
        break missingId;
      }

      id = R.id.ll1Min;
      TextView ll1Min = ViewBindings.findChildViewById(rootView, id);
      if (ll1Min == null) {
        break missingId;
      }

      id = R.id.ll1MinDT;
      TextView ll1MinDT = ViewBindings.findChildViewById(rootView, id);
      if (ll1MinDT == null) {
        break missingId;
      }

      id = R.id.ll2;
      TextView ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll2Min;
      TextView ll2Min = ViewBindings.findChildViewById(rootView, id);
      if (ll2Min == null) {
        break missingId;
      }

      id = R.id.ll2MinDT;
      TextView ll2MinDT = ViewBindings.findChildViewById(rootView, id);
      if (ll2MinDT == null) {
        break missingId;
      }

      id = R.id.ll3;
      TextView ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll30Sec;
      TextView ll30Sec = ViewBindings.findChildViewById(rootView, id);
      if (ll30Sec == null) {
        break missingId;
      }

      id = R.id.ll30SecDT;
      TextView ll30SecDT = ViewBindings.findChildViewById(rootView, id);
      if (ll30SecDT == null) {
        break missingId;
      }

      id = R.id.ll4;
      TextView ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      TextView ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll5Min;
      TextView ll5Min = ViewBindings.findChildViewById(rootView, id);
      if (ll5Min == null) {
        break missingId;
      }

      id = R.id.ll5MinDT;
      TextView ll5MinDT = ViewBindings.findChildViewById(rootView, id);
      if (ll5MinDT == null) {
        break missingId;
      }

      id = R.id.llDeviceTimeout;
      LinearLayout llDeviceTimeout = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceTimeout == null) {
        break missingId;
      }

      id = R.id.llRetryAfter;
      LinearLayout llRetryAfter = ViewBindings.findChildViewById(rootView, id);
      if (llRetryAfter == null) {
        break missingId;
      }

      id = R.id.llRetryCount;
      LinearLayout llRetryCount = ViewBindings.findChildViewById(rootView, id);
      if (llRetryCount == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      ConstraintLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.rate_app;
      TextView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.rate_app_layout;
      ConstraintLayout rateAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateAppLayout == null) {
        break missingId;
      }

      id = R.id.retry_after_constraintLayout;
      ConstraintLayout retryAfterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryAfterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.retry_after_linearLayout;
      LinearLayout retryAfterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryAfterLinearLayout == null) {
        break missingId;
      }

      id = R.id.retry_after_popup;
      ConstraintLayout retryAfterPopup = ViewBindings.findChildViewById(rootView, id);
      if (retryAfterPopup == null) {
        break missingId;
      }

      id = R.id.retry_count_constraintLayout;
      ConstraintLayout retryCountConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryCountConstraintLayout == null) {
        break missingId;
      }

      id = R.id.retry_count_linearLayout;
      LinearLayout retryCountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryCountLinearLayout == null) {
        break missingId;
      }

      id = R.id.retry_count_popup;
      ConstraintLayout retryCountPopup = ViewBindings.findChildViewById(rootView, id);
      if (retryCountPopup == null) {
        break missingId;
      }

      id = R.id.setting_backPressed;
      ImageView settingBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (settingBackPressed == null) {
        break missingId;
      }

      id = R.id.setting_backPressed_layout;
      LinearLayout settingBackPressedLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingBackPressedLayout == null) {
        break missingId;
      }

      id = R.id.setting_constraintLayout;
      ConstraintLayout settingConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingConstraintLayout == null) {
        break missingId;
      }

      // show_device_detail is a LinearLayout; the CheckBox is the separate swDeviceDetails looked
      // up next.
      id = R.id.show_device_detail;
      LinearLayout showDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (showDeviceDetail == null) {
        break missingId;
      }

      id = R.id.swDeviceDetails;
      CheckBox swDeviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (swDeviceDetails == null) {
        break missingId;
      }

      id = R.id.tvDeviceTimeout;
      TextView tvDeviceTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTimeout == null) {
        break missingId;
      }

      id = R.id.tvRetryAfter;
      TextView tvRetryAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryAfter == null) {
        break missingId;
      }

      id = R.id.tvRetryCount;
      TextView tvRetryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryCount == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups succeeded. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException, which does not go through the missing-view message
      // below.
      return new ActivitySettingBinding((ConstraintLayout) rootView, advanceSetting,
          bluetoothSetting, deviceTimeoutConstraintLayout, deviceTimeoutLinearLayout,
          deviceTimeoutPopup, generalSetting, ivDeviceTimeout, ivRetryAfter, ivRetryCount, layout,
          ll1, ll15Sec, ll15SecDT, ll1Min, ll1MinDT, ll2, ll2Min, ll2MinDT, ll3, ll30Sec,
          ll30SecDT, ll4, ll5, ll5Min, ll5MinDT, llDeviceTimeout, llRetryAfter, llRetryCount,
          privacyPolicy, privacyPolicyLayout, rateApp, rateAppLayout, retryAfterConstraintLayout,
          retryAfterLinearLayout, retryAfterPopup, retryCountConstraintLayout,
          retryCountLinearLayout, retryCountPopup, settingBackPressed, settingBackPressedLayout,
          settingConstraintLayout, showDeviceDetail, swDeviceDetails, tvDeviceTimeout, tvRetryAfter,
          tvRetryCount);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, of the form
    // package:type/entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code catching that type also sees a missing view; the
    // message carries the resource name, not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
