/*
 * Binds the fragment_scan_bluetooth layout, rooted in a LinearLayout, to an ImageView, a nested
 * LinearLayout and two TextViews. inflate produces the view tree and sends its root to bind. bind
 * resolves each id in turn and calls the private constructor only when all four are present. The
 * first id that cannot be found is named in a NullPointerException instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

public final class FragmentScanBluetoothBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a LinearLayout, which ties the layout's root element to that type
   * through the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageScan;

  /**
   * ll_text is resolved only below this binding's root, independent of any other layout that
   * reuses the id.
   */
  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView mainTextScan;

  @NonNull
  public final TextView subTextScan;

  /**
   * Reachable only from bind, which has already rejected null for every argument.
   */
  private FragmentScanBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageScan, @NonNull LinearLayout llText, @NonNull TextView mainTextScan,
      @NonNull TextView subTextScan) {
    this.rootView = rootView;
    this.imageScan = imageScan;
    this.llText = llText;
    this.mainTextScan = mainTextScan;
    this.subTextScan = subTextScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives back a free-standing root whose container layout
    // params are left unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means a non-null parent only contributes layout params;
    // addView then attaches the root when asked, and fails with NullPointerException if the parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_scan_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBluetoothBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    // If image_scan is found but ll_text is not, id holds R.id.ll_text when the block exits, and
    // mainText_scan and subText_scan are skipped.
    missingId: {
      id = R.id.image_scan;
      ImageView imageScan = ViewBindings.findChildViewById(rootView, id);
      if (imageScan == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.mainText_scan;
      TextView mainTextScan = ViewBindings.findChildViewById(rootView, id);
      if (mainTextScan == null) {
        break missingId;
      }

      id = R.id.subText_scan;
      TextView subTextScan = ViewBindings.findChildViewById(rootView, id);
      if (subTextScan == null) {
        break missingId;
      }

      // Reached only with four non-null views; a root other than a LinearLayout still makes this
      // cast throw ClassCastException.
      return new FragmentScanBluetoothBinding((LinearLayout) rootView, imageScan, llText,
          mainTextScan, subTextScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
