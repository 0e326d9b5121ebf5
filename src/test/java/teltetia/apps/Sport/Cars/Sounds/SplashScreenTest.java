/*
 * Drives SplashScreen under Robolectric in real time. One case waits for the intent that opens the
 * main screen and then builds that screen; the other pauses the splash during its wait and expects
 * no intent at all.
 */
package teltetia.apps.Sport.Cars.Sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its launcher does: the splash, then the main screen with its cars. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashOpensTheMainScreenAfterTwoSeconds() throws Exception {
        long poczatek = System.currentTimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        // Polls every 50 ms for up to 10 s; if nothing starts, next stays null and the assertions
        // below fail.
        while (next == null && System.currentTimeMillis() < poczatek + 10000) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertTrue(System.currentTimeMillis() - poczatek >= 2000);
        assertEquals(SportCarsSoundsActivity.class.getName(), next.getComponent().getClassName());

        SportCarsSoundsActivity main = Robolectric.buildActivity(SportCarsSoundsActivity.class, next).setup().get();
        // 53 rows, one per entry of the samochody array that the main screen's adapter is built
        // from.
        assertEquals(53, main.lista.getCount());
    }

    @Test
    public void splashLeftDuringTheWaitOpensNothing() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().pause().get();
        // 2.5 s is past the two-second wait, so an intent would be there by now if pausing had not
        // stopped it.
        Thread.sleep(2500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
