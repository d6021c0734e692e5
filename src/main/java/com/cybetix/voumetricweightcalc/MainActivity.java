/*
 * Shows the activity_main start screen; its start method opens Main2Activity.
 */
package com.cybetix.voumetricweightcalc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Public with a single View parameter, as a layout onClick handler must be; the view itself is
     * ignored.
     */
    public void start(View view) {
        startActivity(new Intent(MainActivity.this, Main2Activity.class));
    }
}
