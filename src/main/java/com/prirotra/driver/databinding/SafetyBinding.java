/*
 * Holds the view tree inflated from R.layout.safety, with eight child views as public final
 * fields, among them a ScrollView. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves each field by ID and throws on the first one it cannot find. So a returned object
 * always has every field set, and getRoot gives back the LinearLayout that bind received.
 */
package com.prirotra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirotra.driver.R;

public final class SafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final LinearLayout linear27;

  @NonNull
  public final LinearLayout linear29;

  @NonNull
  public final LinearLayout linear30;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  /**
   * Typed ScrollView, so the lookup in bind checks that the view under this ID has that class.
   */
  @NonNull
  public final ScrollView vscroll1;

  private SafetyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull CardView cardview2, @NonNull LinearLayout linear27, @NonNull LinearLayout linear29,
      @NonNull LinearLayout linear30, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull ScrollView vscroll1) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardview2 = cardview2;
    this.linear27 = linear27;
    this.linear29 = linear29;
    this.linear30 = linear30;
    this.t1 = t1;
    this.t2 = t2;
    this.vscroll1 = vscroll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot and the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Forcing attachToRoot false makes inflate return the new root even when parent is given;
    // parent still supplies layout params, and the attach is done below on request.
    View root = inflater.inflate(R.layout.safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.bg;
      // The declared type of each local fixes the cast on the generic lookup, so a view under this
      // ID of another class throws ClassCastException rather than taking the missing-view path.
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.linear27;
      LinearLayout linear27 = ViewBindings.findChildViewById(rootView, id);
      if (linear27 == null) {
        break missingId;
      }

      id = R.id.linear29;
      LinearLayout linear29 = ViewBindings.findChildViewById(rootView, id);
      if (linear29 == null) {
        break missingId;
      }

      id = R.id.linear30;
      LinearLayout linear30 = ViewBindings.findChildViewById(rootView, id);
      if (linear30 == null) {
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

      id = R.id.vscroll1;
      // This is the last lookup, so a missing vscroll1 is reported only after the other seven were
      // found.
      ScrollView vscroll1 = ViewBindings.findChildViewById(rootView, id);
      if (vscroll1 == null) {
        break missingId;
      }

      // All eight children exist; the root is cast to LinearLayout, which throws if the layout
      // root has another class.
      return new SafetyBinding((LinearLayout) rootView, bg, cardview2, linear27, linear29,
          linear30, t1, t2, vscroll1);
    }
    // id holds the first ID whose lookup returned null; for example, if linear29 is absent, bg,
    // cardview2 and linear27 were found and the message names linear29.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
