/*
 * Checks that the package's launcher intent opens MainActivity and that its start button then
 * starts Main2Activity.
 */
package com.cybetix.voumetricweightcalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainActivityWhoseButtonStartsTheCalculator() {
        // Resolves the launcher entry from the manifest, so a changed intent filter or package
        // name fails here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cybetix.voumetricweightcalc");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Robolectric records the started intent instead of launching it, so the next-started
        // check reads it back.
        main.findViewById(R.id.btnstart).performClick();
        assertEquals(Main2Activity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
