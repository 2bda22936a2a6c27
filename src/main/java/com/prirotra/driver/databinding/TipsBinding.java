/*
 * Holds typed references to the views of the tips layout so callers can reach each widget without
 * looking it up themselves. A caller gets an instance from one of the two inflate methods, which
 * build the view tree from the layout resource and pass its root to bind, or calls bind directly
 * on a root that already exists. bind looks up every required child id in a fixed order, stops at
 * the first id that is absent, and throws with that id's resource name. Only when all lookups
 * succeed does it call the private constructor, which just stores each reference. getRoot then
 * returns the root LinearLayout.
 */
package com.prirotra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class TipsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a root of any
   * other class fails there with ClassCastException, and only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets each public field below once, to a view that bind found under the root,
   * so none is null on a built instance. The fields keep pointing at those same view objects even
   * if the hierarchy changes later, because nothing looks them up again.
   */
  @NonNull
  public final ImageView Accepted;

  @NonNull
  public final TextView Activity;

  @NonNull
  public final ImageView Activity1;

  @NonNull
  public final ImageView Waiting;

  @NonNull
  public final TextView accepted1;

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
  public final CardView cardview9;

  @NonNull
  public final EditText edittext1;

  /**
   * Filled from the view with id empty_state. Field names follow the ids in camel case, so an id
   * with an underscore gets a differently spelled field.
   */
  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView imageview14;

  @NonNull
  public final ImageView imageview16;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final ImageView imageview25;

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
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final LinearLayout linear12;

  @NonNull
  public final LinearLayout linear13;

  @NonNull
  public final LinearLayout linear15;

  @NonNull
  public final LinearLayout linear17;

  @NonNull
  public final LinearLayout linear18;

  @NonNull
  public final LinearLayout linear19;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear20;

  @NonNull
  public final LinearLayout linear21;

  @NonNull
  public final LinearLayout linear22;

  @NonNull
  public final LinearLayout linear25;

  @NonNull
  public final LinearLayout linear9;

  @NonNull
  public final ListView listview1;

  @NonNull
  public final ListView listview2;

  @NonNull
  public final ListView listview3;

  @NonNull
  public final ListView listview4;

  @NonNull
  public final LinearLayout tap;

  @NonNull
  public final TextView textview10;

  @NonNull
  public final TextView textview14;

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

  @NonNull
  public final TextView waiting1;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check by then. It copies the references and does no other work.
   */
  private TipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView Accepted,
      @NonNull TextView Activity, @NonNull ImageView Activity1, @NonNull ImageView Waiting,
      @NonNull TextView accepted1, @NonNull CardView cardview1, @NonNull CardView cardview2,
      @NonNull CardView cardview3, @NonNull CardView cardview5, @NonNull CardView cardview6,
      @NonNull CardView cardview9, @NonNull EditText edittext1, @NonNull LinearLayout emptyState,
      @NonNull ImageView imageview1, @NonNull ImageView imageview14, @NonNull ImageView imageview16,
      @NonNull ImageView imageview2, @NonNull ImageView imageview25, @NonNull ImageView imageview3,
      @NonNull ImageView imageview4, @NonNull ImageView imageview5, @NonNull ImageView imageview6,
      @NonNull ImageView imageview7, @NonNull LinearLayout linear1, @NonNull LinearLayout linear11,
      @NonNull LinearLayout linear12, @NonNull LinearLayout linear13, @NonNull LinearLayout linear15,
      @NonNull LinearLayout linear17, @NonNull LinearLayout linear18, @NonNull LinearLayout linear19,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear20, @NonNull LinearLayout linear21,
      @NonNull LinearLayout linear22, @NonNull LinearLayout linear25, @NonNull LinearLayout linear9,
      @NonNull ListView listview1, @NonNull ListView listview2, @NonNull ListView listview3,
      @NonNull ListView listview4, @NonNull LinearLayout tap, @NonNull TextView textview10,
      @NonNull TextView textview14, @NonNull TextView textview4, @NonNull TextView textview5,
      @NonNull TextView textview6, @NonNull TextView textview7, @NonNull TextView textview8,
      @NonNull TextView textview9, @NonNull TextView waiting1) {
    this.rootView = rootView;
    this.Accepted = Accepted;
    this.Activity = Activity;
    this.Activity1 = Activity1;
    this.Waiting = Waiting;
    this.accepted1 = accepted1;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.cardview5 = cardview5;
    this.cardview6 = cardview6;
    this.cardview9 = cardview9;
    this.edittext1 = edittext1;
    this.emptyState = emptyState;
    this.imageview1 = imageview1;
    this.imageview14 = imageview14;
    this.imageview16 = imageview16;
    this.imageview2 = imageview2;
    this.imageview25 = imageview25;
    this.imageview3 = imageview3;
    this.imageview4 = imageview4;
    this.imageview5 = imageview5;
    this.imageview6 = imageview6;
    this.imageview7 = imageview7;
    this.linear1 = linear1;
    this.linear11 = linear11;
    this.linear12 = linear12;
    this.linear13 = linear13;
    this.linear15 = linear15;
    this.linear17 = linear17;
    this.linear18 = linear18;
    this.linear19 = linear19;
    this.linear2 = linear2;
    this.linear20 = linear20;
    this.linear21 = linear21;
    this.linear22 = linear22;
    this.linear25 = linear25;
    this.linear9 = linear9;
    this.listview1 = listview1;
    this.listview2 = listview2;
    this.listview3 = listview3;
    this.listview4 = listview4;
    this.tap = tap;
    this.textview10 = textview10;
    this.textview14 = textview14;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.textview8 = textview8;
    this.textview9 = textview9;
    this.waiting1 = waiting1;
  }

  /**
   * Returns the same root LinearLayout that bind was given, not a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and without attaching. With a null parent the inflater has no
   * container to build layout parameters from, so the root's layout attributes from the XML are
   * not applied as LayoutParams.
   */
  @NonNull
  public static TipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the tips layout and binds it. When attachToParent is true, parent must be non-null,
   * otherwise the addView call throws NullPointerException.
   */
  @NonNull
  public static TipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters that match the parent's
    // type. attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, and the next step does the attaching by hand.
    View root = inflater.inflate(R.layout.tips, parent, false);
    if (attachToParent) {
      // Added as the parent's last child, after inflation finishes but before bind does the child
      // lookups.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view is reported in both cases.
    // If bind throws after addView, the root stays in the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as the tree contains every id listed here
   * and its root is a LinearLayout. The lookup order decides which id is named when several are
   * missing.
   */
  @NonNull
  public static TipsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    // On success, the return inside this labeled block leaves the method, so the code after the
    // block runs only when a break fired. The label and the later String local can share the name
    // missingId because labels and variables live in separate namespaces.
    missingId: {
      // id is assigned before each lookup, so at every break it holds the view that was just not
      // found.
      id = R.id.Accepted;
      // findChildViewById searches the views below rootView, not rootView itself. The result type
      // is inferred from the variable, so a view with this id of an unrelated class throws
      // ClassCastException on the implicit cast instead of taking the null branch.
      ImageView Accepted = ViewBindings.findChildViewById(rootView, id);
      if (Accepted == null) {
        break missingId;
      }

      id = R.id.Activity;
      TextView Activity = ViewBindings.findChildViewById(rootView, id);
      if (Activity == null) {
        break missingId;
      }

      id = R.id.Activity1;
      ImageView Activity1 = ViewBindings.findChildViewById(rootView, id);
      if (Activity1 == null) {
        break missingId;
      }

      // Ids are checked in the order of the generated names, where capitalised ones such as
      // Accepted and Waiting come before lower-case ones. For example, if both Waiting and
      // accepted1 were absent, the error would name Waiting.
      id = R.id.Waiting;
      ImageView Waiting = ViewBindings.findChildViewById(rootView, id);
      if (Waiting == null) {
        break missingId;
      }

      id = R.id.accepted1;
      TextView accepted1 = ViewBindings.findChildViewById(rootView, id);
      if (accepted1 == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.cardview9;
      CardView cardview9 = ViewBindings.findChildViewById(rootView, id);
      if (cardview9 == null) {
        break missingId;
      }

      id = R.id.edittext1;
      EditText edittext1 = ViewBindings.findChildViewById(rootView, id);
      if (edittext1 == null) {
        break missingId;
      }

      // Required like every other id here: a layout without empty_state fails binding at this
      // step, even when every id before it was found.
      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview14;
      ImageView imageview14 = ViewBindings.findChildViewById(rootView, id);
      if (imageview14 == null) {
        break missingId;
      }

      id = R.id.imageview16;
      ImageView imageview16 = ViewBindings.findChildViewById(rootView, id);
      if (imageview16 == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.imageview25;
      ImageView imageview25 = ViewBindings.findChildViewById(rootView, id);
      if (imageview25 == null) {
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

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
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

      id = R.id.linear15;
      LinearLayout linear15 = ViewBindings.findChildViewById(rootView, id);
      if (linear15 == null) {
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

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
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

      id = R.id.linear25;
      LinearLayout linear25 = ViewBindings.findChildViewById(rootView, id);
      if (linear25 == null) {
        break missingId;
      }

      id = R.id.linear9;
      LinearLayout linear9 = ViewBindings.findChildViewById(rootView, id);
      if (linear9 == null) {
        break missingId;
      }

      // The four list views are looked up just like plain views. bind only checks that they exist
      // and sets no adapter, so the caller must supply one before a list shows anything.
      id = R.id.listview1;
      ListView listview1 = ViewBindings.findChildViewById(rootView, id);
      if (listview1 == null) {
        break missingId;
      }

      id = R.id.listview2;
      ListView listview2 = ViewBindings.findChildViewById(rootView, id);
      if (listview2 == null) {
        break missingId;
      }

      id = R.id.listview3;
      ListView listview3 = ViewBindings.findChildViewById(rootView, id);
      if (listview3 == null) {
        break missingId;
      }

      id = R.id.listview4;
      ListView listview4 = ViewBindings.findChildViewById(rootView, id);
      if (listview4 == null) {
        break missingId;
      }

      id = R.id.tap;
      LinearLayout tap = ViewBindings.findChildViewById(rootView, id);
      if (tap == null) {
        break missingId;
      }

      id = R.id.textview10;
      TextView textview10 = ViewBindings.findChildViewById(rootView, id);
      if (textview10 == null) {
        break missingId;
      }

      id = R.id.textview14;
      TextView textview14 = ViewBindings.findChildViewById(rootView, id);
      if (textview14 == null) {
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

      id = R.id.textview9;
      TextView textview9 = ViewBindings.findChildViewById(rootView, id);
      if (textview9 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all fifty-one child ids were found.
      id = R.id.waiting1;
      TextView waiting1 = ViewBindings.findChildViewById(rootView, id);
      if (waiting1 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup has passed, so a root of
      // the wrong class surfaces as ClassCastException rather than as a missing id. Arguments must
      // stay in constructor order, since many share a type and a swap would still compile.
      return new TipsBinding((LinearLayout) rootView, Accepted, Activity, Activity1, Waiting,
          accepted1, cardview1, cardview2, cardview3, cardview5, cardview6, cardview9, edittext1,
          emptyState, imageview1, imageview14, imageview16, imageview2, imageview25, imageview3,
          imageview4, imageview5, imageview6, imageview7, linear1, linear11, linear12, linear13,
          linear15, linear17, linear18, linear19, linear2, linear20, linear21, linear22, linear25,
          linear9, listview1, listview2, listview3, listview4, tap, textview10, textview14,
          textview4, textview5, textview6, textview7, textview8, textview9, waiting1);
    }
    // id still holds the last id tried, which is the one whose lookup failed. Converting it to its
    // resource name gives a readable message, such as "com.prirotra.driver:id/listview3", instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so a caller that wants to handle a
    // layout mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
