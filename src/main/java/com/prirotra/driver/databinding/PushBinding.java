/*
 * Holds the view tree inflated from R.layout.push, with its eleven child views as public final
 * fields. The inflate overloads hand the new root to bind. bind resolves the fields by ID in
 * declaration order and either builds the object through the private constructor or throws.
 * getRoot returns the LinearLayout given to bind, and the fields stay fixed for the life of the
 * object.
 */
package com.prirotra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirotra.driver.R;

public final class PushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout b1;

  @NonNull
  public final LinearLayout b2;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final ImageView imageview28;

  @NonNull
  public final ImageView imageview29;

  /**
   * Declared as View while linear29 is a LinearLayout, so no layout-specific type check is made on
   * this lookup.
   */
  @NonNull
  public final View linear27;

  @NonNull
  public final LinearLayout linear29;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  private PushBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout b1,
      @NonNull LinearLayout b2, @NonNull LinearLayout bg, @NonNull CardView cardview2,
      @NonNull ImageView imageview28, @NonNull ImageView imageview29, @NonNull View linear27,
      @NonNull LinearLayout linear29, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.bg = bg;
    this.cardview2 = cardview2;
    this.imageview28 = imageview28;
    this.imageview29 = imageview29;
    this.linear27 = linear27;
    this.linear29 = linear29;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot into a
    // container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while forcing attachToRoot false gives the root layout params that match
    // parent, yet still returns the root itself; the optional attach is done explicitly next.
    View root = inflater.inflate(R.layout.push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.b1;
      // The declared LinearLayout type fixes the cast on the generic lookup, so a view with this
      // ID of another class fails with ClassCastException rather than a missing-view error.
      LinearLayout b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      LinearLayout b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.imageview28;
      ImageView imageview28 = ViewBindings.findChildViewById(rootView, id);
      if (imageview28 == null) {
        break missingId;
      }

      id = R.id.imageview29;
      ImageView imageview29 = ViewBindings.findChildViewById(rootView, id);
      if (imageview29 == null) {
        break missingId;
      }

      id = R.id.linear27;
      View linear27 = ViewBindings.findChildViewById(rootView, id);
      if (linear27 == null) {
        break missingId;
      }

      id = R.id.linear29;
      LinearLayout linear29 = ViewBindings.findChildViewById(rootView, id);
      if (linear29 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      // Runs only if none of the eleven lookups broke out; the root must be a LinearLayout or the
      // cast throws.
      return new PushBinding((LinearLayout) rootView, b1, b2, bg, cardview2, imageview28,
          imageview29, linear27, linear29, t1, t2, t3);
    }
    // id is the ID of the first lookup that came back null; for example, if t2 is absent, b1
    // through t1 were found and then discarded, t3 is never searched, and the message names t2's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
