/*
 * Holds typed references to the views of the R.layout.sginup layout, so callers can reach them
 * without their own findViewById calls. Either inflate method creates the layout and then calls
 * bind, or a caller can pass bind a view already inflated from that layout. bind looks up each
 * kept id in a fixed order and only passes them to the private constructor once all are found; the
 * constructor stores each one in a final public field. If any lookup fails, no binding is made and
 * a NullPointerException naming the first missing id is thrown. getRoot then returns the top view,
 * which must be a LinearLayout.
 */
package com.prirotra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * Implements ViewBinding so that getRoot gives the outer view. The constructor is private, so only
 * bind creates instances. Every field is final, so a binding keeps pointing at the same views for
 * its whole life.
 */
public final class SginupBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is not one of the ids looked up, so its own
   * id is never checked.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btnImg fields are typed LinearLayout, so code using them gets ViewGroup methods, not
   * Button ones. This series runs from 2 to 6, while the lbl, check and edittext series run from 1
   * to 6.
   */
  @NonNull
  public final LinearLayout btnImg2;

  @NonNull
  public final LinearLayout btnImg3;

  @NonNull
  public final LinearLayout btnImg4;

  @NonNull
  public final LinearLayout btnImg5;

  @NonNull
  public final LinearLayout btnImg6;

  /**
   * There are eight CardView fields with gaps in their numbering. bind checks only the ids that
   * have a field here.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final CardView cardview10;

  @NonNull
  public final CardView cardview16;

  @NonNull
  public final CardView cardview18;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final CardView cardview8;

  @NonNull
  public final CardView cardview9;

  /**
   * checkImg1 to checkImg6 are TextViews, not CheckBoxes; the only CheckBox in the class is
   * checkbox1.
   */
  @NonNull
  public final TextView checkImg1;

  @NonNull
  public final TextView checkImg2;

  @NonNull
  public final TextView checkImg3;

  @NonNull
  public final TextView checkImg4;

  @NonNull
  public final TextView checkImg5;

  @NonNull
  public final TextView checkImg6;

  @NonNull
  public final CheckBox checkbox1;

  /**
   * The six EditText fields give direct access to entered text through getText(). The binding
   * itself never reads from them.
   */
  @NonNull
  public final EditText edittext1;

  @NonNull
  public final EditText edittext2;

  @NonNull
  public final EditText edittext3;

  @NonNull
  public final EditText edittext4;

  @NonNull
  public final EditText edittext5;

  @NonNull
  public final EditText edittext6;

  /**
   * There are eleven ImageView fields, each required to exist under the root for bind to succeed.
   */
  @NonNull
  public final ImageView imageview19;

  @NonNull
  public final ImageView imageview20;

  @NonNull
  public final ImageView imageview21;

  @NonNull
  public final ImageView imageview23;

  @NonNull
  public final ImageView imageview24;

  @NonNull
  public final ImageView imageview25;

  @NonNull
  public final ImageView imageview29;

  @NonNull
  public final ImageView imageview31;

  @NonNull
  public final ImageView imageview32;

  @NonNull
  public final ImageView imageview34;

  @NonNull
  public final ImageView imageview9;

  @NonNull
  public final TextView lblImg1;

  @NonNull
  public final TextView lblImg2;

  @NonNull
  public final TextView lblImg3;

  @NonNull
  public final TextView lblImg4;

  @NonNull
  public final TextView lblImg5;

  @NonNull
  public final TextView lblImg6;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear14;

  @NonNull
  public final LinearLayout linear19;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear21;

  @NonNull
  public final LinearLayout linear22;

  @NonNull
  public final LinearLayout linear23;

  @NonNull
  public final LinearLayout linear24;

  @NonNull
  public final LinearLayout linear28;

  @NonNull
  public final LinearLayout linear35;

  @NonNull
  public final LinearLayout linear40;

  @NonNull
  public final LinearLayout linear41;

  /**
   * Typed as a plain View, unlike the LinearLayout fields named the same way, so only View methods
   * are available without a cast.
   */
  @NonNull
  public final View linear42;

  @NonNull
  public final LinearLayout linearmn;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview10;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView textview13;

  @NonNull
  public final TextView textview14;

  @NonNull
  public final TextView textview15;

  @NonNull
  public final TextView textview7;

  /**
   * A ScrollView somewhere below the root, found the same way as every other field, by searching
   * beneath the root view.
   */
  @NonNull
  public final ScrollView vscroll1;

  /**
   * Arguments are positional and must line up with the field order. Neighbouring parameters of the
   * same type, such as cardview1 and cardview10, could be swapped without a compile error, so any
   * change here must be mirrored exactly in the call at the end of bind.
   */
  private SginupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnImg2,
      @NonNull LinearLayout btnImg3, @NonNull LinearLayout btnImg4, @NonNull LinearLayout btnImg5,
      @NonNull LinearLayout btnImg6, @NonNull CardView cardview, @NonNull CardView cardview1,
      @NonNull CardView cardview10, @NonNull CardView cardview16, @NonNull CardView cardview18,
      @NonNull CardView cardview2, @NonNull CardView cardview8, @NonNull CardView cardview9,
      @NonNull TextView checkImg1, @NonNull TextView checkImg2, @NonNull TextView checkImg3,
      @NonNull TextView checkImg4, @NonNull TextView checkImg5, @NonNull TextView checkImg6,
      @NonNull CheckBox checkbox1, @NonNull EditText edittext1, @NonNull EditText edittext2,
      @NonNull EditText edittext3, @NonNull EditText edittext4, @NonNull EditText edittext5,
      @NonNull EditText edittext6, @NonNull ImageView imageview19, @NonNull ImageView imageview20,
      @NonNull ImageView imageview21, @NonNull ImageView imageview23,
      @NonNull ImageView imageview24, @NonNull ImageView imageview25, @NonNull ImageView imageview29,
      @NonNull ImageView imageview31, @NonNull ImageView imageview32, @NonNull ImageView imageview34,
      @NonNull ImageView imageview9, @NonNull TextView lblImg1, @NonNull TextView lblImg2,
      @NonNull TextView lblImg3, @NonNull TextView lblImg4, @NonNull TextView lblImg5,
      @NonNull TextView lblImg6, @NonNull LinearLayout linear1, @NonNull LinearLayout linear14,
      @NonNull LinearLayout linear19, @NonNull LinearLayout linear2, @NonNull LinearLayout linear21,
      @NonNull LinearLayout linear22, @NonNull LinearLayout linear23, @NonNull LinearLayout linear24,
      @NonNull LinearLayout linear28, @NonNull LinearLayout linear35, @NonNull LinearLayout linear40,
      @NonNull LinearLayout linear41, @NonNull View linear42, @NonNull LinearLayout linearmn,
      @NonNull TextView textview1, @NonNull TextView textview10, @NonNull TextView textview11,
      @NonNull TextView textview13, @NonNull TextView textview14, @NonNull TextView textview15,
      @NonNull TextView textview7, @NonNull ScrollView vscroll1) {
    // These are plain stores with no null checks. The @NonNull promise rests on bind having
    // rejected every null before it calls this constructor.
    this.rootView = rootView;
    this.btnImg2 = btnImg2;
    this.btnImg3 = btnImg3;
    this.btnImg4 = btnImg4;
    this.btnImg5 = btnImg5;
    this.btnImg6 = btnImg6;
    this.cardview = cardview;
    this.cardview1 = cardview1;
    this.cardview10 = cardview10;
    this.cardview16 = cardview16;
    this.cardview18 = cardview18;
    this.cardview2 = cardview2;
    this.cardview8 = cardview8;
    this.cardview9 = cardview9;
    this.checkImg1 = checkImg1;
    this.checkImg2 = checkImg2;
    this.checkImg3 = checkImg3;
    this.checkImg4 = checkImg4;
    this.checkImg5 = checkImg5;
    this.checkImg6 = checkImg6;
    this.checkbox1 = checkbox1;
    this.edittext1 = edittext1;
    this.edittext2 = edittext2;
    this.edittext3 = edittext3;
    this.edittext4 = edittext4;
    this.edittext5 = edittext5;
    this.edittext6 = edittext6;
    this.imageview19 = imageview19;
    this.imageview20 = imageview20;
    this.imageview21 = imageview21;
    this.imageview23 = imageview23;
    this.imageview24 = imageview24;
    this.imageview25 = imageview25;
    this.imageview29 = imageview29;
    this.imageview31 = imageview31;
    this.imageview32 = imageview32;
    this.imageview34 = imageview34;
    this.imageview9 = imageview9;
    this.lblImg1 = lblImg1;
    this.lblImg2 = lblImg2;
    this.lblImg3 = lblImg3;
    this.lblImg4 = lblImg4;
    this.lblImg5 = lblImg5;
    this.lblImg6 = lblImg6;
    this.linear1 = linear1;
    this.linear14 = linear14;
    this.linear19 = linear19;
    this.linear2 = linear2;
    this.linear21 = linear21;
    this.linear22 = linear22;
    this.linear23 = linear23;
    this.linear24 = linear24;
    this.linear28 = linear28;
    this.linear35 = linear35;
    this.linear40 = linear40;
    this.linear41 = linear41;
    this.linear42 = linear42;
    this.linearmn = linearmn;
    this.textview1 = textview1;
    this.textview10 = textview10;
    this.textview11 = textview11;
    this.textview13 = textview13;
    this.textview14 = textview14;
    this.textview15 = textview15;
    this.textview7 = textview7;
    this.vscroll1 = vscroll1;
  }

  /**
   * Returns the same LinearLayout that bind received. After inflate with attachToParent true, this
   * is the child that was added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not resolved against any
   * container. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static SginupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static SginupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater even when attaching. With true, the inflater returns the parent
    // rather than the layout root, and bind would then search the wrong view. The parent is still
    // passed so the root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.sginup, parent, false);
    if (attachToParent) {
      // Attaches only after inflation has finished, adding the layout root as the parent's last
      // child.
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing id fails the same way as a direct call to bind.
    return bind(root);
  }

  /**
   * rootView must come from a layout whose top view is a LinearLayout and that contains every id
   * below. A view tree missing any of them makes this method throw rather than return a partly
   * filled binding.
   */
  @NonNull
  public static SginupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // lands on the throw after the block. Control cannot fall off the end normally, because the
    // block ends in a return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // The message built after the block depends on this.
      id = R.id.btn_img2;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null when nothing matches or when rootView is not a
      // ViewGroup. The result is cast to the declared type, so a view of another type under this
      // id raises ClassCastException instead of returning null.
      LinearLayout btnImg2 = ViewBindings.findChildViewById(rootView, id);
      if (btnImg2 == null) {
        break missingId;
      }

      id = R.id.btn_img3;
      LinearLayout btnImg3 = ViewBindings.findChildViewById(rootView, id);
      if (btnImg3 == null) {
        break missingId;
      }

      id = R.id.btn_img4;
      LinearLayout btnImg4 = ViewBindings.findChildViewById(rootView, id);
      if (btnImg4 == null) {
        break missingId;
      }

      id = R.id.btn_img5;
      LinearLayout btnImg5 = ViewBindings.findChildViewById(rootView, id);
      if (btnImg5 == null) {
        break missingId;
      }

      id = R.id.btn_img6;
      LinearLayout btnImg6 = ViewBindings.findChildViewById(rootView, id);
      if (btnImg6 == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview10;
      CardView cardview10 = ViewBindings.findChildViewById(rootView, id);
      if (cardview10 == null) {
        break missingId;
      }

      id = R.id.cardview16;
      CardView cardview16 = ViewBindings.findChildViewById(rootView, id);
      if (cardview16 == null) {
        break missingId;
      }

      id = R.id.cardview18;
      CardView cardview18 = ViewBindings.findChildViewById(rootView, id);
      if (cardview18 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.cardview8;
      CardView cardview8 = ViewBindings.findChildViewById(rootView, id);
      if (cardview8 == null) {
        break missingId;
      }

      id = R.id.cardview9;
      CardView cardview9 = ViewBindings.findChildViewById(rootView, id);
      if (cardview9 == null) {
        break missingId;
      }

      // Lookups follow field order, and that order decides which id is reported. If both cardview9
      // and check_img1 were absent, cardview9 is named, because its check runs first.
      id = R.id.check_img1;
      TextView checkImg1 = ViewBindings.findChildViewById(rootView, id);
      if (checkImg1 == null) {
        break missingId;
      }

      id = R.id.check_img2;
      TextView checkImg2 = ViewBindings.findChildViewById(rootView, id);
      if (checkImg2 == null) {
        break missingId;
      }

      id = R.id.check_img3;
      TextView checkImg3 = ViewBindings.findChildViewById(rootView, id);
      if (checkImg3 == null) {
        break missingId;
      }

      id = R.id.check_img4;
      TextView checkImg4 = ViewBindings.findChildViewById(rootView, id);
      if (checkImg4 == null) {
        break missingId;
      }

      id = R.id.check_img5;
      TextView checkImg5 = ViewBindings.findChildViewById(rootView, id);
      if (checkImg5 == null) {
        break missingId;
      }

      id = R.id.check_img6;
      TextView checkImg6 = ViewBindings.findChildViewById(rootView, id);
      if (checkImg6 == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.edittext1;
      EditText edittext1 = ViewBindings.findChildViewById(rootView, id);
      if (edittext1 == null) {
        break missingId;
      }

      id = R.id.edittext2;
      EditText edittext2 = ViewBindings.findChildViewById(rootView, id);
      if (edittext2 == null) {
        break missingId;
      }

      id = R.id.edittext3;
      EditText edittext3 = ViewBindings.findChildViewById(rootView, id);
      if (edittext3 == null) {
        break missingId;
      }

      id = R.id.edittext4;
      EditText edittext4 = ViewBindings.findChildViewById(rootView, id);
      if (edittext4 == null) {
        break missingId;
      }

      id = R.id.edittext5;
      EditText edittext5 = ViewBindings.findChildViewById(rootView, id);
      if (edittext5 == null) {
        break missingId;
      }

      id = R.id.edittext6;
      EditText edittext6 = ViewBindings.findChildViewById(rootView, id);
      if (edittext6 == null) {
        break missingId;
      }

      // ImageView ids are checked in the text order of their names, so imageview9 comes last,
      // after imageview34, rather than first.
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

      id = R.id.imageview29;
      ImageView imageview29 = ViewBindings.findChildViewById(rootView, id);
      if (imageview29 == null) {
        break missingId;
      }

      id = R.id.imageview31;
      ImageView imageview31 = ViewBindings.findChildViewById(rootView, id);
      if (imageview31 == null) {
        break missingId;
      }

      id = R.id.imageview32;
      ImageView imageview32 = ViewBindings.findChildViewById(rootView, id);
      if (imageview32 == null) {
        break missingId;
      }

      id = R.id.imageview34;
      ImageView imageview34 = ViewBindings.findChildViewById(rootView, id);
      if (imageview34 == null) {
        break missingId;
      }

      id = R.id.imageview9;
      ImageView imageview9 = ViewBindings.findChildViewById(rootView, id);
      if (imageview9 == null) {
        break missingId;
      }

      id = R.id.lbl_img1;
      TextView lblImg1 = ViewBindings.findChildViewById(rootView, id);
      if (lblImg1 == null) {
        break missingId;
      }

      id = R.id.lbl_img2;
      TextView lblImg2 = ViewBindings.findChildViewById(rootView, id);
      if (lblImg2 == null) {
        break missingId;
      }

      id = R.id.lbl_img3;
      TextView lblImg3 = ViewBindings.findChildViewById(rootView, id);
      if (lblImg3 == null) {
        break missingId;
      }

      id = R.id.lbl_img4;
      TextView lblImg4 = ViewBindings.findChildViewById(rootView, id);
      if (lblImg4 == null) {
        break missingId;
      }

      id = R.id.lbl_img5;
      TextView lblImg5 = ViewBindings.findChildViewById(rootView, id);
      if (lblImg5 == null) {
        break missingId;
      }

      id = R.id.lbl_img6;
      TextView lblImg6 = ViewBindings.findChildViewById(rootView, id);
      if (lblImg6 == null) {
        break missingId;
      }

      // The same text ordering puts the linear2 check after linear19 and before linear21.
      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear14;
      LinearLayout linear14 = ViewBindings.findChildViewById(rootView, id);
      if (linear14 == null) {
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

      id = R.id.linear28;
      LinearLayout linear28 = ViewBindings.findChildViewById(rootView, id);
      if (linear28 == null) {
        break missingId;
      }

      id = R.id.linear35;
      LinearLayout linear35 = ViewBindings.findChildViewById(rootView, id);
      if (linear35 == null) {
        break missingId;
      }

      id = R.id.linear40;
      LinearLayout linear40 = ViewBindings.findChildViewById(rootView, id);
      if (linear40 == null) {
        break missingId;
      }

      id = R.id.linear41;
      LinearLayout linear41 = ViewBindings.findChildViewById(rootView, id);
      if (linear41 == null) {
        break missingId;
      }

      // Looked up as a plain View, so this check passes for any view type carrying the id, unlike
      // the typed lookups around it.
      id = R.id.linear42;
      View linear42 = ViewBindings.findChildViewById(rootView, id);
      if (linear42 == null) {
        break missingId;
      }

      id = R.id.linearmn;
      LinearLayout linearmn = ViewBindings.findChildViewById(rootView, id);
      if (linearmn == null) {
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

      id = R.id.textview15;
      TextView textview15 = ViewBindings.findChildViewById(rootView, id);
      if (textview15 == null) {
        break missingId;
      }

      id = R.id.textview7;
      TextView textview7 = ViewBindings.findChildViewById(rootView, id);
      if (textview7 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every local is non-null.
      id = R.id.vscroll1;
      ScrollView vscroll1 = ViewBindings.findChildViewById(rootView, id);
      if (vscroll1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all the lookups have already succeeded.
      return new SginupBinding((LinearLayout) rootView, btnImg2, btnImg3, btnImg4, btnImg5, btnImg6,
          cardview, cardview1, cardview10, cardview16, cardview18, cardview2, cardview8, cardview9,
          checkImg1, checkImg2, checkImg3, checkImg4, checkImg5, checkImg6, checkbox1, edittext1,
          edittext2, edittext3, edittext4, edittext5, edittext6, imageview19, imageview20,
          imageview21, imageview23, imageview24, imageview25, imageview29, imageview31, imageview32,
          imageview34, imageview9, lblImg1, lblImg2, lblImg3, lblImg4, lblImg5, lblImg6, linear1,
          linear14, linear19, linear2, linear21, linear22, linear23, linear24, linear28, linear35,
          linear40, linear41, linear42, linearmn, textview1, textview10, textview11, textview13,
          textview14, textview15, textview7, vscroll1);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message names the missing view. For example, a break at the edittext3 check
    // leaves id equal to R.id.edittext3, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
