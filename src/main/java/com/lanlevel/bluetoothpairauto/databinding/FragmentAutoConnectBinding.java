/*
 * Binds the fragment_auto_connect layout, whose root is a LinearLayout, to an ImageView, a nested
 * LinearLayout and two TextViews. inflate builds the tree and passes its root to bind. bind looks
 * the four ids up in turn and builds an instance through the private constructor only when every
 * one is found. Otherwise the first missing id is named in a NullPointerException.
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

public final class FragmentAutoConnectBinding implements ViewBinding {
  /**
   * Typed as LinearLayout here and in getRoot, matching the cast in bind, so the layout's root
   * element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAutoConnect;

  /**
   * ll_text is searched for only below this binding's root, so other trees that use the same id
   * have no effect on this lookup.
   */
  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView mainTextAutoConnect;

  @NonNull
  public final TextView subTextAutoConnect;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private FragmentAutoConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAutoConnect, @NonNull LinearLayout llText,
      @NonNull TextView mainTextAutoConnect, @NonNull TextView subTextAutoConnect) {
    this.rootView = rootView;
    this.imageAutoConnect = imageAutoConnect;
    this.llText = llText;
    this.mainTextAutoConnect = mainTextAutoConnect;
    this.subTextAutoConnect = subTextAutoConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so addView below does any attaching; calling with
    // attachToParent true and a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auto_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoConnectBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    // For example, if image_autoConnect and ll_text exist but mainText_autoConnect does not, id is
    // R.id.mainText_autoConnect at the break and subText_autoConnect is never looked up.
    missingId: {
      id = R.id.image_autoConnect;
      ImageView imageAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (imageAutoConnect == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.mainText_autoConnect;
      TextView mainTextAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (mainTextAutoConnect == null) {
        break missingId;
      }

      id = R.id.subText_autoConnect;
      TextView subTextAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (subTextAutoConnect == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even after all
      // four lookups succeed.
      return new FragmentAutoConnectBinding((LinearLayout) rootView, imageAutoConnect, llText,
          mainTextAutoConnect, subTextAutoConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
