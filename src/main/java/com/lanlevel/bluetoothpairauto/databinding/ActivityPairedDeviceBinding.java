/*
 * Binds the activity_paired_device layout and exposes its views as public final fields under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up nine
 * required children in sequence and throws on the first one missing. The view under the mainbanner
 * id is an included layout and is wrapped in a ShimmerSmallAllBannerLayoutBinding, so callers
 * reach its contents through that object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

public final class ActivityPairedDeviceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, already typed as the ConstraintLayout that bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds the nested binding for the mainbanner include rather than the include's root view.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  /**
   * noDeviceLayout and pairedRvBluetoothDevices are both required and both present on every
   * instance.
   */
  @NonNull
  public final LinearLayout noDeviceLayout;

  @NonNull
  public final ImageView pairedBackPressed;

  @NonNull
  public final LinearLayout pairedBackPressedLayout;

  @NonNull
  public final ConstraintLayout pairedConstraintLayout;

  @NonNull
  public final ImageView pairedLogo;

  @NonNull
  public final RecyclerView pairedRvBluetoothDevices;

  @NonNull
  public final TextView pairedUpdateDevice;

  private ActivityPairedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull LinearLayout noDeviceLayout, @NonNull ImageView pairedBackPressed,
      @NonNull LinearLayout pairedBackPressedLayout,
      @NonNull ConstraintLayout pairedConstraintLayout, @NonNull ImageView pairedLogo,
      @NonNull RecyclerView pairedRvBluetoothDevices, @NonNull TextView pairedUpdateDevice) {
    this.rootView = rootView;
    this.layout = layout;
    this.mainbanner = mainbanner;
    this.noDeviceLayout = noDeviceLayout;
    this.pairedBackPressed = pairedBackPressed;
    this.pairedBackPressedLayout = pairedBackPressedLayout;
    this.pairedConstraintLayout = pairedConstraintLayout;
    this.pairedLogo = pairedLogo;
    this.pairedRvBluetoothDevices = pairedRvBluetoothDevices;
    this.pairedUpdateDevice = pairedUpdateDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below keeps one inflation path; attachToParent true is valid
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_paired_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing all nine ids, inflated here or elsewhere, as long as its top
   * view is a ConstraintLayout.
   */
  @NonNull
  public static ActivityPairedDeviceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run from layout to paired_updateDevice, so when both paired_logo and
    // paired_backPressed are missing the message names paired_backPressed.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The nested binding is created right after its root is found, before the seven lookups that
      // follow.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.no_device_layout;
      LinearLayout noDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceLayout == null) {
        break missingId;
      }

      id = R.id.paired_backPressed;
      ImageView pairedBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (pairedBackPressed == null) {
        break missingId;
      }

      id = R.id.paired_backPressed_layout;
      LinearLayout pairedBackPressedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairedBackPressedLayout == null) {
        break missingId;
      }

      id = R.id.paired_constraintLayout;
      ConstraintLayout pairedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paired_logo;
      ImageView pairedLogo = ViewBindings.findChildViewById(rootView, id);
      if (pairedLogo == null) {
        break missingId;
      }

      id = R.id.paired_rvBluetoothDevices;
      RecyclerView pairedRvBluetoothDevices = ViewBindings.findChildViewById(rootView, id);
      if (pairedRvBluetoothDevices == null) {
        break missingId;
      }

      id = R.id.paired_updateDevice;
      TextView pairedUpdateDevice = ViewBindings.findChildViewById(rootView, id);
      if (pairedUpdateDevice == null) {
        break missingId;
      }

      // Only reached with every lookup non-null; a root that is not a ConstraintLayout fails at
      // this cast.
      return new ActivityPairedDeviceBinding((ConstraintLayout) rootView, layout, binding_mainbanner,
          noDeviceLayout, pairedBackPressed, pairedBackPressedLayout, pairedConstraintLayout,
          pairedLogo, pairedRvBluetoothDevices, pairedUpdateDevice);
    }
    // The resolved package:id/name text, e.g. ending in id/paired_logo, is appended to the message
    // so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
