/*
 * Wraps one inflated item_priority_device row and holds its five required child views. inflate
 * builds the row detached, adds it to a parent only when attachToParent is true, and passes the
 * root to bind, which finds each id in turn and throws a NullPointerException naming the first one
 * missing.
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
 * Holds the views of one item_priority_device row, whose root is a LinearLayout around the
 * clPrioritize card.
 */
public final class ItemPriorityDeviceBinding implements ViewBinding {
  /**
   * The row's root. bind casts the passed view to LinearLayout after every lookup succeeds, so any
   * other root type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPrioritize;

  @NonNull
  public final ImageView priorityIvDeviceType;

  @NonNull
  public final ImageView priorityIvPrioritizeDevice;

  @NonNull
  public final TextView priorityTvDeviceAddress;

  @NonNull
  public final TextView priorityTvDeviceName;

  /**
   * Only bind calls this, after all five views were found.
   */
  private ItemPriorityDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPrioritize, @NonNull ImageView priorityIvDeviceType,
      @NonNull ImageView priorityIvPrioritizeDevice, @NonNull TextView priorityTvDeviceAddress,
      @NonNull TextView priorityTvDeviceName) {
    this.rootView = rootView;
    this.clPrioritize = clPrioritize;
    this.priorityIvDeviceType = priorityIvDeviceType;
    this.priorityIvPrioritizeDevice = priorityIvPrioritizeDevice;
    this.priorityTvDeviceAddress = priorityTvDeviceAddress;
    this.priorityTvDeviceName = priorityTvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriorityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriorityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that, when attachToParent is true, the addView below is the
    // single place the row joins parent; a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_priority_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriorityDeviceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A full pass returns from inside the block; only a break reaches the code after it, which
    // turns the failed id into the error message.
    missingId: {
      id = R.id.clPrioritize;
      ConstraintLayout clPrioritize = ViewBindings.findChildViewById(rootView, id);
      if (clPrioritize == null) {
        break missingId;
      }

      // Layout ids keep their underscores, as in priority_ivDeviceType, while the matching field
      // drops them: priorityIvDeviceType.
      id = R.id.priority_ivDeviceType;
      ImageView priorityIvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (priorityIvDeviceType == null) {
        break missingId;
      }

      id = R.id.priority_ivPrioritizeDevice;
      ImageView priorityIvPrioritizeDevice = ViewBindings.findChildViewById(rootView, id);
      if (priorityIvPrioritizeDevice == null) {
        break missingId;
      }

      id = R.id.priority_tvDeviceAddress;
      TextView priorityTvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (priorityTvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.priority_tvDeviceName;
      TextView priorityTvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (priorityTvDeviceName == null) {
        break missingId;
      }

      return new ItemPriorityDeviceBinding((LinearLayout) rootView, clPrioritize,
          priorityIvDeviceType, priorityIvPrioritizeDevice, priorityTvDeviceAddress,
          priorityTvDeviceName);
    }
    // The resource name, such as the package's id/clPrioritize entry, lets the message say which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
