/*
 * Wraps one inflated language_item_new row, exposing its flag image, text, checkbox and inner
 * ConstraintLayout. inflate builds the row detached and optionally adds it to a parent before
 * calling bind. bind checks the four ids in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.lanlevel.bluetoothpairauto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlevel.bluetoothpairauto.R;

/**
 * Holds the views of one language_item_new row, whose root is a LinearLayout around the parent
 * ConstraintLayout.
 */
public final class LanguageItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flagImg;

  @NonNull
  public final CheckBox lanSelect;

  @NonNull
  public final TextView lanTxt;

  /**
   * The inner layout with id parent. It is unrelated to the ViewGroup parameter named parent in
   * inflate, which is the container the row may be added to.
   */
  @NonNull
  public final ConstraintLayout parent;

  private LanguageItemNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView flagImg,
      @NonNull CheckBox lanSelect, @NonNull TextView lanTxt, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.flagImg = flagImg;
    this.lanSelect = lanSelect;
    this.lanTxt = lanTxt;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The row joins parent only through the addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.language_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each break carries the failed lookup's id out to the throw; reaching the return means all
    // four views were found.
    missingId: {
      id = R.id.flag_img;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.lan_select;
      CheckBox lanSelect = ViewBindings.findChildViewById(rootView, id);
      if (lanSelect == null) {
        break missingId;
      }

      id = R.id.lan_txt;
      TextView lanTxt = ViewBindings.findChildViewById(rootView, id);
      if (lanTxt == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other type throws
      // ClassCastException here.
      return new LanguageItemNewBinding((LinearLayout) rootView, flagImg, lanSelect, lanTxt,
          parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
