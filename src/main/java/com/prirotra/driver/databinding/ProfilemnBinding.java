/*
 * Holds the view tree inflated from R.layout.profilemn, with its fifteen child views as public
 * final fields, so callers can reach each one without repeated lookups. Both inflate overloads end
 * in bind. bind looks up every field by ID and is the only caller of the private constructor, so
 * an instance exists only after all fifteen children were found. getRoot returns the same
 * LinearLayout that bind received. A caller either inflates the layout and then reads the fields,
 * or calls bind on a view already inflated from this layout; the fields never change afterwards.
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

public final class ProfilemnBinding implements ViewBinding {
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

  @NonNull
  public final ImageView imageview30;

  /**
   * Typed as plain View, unlike linear30, so the lookup in bind accepts a view of any class under
   * this ID, and callers must cast it before using layout-specific methods.
   */
  @NonNull
  public final View linear27;

  @NonNull
  public final View linear29;

  @NonNull
  public final LinearLayout linear30;

  @NonNull
  public final View linear31;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  private ProfilemnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout b1,
      @NonNull LinearLayout b2, @NonNull LinearLayout bg, @NonNull CardView cardview2,
      @NonNull ImageView imageview28, @NonNull ImageView imageview29, @NonNull ImageView imageview30,
      @NonNull View linear27, @NonNull View linear29, @NonNull LinearLayout linear30,
      @NonNull View linear31, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView t4) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.bg = bg;
    this.cardview2 = cardview2;
    this.imageview28 = imageview28;
    this.imageview29 = imageview29;
    this.imageview30 = imageview30;
    this.linear27 = linear27;
    this.linear29 = linear29;
    this.linear30 = linear30;
    this.linear31 = linear31;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilemnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds the root without layout params from a parent, and
    // nothing is attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilemnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true and a non-null parent LayoutInflater
    // would return parent instead of the new root; parent still supplies the root's layout params,
    // and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.profilemn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the root was inflated or attached, the binding is built only through bind, so
    // the same all-or-nothing lookup applies.
    return bind(root);
  }

  @NonNull
  public static ProfilemnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.b1;
      // findChildViewById is generic, so the declared type of the local sets the cast: a view with
      // this ID but of another class throws ClassCastException here instead of breaking out.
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

      id = R.id.imageview30;
      ImageView imageview30 = ViewBindings.findChildViewById(rootView, id);
      if (imageview30 == null) {
        break missingId;
      }

      id = R.id.linear27;
      View linear27 = ViewBindings.findChildViewById(rootView, id);
      if (linear27 == null) {
        break missingId;
      }

      id = R.id.linear29;
      View linear29 = ViewBindings.findChildViewById(rootView, id);
      if (linear29 == null) {
        break missingId;
      }

      id = R.id.linear30;
      LinearLayout linear30 = ViewBindings.findChildViewById(rootView, id);
      if (linear30 == null) {
        break missingId;
      }

      id = R.id.linear31;
      View linear31 = ViewBindings.findChildViewById(rootView, id);
      if (linear31 == null) {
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

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast requires the layout's
      // root to be a LinearLayout and throws ClassCastException otherwise.
      return new ProfilemnBinding((LinearLayout) rootView, b1, b2, bg, cardview2, imageview28,
          imageview29, imageview30, linear27, linear29, linear30, linear31, t1, t2, t3, t4);
    }
    // id still holds the ID whose lookup failed, so only the first missing view is named; for
    // example, if t3 is absent, b1 through t2 were found, the loop stops before t4, and the
    // message carries a resource name of the form package:id/t3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
