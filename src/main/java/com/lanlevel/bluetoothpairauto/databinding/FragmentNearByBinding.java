/*
 * Binds the fragment_near_by layout, whose root is a LinearLayout, to an ImageView, a nested
 * LinearLayout and two TextViews. inflate inflates the layout and calls bind on its root. bind
 * looks up the four ids in a fixed order and calls the private constructor only after all of them
 * are found. The first absent id is reported by name in a NullPointerException.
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

public final class FragmentNearByBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNearBy;

  /**
   * Looked up under this binding's own root, so the ll_text id can appear in other layouts without
   * being confused with this view.
   */
  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView mainTextNearBy;

  @NonNull
  public final TextView subTextNearBy;

  /**
   * Only bind calls this, after checking every view for null, so the public fields are never null.
   */
  private FragmentNearByBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageNearBy,
      @NonNull LinearLayout llText, @NonNull TextView mainTextNearBy,
      @NonNull TextView subTextNearBy) {
    this.rootView = rootView;
    this.imageNearBy = imageNearBy;
    this.llText = llText;
    this.mainTextNearBy = mainTextNearBy;
    this.subTextNearBy = subTextNearBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the parent null and does not attach, so the caller must place the returned root into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at inflation; attaching is done by the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_near_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    // image_nearBy is tried first, so if it and subText_nearBy are both missing, the exception
    // names image_nearBy and the other ids are never looked up.
    missingId: {
      id = R.id.image_nearBy;
      ImageView imageNearBy = ViewBindings.findChildViewById(rootView, id);
      if (imageNearBy == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.mainText_nearBy;
      TextView mainTextNearBy = ViewBindings.findChildViewById(rootView, id);
      if (mainTextNearBy == null) {
        break missingId;
      }

      id = R.id.subText_nearBy;
      TextView subTextNearBy = ViewBindings.findChildViewById(rootView, id);
      if (subTextNearBy == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentNearByBinding((LinearLayout) rootView, imageNearBy, llText, mainTextNearBy,
          subTextNearBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
