/*
 * Gives typed access to the views of the activity_language layout, with a ConstraintLayout as the
 * root. inflate creates the tree and passes it to bind, and only bind checks that all eight
 * required children exist before building the object. The included mainNative view is exposed
 * through its own MainSmallNativeBottomButtonBinding rather than as a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept as ConstraintLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnAll;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView done;

  @NonNull
  public final LinearLayout doneLayout;

  /**
   * A nested binding, not a view: its views are reached through this object, and its root is the
   * view found under the mainNative id.
   */
  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView4;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtnAll,
      @NonNull LinearLayout backLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView done, @NonNull LinearLayout doneLayout,
      @NonNull MainSmallNativeBottomButtonBinding mainNative, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.backBtnAll = backBtnAll;
    this.backLayout = backLayout;
    this.constraintLayout3 = constraintLayout3;
    this.done = done;
    this.doneLayout = doneLayout;
    this.mainNative = mainNative;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params during inflation; attaching is done
    // separately below, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order back_btn_all through textView4, so when several ids are absent the
    // exception names the earliest, for example back_layout rather than done.
    missingId: {
      id = R.id.back_btn_all;
      ImageView backBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (backBtnAll == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_layout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Built as soon as the include root is found, so it exists before recyclerView and textView4
      // are checked.
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root must itself be a
      // ConstraintLayout or the cast fails.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, backBtnAll, backLayout,
          constraintLayout3, done, doneLayout, binding_mainNative, recyclerView, textView4);
    }
    // Turns the failing id into its package:id/name text, such as a name ending in id/done_layout,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
