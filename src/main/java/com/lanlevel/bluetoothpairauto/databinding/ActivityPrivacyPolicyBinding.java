/*
 * Binds the views of the activity_privacy_policy layout, including its WebView, to typed final
 * fields. Both inflate methods end in bind, which checks each required id in a fixed order and
 * either builds the object or throws, naming the first absent id. Apart from the view references
 * set once in the private constructor, the object keeps no state.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterBackPressed;

  @NonNull
  public final LinearLayout filterBackPressedLayout;

  @NonNull
  public final ConstraintLayout filterConstraintLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only instances are those bind returns after every view was found.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterBackPressed, @NonNull LinearLayout filterBackPressedLayout,
      @NonNull ConstraintLayout filterConstraintLayout, @NonNull LinearLayout layout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.filterBackPressed = filterBackPressed;
    this.filterBackPressedLayout = filterBackPressedLayout;
    this.filterConstraintLayout = filterConstraintLayout;
    this.layout = layout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout root
    // itself; parent still supplies layout parameters, and a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // When several views are missing, only the first in this order is reported: if both
    // filter_backPressed and webView are absent, the first check breaks with id equal to
    // R.id.filter_backPressed and webView is never looked up.
    missingId: {
      id = R.id.filter_backPressed;
      ImageView filterBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (filterBackPressed == null) {
        break missingId;
      }

      id = R.id.filter_backPressed_layout;
      LinearLayout filterBackPressedLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterBackPressedLayout == null) {
        break missingId;
      }

      id = R.id.filter_constraintLayout;
      ConstraintLayout filterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws a ClassCastException.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, filterBackPressed,
          filterBackPressedLayout, filterConstraintLayout, layout, webView);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
