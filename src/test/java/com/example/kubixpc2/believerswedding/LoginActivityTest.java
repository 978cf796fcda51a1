package com.example.kubixpc2.believerswedding;

import android.os.Looper;

import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.ReigisterResponse;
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
        ApiCall api = new ApiCall();
        ReigisterResponse registered = api.registeruser("Self", "Anna", "Female", "Never Married", "5", "May", "1996",
                "Tamil", "Baptist", "Born Christian", "5 Bay Road", "India", "Tamil Nadu", "Chennai", "9140000004",
                "j4.anna@example.org", "secret4", "Grace Church", "2 Church Road", "India", "Tamil Nadu", "Chennai",
                "600001", "John", "9876543210", "pastor@example.org", "Yes", "1 - 3 years", "No", "");
        api.Otpverify(registered.getOtpcode(), "9140000004");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getemail.setText("j4.anna@example.org");
        login.getpassword.setText("wrong");
        login.loginbtn.performClick();
        RegisterActivityTest.waitUntil(() -> "Invalid password".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(new LoginSettings(login).getEMAIL());
    }
}
