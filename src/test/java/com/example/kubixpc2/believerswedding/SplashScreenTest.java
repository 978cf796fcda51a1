package com.example.kubixpc2.believerswedding;

import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J1: SplashScreen shows its progress for about five seconds, then routes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** The class SplashScreen starts once its progress is done. */
    private static String routed() throws Exception {
        // Taken before the build, so the elapsed time covers the whole splash.
        long start = System.currentTimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The timer thread starts the next screen and then finishes, so wait for the finish.
        HomesActivityTest.waitFor(splash::isFinishing);
        // 4500 ms leaves slack below the splash's five seconds.
        assertTrue(System.currentTimeMillis() - start >= 4500);
        // The progress stops at 99, not 100.
        assertEquals(99, splash.progressBar.getProgress());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void routesToLoginUntilAMemberIsStoredThenHome() throws Exception {
        // This runs first, while nothing is stored, so it routes to login.
        assertEquals(LoginActivity.class.getName(), routed());
        // A stored email and password are what route the splash to HomesActivity.
        LoginSettings settings = new LoginSettings(RuntimeEnvironment.getApplication());
        settings.setEmail("j1.member@example.org");
        settings.setPassword("secret");
        assertEquals(HomesActivity.class.getName(), routed());
    }
}
