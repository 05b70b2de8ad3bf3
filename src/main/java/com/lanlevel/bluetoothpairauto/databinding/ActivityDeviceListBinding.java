/*
 * Binds the activity_device_list layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id in order and stops at the first one
 * missing. The mainbanner child is not kept as a view but wrapped in a nested
 * ShimmerSmallAllBannerLayoutBinding, so callers reach the banner's own views through that object.
 * A complete set of views goes to the private constructor; otherwise bind throws, so no instance
 * has a null field.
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

/**
 * Created only through bind, which makes sure every public field is set.
 */
public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceListBackPressed;

  @NonNull
  public final LinearLayout deviceListBackPressedLayout;

  @NonNull
  public final ConstraintLayout deviceListConstraintLayout;

  @NonNull
  public final ImageView deviceListLogo;

  @NonNull
  public final RecyclerView devicelistRvBluetoothDevices;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds a nested binding built from the mainbanner view, not the view itself.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final LinearLayout noDeviceListLayout;

  private ActivityDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceListBackPressed, @NonNull LinearLayout deviceListBackPressedLayout,
      @NonNull ConstraintLayout deviceListConstraintLayout, @NonNull ImageView deviceListLogo,
      @NonNull RecyclerView devicelistRvBluetoothDevices, @NonNull LinearLayout layout,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull LinearLayout noDeviceListLayout) {
    this.rootView = rootView;
    this.deviceListBackPressed = deviceListBackPressed;
    this.deviceListBackPressedLayout = deviceListBackPressedLayout;
    this.deviceListConstraintLayout = deviceListConstraintLayout;
    this.deviceListLogo = deviceListLogo;
    this.devicelistRvBluetoothDevices = devicelistRvBluetoothDevices;
    this.layout = layout;
    this.mainbanner = mainbanner;
    this.noDeviceListLayout = noDeviceListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout parameters, and the explicit addView
    // attaches when asked, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_list_backPressed;
      ImageView deviceListBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (deviceListBackPressed == null) {
        break missingId;
      }

      id = R.id.device_list_backPressed_layout;
      LinearLayout deviceListBackPressedLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceListBackPressedLayout == null) {
        break missingId;
      }

      id = R.id.device_list_constraintLayout;
      ConstraintLayout deviceListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.device_list_logo;
      ImageView deviceListLogo = ViewBindings.findChildViewById(rootView, id);
      if (deviceListLogo == null) {
        break missingId;
      }

      id = R.id.devicelist_rvBluetoothDevices;
      RecyclerView devicelistRvBluetoothDevices = ViewBindings.findChildViewById(rootView, id);
      if (devicelistRvBluetoothDevices == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View and handed whole to the nested binding below.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Exceptions thrown by the nested bind are not caught here, so they leave this method
      // directly instead of going through the missingId message.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      // Checked after mainbanner, so with both missing the error names mainbanner.
      id = R.id.no_device_list_layout;
      LinearLayout noDeviceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceListLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout for the
      // cast to work.
      return new ActivityDeviceListBinding((ConstraintLayout) rootView, deviceListBackPressed,
          deviceListBackPressedLayout, deviceListConstraintLayout, deviceListLogo,
          devicelistRvBluetoothDevices, layout, binding_mainbanner, noDeviceListLayout);
    }
    // id still holds the lookup that failed, so getResourceName turns it into the
    // package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
