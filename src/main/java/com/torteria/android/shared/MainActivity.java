/*
 * Hosts the UI: on creation it calls the superclass first, then sets activity_main as the content
 * view.
 */
package com.torteria.android.shared;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import res.R;

public final class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
