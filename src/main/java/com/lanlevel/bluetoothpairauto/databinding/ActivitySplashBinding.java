/*
 * Binds the splash layout, R.layout.activity_splash, to one TextView and three ImageViews. The
 * inflate pair builds the tree and passes its root to bind. bind looks up the four views in order
 * and throws with the first missing id's resource name. Only a complete set reaches the private
 * constructor, so every field is non-null.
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


public final class ActivitySplashBinding implements ViewBinding {
  @NonNull

  private final ConstraintLayout rootView;

  /**
   * containtxt keeps its id's spelling, while the three ImageView fields convert ids such as
   * R.id.splash_appName to camelCase.
   */
  @NonNull

  public final TextView containtxt;

  @NonNull

  public final ImageView splashAppName;

  @NonNull

  public final ImageView splashLoading;

  @NonNull

  public final ImageView splashLogo;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,

      @NonNull TextView containtxt,

      @NonNull ImageView splashAppName,

      @NonNull ImageView splashLoading,

      @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.containtxt = containtxt;
    this.splashAppName = splashAppName;
    this.splashLoading = splashLoading;
    this.splashLogo = splashLogo;
  }

  @Override

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull

  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it is only handed to the
   * inflater while attachToRoot stays false.
   */
  @NonNull

  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent,

      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull

  public static ActivitySplashBinding bind(@NonNull View rootView) {



    int id;

    // On any null lookup, the break lands after this block with id still set to that lookup's id,
    // which the error message then resolves to a name.
    missingId:

    {

      id = R.id.containtxt;

      TextView containtxt = ViewBindings.findChildViewById(rootView, id);

      if (containtxt == null) {

        break missingId;

      }

      id = R.id.splash_appName;

      ImageView splashAppName = ViewBindings.findChildViewById(rootView, id);

      if (splashAppName == null) {

        break missingId;

      }

      id = R.id.splash_loading;

      ImageView splashLoading = ViewBindings.findChildViewById(rootView, id);

      if (splashLoading == null) {

        break missingId;

      }

      id = R.id.splash_logo;

      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);

      if (splashLogo == null) {

        break missingId;

      }

      // The root must be a ConstraintLayout, or this cast throws instead of returning a binding.
      return new ActivitySplashBinding((ConstraintLayout) rootView, containtxt, splashAppName,

          splashLoading, splashLogo);

    }

    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
