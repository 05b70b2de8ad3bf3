/*
 * Binds the two child views of the pair_device_dialog layout, an image view and a linear layout,
 * under a ConstraintLayout root. inflate creates the layout and passes the root to bind. bind
 * finds both children by id and either builds the binding or throws, naming the first id it could
 * not find.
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

public final class PairDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pairBluetoothGif;

  @NonNull
  public final LinearLayout pairPopupLayout;

  /**
   * Private, so only bind creates instances, and both children are non-null by then.
   */
  private PairDeviceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pairBluetoothGif, @NonNull LinearLayout pairPopupLayout) {
    this.rootView = rootView;
    this.pairBluetoothGif = pairBluetoothGif;
    this.pairPopupLayout = pairPopupLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; it is added to parent below only on
    // request.
    View root = inflater.inflate(R.layout.pair_device_dialog, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairDeviceDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both pair_bluetooth_gif and pair_popup_layout are missing, this one is reported because
      // it is checked first.
      id = R.id.pair_bluetooth_gif;
      ImageView pairBluetoothGif = ViewBindings.findChildViewById(rootView, id);
      if (pairBluetoothGif == null) {
        break missingId;
      }

      id = R.id.pair_popup_layout;
      LinearLayout pairPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairPopupLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found, so a root of another
      // type fails with ClassCastException.
      return new PairDeviceDialogBinding((ConstraintLayout) rootView, pairBluetoothGif,
          pairPopupLayout);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // com.lanlevel.bluetoothpairauto:id/pair_popup_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
