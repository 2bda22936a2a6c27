/*
 * Stand-in for the code scanner library's camera view (com.budiyev.android:code-scanner is not
 * served, and the camera is a device): a plain view that takes the scanner layout's place.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CodeScannerView extends View {
    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
