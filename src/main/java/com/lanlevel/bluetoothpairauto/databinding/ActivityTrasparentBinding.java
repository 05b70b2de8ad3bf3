/*
 * Binds the views of the activity_trasparent layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up nine views by id in a fixed order
 * and passes them, with the root, to the private constructor. bind calls the constructor only
 * after every lookup has succeeded, so each field of a returned instance refers to an existing
 * view. The first absent id stops the lookups and is reported by name in a NullPointerException. A
 * layout edit that drops or renames one of these ids therefore fails at bind time, not when the
 * field is first used.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

/**
 * Holds nothing but final view references set once at construction, so an instance stays tied to
 * the one tree it was bound to.
 */
public final class ActivityTrasparentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout so callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * batteryProgress and pbBattery are both ProgressBars but come from different ids, so each has
   * its own lookup and its own missing-view check.
   */
  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final CardView cvBottomView;

  @NonNull
  public final ImageView ivDeviceImage;

  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final TextView tvBatteryPercentage;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private so that bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityTrasparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar batteryProgress, @NonNull CardView cvBottomView,
      @NonNull ImageView ivDeviceImage, @NonNull ProgressBar pbBattery,
      @NonNull TextView tvBatteryPercentage, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceType, @NonNull TextView tvDone, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.batteryProgress = batteryProgress;
    this.cvBottomView = cvBottomView;
    this.ivDeviceImage = ivDeviceImage;
    this.pbBattery = pbBattery;
    this.tvBatteryPercentage = tvBatteryPercentage;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvDone = tvDone;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrasparentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrasparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and
    // attaching is left to the explicit addView below; when attachToParent is true the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_trasparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrasparentBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    // Suppose batteryProgress and cvBottomView are found but ivDeviceImage is not: the break
    // leaves id equal to R.id.ivDeviceImage and the remaining six ids are never tried, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.batteryProgress;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.cvBottomView;
      CardView cvBottomView = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomView == null) {
        break missingId;
      }

      id = R.id.ivDeviceImage;
      ImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.pbBattery;
      ProgressBar pbBattery = ViewBindings.findChildViewById(rootView, id);
      if (pbBattery == null) {
        break missingId;
      }

      id = R.id.tvBatteryPercentage;
      TextView tvBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all nine views were found.
      return new ActivityTrasparentBinding((ConstraintLayout) rootView, batteryProgress,
          cvBottomView, ivDeviceImage, pbBattery, tvBatteryPercentage, tvDeviceName, tvDeviceType,
          tvDone, tvVolume);
    }
    // getResourceName gives a name in the form package:id/entry, so the message ends with, for
    // example, id/ivDeviceImage; this local String may share the label's name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
