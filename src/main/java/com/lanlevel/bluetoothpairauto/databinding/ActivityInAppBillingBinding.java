/*
 * Wraps an inflated activity_in_app_billing view tree, finding each required child by id once and
 * keeping it in a final field. The inflate methods build the tree without attaching it, add it to
 * the parent when asked, then hand the root to bind. bind looks the sixteen ids up in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that names it, so an
 * instance only exists when every view was found.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

/**
 * Holds the views of activity_in_app_billing, whose root is a ConstraintLayout: the two plan cards,
 * the buy button, the links and the loader.
 */
public final class ActivityInAppBillingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given view, so a root that is not a
   * ConstraintLayout throws ClassCastException, and only after all sixteen lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appbilinglogo;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ImageView btnSelectWeek;

  @NonNull
  public final ConstraintLayout conGetPremium;

  @NonNull
  public final ConstraintLayout img1Month;

  @NonNull
  public final ConstraintLayout img1week;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView round3;

  @NonNull
  public final ImageView round4;

  @NonNull
  public final TextView tctContinue;

  @NonNull
  public final TextView txt1Price;

  @NonNull
  public final TextView txt1weekPrice;

  @NonNull
  public final TextView txtGPS;

  @NonNull
  public final TextView txtGetPremium;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * Private, so bind is the only caller, and by then every argument has been checked against null.
   */
  private ActivityInAppBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appbilinglogo, @NonNull ImageView btnClose, @NonNull ImageView btnSelect,
      @NonNull ImageView btnSelectWeek, @NonNull ConstraintLayout conGetPremium,
      @NonNull ConstraintLayout img1Month, @NonNull ConstraintLayout img1week,
      @NonNull ProgressBar progressBar, @NonNull ImageView round3, @NonNull ImageView round4,
      @NonNull TextView tctContinue, @NonNull TextView txt1Price, @NonNull TextView txt1weekPrice,
      @NonNull TextView txtGPS, @NonNull TextView txtGetPremium, @NonNull TextView txtPrivacy) {
    this.rootView = rootView;
    this.appbilinglogo = appbilinglogo;
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.btnSelectWeek = btnSelectWeek;
    this.conGetPremium = conGetPremium;
    this.img1Month = img1Month;
    this.img1week = img1week;
    this.progressBar = progressBar;
    this.round3 = round3;
    this.round4 = round4;
    this.tctContinue = tctContinue;
    this.txt1Price = txt1Price;
    this.txt1weekPrice = txt1weekPrice;
    this.txtGPS = txtGPS;
    this.txtGetPremium = txtGetPremium;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from and the
   * root's layout_ attributes go unused until the view is added somewhere.
   */
  @NonNull
  public static ActivityInAppBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the next
    // line does the adding and parent only supplies layout params here; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_in_app_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, for instance one already set as content, not
   * only on one made by inflate; ViewBindings.findChildViewById searches the descendants of
   * rootView.
   */
  @NonNull
  public static ActivityInAppBillingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A full pass returns from inside the block, so only a break reaches the throw; for example,
    // if btnClose is absent, id is R.id.btnClose there and the message names btnClose.
    missingId: {
      id = R.id.appbilinglogo;
      ImageView appbilinglogo = ViewBindings.findChildViewById(rootView, id);
      if (appbilinglogo == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btnSelectWeek;
      ImageView btnSelectWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectWeek == null) {
        break missingId;
      }

      id = R.id.conGetPremium;
      ConstraintLayout conGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (conGetPremium == null) {
        break missingId;
      }

      id = R.id.img1Month;
      ConstraintLayout img1Month = ViewBindings.findChildViewById(rootView, id);
      if (img1Month == null) {
        break missingId;
      }

      id = R.id.img1week;
      ConstraintLayout img1week = ViewBindings.findChildViewById(rootView, id);
      if (img1week == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.round3;
      ImageView round3 = ViewBindings.findChildViewById(rootView, id);
      if (round3 == null) {
        break missingId;
      }

      id = R.id.round4;
      ImageView round4 = ViewBindings.findChildViewById(rootView, id);
      if (round4 == null) {
        break missingId;
      }

      id = R.id.tctContinue;
      TextView tctContinue = ViewBindings.findChildViewById(rootView, id);
      if (tctContinue == null) {
        break missingId;
      }

      id = R.id.txt1Price;
      TextView txt1Price = ViewBindings.findChildViewById(rootView, id);
      if (txt1Price == null) {
        break missingId;
      }

      id = R.id.txt1weekPrice;
      TextView txt1weekPrice = ViewBindings.findChildViewById(rootView, id);
      if (txt1weekPrice == null) {
        break missingId;
      }

      id = R.id.txtGPS;
      TextView txtGPS = ViewBindings.findChildViewById(rootView, id);
      if (txtGPS == null) {
        break missingId;
      }

      id = R.id.txtGetPremium;
      TextView txtGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtGetPremium == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      return new ActivityInAppBillingBinding((ConstraintLayout) rootView, appbilinglogo, btnClose,
          btnSelect, btnSelectWeek, conGetPremium, img1Month, img1week, progressBar, round3, round4,
          tctContinue, txt1Price, txt1weekPrice, txtGPS, txtGetPremium, txtPrivacy);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; an id
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
