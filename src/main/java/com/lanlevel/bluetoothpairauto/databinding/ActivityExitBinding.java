/*
 * Binds the activity_exit layout to typed fields. inflate creates the view tree and hands the root
 * to bind, which looks up the six required children by id in order. When all are found, the
 * private constructor stores them with the root; the first missing one makes bind throw, so an
 * instance never holds a null field.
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

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout exitAppLayout;

  @NonNull
  public final ImageView exitLogo;

  @NonNull
  public final TextView noLater;

  @NonNull
  public final ConstraintLayout noLaterLayout;

  @NonNull
  public final TextView yesExit;

  @NonNull
  public final ConstraintLayout yesExitLayout;

  /**
   * Called only from bind, with views already checked for null.
   */
  private ActivityExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout exitAppLayout, @NonNull ImageView exitLogo, @NonNull TextView noLater,
      @NonNull ConstraintLayout noLaterLayout, @NonNull TextView yesExit,
      @NonNull ConstraintLayout yesExitLayout) {
    this.rootView = rootView;
    this.exitAppLayout = exitAppLayout;
    this.exitLogo = exitLogo;
    this.noLater = noLater;
    this.noLaterLayout = noLaterLayout;
    this.yesExit = yesExit;
    this.yesExitLayout = yesExitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it when asked, and throws if
    // parent is null at that point.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is named when several views are missing:
    // exit_app_layout is checked first, yes_exit_layout last.
    missingId: {
      id = R.id.exit_app_layout;
      // findChildViewById returns null when no view under rootView carries the id, which ends the
      // block.
      LinearLayout exitAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitAppLayout == null) {
        break missingId;
      }

      id = R.id.exit_logo;
      ImageView exitLogo = ViewBindings.findChildViewById(rootView, id);
      if (exitLogo == null) {
        break missingId;
      }

      id = R.id.no_later;
      TextView noLater = ViewBindings.findChildViewById(rootView, id);
      if (noLater == null) {
        break missingId;
      }

      id = R.id.no_later_layout;
      ConstraintLayout noLaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLaterLayout == null) {
        break missingId;
      }

      id = R.id.yes_exit;
      TextView yesExit = ViewBindings.findChildViewById(rootView, id);
      if (yesExit == null) {
        break missingId;
      }

      id = R.id.yes_exit_layout;
      ConstraintLayout yesExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesExitLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a different root type fails
      // here with a ClassCastException.
      return new ActivityExitBinding((ConstraintLayout) rootView, exitAppLayout, exitLogo, noLater,
          noLaterLayout, yesExit, yesExitLayout);
    }
    // For example, a missing yes_exit gives "Missing required view with ID:
    // com.lanlevel.bluetoothpairauto:id/yes_exit".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
