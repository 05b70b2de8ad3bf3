/*
 * Binds the views of the activity_scan_device layout to typed final fields, including a nested
 * binding for an included banner layout. Both inflate methods end in bind, which checks each
 * required id in a fixed order and, for the banner, delegates to
 * ShimmerSmallAllBannerLayoutBinding.bind on the included root. The result either holds every view
 * or bind throws, naming the first absent id. No state is kept beyond these references.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

public final class ActivityScanDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fbFilter;

  /**
   * A nested binding rather than a single view, so the banner's own children are reached through
   * this field.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final LinearLayout reScanLayout;

  @NonNull
  public final RecyclerView rvBluetoothDevices;

  @NonNull
  public final ImageView scanBackPressed;

  @NonNull
  public final LinearLayout scanBackPressedLayout;

  @NonNull
  public final ConstraintLayout scanConstraintLayout;

  /**
   * Private so that construction goes through bind, which passes the nested banner binding instead
   * of the raw included view.
   */
  private ActivityScanDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fbFilter,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull LinearLayout reScanLayout,
      @NonNull RecyclerView rvBluetoothDevices, @NonNull ImageView scanBackPressed,
      @NonNull LinearLayout scanBackPressedLayout,
      @NonNull ConstraintLayout scanConstraintLayout) {
    this.rootView = rootView;
    this.fbFilter = fbFilter;
    this.mainbanner = mainbanner;
    this.reScanLayout = reScanLayout;
    this.rvBluetoothDevices = rvBluetoothDevices;
    this.scanBackPressed = scanBackPressed;
    this.scanBackPressedLayout = scanBackPressedLayout;
    this.scanConstraintLayout = scanConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; parent only supplies
    // layout parameters, and attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The id assigned before each lookup is what the break carries out, so if fbFilter exists but
    // mainbanner is absent, the message names mainbanner and re_scan_layout onward are never
    // searched.
    missingId: {
      id = R.id.fbFilter;
      ImageView fbFilter = ViewBindings.findChildViewById(rootView, id);
      if (fbFilter == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // The included root is fetched as a plain View; only its presence is checked here, and its
      // children are handled by the nested bind.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The banner is bound before the remaining ids are checked, so if the nested bind throws,
      // that exception leaves this method before re_scan_layout and the later views are looked up.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.re_scan_layout;
      LinearLayout reScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (reScanLayout == null) {
        break missingId;
      }

      id = R.id.rvBluetoothDevices;
      RecyclerView rvBluetoothDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvBluetoothDevices == null) {
        break missingId;
      }

      id = R.id.scan_backPressed;
      ImageView scanBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (scanBackPressed == null) {
        break missingId;
      }

      id = R.id.scan_backPressed_layout;
      LinearLayout scanBackPressedLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanBackPressedLayout == null) {
        break missingId;
      }

      id = R.id.scan_constraintLayout;
      ConstraintLayout scanConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanConstraintLayout == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded; the cast assumes the layout
      // root is a ConstraintLayout, and any other root type throws a ClassCastException.
      return new ActivityScanDeviceBinding((ConstraintLayout) rootView, fbFilter,
          binding_mainbanner, reScanLayout, rvBluetoothDevices, scanBackPressed,
          scanBackPressedLayout, scanConstraintLayout);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
