/*
 * Holds the view tree inflated from R.layout.qrcode, with four child views as public final fields.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds each child by ID
 * and builds the object only when all four are present.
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

public final class QrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final CardView cardview15;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final TextView t1;

  private QrcodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull CardView cardview15, @NonNull ImageView i1, @NonNull TextView t1) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardview15 = cardview15;
    this.i1 = i1;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is forced false so the returned view is the new root and not parent; parent is
    // used only for layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cardview15;
      CardView cardview15 = ViewBindings.findChildViewById(rootView, id);
      if (cardview15 == null) {
        break missingId;
      }

      id = R.id.i1;
      // The generic lookup casts to ImageView because of the local's type; a view with this ID of
      // another class throws ClassCastException.
      ImageView i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      // All four children were found; the root is cast to LinearLayout, which fails with
      // ClassCastException if the layout root has another class.
      return new QrcodeBinding((LinearLayout) rootView, bg, cardview15, i1, t1);
    }
    // id names the first failed lookup; for example, if cardview15 is missing, bg was found, i1
    // and t1 are never searched, and the message names cardview15.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
