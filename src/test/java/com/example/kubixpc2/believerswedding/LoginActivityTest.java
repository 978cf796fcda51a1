/*
 * Checks LoginActivity's refusals by reaching its fields and buttons directly. An empty email is
 * marked on its field with no dialog shown, and the register button starts RegisterActivity. A
 * wrong password for a real account brings the server's "Invalid password" toast, starts no
 * activity and stores no email. The HTTP log names the login call but never the password form
 * field.
 */
package com.example.kubixpc2.believerswedding;

import android.os.Looper;

import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J2: LoginActivity's refusals. Its success (the member stored, HomesActivity opened) is tested
 * after a registration in RegisterActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void emptyFieldIsMarkedAndNothingSentAndRegisterIsReached() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only the password is filled, so the empty email must stop the click before any request,
        // with no dialog of any kind shown.
        login.getpassword.setText("secret3");
        login.loginbtn.performClick();
        assertEquals("Enter this fields", login.getemail.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        login.register.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // Anna is registered and activated first, so the server refuses the password, not an
        // unknown account.
        HomesActivityTest.member("Anna", "Female", "j4.anna@example.org", "9140000004");

        // Capture starts after the registration, so the lines checked come from the login attempt.
        List<String> logged = HomesActivityTest.httpLog();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getemail.setText("j4.anna@example.org");
        login.getpassword.setText("wrong");
        login.loginbtn.performClick();
        HomesActivityTest.waitFor(() -> "Invalid password".equals(ShadowToast.getTextOfLatestToast()));
        // Lets any work posted by the answer run before checking that no activity started and
        // nothing was stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(new LoginSettings(login).getEMAIL());
        // The call is logged, its form (the password) is not.
        assertTrue(logged.stream().anyMatch(line -> line.contains("Login/login")));
        // "password=" is how the password field appears in a form body, so no line may hold the
        // form.
        assertFalse(logged.stream().anyMatch(line -> line.contains("password=")));
    }
}
