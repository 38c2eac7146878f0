/*
 * Checks that the splash activity starts nothing at first, but after one second of main-looper
 * time starts the home activity and finishes itself. The intent it started then builds the home
 * activity, whose first screen shows only the disconnected layout.
 */
package hk.com.quanevio.kenwoodremote.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import hk.com.quanevio.kenwoodremote.R;
import hk.com.quanevio.kenwoodremote.home.HomeMainActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WelcomeMainActivityTest {

    @Test
    public void splashHandsOverToHomeAfterOneSecond() {
        WelcomeMainActivity splash = Robolectric.buildActivity(WelcomeMainActivity.class).setup().get();
        // Peeking leaves the queue of started intents untouched, so this only proves nothing ran
        // before the delay.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Advances the main looper clock by one second, running work posted to be due within it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building home from the started intent passes along whatever extras the splash put in it.
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class, next).setup().get();
        // With no link yet, the disconnected layout shows and both mode layouts stay hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.id_disconnected_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.id_passenger_mode_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.id_driver_mode_layout).getVisibility());
    }
}
