/*
 * Binds one row of the paired_device_list layout, whose root is a ConstraintLayout, to typed
 * fields. The row holds an image, a checkbox and two text views. inflate builds the row and passes
 * its root to bind. bind first casts the root, then finds four children by id in order, throwing
 * on the first one absent. pairedDeviceLayout is not looked up: it is the root, so it and
 * getRoot() return the same object.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

public final class PairedDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, set by the cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout pairedDeviceLayout;

  @NonNull
  public final ImageView pairedIvDeviceType;

  @NonNull
  public final CheckBox pairedIvSelected;

  @NonNull
  public final TextView pairedTvDeviceAddress;

  @NonNull
  public final TextView pairedTvDeviceName;

  /**
   * Private; bind is the only way to create a binding, so every field is already non-null.
   */
  private PairedDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pairedDeviceLayout, @NonNull ImageView pairedIvDeviceType,
      @NonNull CheckBox pairedIvSelected, @NonNull TextView pairedTvDeviceAddress,
      @NonNull TextView pairedTvDeviceName) {
    this.rootView = rootView;
    this.pairedDeviceLayout = pairedDeviceLayout;
    this.pairedIvDeviceType = pairedIvDeviceType;
    this.pairedIvSelected = pairedIvSelected;
    this.pairedTvDeviceAddress = pairedTvDeviceAddress;
    this.pairedTvDeviceName = pairedTvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairedDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are created for the row root, so its layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairedDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row LayoutParams from parent while still
    // returning the row root for bind.
    View root = inflater.inflate(R.layout.paired_device_list, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairedDeviceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout pairedDeviceLayout = (ConstraintLayout) rootView;

      // Checked in field order. If paired_ivDeviceType and paired_tvDeviceName are both missing,
      // the message names paired_ivDeviceType.
      id = R.id.paired_ivDeviceType;
      ImageView pairedIvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (pairedIvDeviceType == null) {
        break missingId;
      }

      id = R.id.paired_ivSelected;
      CheckBox pairedIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (pairedIvSelected == null) {
        break missingId;
      }

      id = R.id.paired_tvDeviceAddress;
      TextView pairedTvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (pairedTvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.paired_tvDeviceName;
      TextView pairedTvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (pairedTvDeviceName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as pairedDeviceLayout.
      return new PairedDeviceListBinding((ConstraintLayout) rootView, pairedDeviceLayout,
          pairedIvDeviceType, pairedIvSelected, pairedTvDeviceAddress, pairedTvDeviceName);
    }
    // The exception text names the first missing id in full, e.g.
    // com.lanlevel.bluetoothpairauto:id/paired_tvDeviceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
