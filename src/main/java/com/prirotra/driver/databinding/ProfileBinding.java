/*
 * Holds typed references to the views of the profile layout so callers can reach them without
 * doing their own id lookups. Callers enter through one of the two inflate methods or through
 * bind. inflate builds the hierarchy from R.layout.profile, adds it to a parent if asked, and
 * hands the root to bind. bind looks up every id below the root in one fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only when all are found does it call
 * the private constructor, and getRoot then returns the LinearLayout at the top of that hierarchy.
 */
package com.prirotra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirotra.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so every field of a
 * ProfileBinding refers to a view that was present under the root when it was bound.
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * The top of the bound hierarchy, kept private and exposed only through getRoot. bind casts the
   * view it receives to LinearLayout, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor. Its name is the same as the
   * R.id entry that bind uses to find it.
   */
  @NonNull
  public final CardView cardview1;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final CardView cardview3;

  @NonNull
  public final CardView cardview4;

  @NonNull
  public final CardView cardview5;

  @NonNull
  public final CardView cardview6;

  @NonNull
  public final CardView cardview7;

  @NonNull
  public final CardView cardview8;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than as ImageView. The view
   * under this id must therefore be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView circleimageview1;

  /**
   * Image view fields are ordered by their names as text, so imageview10 through imageview25 come
   * before imageview3. The constructor parameters and the lookups in bind use the same order.
   */
  @NonNull
  public final ImageView imageview10;

  @NonNull
  public final ImageView imageview11;

  @NonNull
  public final ImageView imageview13;

  @NonNull
  public final ImageView imageview14;

  @NonNull
  public final ImageView imageview15;

  @NonNull
  public final ImageView imageview16;

  @NonNull
  public final ImageView imageview17;

  @NonNull
  public final ImageView imageview18;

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
  public final ImageView imageview24;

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
  public final ImageView imageview8;

  /**
   * Linear layout fields follow the same text order, so linear10 to linear18 come before linear2.
   */
  @NonNull
  public final LinearLayout linear10;

  @NonNull
  public final LinearLayout linear12;

  @NonNull
  public final LinearLayout linear13;

  @NonNull
  public final LinearLayout linear14;

  @NonNull
  public final LinearLayout linear15;

  @NonNull
  public final LinearLayout linear16;

  @NonNull
  public final LinearLayout linear17;

  @NonNull
  public final LinearLayout linear18;

  @NonNull
  public final LinearLayout linear2;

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
   * Placed between linear9 and textview1 because its name sorts there. bind finds and checks it
   * like every other LinearLayout field.
   */
  @NonNull
  public final LinearLayout tap;

  /**
   * Text view fields are again in text order, with textview10 to textview12 ahead of textview2.
   */
  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview10;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView textview12;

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
   * The last field and the last lookup in bind. Because the lookups run in this order, a layout
   * missing both a card view and vscroll1 reports only the card view's id.
   */
  @NonNull
  public final ScrollView vscroll1;

  /**
   * Takes the root and every view already resolved by bind, in the same order as the fields. It is
   * reached only from bind, which has checked each argument against null before the call.
   */
  private ProfileBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview1,
      @NonNull CardView cardview2, @NonNull CardView cardview3, @NonNull CardView cardview4,
      @NonNull CardView cardview5, @NonNull CardView cardview6, @NonNull CardView cardview7,
      @NonNull CardView cardview8, @NonNull CircleImageView circleimageview1,
      @NonNull ImageView imageview10, @NonNull ImageView imageview11, @NonNull ImageView imageview13,
      @NonNull ImageView imageview14, @NonNull ImageView imageview15, @NonNull ImageView imageview16,
      @NonNull ImageView imageview17, @NonNull ImageView imageview18, @NonNull ImageView imageview19,
      @NonNull ImageView imageview20, @NonNull ImageView imageview21, @NonNull ImageView imageview22,
      @NonNull ImageView imageview23, @NonNull ImageView imageview24, @NonNull ImageView imageview25,
      @NonNull ImageView imageview3, @NonNull ImageView imageview4, @NonNull ImageView imageview5,
      @NonNull ImageView imageview6, @NonNull ImageView imageview7, @NonNull ImageView imageview8,
      @NonNull LinearLayout linear10, @NonNull LinearLayout linear12,
      @NonNull LinearLayout linear13, @NonNull LinearLayout linear14,
      @NonNull LinearLayout linear15, @NonNull LinearLayout linear16,
      @NonNull LinearLayout linear17, @NonNull LinearLayout linear18, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear5, @NonNull LinearLayout linear6, @NonNull LinearLayout linear7,
      @NonNull LinearLayout linear8, @NonNull LinearLayout linear9, @NonNull LinearLayout tap,
      @NonNull TextView textview1, @NonNull TextView textview10, @NonNull TextView textview11,
      @NonNull TextView textview12, @NonNull TextView textview2, @NonNull TextView textview3,
      @NonNull TextView textview4, @NonNull TextView textview5, @NonNull TextView textview6,
      @NonNull TextView textview7, @NonNull TextView textview8, @NonNull TextView textview9,
      @NonNull ScrollView vscroll1) {
    // Plain assignments with no checks of their own. The non-null promise on each field rests on
    // bind's checks, so any other caller of this constructor would need to make the same checks.
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.cardview4 = cardview4;
    this.cardview5 = cardview5;
    this.cardview6 = cardview6;
    this.cardview7 = cardview7;
    this.cardview8 = cardview8;
    this.circleimageview1 = circleimageview1;
    this.imageview10 = imageview10;
    this.imageview11 = imageview11;
    this.imageview13 = imageview13;
    this.imageview14 = imageview14;
    this.imageview15 = imageview15;
    this.imageview16 = imageview16;
    this.imageview17 = imageview17;
    this.imageview18 = imageview18;
    this.imageview19 = imageview19;
    this.imageview20 = imageview20;
    this.imageview21 = imageview21;
    this.imageview22 = imageview22;
    this.imageview23 = imageview23;
    this.imageview24 = imageview24;
    this.imageview25 = imageview25;
    this.imageview3 = imageview3;
    this.imageview4 = imageview4;
    this.imageview5 = imageview5;
    this.imageview6 = imageview6;
    this.imageview7 = imageview7;
    this.imageview8 = imageview8;
    this.linear10 = linear10;
    this.linear12 = linear12;
    this.linear13 = linear13;
    this.linear14 = linear14;
    this.linear15 = linear15;
    this.linear16 = linear16;
    this.linear17 = linear17;
    this.linear18 = linear18;
    this.linear2 = linear2;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.linear7 = linear7;
    this.linear8 = linear8;
    this.linear9 = linear9;
    this.tap = tap;
    this.textview1 = textview1;
    this.textview10 = textview10;
    this.textview11 = textview11;
    this.textview12 = textview12;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.textview8 = textview8;
    this.textview9 = textview9;
    this.vscroll1 = vscroll1;
  }

  /**
   * Returns the same LinearLayout object that bind received. Changes made through it show in the
   * hierarchy that the other fields belong to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent. The
   * caller must add the root to a view hierarchy itself.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent as true must also pass a non-null parent, because
   * parent.addView is called in that case and a null parent throws NullPointerException.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. The parent is passed only so
    // that LayoutInflater can build the root's layout params from it. With true, inflate would
    // return the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.profile, parent, false);
    // When true, the root is added as the parent's last child using the layout params set during
    // inflation. When false, adding it is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the profile ids and inflates nothing itself. Each call
   * builds a new binding object, even when called again over the same views.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error below.
    int id;
    // The block's only normal exit is the return at its end. Reaching the statements after the
    // block therefore means id holds the id of a lookup that returned null.
    missingId: {
      // id is set before each search so that it names the view being looked for when a break
      // happens. Moving an assignment after its search would make the error name the previous
      // view.
      id = R.id.cardview1;
      // findChildViewById looks only below rootView and returns null when no view there has the
      // id. Its result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the search at once and the later lookups never run. If several ids are
      // absent, only the first in this order is reported.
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

      id = R.id.cardview4;
      CardView cardview4 = ViewBindings.findChildViewById(rootView, id);
      if (cardview4 == null) {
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

      id = R.id.cardview8;
      CardView cardview8 = ViewBindings.findChildViewById(rootView, id);
      if (cardview8 == null) {
        break missingId;
      }

      // A plain ImageView under this id would fail the cast on assignment, before this null check
      // is reached.
      id = R.id.circleimageview1;
      CircleImageView circleimageview1 = ViewBindings.findChildViewById(rootView, id);
      if (circleimageview1 == null) {
        break missingId;
      }

      id = R.id.imageview10;
      ImageView imageview10 = ViewBindings.findChildViewById(rootView, id);
      if (imageview10 == null) {
        break missingId;
      }

      id = R.id.imageview11;
      ImageView imageview11 = ViewBindings.findChildViewById(rootView, id);
      if (imageview11 == null) {
        break missingId;
      }

      id = R.id.imageview13;
      ImageView imageview13 = ViewBindings.findChildViewById(rootView, id);
      if (imageview13 == null) {
        break missingId;
      }

      id = R.id.imageview14;
      ImageView imageview14 = ViewBindings.findChildViewById(rootView, id);
      if (imageview14 == null) {
        break missingId;
      }

      id = R.id.imageview15;
      ImageView imageview15 = ViewBindings.findChildViewById(rootView, id);
      if (imageview15 == null) {
        break missingId;
      }

      id = R.id.imageview16;
      ImageView imageview16 = ViewBindings.findChildViewById(rootView, id);
      if (imageview16 == null) {
        break missingId;
      }

      id = R.id.imageview17;
      ImageView imageview17 = ViewBindings.findChildViewById(rootView, id);
      if (imageview17 == null) {
        break missingId;
      }

      id = R.id.imageview18;
      ImageView imageview18 = ViewBindings.findChildViewById(rootView, id);
      if (imageview18 == null) {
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

      id = R.id.imageview24;
      ImageView imageview24 = ViewBindings.findChildViewById(rootView, id);
      if (imageview24 == null) {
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

      id = R.id.imageview8;
      ImageView imageview8 = ViewBindings.findChildViewById(rootView, id);
      if (imageview8 == null) {
        break missingId;
      }

      // The constructor call below passes these locals by position, so its arguments must follow
      // the constructor's parameter order. If two LinearLayouts such as linear10 and linear12 were
      // swapped, the code would still compile but each view would land in the other's field.
      id = R.id.linear10;
      LinearLayout linear10 = ViewBindings.findChildViewById(rootView, id);
      if (linear10 == null) {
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

      id = R.id.linear14;
      LinearLayout linear14 = ViewBindings.findChildViewById(rootView, id);
      if (linear14 == null) {
        break missingId;
      }

      id = R.id.linear15;
      LinearLayout linear15 = ViewBindings.findChildViewById(rootView, id);
      if (linear15 == null) {
        break missingId;
      }

      id = R.id.linear16;
      LinearLayout linear16 = ViewBindings.findChildViewById(rootView, id);
      if (linear16 == null) {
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

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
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

      id = R.id.tap;
      LinearLayout tap = ViewBindings.findChildViewById(rootView, id);
      if (tap == null) {
        break missingId;
      }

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

      id = R.id.textview9;
      TextView textview9 = ViewBindings.findChildViewById(rootView, id);
      if (textview9 == null) {
        break missingId;
      }

      // Once this check passes, every view the binding exposes has been found, and only the root
      // cast can still fail.
      id = R.id.vscroll1;
      ScrollView vscroll1 = ViewBindings.findChildViewById(rootView, id);
      if (vscroll1 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens here, after all lookups. A root of another
      // type whose subtree holds every id throws ClassCastException, while a root missing an id
      // throws the NullPointerException below first.
      return new ProfileBinding((LinearLayout) rootView, cardview1, cardview2, cardview3, cardview4,
          cardview5, cardview6, cardview7, cardview8, circleimageview1, imageview10, imageview11,
          imageview13, imageview14, imageview15, imageview16, imageview17, imageview18, imageview19,
          imageview20, imageview21, imageview22, imageview23, imageview24, imageview25, imageview3,
          imageview4, imageview5, imageview6, imageview7, imageview8, linear10, linear12, linear13,
          linear14, linear15, linear16, linear17, linear18, linear2, linear5, linear6, linear7,
          linear8, linear9, tap, textview1, textview10, textview11, textview12, textview2,
          textview3, textview4, textview5, textview6, textview7, textview8, textview9, vscroll1);
    }
    // getResourceName turns the int id into its full name in the form package:type/entry, which
    // makes the message readable. If the id cannot be resolved, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so bind either yields
    // a binding with every field set or throws. Callers that want to handle a missing view must
    // catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
