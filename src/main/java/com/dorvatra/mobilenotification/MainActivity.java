/*
 * Activity that only forwards creation to AppCompatActivity, adding no layout or behavior of its
 * own.
 */
package com.dorvatra.mobilenotification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
