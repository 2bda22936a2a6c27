/*
 * Inflates the invoice layout and collects references to its child views into one object, so
 * callers reach each view through a final field instead of repeating id lookups. Both inflate
 * methods build the view tree from R.layout.invoice and pass its root to bind. bind finds every
 * child by id in a fixed order and calls the private constructor only when all of them exist. If
 * any child is absent, bind throws a NullPointerException naming the first missing id, so a
 * binding never holds a null view. getRoot hands back the root LinearLayout that bind received.
 */
package com.prirotra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Each instance is tied to the one view tree it was built from. Every field is assigned once in
 * the constructor and never changes, so if that tree is inflated again or replaced, a new binding
 * has to be made with bind or inflate.
 */
public final class InvoiceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the view it receives to LinearLayout, so
   * the layout's top element has to be a LinearLayout for a binding to be created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final CardView c1;

  @NonNull
  public final CardView cardview10;

  @NonNull
  public final CardView cardview11;

  @NonNull
  public final CardView cardview12;

  @NonNull
  public final CardView cardview13;

  @NonNull
  public final CardView cardview14;

  @NonNull
  public final CardView cardview15;

  @NonNull
  public final CardView cardview16;

  @NonNull
  public final CardView cardview17;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final CardView cardview3;

  @NonNull
  public final CardView cardview5;

  @NonNull
  public final CardView cardview7;

  @NonNull
  public final CardView cardview8;

  @NonNull
  public final CardView cardview9;

  @NonNull
  public final TextView cash;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNumber;

  @NonNull
  public final TextView descriptionDetails;

  @NonNull
  public final TextView goodsDescription;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView imageview16;

  @NonNull
  public final TextView keym;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear13;

  @NonNull
  public final LinearLayout linear14;

  @NonNull
  public final LinearLayout linear22;

  @NonNull
  public final LinearLayout linear23;

  @NonNull
  public final LinearLayout linear24;

  @NonNull
  public final LinearLayout linear26;

  @NonNull
  public final LinearLayout linear27;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear30;

  @NonNull
  public final LinearLayout linear33;

  @NonNull
  public final LinearLayout linear34;

  @NonNull
  public final LinearLayout linear36;

  @NonNull
  public final LinearLayout linear39;

  @NonNull
  public final LinearLayout linear42;

  @NonNull
  public final LinearLayout linear43;

  @NonNull
  public final LinearLayout linear45;

  @NonNull
  public final LinearLayout linear47;

  @NonNull
  public final LinearLayout linear49;

  @NonNull
  public final TextView nameLocation1;

  @NonNull
  public final TextView nameLocation2;

  @NonNull
  public final TextView numberOfPieces;

  @NonNull
  public final TextView price;

  /**
   * Although its name resembles price, which is a TextView, pricemn is bound as a LinearLayout, so
   * it is a container, and TextView methods such as setText are not available on it without a
   * different type.
   */
  @NonNull
  public final LinearLayout pricemn;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverNumber;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView shipmentInsurance;

  @NonNull
  public final TextView shipperName;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview0;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview19;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview20;

  @NonNull
  public final TextView textview23;

  @NonNull
  public final TextView textview25;

  @NonNull
  public final TextView textview26;

  @NonNull
  public final TextView textview29;

  @NonNull
  public final TextView textview33;

  @NonNull
  public final TextView textview37;

  @NonNull
  public final TextView textview40;

  @NonNull
  public final TextView textview44;

  @NonNull
  public final TextView textview45;

  @NonNull
  public final TextView textview46;

  @NonNull
  public final TextView textview47;

  @NonNull
  public final TextView textview50;

  @NonNull
  public final TextView textview51;

  @NonNull
  public final TextView textview8;

  /**
   * The only field typed as EditText; every other field is a Button, CardView, TextView,
   * ImageView, LinearLayout or ScrollView.
   */
  @NonNull
  public final EditText transportationCharges;

  @NonNull
  public final ScrollView vscroll1;

  @NonNull
  public final TextView weightDetails;

  /**
   * Private, so bind is the only way a binding is created, and bind calls it only after every
   * lookup has succeeded. Parameters come in the same order as bind's lookups, which is sorted by
   * id text. Many neighbouring parameters share a type, so a swapped pair would still compile but
   * put the wrong view in a field. Adding a view therefore means adding a field, a parameter, an
   * assignment and a lookup, all at matching positions.
   */
  private InvoiceBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull CardView c1, @NonNull CardView cardview10,
      @NonNull CardView cardview11, @NonNull CardView cardview12, @NonNull CardView cardview13,
      @NonNull CardView cardview14, @NonNull CardView cardview15, @NonNull CardView cardview16,
      @NonNull CardView cardview17, @NonNull CardView cardview2, @NonNull CardView cardview3,
      @NonNull CardView cardview5, @NonNull CardView cardview7, @NonNull CardView cardview8,
      @NonNull CardView cardview9, @NonNull TextView cash, @NonNull TextView companyName,
      @NonNull TextView companyNumber, @NonNull TextView descriptionDetails,
      @NonNull TextView goodsDescription, @NonNull ImageView imageview1,
      @NonNull ImageView imageview16, @NonNull TextView keym, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear13, @NonNull LinearLayout linear14,
      @NonNull LinearLayout linear22, @NonNull LinearLayout linear23,
      @NonNull LinearLayout linear24, @NonNull LinearLayout linear26,
      @NonNull LinearLayout linear27, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear30, @NonNull LinearLayout linear33,
      @NonNull LinearLayout linear34, @NonNull LinearLayout linear36,
      @NonNull LinearLayout linear39, @NonNull LinearLayout linear42,
      @NonNull LinearLayout linear43, @NonNull LinearLayout linear45,
      @NonNull LinearLayout linear47, @NonNull LinearLayout linear49,
      @NonNull TextView nameLocation1, @NonNull TextView nameLocation2,
      @NonNull TextView numberOfPieces, @NonNull TextView price, @NonNull LinearLayout pricemn,
      @NonNull TextView receiverName, @NonNull TextView receiverNumber, @NonNull TextView remarks,
      @NonNull TextView shipmentInsurance, @NonNull TextView shipperName,
      @NonNull TextView textview, @NonNull TextView textview0, @NonNull TextView textview1,
      @NonNull TextView textview19, @NonNull TextView textview2, @NonNull TextView textview20,
      @NonNull TextView textview23, @NonNull TextView textview25, @NonNull TextView textview26,
      @NonNull TextView textview29, @NonNull TextView textview33, @NonNull TextView textview37,
      @NonNull TextView textview40, @NonNull TextView textview44, @NonNull TextView textview45,
      @NonNull TextView textview46, @NonNull TextView textview47, @NonNull TextView textview50,
      @NonNull TextView textview51, @NonNull TextView textview8,
      @NonNull EditText transportationCharges, @NonNull ScrollView vscroll1,
      @NonNull TextView weightDetails) {
    // Plain assignments with no checks, so the non-null guarantee comes entirely from bind having
    // rejected null lookups first.
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.c1 = c1;
    this.cardview10 = cardview10;
    this.cardview11 = cardview11;
    this.cardview12 = cardview12;
    this.cardview13 = cardview13;
    this.cardview14 = cardview14;
    this.cardview15 = cardview15;
    this.cardview16 = cardview16;
    this.cardview17 = cardview17;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.cardview5 = cardview5;
    this.cardview7 = cardview7;
    this.cardview8 = cardview8;
    this.cardview9 = cardview9;
    this.cash = cash;
    this.companyName = companyName;
    this.companyNumber = companyNumber;
    this.descriptionDetails = descriptionDetails;
    this.goodsDescription = goodsDescription;
    this.imageview1 = imageview1;
    this.imageview16 = imageview16;
    this.keym = keym;
    this.linear1 = linear1;
    this.linear13 = linear13;
    this.linear14 = linear14;
    this.linear22 = linear22;
    this.linear23 = linear23;
    this.linear24 = linear24;
    this.linear26 = linear26;
    this.linear27 = linear27;
    this.linear3 = linear3;
    this.linear30 = linear30;
    this.linear33 = linear33;
    this.linear34 = linear34;
    this.linear36 = linear36;
    this.linear39 = linear39;
    this.linear42 = linear42;
    this.linear43 = linear43;
    this.linear45 = linear45;
    this.linear47 = linear47;
    this.linear49 = linear49;
    this.nameLocation1 = nameLocation1;
    this.nameLocation2 = nameLocation2;
    this.numberOfPieces = numberOfPieces;
    this.price = price;
    this.pricemn = pricemn;
    this.receiverName = receiverName;
    this.receiverNumber = receiverNumber;
    this.remarks = remarks;
    this.shipmentInsurance = shipmentInsurance;
    this.shipperName = shipperName;
    this.textview = textview;
    this.textview0 = textview0;
    this.textview1 = textview1;
    this.textview19 = textview19;
    this.textview2 = textview2;
    this.textview20 = textview20;
    this.textview23 = textview23;
    this.textview25 = textview25;
    this.textview26 = textview26;
    this.textview29 = textview29;
    this.textview33 = textview33;
    this.textview37 = textview37;
    this.textview40 = textview40;
    this.textview44 = textview44;
    this.textview45 = textview45;
    this.textview46 = textview46;
    this.textview47 = textview47;
    this.textview50 = textview50;
    this.textview51 = textview51;
    this.textview8 = textview8;
    this.transportationCharges = transportationCharges;
    this.vscroll1 = vscroll1;
    this.weightDetails = weightDetails;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, a covariant override
   * Java allows, so callers get LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. With no parent, the root's layout_
   * attributes are not turned into LayoutParams. A container that later receives the root through
   * addView without params then applies its own default params.
   */
  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build LayoutParams
    // for the root from its layout_ attributes without adding it. Attaching is done separately
    // below so that root is always the layout's own top view. With attachToRoot true the inflater
    // would return parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.invoice, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when a view is missing this method throws with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree came from this layout, not only one made by inflate. The
   * lookups search the children of rootView rather than rootView itself, so an id on the root
   * element would not be found. They run in order of id text, so when several views are missing
   * only the first in that order is reported. For example, with both cardview2 and cardview10
   * absent, cardview10 is named, because the string cardview10 sorts before cardview2.
   */
  @NonNull
  public static InvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // The labeled block gives one shared exit for every failed lookup. The label has the same name
    // as the String declared after the block, which Java allows because labels and variables are
    // in separate namespaces.
    missingId: {
      id = R.id.button1;
      // findChildViewById is generic, so its result is cast to Button at this assignment. A view
      // that has this id but a different type fails here with a ClassCastException and is not
      // reported as missing.
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // Every step repeats the same three moves: set id, look up, break on null. A view added to
      // the layout gets the same pattern at its sorted place, keeping the reported id in step with
      // the lookup that failed.
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.c1;
      CardView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      // Sorting is by text, not by number, so cardview10 through cardview17 are checked before
      // cardview2. This class holds no cardview4 or cardview6.
      id = R.id.cardview10;
      CardView cardview10 = ViewBindings.findChildViewById(rootView, id);
      if (cardview10 == null) {
        break missingId;
      }

      id = R.id.cardview11;
      CardView cardview11 = ViewBindings.findChildViewById(rootView, id);
      if (cardview11 == null) {
        break missingId;
      }

      id = R.id.cardview12;
      CardView cardview12 = ViewBindings.findChildViewById(rootView, id);
      if (cardview12 == null) {
        break missingId;
      }

      id = R.id.cardview13;
      CardView cardview13 = ViewBindings.findChildViewById(rootView, id);
      if (cardview13 == null) {
        break missingId;
      }

      id = R.id.cardview14;
      CardView cardview14 = ViewBindings.findChildViewById(rootView, id);
      if (cardview14 == null) {
        break missingId;
      }

      id = R.id.cardview15;
      CardView cardview15 = ViewBindings.findChildViewById(rootView, id);
      if (cardview15 == null) {
        break missingId;
      }

      id = R.id.cardview16;
      CardView cardview16 = ViewBindings.findChildViewById(rootView, id);
      if (cardview16 == null) {
        break missingId;
      }

      id = R.id.cardview17;
      CardView cardview17 = ViewBindings.findChildViewById(rootView, id);
      if (cardview17 == null) {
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

      id = R.id.cardview9;
      CardView cardview9 = ViewBindings.findChildViewById(rootView, id);
      if (cardview9 == null) {
        break missingId;
      }

      id = R.id.cash;
      TextView cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyNumber;
      TextView companyNumber = ViewBindings.findChildViewById(rootView, id);
      if (companyNumber == null) {
        break missingId;
      }

      id = R.id.descriptionDetails;
      TextView descriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDetails == null) {
        break missingId;
      }

      id = R.id.goodsDescription;
      TextView goodsDescription = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescription == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview16;
      ImageView imageview16 = ViewBindings.findChildViewById(rootView, id);
      if (imageview16 == null) {
        break missingId;
      }

      id = R.id.keym;
      TextView keym = ViewBindings.findChildViewById(rootView, id);
      if (keym == null) {
        break missingId;
      }

      // The same text ordering applies here: linear1, linear13 and linear14 come before linear22,
      // and linear3 falls between linear27 and linear30.
      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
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

      id = R.id.linear26;
      LinearLayout linear26 = ViewBindings.findChildViewById(rootView, id);
      if (linear26 == null) {
        break missingId;
      }

      id = R.id.linear27;
      LinearLayout linear27 = ViewBindings.findChildViewById(rootView, id);
      if (linear27 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear30;
      LinearLayout linear30 = ViewBindings.findChildViewById(rootView, id);
      if (linear30 == null) {
        break missingId;
      }

      id = R.id.linear33;
      LinearLayout linear33 = ViewBindings.findChildViewById(rootView, id);
      if (linear33 == null) {
        break missingId;
      }

      id = R.id.linear34;
      LinearLayout linear34 = ViewBindings.findChildViewById(rootView, id);
      if (linear34 == null) {
        break missingId;
      }

      id = R.id.linear36;
      LinearLayout linear36 = ViewBindings.findChildViewById(rootView, id);
      if (linear36 == null) {
        break missingId;
      }

      id = R.id.linear39;
      LinearLayout linear39 = ViewBindings.findChildViewById(rootView, id);
      if (linear39 == null) {
        break missingId;
      }

      id = R.id.linear42;
      LinearLayout linear42 = ViewBindings.findChildViewById(rootView, id);
      if (linear42 == null) {
        break missingId;
      }

      id = R.id.linear43;
      LinearLayout linear43 = ViewBindings.findChildViewById(rootView, id);
      if (linear43 == null) {
        break missingId;
      }

      id = R.id.linear45;
      LinearLayout linear45 = ViewBindings.findChildViewById(rootView, id);
      if (linear45 == null) {
        break missingId;
      }

      id = R.id.linear47;
      LinearLayout linear47 = ViewBindings.findChildViewById(rootView, id);
      if (linear47 == null) {
        break missingId;
      }

      id = R.id.linear49;
      LinearLayout linear49 = ViewBindings.findChildViewById(rootView, id);
      if (linear49 == null) {
        break missingId;
      }

      // The id keeps its underscore while the local variable and field use camelCase. Renaming
      // either side means keeping R.id.name_location1 in this lookup and nameLocation1 in the
      // constructor call consistent with the layout.
      id = R.id.name_location1;
      TextView nameLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (nameLocation1 == null) {
        break missingId;
      }

      id = R.id.name_location2;
      TextView nameLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (nameLocation2 == null) {
        break missingId;
      }

      id = R.id.numberOfPieces;
      TextView numberOfPieces = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPieces == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pricemn;
      LinearLayout pricemn = ViewBindings.findChildViewById(rootView, id);
      if (pricemn == null) {
        break missingId;
      }

      id = R.id.receiverName;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiverNumber;
      TextView receiverNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiverNumber == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.shipmentInsurance;
      TextView shipmentInsurance = ViewBindings.findChildViewById(rootView, id);
      if (shipmentInsurance == null) {
        break missingId;
      }

      id = R.id.shipperName;
      TextView shipperName = ViewBindings.findChildViewById(rootView, id);
      if (shipperName == null) {
        break missingId;
      }

      // The bare id textview sorts before textview0, so it opens the run of twenty lookups that
      // share the textview prefix.
      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview0;
      TextView textview0 = ViewBindings.findChildViewById(rootView, id);
      if (textview0 == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview19;
      TextView textview19 = ViewBindings.findChildViewById(rootView, id);
      if (textview19 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview20;
      TextView textview20 = ViewBindings.findChildViewById(rootView, id);
      if (textview20 == null) {
        break missingId;
      }

      id = R.id.textview23;
      TextView textview23 = ViewBindings.findChildViewById(rootView, id);
      if (textview23 == null) {
        break missingId;
      }

      id = R.id.textview25;
      TextView textview25 = ViewBindings.findChildViewById(rootView, id);
      if (textview25 == null) {
        break missingId;
      }

      id = R.id.textview26;
      TextView textview26 = ViewBindings.findChildViewById(rootView, id);
      if (textview26 == null) {
        break missingId;
      }

      id = R.id.textview29;
      TextView textview29 = ViewBindings.findChildViewById(rootView, id);
      if (textview29 == null) {
        break missingId;
      }

      id = R.id.textview33;
      TextView textview33 = ViewBindings.findChildViewById(rootView, id);
      if (textview33 == null) {
        break missingId;
      }

      id = R.id.textview37;
      TextView textview37 = ViewBindings.findChildViewById(rootView, id);
      if (textview37 == null) {
        break missingId;
      }

      id = R.id.textview40;
      TextView textview40 = ViewBindings.findChildViewById(rootView, id);
      if (textview40 == null) {
        break missingId;
      }

      id = R.id.textview44;
      TextView textview44 = ViewBindings.findChildViewById(rootView, id);
      if (textview44 == null) {
        break missingId;
      }

      id = R.id.textview45;
      TextView textview45 = ViewBindings.findChildViewById(rootView, id);
      if (textview45 == null) {
        break missingId;
      }

      id = R.id.textview46;
      TextView textview46 = ViewBindings.findChildViewById(rootView, id);
      if (textview46 == null) {
        break missingId;
      }

      id = R.id.textview47;
      TextView textview47 = ViewBindings.findChildViewById(rootView, id);
      if (textview47 == null) {
        break missingId;
      }

      id = R.id.textview50;
      TextView textview50 = ViewBindings.findChildViewById(rootView, id);
      if (textview50 == null) {
        break missingId;
      }

      id = R.id.textview51;
      TextView textview51 = ViewBindings.findChildViewById(rootView, id);
      if (textview51 == null) {
        break missingId;
      }

      id = R.id.textview8;
      TextView textview8 = ViewBindings.findChildViewById(rootView, id);
      if (textview8 == null) {
        break missingId;
      }

      id = R.id.transportationCharges;
      EditText transportationCharges = ViewBindings.findChildViewById(rootView, id);
      if (transportationCharges == null) {
        break missingId;
      }

      id = R.id.vscroll1;
      ScrollView vscroll1 = ViewBindings.findChildViewById(rootView, id);
      if (vscroll1 == null) {
        break missingId;
      }

      // Last of the 77 lookups. Getting past this check means every required child was found, so
      // the constructor call below receives only non-null views.
      id = R.id.weightDetails;
      TextView weightDetails = ViewBindings.findChildViewById(rootView, id);
      if (weightDetails == null) {
        break missingId;
      }

      // The cast to LinearLayout is the final check and runs only after all lookups succeed. A
      // root of another type throws ClassCastException here rather than the NullPointerException
      // below. Arguments follow the constructor's parameter order, which matches the lookup order
      // above.
      return new InvoiceBinding((LinearLayout) rootView, button1, button2, c1, cardview10,
          cardview11, cardview12, cardview13, cardview14, cardview15, cardview16, cardview17,
          cardview2, cardview3, cardview5, cardview7, cardview8, cardview9, cash, companyName,
          companyNumber, descriptionDetails, goodsDescription, imageview1, imageview16, keym,
          linear1, linear13, linear14, linear22, linear23, linear24, linear26, linear27, linear3,
          linear30, linear33, linear34, linear36, linear39, linear42, linear43, linear45, linear47,
          linear49, nameLocation1, nameLocation2, numberOfPieces, price, pricemn, receiverName,
          receiverNumber, remarks, shipmentInsurance, shipperName, textview, textview0, textview1,
          textview19, textview2, textview20, textview23, textview25, textview26, textview29,
          textview33, textview37, textview40, textview44, textview45, textview46, textview47,
          textview50, textview51, textview8, transportationCharges, vscroll1, weightDetails);
    }
    // This is reached only by a break, with id set to the lookup that returned null.
    // getResourceName gives the full package:type/entry form. For example, a missing button1 would
    // be reported as com.prirotra.driver:id/button1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned. Callers see the failure when
    // bind runs, not as a null later. The message joins a fixed prefix with the resource name of
    // the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
