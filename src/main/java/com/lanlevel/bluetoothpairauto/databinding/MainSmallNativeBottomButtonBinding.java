/*
 * Wraps the inflated main_small_native_bottom_button view tree: an ads container, a shimmer view
 * and an included layout whose root is handed to its own binding. inflate builds the tree
 * detached, optionally adds it to a parent, then calls bind. bind checks constraintAds, binds the
 * included layout, checks shimmerEffect, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanlevel.bluetoothpairauto.R;

/**
 * Holds the views of main_small_native_bottom_button, whose root is a LinearLayout. constraintAds
 * holds the shimmer placeholder and the included native ad layout.
 */
public final class MainSmallNativeBottomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAds;

  /**
   * A nested binding rather than a View. The included layout's own views are reached through it,
   * and the root it was built from is the view carrying the nativeView1 id.
   */
  @NonNull
  public final NativeAdmobSmallBottomButtonBinding nativeView1;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainSmallNativeBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintAds,
      @NonNull NativeAdmobSmallBottomButtonBinding nativeView1,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSmallNativeBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSmallNativeBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false. When attachToParent is true, addView below does the adding, and it
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.main_small_native_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSmallNativeBottomButtonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraintAds;
      ConstraintLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      id = R.id.nativeView1;
      View nativeView1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView1 == null) {
        break missingId;
      }
      // The included layout's root carries the nativeView1 id and goes whole to its own binding.
      NativeAdmobSmallBottomButtonBinding binding_nativeView1 = NativeAdmobSmallBottomButtonBinding.bind(nativeView1);

      // Checked after the nested bind, so any exception that bind throws leaves this method before
      // shimmerEffect is looked up.
      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // All three checks passed. The root is cast to LinearLayout, which throws ClassCastException
      // for any other root type.
      return new MainSmallNativeBottomButtonBinding((LinearLayout) rootView, constraintAds,
          binding_nativeView1, shimmerEffect);
    }
    // Reached only by a break, with id being constraintAds, nativeView1 or shimmerEffect;
    // getResourceName makes that id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
