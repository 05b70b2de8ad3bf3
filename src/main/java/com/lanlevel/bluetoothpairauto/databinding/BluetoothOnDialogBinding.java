/*
 * Binds the bluetooth_on_dialog layout to two typed fields, an ImageView and a LinearLayout found
 * under a ConstraintLayout root. inflate builds the tree and forwards its root to bind. bind
 * returns an instance only when both ids are present; otherwise it throws a NullPointerException
 * naming the first id that is absent.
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

public final class BluetoothOnDialogBinding implements ViewBinding {
  /**
   * getRoot hands this back typed as ConstraintLayout, so the root's type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bluetoothGif;

  @NonNull
  public final LinearLayout popupLayout;

  private BluetoothOnDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bluetoothGif, @NonNull LinearLayout popupLayout) {
    this.rootView = rootView;
    this.bluetoothGif = bluetoothGif;
    this.popupLayout = popupLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothOnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the result is a
    // detached tree that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothOnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView leaves attachment under the caller's flag;
    // with attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bluetooth_on_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothOnDialogBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    // bluetooth_gif is checked before popup_layout, so if both are absent the exception names
    // bluetooth_gif only.
    missingId: {
      id = R.id.bluetooth_gif;
      ImageView bluetoothGif = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothGif == null) {
        break missingId;
      }

      id = R.id.popup_layout;
      LinearLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown at this point.
      return new BluetoothOnDialogBinding((ConstraintLayout) rootView, bluetoothGif, popupLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
