/*
 * Robolectric tests drive Main2Activity through its views: a unit box is clicked, calculate types
 * the four inputs and presses the calculate button, and the three result texts are compared. Other
 * tests cover the unit boxes, bad input, and the reset and back buttons.
 */
package com.cybetix.voumetricweightcalc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /**
     * Built once per test because JUnit makes a new instance for each method, so checkbox and text
     * state never leak between tests.
     */
    private final Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();

    private String[] calculate(String length, String width, String height, String actualWeight) {
        ((TextView) activity.findViewById(R.id.len)).setText(length);
        ((TextView) activity.findViewById(R.id.wid)).setText(width);
        ((TextView) activity.findViewById(R.id.ht)).setText(height);
        ((TextView) activity.findViewById(R.id.editTextwt)).setText(actualWeight);
        activity.findViewById(R.id.btncal).performClick();
        // Order is volumetric kg, volumetric lbs, then the charged kg weight, which is the larger
        // of volumetric and actual.
        return new String[] {text(R.id.vol_inkg), text(R.id.vol_inlbs), text(R.id.inkg)};
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean checked(int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    private String clickAndGetStarted(int id) {
        activity.findViewById(id).performClick();
        // Reads the intent the shadow recorded from the click, since nothing is really launched.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void centimetresDivideBy5000AndChargeTheVolumetricWeightEvenInACommaLocale() {
        activity.findViewById(R.id.cm).performClick();
        // 50×40×30 = 60000, and 60000 / 5000 = 12.00 kg, about 26.46 lbs; actual 5 is less, so
        // 12.00 is charged, with a dot despite the comma locale.
        assertArrayEquals(new String[] {"12.00", "26.46", "12.00"}, calculate("50", "40", "30", "5"));
    }

    @Test
    public void inchesDivideBy305AndChargeTheGreaterActualWeight() {
        activity.findViewById(R.id.inch).performClick();
        // 20×10×10 = 2000, and 2000 / 305 ≈ 6.56 kg, about 14.46 lbs; actual 8 is greater, so 8.00
        // is charged.
        assertArrayEquals(new String[] {"6.56", "14.46", "8.00"}, calculate("20", "10", "10", "8"));
    }

    @Test
    public void unitsActAsOneChoiceAndCalculateWaitsForOne() {
        // With no unit checked, the click leaves all three results blank.
        assertArrayEquals(new String[] {"", "", ""}, calculate("50", "40", "30", "5"));
        activity.findViewById(R.id.cm).performClick();
        activity.findViewById(R.id.inch).performClick();
        assertFalse(checked(R.id.cm));
        activity.findViewById(R.id.cm).performClick();
        assertFalse(checked(R.id.inch));
        assertTrue(checked(R.id.cm));
        assertEquals("12.00", calculate("50", "40", "30", "5")[0]);
    }

    @Test
    public void missingValueAsksForAllFour() {
        activity.findViewById(R.id.inch).performClick();
        // A lone dot as width is expected to leave results blank and raise the fill_all toast.
        assertArrayEquals(new String[] {"", "", ""}, calculate("20", ".", "10", "8"));
        assertEquals(activity.getString(R.string.fill_all), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetStartsAFreshCalculator() {
        assertEquals(Main2Activity.class.getName(), clickAndGetStarted(R.id.btnreset));
    }

    @Test
    public void backStartsMainActivity() {
        assertEquals(MainActivity.class.getName(), clickAndGetStarted(R.id.btnback));
    }
}
