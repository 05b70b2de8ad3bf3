/*
 * Binds the filter screen's layout. inflate turns the layout resource into views, and bind looks
 * up each of the 20 required child views by id and returns an object whose final fields hold them.
 * A missing view makes bind throw instead of returning a partial binding, so every field is
 * non-null once construction succeeds.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Holds the views of activity_filter_devices, whose root is a ConstraintLayout: one image and one
 * checkbox per device group, the header and the apply button.
 */
public final class ActivityFilterDevicesBinding implements ViewBinding {
  /**
   * The inflated root itself. bind casts it to ConstraintLayout, so a root of a different type
   * would throw ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the layout ids in camel case: apply_filter becomes applyFilter and
   * img_audio_video becomes imgAudioVideo.
   */
  @NonNull
  public final TextView applyFilter;

  @NonNull
  public final CheckBox cbAudioVideo;

  @NonNull
  public final CheckBox cbComputer;

  @NonNull
  public final CheckBox cbHealth;

  @NonNull
  public final CheckBox cbNetworking;

  @NonNull
  public final CheckBox cbPeripheral;

  @NonNull
  public final CheckBox cbPhones;

  @NonNull
  public final CheckBox cbUnknown;

  @NonNull
  public final CheckBox cbWearable;

  @NonNull
  public final ImageView filterBackPressed;

  @NonNull
  public final LinearLayout filterBackPressedLayout;

  /**
   * A ConstraintLayout nested below the root; it is a different view from rootView, although both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout filterConstraintLayout;

  @NonNull
  public final ImageView imageHealth;

  @NonNull
  public final ImageView imgAudioVideo;

  @NonNull
  public final ImageView imgComputer;

  @NonNull
  public final ImageView imgNetworking;

  @NonNull
  public final ImageView imgPeripheral;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgUnknown;

  @NonNull
  public final ImageView imgWearable;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityFilterDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyFilter, @NonNull CheckBox cbAudioVideo, @NonNull CheckBox cbComputer,
      @NonNull CheckBox cbHealth, @NonNull CheckBox cbNetworking, @NonNull CheckBox cbPeripheral,
      @NonNull CheckBox cbPhones, @NonNull CheckBox cbUnknown, @NonNull CheckBox cbWearable,
      @NonNull ImageView filterBackPressed, @NonNull LinearLayout filterBackPressedLayout,
      @NonNull ConstraintLayout filterConstraintLayout, @NonNull ImageView imageHealth,
      @NonNull ImageView imgAudioVideo, @NonNull ImageView imgComputer,
      @NonNull ImageView imgNetworking, @NonNull ImageView imgPeripheral,
      @NonNull ImageView imgPhone, @NonNull ImageView imgUnknown, @NonNull ImageView imgWearable) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.cbAudioVideo = cbAudioVideo;
    this.cbComputer = cbComputer;
    this.cbHealth = cbHealth;
    this.cbNetworking = cbNetworking;
    this.cbPeripheral = cbPeripheral;
    this.cbPhones = cbPhones;
    this.cbUnknown = cbUnknown;
    this.cbWearable = cbWearable;
    this.filterBackPressed = filterBackPressed;
    this.filterBackPressedLayout = filterBackPressedLayout;
    this.filterConstraintLayout = filterConstraintLayout;
    this.imageHealth = imageHealth;
    this.imgAudioVideo = imgAudioVideo;
    this.imgComputer = imgComputer;
    this.imgNetworking = imgNetworking;
    this.imgPeripheral = imgPeripheral;
    this.imgPhone = imgPhone;
    this.imgUnknown = imgUnknown;
    this.imgWearable = imgWearable;
  }

  /**
   * Typed as ConstraintLayout, which narrows ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityFilterDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and the root is added afterwards, so
    // bind receives the layout's own root rather than the parent. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_filter_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null, so a layout without any one of these
   * ids fails on the first bind. For example, if cbAudioVideo and imgWearable are both absent, the
   * message names the cbAudioVideo resource.
   */
  @NonNull
  public static ActivityFilterDevicesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // In this labeled block, break jumps past the constructor call to the error code, and the
    // return inside the block is the only exit on success.
    missingId: {
      // Lookups run in alphabetical order of the id names, which is also the order of the fields
      // and the constructor arguments.
      id = R.id.apply_filter;
      // findChildViewById returns null when no matching view exists, and each check relies on
      // that.
      TextView applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.cbAudioVideo;
      CheckBox cbAudioVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbAudioVideo == null) {
        break missingId;
      }

      id = R.id.cbComputer;
      CheckBox cbComputer = ViewBindings.findChildViewById(rootView, id);
      if (cbComputer == null) {
        break missingId;
      }

      id = R.id.cbHealth;
      CheckBox cbHealth = ViewBindings.findChildViewById(rootView, id);
      if (cbHealth == null) {
        break missingId;
      }

      id = R.id.cbNetworking;
      CheckBox cbNetworking = ViewBindings.findChildViewById(rootView, id);
      if (cbNetworking == null) {
        break missingId;
      }

      id = R.id.cbPeripheral;
      CheckBox cbPeripheral = ViewBindings.findChildViewById(rootView, id);
      if (cbPeripheral == null) {
        break missingId;
      }

      id = R.id.cbPhones;
      CheckBox cbPhones = ViewBindings.findChildViewById(rootView, id);
      if (cbPhones == null) {
        break missingId;
      }

      id = R.id.cbUnknown;
      CheckBox cbUnknown = ViewBindings.findChildViewById(rootView, id);
      if (cbUnknown == null) {
        break missingId;
      }

      id = R.id.cbWearable;
      CheckBox cbWearable = ViewBindings.findChildViewById(rootView, id);
      if (cbWearable == null) {
        break missingId;
      }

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

      id = R.id.image_health;
      ImageView imageHealth = ViewBindings.findChildViewById(rootView, id);
      if (imageHealth == null) {
        break missingId;
      }

      id = R.id.img_audio_video;
      ImageView imgAudioVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioVideo == null) {
        break missingId;
      }

      id = R.id.img_computer;
      ImageView imgComputer = ViewBindings.findChildViewById(rootView, id);
      if (imgComputer == null) {
        break missingId;
      }

      id = R.id.img_networking;
      ImageView imgNetworking = ViewBindings.findChildViewById(rootView, id);
      if (imgNetworking == null) {
        break missingId;
      }

      id = R.id.img_peripheral;
      ImageView imgPeripheral = ViewBindings.findChildViewById(rootView, id);
      if (imgPeripheral == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_unknown;
      ImageView imgUnknown = ViewBindings.findChildViewById(rootView, id);
      if (imgUnknown == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 20 views were found.
      id = R.id.img_wearable;
      ImageView imgWearable = ViewBindings.findChildViewById(rootView, id);
      if (imgWearable == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two views of the same
      // type, such as two CheckBoxes, would still compile but bind the wrong view.
      return new ActivityFilterDevicesBinding((ConstraintLayout) rootView, applyFilter,
          cbAudioVideo, cbComputer, cbHealth, cbNetworking, cbPeripheral, cbPhones, cbUnknown,
          cbWearable, filterBackPressed, filterBackPressedLayout, filterConstraintLayout,
          imageHealth, imgAudioVideo, imgComputer, imgNetworking, imgPeripheral, imgPhone,
          imgUnknown, imgWearable);
    }
    // getResourceName gives the full package:type/entry name of the id held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the missing view can be found in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
