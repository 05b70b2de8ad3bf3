/*
 * Binds the activity_main layout: a ConstraintLayout root and nineteen required child views, each
 * exposed as a public final field. The inflate methods build the tree and hand it to bind. bind
 * checks the children one by one and either returns a fully populated instance or throws naming
 * the first missing id. No child here is an included layout, so every field is a plain view.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root handed out by getRoot; bind supplies it by casting the passed view, so it must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Required alongside llAutoConnect; the two ids are separate, and bind fails if either is
   * absent.
   */
  @NonNull
  public final LinearLayout autoConnect;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView deviceList;

  @NonNull
  public final ImageView languageBtn;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAutoConnect;

  @NonNull
  public final LinearLayout llBluetoothOnOff;

  @NonNull
  public final LinearLayout prioritiesDevice;

  @NonNull
  public final ImageView purchaseBtn;

  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final ImageView scan;

  /**
   * scrollconstraint and scrollview are looked up independently from the root, so neither
   * reference is obtained through the other.
   */
  @NonNull
  public final ConstraintLayout scrollconstraint;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView setting;

  /**
   * Both toggles here are CheckBox instances, so their state is read with isChecked and set with
   * setChecked.
   */
  @NonNull
  public final CheckBox swAutoConnect;

  @NonNull
  public final CheckBox swBluetoothOnOff;

  @NonNull
  public final TextView text;

  /**
   * Called only from bind once all nineteen lookups have produced views; it only stores them.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout autoConnect,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView deviceList,
      @NonNull ImageView languageBtn, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAutoConnect,
      @NonNull LinearLayout llBluetoothOnOff, @NonNull LinearLayout prioritiesDevice,
      @NonNull ImageView purchaseBtn, @NonNull LinearLayout purchaseLayout, @NonNull ImageView scan,
      @NonNull ConstraintLayout scrollconstraint, @NonNull ScrollView scrollview,
      @NonNull ImageView setting, @NonNull CheckBox swAutoConnect,
      @NonNull CheckBox swBluetoothOnOff, @NonNull TextView text) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.autoConnect = autoConnect;
    this.constraintLayout = constraintLayout;
    this.deviceList = deviceList;
    this.languageBtn = languageBtn;
    this.languageLayout = languageLayout;
    this.linearLayout = linearLayout;
    this.llAutoConnect = llAutoConnect;
    this.llBluetoothOnOff = llBluetoothOnOff;
    this.prioritiesDevice = prioritiesDevice;
    this.purchaseBtn = purchaseBtn;
    this.purchaseLayout = purchaseLayout;
    this.scan = scan;
    this.scrollconstraint = scrollconstraint;
    this.scrollview = scrollview;
    this.setting = setting;
    this.swAutoConnect = swAutoConnect;
    this.swBluetoothOnOff = swBluetoothOnOff;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when parent is given it is used for layout params, and
    // the optional add happens in the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all nineteen ids; the view itself must be a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups go in id order from ad_view_container to text; with several ids missing, the message
    // names whichever comes first in this sequence, e.g. device_list before scan.
    missingId: {
      id = R.id.ad_view_container;
      // The view type comes from the assignment, so an id that exists but belongs to a different
      // kind of view fails here with ClassCastException instead of returning null.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.auto_connect;
      LinearLayout autoConnect = ViewBindings.findChildViewById(rootView, id);
      if (autoConnect == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.device_list;
      ImageView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.language_btn;
      ImageView languageBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageBtn == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llAutoConnect;
      LinearLayout llAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (llAutoConnect == null) {
        break missingId;
      }

      id = R.id.ll_Bluetooth_on_off;
      LinearLayout llBluetoothOnOff = ViewBindings.findChildViewById(rootView, id);
      if (llBluetoothOnOff == null) {
        break missingId;
      }

      id = R.id.priorities_device;
      LinearLayout prioritiesDevice = ViewBindings.findChildViewById(rootView, id);
      if (prioritiesDevice == null) {
        break missingId;
      }

      id = R.id.purchase_btn;
      ImageView purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      LinearLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.scrollconstraint;
      ConstraintLayout scrollconstraint = ViewBindings.findChildViewById(rootView, id);
      if (scrollconstraint == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.swAutoConnect;
      CheckBox swAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (swAutoConnect == null) {
        break missingId;
      }

      id = R.id.sw_bluetooth_on_off;
      CheckBox swBluetoothOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swBluetoothOnOff == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after every check passed; the cast to ConstraintLayout is where a root of
      // another type would fail.
      return new ActivityMainBinding((ConstraintLayout) rootView, adViewContainer, autoConnect,
          constraintLayout, deviceList, languageBtn, languageLayout, linearLayout, llAutoConnect,
          llBluetoothOnOff, prioritiesDevice, purchaseBtn, purchaseLayout, scan, scrollconstraint,
          scrollview, setting, swAutoConnect, swBluetoothOnOff, text);
    }
    // getResourceName gives the full package:id/name text, so a missing text view yields a message
    // ending in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
