/*
 * Holds typed references to the views of the activity_instruction layout so callers use fields
 * instead of their own id lookups. Both inflate methods create the view tree and end in bind,
 * which can also take a tree inflated elsewhere. bind finds each required child by id and wraps
 * the included mainNative view in its own binding. It throws on the first child that is absent, so
 * every field of a built instance is non-null.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlevel.bluetoothpairauto.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityInstructionBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot; bind supplies it after casting the given root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final TextView nextBtnScan;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull LinearLayout llparent,
      @NonNull MainSmallNativeBottomButtonBinding mainNative, @NonNull TextView nextBtnScan,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llparent = llparent;
    this.mainNative = mainNative;
    this.nextBtnScan = nextBtnScan;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so adding to the parent happens in the step below; a non-null
    // parent still shapes the root's layout params. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llparent;
      LinearLayout llparent = ViewBindings.findChildViewById(rootView, id);
      if (llparent == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The included view gets its own binding at once, before the nextBtn_scan and viewPager2
      // lookups run.
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.nextBtn_scan;
      TextView nextBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnScan == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type ends in
      // ClassCastException.
      return new ActivityInstructionBinding((LinearLayout) rootView, indicator, llparent,
          binding_mainNative, nextBtnScan, viewPager2);
    }
    // The name has the form package:id/entry, so a missing pager gives a message ending in
    // id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
