/*
 * Binds the banner_all layout to an AppCompatButton, a FrameLayout and a LinearLayout found under
 * a ConstraintLayout root. inflate creates the tree and forwards its root to bind, which runs the
 * three lookups in order and calls the private constructor only if all of them succeed. The first
 * id that cannot be found ends the lookups and is thrown as a NullPointerException that names it.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

public final class BannerAllBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout rather than a plain View, which matches the cast
   * applied in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final FrameLayout adViewContainer12;

  @NonNull
  public final LinearLayout layADs12;

  private BannerAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adCallToAction, @NonNull FrameLayout adViewContainer12,
      @NonNull LinearLayout layADs12) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adViewContainer12 = adViewContainer12;
    this.layADs12 = layADs12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here, because attachment happens
    // through addView below; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAllBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    // If ad_call_to_action is found but ad_view_container12 is not, id still holds
    // R.id.ad_view_container12 at the break, and layADs12 is never looked up.
    missingId: {
      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_view_container12;
      FrameLayout adViewContainer12 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer12 == null) {
        break missingId;
      }

      id = R.id.layADs12;
      LinearLayout layADs12 = ViewBindings.findChildViewById(rootView, id);
      if (layADs12 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast also requires the inflated
      // root to be a ConstraintLayout.
      return new BannerAllBinding((ConstraintLayout) rootView, adCallToAction, adViewContainer12,
          layADs12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
