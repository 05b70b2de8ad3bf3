/*
 * Binds the heads_ip_dialog layout to two nested ConstraintLayouts and two TextViews under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which checks each id
 * in order. bind calls the private constructor only when all four views are found; otherwise it
 * throws a NullPointerException naming the first id that is absent.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

public final class HeadsIpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the name, this field is typed as a ConstraintLayout, and bind looks it up with that
   * type.
   */
  @NonNull
  public final ConstraintLayout btnUnlimited;

  @NonNull
  public final ConstraintLayout popupBg;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Private, so the four public fields are always set from views that bind has already found.
   */
  private HeadsIpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnUnlimited, @NonNull ConstraintLayout popupBg,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.btnUnlimited = btnUnlimited;
    this.popupBg = popupBg;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadsIpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and no attaching, so placing the root in a container
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadsIpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true, addView attaches
    // it instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.heads_ip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadsIpDialogBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    // btnUnlimited is looked up first and txt2 last, so if only txt2 is missing the three earlier
    // lookups succeed and the exception names txt2.
    missingId: {
      id = R.id.btnUnlimited;
      ConstraintLayout btnUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlimited == null) {
        break missingId;
      }

      id = R.id.popup_bg;
      ConstraintLayout popupBg = ViewBindings.findChildViewById(rootView, id);
      if (popupBg == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Every view is non-null at this point; the root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new HeadsIpDialogBinding((ConstraintLayout) rootView, btnUnlimited, popupBg, txt1,
          txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
