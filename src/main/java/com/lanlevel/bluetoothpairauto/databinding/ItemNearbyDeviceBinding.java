/*
 * Binds the item_nearby_device layout to an ImageView and three TextViews, plus a field that holds
 * the root view itself. inflate creates the tree and passes its root to bind. bind takes the root
 * as itemNearbyLayout without any lookup, then finds the other four views by id. It returns an
 * instance only if all four lookups succeed, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

public final class ItemNearbyDeviceBinding implements ViewBinding {
  /**
   * Refers to the same ConstraintLayout object as itemNearbyLayout; getRoot returns it under this
   * name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot always return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout itemNearbyLayout;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvBluetoothPairUnpair;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private, so instances come only from bind, where each looked-up view has already been checked
   * for null.
   */
  private ItemNearbyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemNearbyLayout, @NonNull ImageView ivDeviceType,
      @NonNull TextView tvBluetoothPairUnpair, @NonNull TextView tvDeviceAddress,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.itemNearbyLayout = itemNearbyLayout;
    this.ivDeviceType = ivDeviceType;
    this.tvBluetoothPairUnpair = tvBluetoothPairUnpair;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params, and the addView
    // below does the attaching; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_nearby_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyDeviceBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any missing-id check. The root needs no null check because
      // bind receives it as a non-null argument.
      ConstraintLayout itemNearbyLayout = (ConstraintLayout) rootView;

      // If ivDeviceType, tvBluetoothPairUnpair and tvDeviceAddress are found but tvDeviceName is
      // not, id is R.id.tvDeviceName at the break, and the message ends with id/tvDeviceName.
      id = R.id.ivDeviceType;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.tvBluetoothPairUnpair;
      TextView tvBluetoothPairUnpair = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothPairUnpair == null) {
        break missingId;
      }

      id = R.id.tvDeviceAddress;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root is passed twice, once as itself and once
      // as itemNearbyLayout.
      return new ItemNearbyDeviceBinding((ConstraintLayout) rootView, itemNearbyLayout, ivDeviceType,
          tvBluetoothPairUnpair, tvDeviceAddress, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
