/*
 * Holds the view tree inflated from R.layout.scanner, with its one CodeScannerView child as a
 * public final field. The inflate overloads inflate the layout and pass the root to bind, which
 * finds the scanner view by ID or throws naming it.
 */
package com.prirotra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.prirotra.driver.R;

public final class ScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeScannerView scanner;

  private ScannerBinding(@NonNull LinearLayout rootView, @NonNull CodeScannerView scanner) {
    this.rootView = rootView;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root, not parent; parent only supplies
    // layout params, and attaching is done next when asked.
    View root = inflater.inflate(R.layout.scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.scanner;
      // The local's type makes the generic lookup cast to CodeScannerView, so another view class
      // under this ID throws ClassCastException.
      CodeScannerView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ScannerBinding((LinearLayout) rootView, scanner);
    }
    // With one lookup, id can only be R.id.scanner here, so the message always names the scanner
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
