/*
 * Works out a parcel's volumetric weight from length, width and height and shows the larger of it
 * and the entered actual weight. Checking the cm or inch box installs a click listener on the
 * calculate button whose divisor (5000 or 305) matches that unit, so a box must be checked before
 * a calculation can run. The listener reads all four fields into shared Double fields, writes two
 * formatted results, and reads the first back to compare with the actual weight. Reset and back
 * both start an activity and finish this one.
 */
package com.cybetix.voumetricweightcalc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Main2Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * n1 to n3 hold the three dimensions and n4 the actual weight; result is the product divided
     * by the unit's divisor, and res is result times 2.205.
     */
    Double result, n1, n2, n3, n4;
    Button calc;
    EditText length;
    EditText width;
    EditText height;
    Button reset;
    EditText actual_wt;
    Double volinlbs, volinkg, res;
    CheckBox cm;
    CheckBox inch;
    TextView vol_kg;
    TextView vol_lbs;
    TextView inkg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

       final ScrollView scroll = findViewById(R.id.scrollView1); // id is the id of your scrollview from xml
        // Posting defers the scroll until after layout, so fullScroll works on the measured
        // content and the form opens at its top.
        scroll.post(new Runnable() {
            public void run() {
                scroll.fullScroll(View.FOCUS_UP);
            }
        });

        cm = findViewById(R.id.cm);
        inch = findViewById(R.id.inch);
        calc = findViewById(R.id.btncal);
        reset = findViewById(R.id.btnreset);
        reset.setOnClickListener(this);
        length = findViewById(R.id.len);
        width = findViewById(R.id.wid);
        height = findViewById(R.id.ht);
        actual_wt = findViewById(R.id.editTextwt);
        vol_kg = findViewById(R.id.vol_inkg);
        vol_lbs = findViewById(R.id.vol_inlbs);
        inkg = findViewById(R.id.inkg);


        // Replaces the listener set just above; relaunching this activity and finishing the
        // current one gives empty fields, unchecked boxes and a button with no unit listener.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view==reset){
                    startActivity(new Intent(Main2Activity.this,Main2Activity.class));
                    finish();
                }
            }
        });
    }


    /**
     * Runs on a click of either checkbox; each branch unchecks the other box, so at most one unit
     * stays selected.
     */
    public void onCheckboxClicked(View view) {
        // Check which checkbox was clicked
        switch (view.getId()) {
            case R.id.inch:
                if (inch.isChecked()) {
                    calc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // An empty or non-numeric field makes parseDouble throw: ask for all four.
                            try {
                            n1 = Double.parseDouble(length.getText().toString());
                            n2 = Double.parseDouble(width.getText().toString());
                            n3 = Double.parseDouble(height.getText().toString());
                            n4 = Double.parseDouble(actual_wt.getText().toString());
                            } catch (NumberFormatException e) {
                                Toast.makeText(Main2Activity.this, R.string.fill_all, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Example: 10 by 10 by 10 gives 1000 / 305 = 3.2787, shown as 3.28,
                            // and res = 7.2295, shown as 7.23.
                            result = (n1 * n2 * n3) / 305;
                            res = (result) * 2.205;

                            // Locale.US forces a dot as the decimal separator, so parseDouble can
                            // read the text back; a comma locale would make those reads throw.
                            DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                            vol_kg.setText(df.format(result));
                            vol_lbs.setText(df.format(res));
                            volinkg = Double.parseDouble(vol_kg.getText().toString());
                            volinlbs = Double.parseDouble(vol_lbs.getText().toString());
                            // Compares against the two-decimal rounded value; on a tie the
                            // unrounded result is formatted, which prints the same two-decimal
                            // text.
                            if (n4 > volinkg) {
                                inkg.setText(df.format(n4));
                            } else {
                                inkg.setText(df.format(result));
                            }

                        }
                    });
                }
                cm.setChecked(false);
                break;
            case R.id.cm:
                if (cm.isChecked()) {
                    calc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                            n1 = Double.parseDouble(length.getText().toString());
                            n2 = Double.parseDouble(width.getText().toString());
                            n3 = Double.parseDouble(height.getText().toString());
                            n4 = Double.parseDouble(actual_wt.getText().toString());
                            } catch (NumberFormatException e) {
                                Toast.makeText(Main2Activity.this, R.string.fill_all, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Example: 50 by 40 by 30 cm gives 60000 / 5000 = 12.00 and res =
                            // 26.46; an actual weight of 10 is not larger, so 12.00 is shown.
                            result = (n1 * n2 * n3) / 5000;
                            res = (result) * 2.205;

                            DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                            vol_kg.setText(df.format(result));
                            vol_lbs.setText(df.format(res));
                            volinkg = Double.parseDouble(vol_kg.getText().toString());
                            volinlbs = Double.parseDouble(vol_lbs.getText().toString());
                            if (n4 > volinkg) {
                                inkg.setText(df.format(n4));
                            } else {
                                inkg.setText(df.format(result));
                            }

                        }
                    });
                }
                inch.setChecked(false);
                break;

            default:
                // Any view other than the two checkboxes reaching this handler throws and stops
                // the activity.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Finishing after the start keeps this screen off the back stack, so going back from
     * MainActivity does not return here.
     */
    public void back(View view) {
        startActivity(new Intent(Main2Activity.this,MainActivity.class));
        finish();
    }
}
