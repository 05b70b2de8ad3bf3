/*
 * Binds the bluetooth_scan_dialog layout, giving typed access to an ImageView and a LinearLayout
 * under a ConstraintLayout root. inflate creates the views and calls bind, and bind in turn calls
 * the private constructor only after both lookups have succeeded. A missing id makes bind throw a
 * NullPointerException carrying that id's resource name instead of returning an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

public final class BluetoothScanDialogBinding implements ViewBinding {
  /**
   * Private and non-null; getRoot returns it narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bluetoothScanGif;

  @NonNull
  public final LinearLayout scanPopupLayout;

  private BluetoothScanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bluetoothScanGif, @NonNull LinearLayout scanPopupLayout) {
    this.rootView = rootView;
    this.bluetoothScanGif = bluetoothScanGif;
    this.scanPopupLayout = scanPopupLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothScanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params during inflation; adding the root to
    // it is done by addView and happens only when attachToParent is true, in which case the parent
    // must not be null.
    View root = inflater.inflate(R.layout.bluetooth_scan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothScanDialogBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    // The order matters for the error message: if bluetooth_scan_gif and scan_popup_layout are
    // both absent, id is R.id.bluetooth_scan_gif at the break.
    missingId: {
      id = R.id.bluetooth_scan_gif;
      ImageView bluetoothScanGif = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothScanGif == null) {
        break missingId;
      }

      id = R.id.scan_popup_layout;
      LinearLayout scanPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanPopupLayout == null) {
        break missingId;
      }

      // Both views are known to be non-null here; the cast still fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new BluetoothScanDialogBinding((ConstraintLayout) rootView, bluetoothScanGif,
          scanPopupLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
