/*
 * Closes itself right in onCreate, so launching it shows nothing.
 */
package com.prirotra.driver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DebugActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
