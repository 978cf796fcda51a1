package com.example.kubixpc2.believerswedding;

import android.os.Looper;

import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
        login.getpassword.setText("secret3");
        login.loginbtn.performClick();
        assertEquals("Enter this fields", login.getemail.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        login.register.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        HomesActivityTest.member("Anna", "Female", "j4.anna@example.org", "9140000004");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getemail.setText("j4.anna@example.org");
        login.getpassword.setText("wrong");
        login.loginbtn.performClick();
        HomesActivityTest.waitFor(() -> "Invalid password".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(new LoginSettings(login).getEMAIL());
    }
}
