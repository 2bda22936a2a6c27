/*
 * Gives typed access to the ten required child views of the topush layout. inflate builds the tree
 * and hands its root to bind. bind looks up each required id in order and throws on the first
 * absent one. Otherwise it passes all the views to the private constructor, and getRoot later
 * returns the root LinearLayout.
 */
package com.prirotra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirotra.driver.R;

public final class TopushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editOtp;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final WebView webview1;

  /**
   * Only bind calls this, after its null checks, so every stored reference is non-null.
   */
  private TopushBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull EditText editAmount, @NonNull EditText editOtp,
      @NonNull EditText editPhone, @NonNull LinearLayout linear2, @NonNull Spinner spinner1,
      @NonNull TextView textview1, @NonNull TextView textview2, @NonNull WebView webview1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.editAmount = editAmount;
    this.editOtp = editOtp;
    this.editPhone = editPhone;
    this.linear2 = linear2;
    this.spinner1 = spinner1;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.webview1 = webview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and the parent only supplies
    // layout parameters. An attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.topush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopushBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Ids with underscores (edit_amount, edit_otp, edit_phone) map to camel-case fields. A view
      // with one of these ids that is not an EditText fails the implicit cast with
      // ClassCastException.
      id = R.id.edit_amount;
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_otp;
      EditText editOtp = ViewBindings.findChildViewById(rootView, id);
      if (editOtp == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.webview1;
      // The WebView is only located here. bind changes none of its settings and loads nothing into
      // it.
      WebView webview1 = ViewBindings.findChildViewById(rootView, id);
      if (webview1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The root cast to LinearLayout can
      // still throw if the layout's root is another class.
      return new TopushBinding((LinearLayout) rootView, button1, button2, editAmount, editOtp,
          editPhone, linear2, spinner1, textview1, textview2, webview1);
    }
    // After a break, id holds the one lookup that failed, and its resource name goes into the
    // message. Each exception therefore names exactly one missing view, even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
