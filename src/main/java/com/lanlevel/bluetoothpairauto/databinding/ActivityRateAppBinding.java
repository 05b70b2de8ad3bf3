/*
 * Binds the views of the activity_rate_app layout to typed final fields: a logo, five separate
 * star images, the row that holds them and two text choices, each inside its own ConstraintLayout.
 * Both inflate methods end in bind, which looks up each of the twelve required ids in a fixed
 * order. bind either returns an object holding every view or throws, naming the first id it could
 * not find. The object keeps nothing beyond these references.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

/**
 * All twelve view fields are final and non-null once constructed, because bind hands the
 * constructor only views that passed its null checks.
 */
public final class ActivityRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noThanks;

  @NonNull
  public final ConstraintLayout noThanksLayout;

  @NonNull
  public final ImageView rateLogo;

  @NonNull
  public final LinearLayout ratePopupLayout;

  @NonNull
  public final ImageView rateStar1;

  @NonNull
  public final ImageView rateStar2;

  @NonNull
  public final ImageView rateStar3;

  @NonNull
  public final ImageView rateStar4;

  @NonNull
  public final ImageView rateStar5;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final TextView yesRate;

  @NonNull
  public final ConstraintLayout yesRateLayout;

  /**
   * Private so that construction goes through bind; the parameter order must match the argument
   * order used at the end of bind.
   */
  private ActivityRateAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noThanks,
      @NonNull ConstraintLayout noThanksLayout, @NonNull ImageView rateLogo,
      @NonNull LinearLayout ratePopupLayout, @NonNull ImageView rateStar1,
      @NonNull ImageView rateStar2, @NonNull ImageView rateStar3, @NonNull ImageView rateStar4,
      @NonNull ImageView rateStar5, @NonNull LinearLayout starLayout, @NonNull TextView yesRate,
      @NonNull ConstraintLayout yesRateLayout) {
    this.rootView = rootView;
    this.noThanks = noThanks;
    this.noThanksLayout = noThanksLayout;
    this.rateLogo = rateLogo;
    this.ratePopupLayout = ratePopupLayout;
    this.rateStar1 = rateStar1;
    this.rateStar2 = rateStar2;
    this.rateStar3 = rateStar3;
    this.rateStar4 = rateStar4;
    this.rateStar5 = rateStar5;
    this.starLayout = starLayout;
    this.yesRate = yesRate;
    this.yesRateLayout = yesRateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no container layout parameters and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root instead of parent;
    // parent, when given, only supplies layout parameters, and attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.activity_rate_app, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step writes id before its lookup, so the break carries the id of the view that was
    // absent. Tracing one case: if no_thanks through rate_star2 exist but rate_star3 does not, the
    // fifth check fails, id holds R.id.rate_star3, the message names rate_star3, and rate_star4
    // onward are not searched.
    missingId: {
      id = R.id.no_thanks;
      TextView noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.no_thanks_layout;
      ConstraintLayout noThanksLayout = ViewBindings.findChildViewById(rootView, id);
      if (noThanksLayout == null) {
        break missingId;
      }

      id = R.id.rate_logo;
      ImageView rateLogo = ViewBindings.findChildViewById(rootView, id);
      if (rateLogo == null) {
        break missingId;
      }

      id = R.id.rate_popup_layout;
      LinearLayout ratePopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratePopupLayout == null) {
        break missingId;
      }

      // The five stars are looked up and checked one by one, each under its own id; a layout
      // lacking any one of them fails binding.
      id = R.id.rate_star1;
      ImageView rateStar1 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar1 == null) {
        break missingId;
      }

      id = R.id.rate_star2;
      ImageView rateStar2 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar2 == null) {
        break missingId;
      }

      id = R.id.rate_star3;
      ImageView rateStar3 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar3 == null) {
        break missingId;
      }

      id = R.id.rate_star4;
      ImageView rateStar4 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar4 == null) {
        break missingId;
      }

      id = R.id.rate_star5;
      ImageView rateStar5 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar5 == null) {
        break missingId;
      }

      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.yes_rate;
      TextView yesRate = ViewBindings.findChildViewById(rootView, id);
      if (yesRate == null) {
        break missingId;
      }

      id = R.id.yes_rate_layout;
      ConstraintLayout yesRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesRateLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout, and any other root type throws a ClassCastException.
      return new ActivityRateAppBinding((ConstraintLayout) rootView, noThanks, noThanksLayout,
          rateLogo, ratePopupLayout, rateStar1, rateStar2, rateStar3, rateStar4, rateStar5,
          starLayout, yesRate, yesRateLayout);
    }
    // getResourceName yields a package:type/entry name, so the exception text identifies the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
