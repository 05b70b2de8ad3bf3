/*
 * Binds the views of the activity_priorities_device layout to typed final fields so an activity
 * can reach them without its own lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind resolves each required id in a fixed order and either builds the object or throws, naming
 * the first absent id. The object holds view references only and keeps no other state.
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

/**
 * Every public field is final and set once in the private constructor, so an instance can only
 * come from bind, after each view has been checked against null.
 */
public final class ActivityPrioritiesDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addDeviceLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final TextView prioritiesAddDevice;

  @NonNull
  public final ImageView prioritiesBackPressed;

  @NonNull
  public final LinearLayout prioritiesBackPressedLayout;

  @NonNull
  public final ConstraintLayout prioritiesConstraintLayout;

  @NonNull
  public final ImageView prioritiesLogo;

  @NonNull
  public final RecyclerView prioritiesRvBluetoothDevices;

  /**
   * Private so that instances come only from bind; the argument order matches the order in which
   * bind passes the views it found.
   */
  private ActivityPrioritiesDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addDeviceLayout, @NonNull LinearLayout layout,
      @NonNull ImageView plusBtn, @NonNull TextView prioritiesAddDevice,
      @NonNull ImageView prioritiesBackPressed,
      @NonNull LinearLayout prioritiesBackPressedLayout,
      @NonNull ConstraintLayout prioritiesConstraintLayout, @NonNull ImageView prioritiesLogo,
      @NonNull RecyclerView prioritiesRvBluetoothDevices) {
    this.rootView = rootView;
    this.addDeviceLayout = addDeviceLayout;
    this.layout = layout;
    this.plusBtn = plusBtn;
    this.prioritiesAddDevice = prioritiesAddDevice;
    this.prioritiesBackPressed = prioritiesBackPressed;
    this.prioritiesBackPressedLayout = prioritiesBackPressedLayout;
    this.prioritiesConstraintLayout = prioritiesConstraintLayout;
    this.prioritiesLogo = prioritiesLogo;
    this.prioritiesRvBluetoothDevices = prioritiesRvBluetoothDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received as rootView, already cast to ConstraintLayout
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityPrioritiesDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrioritiesDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout parameters and
    // returns the layout's own root rather than parent, which is what bind needs; attachment, when
    // requested, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_priorities_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrioritiesDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the view that was
    // missing. For example, with add_device_layout and layout present but plus_btn absent, the
    // third check breaks with id equal to R.id.plus_btn, the message names plus_btn, and the later
    // six ids are never looked up.
    missingId: {
      id = R.id.add_device_layout;
      LinearLayout addDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.priorities_addDevice;
      TextView prioritiesAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (prioritiesAddDevice == null) {
        break missingId;
      }

      id = R.id.priorities_backPressed;
      ImageView prioritiesBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (prioritiesBackPressed == null) {
        break missingId;
      }

      id = R.id.priorities_backPressed_layout;
      LinearLayout prioritiesBackPressedLayout = ViewBindings.findChildViewById(rootView, id);
      if (prioritiesBackPressedLayout == null) {
        break missingId;
      }

      id = R.id.priorities_constraintLayout;
      ConstraintLayout prioritiesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (prioritiesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.priorities_logo;
      ImageView prioritiesLogo = ViewBindings.findChildViewById(rootView, id);
      if (prioritiesLogo == null) {
        break missingId;
      }

      id = R.id.priorities_rvBluetoothDevices;
      RecyclerView prioritiesRvBluetoothDevices = ViewBindings.findChildViewById(rootView, id);
      if (prioritiesRvBluetoothDevices == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's root element
      // is a ConstraintLayout, and any other root type throws a ClassCastException here.
      return new ActivityPrioritiesDeviceBinding((ConstraintLayout) rootView, addDeviceLayout,
          layout, plusBtn, prioritiesAddDevice, prioritiesBackPressed, prioritiesBackPressedLayout,
          prioritiesConstraintLayout, prioritiesLogo, prioritiesRvBluetoothDevices);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
