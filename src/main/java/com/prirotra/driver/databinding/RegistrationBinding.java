/*
 * Holds the view tree inflated from R.layout.registration, with five child views as public final
 * fields. Both inflate overloads hand the inflated root to bind. bind finds every child by ID in
 * declaration order and either returns a new instance or throws naming the first missing one.
 * getRoot returns the LinearLayout that bind received.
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

public final class RegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final ImageView imageview23;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView t2;

  private RegistrationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull CardView cardview1, @NonNull ImageView imageview23, @NonNull LinearLayout linear2,
      @NonNull TextView t2) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardview1 = cardview1;
    this.imageview23 = imageview23;
    this.linear2 = linear2;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against a container and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root rather than parent; parent only
    // shapes layout params, and the optional attach is done next.
    View root = inflater.inflate(R.layout.registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.bg;
      // The local's declared type chooses the cast of the generic lookup, so a view with this ID
      // that is not a LinearLayout throws ClassCastException instead of breaking out.
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.imageview23;
      ImageView imageview23 = ViewBindings.findChildViewById(rootView, id);
      if (imageview23 == null) {
        break missingId;
      }

      id = R.id.linear2;
      // linear2 is typed LinearLayout, so it too must have that class, not just exist under the
      // ID.
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new RegistrationBinding((LinearLayout) rootView, bg, cardview1, imageview23, linear2,
          t2);
    }
    // id keeps the ID of the lookup that failed; for example, if imageview23 is absent, bg and
    // cardview1 were found, linear2 and t2 are skipped, and the message names imageview23.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
