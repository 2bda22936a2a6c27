/*
 * Binds the views of the wallet layout to typed, public, final fields so callers can use them
 * without calling findViewById. Control runs from either inflate overload into bind, which looks
 * up each child by its resource ID and passes the results to the private constructor. Only bind
 * creates instances, and it never returns a partial binding: if any looked-up view is absent, it
 * throws instead. The root of the inflated layout must be a LinearLayout, because bind casts it to
 * that type and getRoot returns it as one.
 */
package com.prirotra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirotra.driver.R;

/**
 * Each instance holds references that were looked up once when it was built and are never
 * refreshed, so views added to or removed from the tree afterwards are not reflected in these
 * fields.
 */
public final class WalletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * LinearLayout, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, this is final and set only by the constructor. It is non-null in
   * practice, because bind throws before construction when the matching lookup returns null.
   */
  @NonNull
  public final CardView cardview1;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final CardView cardview3;

  @NonNull
  public final CardView cardview5;

  @NonNull
  public final CardView cardview6;

  @NonNull
  public final CardView cardview7;

  @NonNull
  public final ImageView imageview14;

  @NonNull
  public final ImageView imageview19;

  @NonNull
  public final ImageView imageview20;

  @NonNull
  public final ImageView imageview21;

  @NonNull
  public final ImageView imageview22;

  @NonNull
  public final ImageView imageview23;

  @NonNull
  public final ImageView imageview3;

  @NonNull
  public final ImageView imageview4;

  @NonNull
  public final ImageView imageview5;

  @NonNull
  public final ImageView imageview6;

  @NonNull
  public final ImageView imageview7;

  @NonNull
  public final ImageView imageview8;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear10;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final LinearLayout linear12;

  @NonNull
  public final LinearLayout linear13;

  @NonNull
  public final LinearLayout linear17;

  @NonNull
  public final LinearLayout linear18;

  @NonNull
  public final LinearLayout linear19;

  @NonNull
  public final LinearLayout linear20;

  @NonNull
  public final LinearLayout linear21;

  @NonNull
  public final LinearLayout linear22;

  @NonNull
  public final LinearLayout linear23;

  @NonNull
  public final LinearLayout linear24;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final LinearLayout linear7;

  @NonNull
  public final LinearLayout linear8;

  @NonNull
  public final LinearLayout linear9;

  /**
   * The binding only stores this reference. Whatever the list shows must be supplied by the code
   * that uses the binding.
   */
  @NonNull
  public final ListView listview1;

  @NonNull
  public final LinearLayout tap;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview10;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView textview12;

  @NonNull
  public final TextView textview13;

  @NonNull
  public final TextView textview14;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final TextView textview8;

  @NonNull
  public final TextView textview9;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share a type, so
   * swapping two arguments of the same type in the call from bind would still compile but would
   * wire the wrong views to fields. The argument order there must match this parameter list
   * exactly.
   */
  private WalletBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview1,
      @NonNull CardView cardview2, @NonNull CardView cardview3, @NonNull CardView cardview5,
      @NonNull CardView cardview6, @NonNull CardView cardview7, @NonNull ImageView imageview14,
      @NonNull ImageView imageview19, @NonNull ImageView imageview20,
      @NonNull ImageView imageview21, @NonNull ImageView imageview22,
      @NonNull ImageView imageview23, @NonNull ImageView imageview3, @NonNull ImageView imageview4,
      @NonNull ImageView imageview5, @NonNull ImageView imageview6, @NonNull ImageView imageview7,
      @NonNull ImageView imageview8, @NonNull LinearLayout linear1, @NonNull LinearLayout linear10,
      @NonNull LinearLayout linear11, @NonNull LinearLayout linear12,
      @NonNull LinearLayout linear13, @NonNull LinearLayout linear17,
      @NonNull LinearLayout linear18, @NonNull LinearLayout linear19,
      @NonNull LinearLayout linear20, @NonNull LinearLayout linear21,
      @NonNull LinearLayout linear22, @NonNull LinearLayout linear23,
      @NonNull LinearLayout linear24, @NonNull LinearLayout linear5, @NonNull LinearLayout linear6,
      @NonNull LinearLayout linear7, @NonNull LinearLayout linear8, @NonNull LinearLayout linear9,
      @NonNull ListView listview1, @NonNull LinearLayout tap, @NonNull TextView textview1,
      @NonNull TextView textview10, @NonNull TextView textview11, @NonNull TextView textview12,
      @NonNull TextView textview13, @NonNull TextView textview14, @NonNull TextView textview2,
      @NonNull TextView textview3, @NonNull TextView textview4, @NonNull TextView textview5,
      @NonNull TextView textview6, @NonNull TextView textview7, @NonNull TextView textview8,
      @NonNull TextView textview9) {
    // Plain assignments with no checks. Non-nullness is guaranteed by bind before this constructor
    // runs, not by the constructor itself.
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.cardview5 = cardview5;
    this.cardview6 = cardview6;
    this.cardview7 = cardview7;
    this.imageview14 = imageview14;
    this.imageview19 = imageview19;
    this.imageview20 = imageview20;
    this.imageview21 = imageview21;
    this.imageview22 = imageview22;
    this.imageview23 = imageview23;
    this.imageview3 = imageview3;
    this.imageview4 = imageview4;
    this.imageview5 = imageview5;
    this.imageview6 = imageview6;
    this.imageview7 = imageview7;
    this.imageview8 = imageview8;
    this.linear1 = linear1;
    this.linear10 = linear10;
    this.linear11 = linear11;
    this.linear12 = linear12;
    this.linear13 = linear13;
    this.linear17 = linear17;
    this.linear18 = linear18;
    this.linear19 = linear19;
    this.linear20 = linear20;
    this.linear21 = linear21;
    this.linear22 = linear22;
    this.linear23 = linear23;
    this.linear24 = linear24;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.linear7 = linear7;
    this.linear8 = linear8;
    this.linear9 = linear9;
    this.listview1 = listview1;
    this.tap = tap;
    this.textview1 = textview1;
    this.textview10 = textview10;
    this.textview11 = textview11;
    this.textview12 = textview12;
    this.textview13 = textview13;
    this.textview14 = textview14;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.textview8 = textview8;
    this.textview9 = textview9;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the result is a detached view tree that the
   * caller places itself, for example by handing getRoot to an activity's content view.
   */
  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent, the inflater has no parent to resolve the layout parameters of the
   * layout's root element against. Passing a parent fixes that even when attachToParent is false.
   */
  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater itself never attaches. When attaching is asked for,
    // LayoutInflater returns the parent instead of the inflated view, and bind would then be
    // handed the parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.wallet, parent, false);
    // Passing true with a null parent makes the next line throw a NullPointerException, because
    // the parent is dereferenced unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching. If a required view is missing, the exception is thrown with the
    // inflated root already added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a LinearLayout and every
   * listed ID exists under it. Each call performs every lookup again and returns a new binding.
   */
  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block stands in for a goto. Any failed lookup breaks out to the code after the
    // block, while a full run of successes returns from inside the block, so the throw below is
    // reached only on failure.
    missingId: {
      // The ID is stored in the shared variable before each lookup, so on a break it names the
      // view that failed. For example, if cardview1 and cardview2 are found but cardview3 is not,
      // the break leaves id equal to R.id.cardview3.
      id = R.id.cardview1;
      // findChildViewById is generic, so the target type comes from the variable being assigned. A
      // view with this ID but a different class would fail with a ClassCastException here rather
      // than with the missing-view message.
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID exists under rootView, which happens when the
      // layout file and this class have drifted apart.
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.cardview3;
      CardView cardview3 = ViewBindings.findChildViewById(rootView, id);
      if (cardview3 == null) {
        break missingId;
      }

      id = R.id.cardview5;
      CardView cardview5 = ViewBindings.findChildViewById(rootView, id);
      if (cardview5 == null) {
        break missingId;
      }

      id = R.id.cardview6;
      CardView cardview6 = ViewBindings.findChildViewById(rootView, id);
      if (cardview6 == null) {
        break missingId;
      }

      id = R.id.cardview7;
      CardView cardview7 = ViewBindings.findChildViewById(rootView, id);
      if (cardview7 == null) {
        break missingId;
      }

      id = R.id.imageview14;
      ImageView imageview14 = ViewBindings.findChildViewById(rootView, id);
      if (imageview14 == null) {
        break missingId;
      }

      id = R.id.imageview19;
      ImageView imageview19 = ViewBindings.findChildViewById(rootView, id);
      if (imageview19 == null) {
        break missingId;
      }

      id = R.id.imageview20;
      ImageView imageview20 = ViewBindings.findChildViewById(rootView, id);
      if (imageview20 == null) {
        break missingId;
      }

      id = R.id.imageview21;
      ImageView imageview21 = ViewBindings.findChildViewById(rootView, id);
      if (imageview21 == null) {
        break missingId;
      }

      id = R.id.imageview22;
      ImageView imageview22 = ViewBindings.findChildViewById(rootView, id);
      if (imageview22 == null) {
        break missingId;
      }

      id = R.id.imageview23;
      ImageView imageview23 = ViewBindings.findChildViewById(rootView, id);
      if (imageview23 == null) {
        break missingId;
      }

      id = R.id.imageview3;
      ImageView imageview3 = ViewBindings.findChildViewById(rootView, id);
      if (imageview3 == null) {
        break missingId;
      }

      id = R.id.imageview4;
      ImageView imageview4 = ViewBindings.findChildViewById(rootView, id);
      if (imageview4 == null) {
        break missingId;
      }

      id = R.id.imageview5;
      ImageView imageview5 = ViewBindings.findChildViewById(rootView, id);
      if (imageview5 == null) {
        break missingId;
      }

      id = R.id.imageview6;
      ImageView imageview6 = ViewBindings.findChildViewById(rootView, id);
      if (imageview6 == null) {
        break missingId;
      }

      id = R.id.imageview7;
      ImageView imageview7 = ViewBindings.findChildViewById(rootView, id);
      if (imageview7 == null) {
        break missingId;
      }

      id = R.id.imageview8;
      ImageView imageview8 = ViewBindings.findChildViewById(rootView, id);
      if (imageview8 == null) {
        break missingId;
      }

      // Lookups run in field declaration order, and the first failure wins. If both linear1 and
      // textview3 were absent, only linear1 would appear in the error.
      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear10;
      LinearLayout linear10 = ViewBindings.findChildViewById(rootView, id);
      if (linear10 == null) {
        break missingId;
      }

      id = R.id.linear11;
      LinearLayout linear11 = ViewBindings.findChildViewById(rootView, id);
      if (linear11 == null) {
        break missingId;
      }

      id = R.id.linear12;
      LinearLayout linear12 = ViewBindings.findChildViewById(rootView, id);
      if (linear12 == null) {
        break missingId;
      }

      id = R.id.linear13;
      LinearLayout linear13 = ViewBindings.findChildViewById(rootView, id);
      if (linear13 == null) {
        break missingId;
      }

      id = R.id.linear17;
      LinearLayout linear17 = ViewBindings.findChildViewById(rootView, id);
      if (linear17 == null) {
        break missingId;
      }

      id = R.id.linear18;
      LinearLayout linear18 = ViewBindings.findChildViewById(rootView, id);
      if (linear18 == null) {
        break missingId;
      }

      id = R.id.linear19;
      LinearLayout linear19 = ViewBindings.findChildViewById(rootView, id);
      if (linear19 == null) {
        break missingId;
      }

      id = R.id.linear20;
      LinearLayout linear20 = ViewBindings.findChildViewById(rootView, id);
      if (linear20 == null) {
        break missingId;
      }

      id = R.id.linear21;
      LinearLayout linear21 = ViewBindings.findChildViewById(rootView, id);
      if (linear21 == null) {
        break missingId;
      }

      id = R.id.linear22;
      LinearLayout linear22 = ViewBindings.findChildViewById(rootView, id);
      if (linear22 == null) {
        break missingId;
      }

      id = R.id.linear23;
      LinearLayout linear23 = ViewBindings.findChildViewById(rootView, id);
      if (linear23 == null) {
        break missingId;
      }

      id = R.id.linear24;
      LinearLayout linear24 = ViewBindings.findChildViewById(rootView, id);
      if (linear24 == null) {
        break missingId;
      }

      id = R.id.linear5;
      LinearLayout linear5 = ViewBindings.findChildViewById(rootView, id);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.linear6;
      LinearLayout linear6 = ViewBindings.findChildViewById(rootView, id);
      if (linear6 == null) {
        break missingId;
      }

      id = R.id.linear7;
      LinearLayout linear7 = ViewBindings.findChildViewById(rootView, id);
      if (linear7 == null) {
        break missingId;
      }

      id = R.id.linear8;
      LinearLayout linear8 = ViewBindings.findChildViewById(rootView, id);
      if (linear8 == null) {
        break missingId;
      }

      id = R.id.linear9;
      LinearLayout linear9 = ViewBindings.findChildViewById(rootView, id);
      if (linear9 == null) {
        break missingId;
      }

      // The ListView is required in the same way as the other views. A layout without it fails at
      // bind time, before any caller code can use it.
      id = R.id.listview1;
      ListView listview1 = ViewBindings.findChildViewById(rootView, id);
      if (listview1 == null) {
        break missingId;
      }

      // The field's declared type, LinearLayout, is what the lookup result is cast to. The layout
      // must declare this ID on a LinearLayout, or bind fails with a ClassCastException.
      id = R.id.tap;
      LinearLayout tap = ViewBindings.findChildViewById(rootView, id);
      if (tap == null) {
        break missingId;
      }

      // The text views follow the generated alphabetical-by-name order, so textview10 through
      // textview14 are checked before textview2.
      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview10;
      TextView textview10 = ViewBindings.findChildViewById(rootView, id);
      if (textview10 == null) {
        break missingId;
      }

      id = R.id.textview11;
      TextView textview11 = ViewBindings.findChildViewById(rootView, id);
      if (textview11 == null) {
        break missingId;
      }

      id = R.id.textview12;
      TextView textview12 = ViewBindings.findChildViewById(rootView, id);
      if (textview12 == null) {
        break missingId;
      }

      id = R.id.textview13;
      TextView textview13 = ViewBindings.findChildViewById(rootView, id);
      if (textview13 == null) {
        break missingId;
      }

      id = R.id.textview14;
      TextView textview14 = ViewBindings.findChildViewById(rootView, id);
      if (textview14 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      TextView textview6 = ViewBindings.findChildViewById(rootView, id);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.textview7;
      TextView textview7 = ViewBindings.findChildViewById(rootView, id);
      if (textview7 == null) {
        break missingId;
      }

      id = R.id.textview8;
      TextView textview8 = ViewBindings.findChildViewById(rootView, id);
      if (textview8 == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every lookup succeeded and construction
      // can proceed.
      id = R.id.textview9;
      TextView textview9 = ViewBindings.findChildViewById(rootView, id);
      if (textview9 == null) {
        break missingId;
      }

      // This is the only path that builds an instance. The cast of rootView happens after all
      // lookups succeed, so a root that is not a LinearLayout fails here with a ClassCastException
      // rather than with a missing-ID message.
      return new WalletBinding((LinearLayout) rootView, cardview1, cardview2, cardview3, cardview5,
          cardview6, cardview7, imageview14, imageview19, imageview20, imageview21, imageview22,
          imageview23, imageview3, imageview4, imageview5, imageview6, imageview7, imageview8,
          linear1, linear10, linear11, linear12, linear13, linear17, linear18, linear19, linear20,
          linear21, linear22, linear23, linear24, linear5, linear6, linear7, linear8, linear9,
          listview1, tap, textview1, textview10, textview11, textview12, textview13, textview14,
          textview2, textview3, textview4, textview5, textview6, textview7, textview8, textview9);
    }
    // Turns the numeric ID into a readable name in package:type/entry form, such as
    // "com.prirotra.driver:id/cardview1" when the first lookup failed. The IDs all come from R, so
    // they resolve through the same resources the root view uses.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException rather than a custom one, so callers catching
    // failures from bind should expect it. The message is the fixed prefix followed by the
    // resolved resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
