/*
 * Binds the activity_device_detail layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up each required child by id in a fixed
 * order. If every lookup succeeds, the private constructor stores the root and the ten child
 * views, so callers reach them without further lookups; getRoot returns the ConstraintLayout root.
 * If any child is absent, bind throws instead of returning a partial binding, so every public
 * field is non-null once an instance exists. bind also casts the given root to ConstraintLayout,
 * so a root of another type fails with a ClassCastException.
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
 * Instances exist only through bind, since the constructor is private, and every field is final,
 * so a binding always refers to the same view objects it was created with.
 */
public final class ActivityDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailTvBondState;

  @NonNull
  public final TextView detailTvDeviceAddress;

  @NonNull
  public final TextView detailTvDeviceName;

  @NonNull
  public final TextView detailTvDeviceType;

  @NonNull
  public final TextView detailTvPairUnpairDevice;

  @NonNull
  public final ImageView deviceDetailBackPressed;

  @NonNull
  public final LinearLayout deviceDetailBackPressedLayout;

  @NonNull
  public final ConstraintLayout deviceDetailConstraintLayout;

  @NonNull
  public final LinearLayout deviceDetailLinearLayout;

  @NonNull
  public final LinearLayout layout;

  /**
   * Receives views that bind has already checked for null and stores them without further checks.
   */
  private ActivityDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailTvBondState, @NonNull TextView detailTvDeviceAddress,
      @NonNull TextView detailTvDeviceName, @NonNull TextView detailTvDeviceType,
      @NonNull TextView detailTvPairUnpairDevice, @NonNull ImageView deviceDetailBackPressed,
      @NonNull LinearLayout deviceDetailBackPressedLayout,
      @NonNull ConstraintLayout deviceDetailConstraintLayout,
      @NonNull LinearLayout deviceDetailLinearLayout, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.detailTvBondState = detailTvBondState;
    this.detailTvDeviceAddress = detailTvDeviceAddress;
    this.detailTvDeviceName = detailTvDeviceName;
    this.detailTvDeviceType = detailTvDeviceType;
    this.detailTvPairUnpairDevice = detailTvPairUnpairDevice;
    this.deviceDetailBackPressed = deviceDetailBackPressed;
    this.deviceDetailBackPressedLayout = deviceDetailBackPressedLayout;
    this.deviceDetailConstraintLayout = deviceDetailConstraintLayout;
    this.deviceDetailLinearLayout = deviceDetailLinearLayout;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is inflated without a container to size it
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater only uses parent for layout
    // parameters and the addView below does the attaching; a true flag with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.detail_tvBondState;
      // Each lookup searches the views under rootView for the id and yields null when none
      // matches, which ends the block.
      TextView detailTvBondState = ViewBindings.findChildViewById(rootView, id);
      if (detailTvBondState == null) {
        break missingId;
      }

      id = R.id.detail_tvDeviceAddress;
      TextView detailTvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailTvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.detail_tvDeviceName;
      TextView detailTvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (detailTvDeviceName == null) {
        break missingId;
      }

      id = R.id.detail_tvDeviceType;
      TextView detailTvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (detailTvDeviceType == null) {
        break missingId;
      }

      id = R.id.detail_tvPairUnpairDevice;
      TextView detailTvPairUnpairDevice = ViewBindings.findChildViewById(rootView, id);
      if (detailTvPairUnpairDevice == null) {
        break missingId;
      }

      id = R.id.device_detail_backPressed;
      ImageView deviceDetailBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBackPressed == null) {
        break missingId;
      }

      id = R.id.device_detail_backPressed_layout;
      LinearLayout deviceDetailBackPressedLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBackPressedLayout == null) {
        break missingId;
      }

      id = R.id.device_detail_constraintLayout;
      ConstraintLayout deviceDetailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.device_detail_linearLayout;
      LinearLayout deviceDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLinearLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityDeviceDetailBinding((ConstraintLayout) rootView, detailTvBondState,
          detailTvDeviceAddress, detailTvDeviceName, detailTvDeviceType, detailTvPairUnpairDevice,
          deviceDetailBackPressed, deviceDetailBackPressedLayout, deviceDetailConstraintLayout,
          deviceDetailLinearLayout, layout);
    }
    // The id is still set to the lookup that failed. For example, a missing detail_tvBondState
    // gives the message "Missing required view with ID:
    // com.lanlevel.bluetoothpairauto:id/detail_tvBondState".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, keeping to the non-null promise of
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
