/*
 * Drives RegisterActivity through its chained pick-lists, the pull-to-refresh reload, a
 * registration whose OTP arrives as an SMS broadcast, and two refused submissions, then logs in as
 * the new member. pick and fill are static helpers so a form can be driven spinner by spinner in
 * list order. The server from StandIn.server() logs outgoing SMS and mail as lines in messages().
 * The tests read those lines to find the OTP and to check the completion mail.
 */
package com.example.kubixpc2.believerswedding;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CityModel;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.DivisionModel;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.LanguageModel;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.StateModel;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.SharedPreference.Settings1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static com.example.kubixpc2.believerswedding.HomesActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J3-J5 (and J2's login that follows): RegisterActivity's pick-lists, the registration, its OTP,
 * the completion mail, and logging in as the new member.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Selects the position once the spinner's list holds it and its first selection has been told,
     * as a touch would: the selection is told once, by the layout (Robolectric's setSelection(int)
     * also tells it at once, which would load the next list twice).
     */
    static void pick(final Spinner spinner, final int position) throws Exception {
        // Waits until the list holds the position. For position 2, getCount() must be at least 3.
        waitFor(() -> spinner.getAdapter() != null && spinner.getCount() > position);
        // This 100 ms lets the layout deliver the spinner's first selection before the new one is
        // made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Without animation, setSelection(int, boolean) leaves the listener to be told during
        // layout, so it is told only once.
        spinner.setSelection(position, false);
        // This 50 ms lets the listener run and start loading any child list, which the next pick
        // waits for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Fills the whole form: a woman from Chennai whose church is in Chennai. */
    static void fill(RegisterActivity a, String name, String email, String mobile) throws Exception {
        // Order matters: each parent spinner is picked before its child (Country, State, City, and
        // likewise for the church), because picking a parent loads the child's list.
        pick(a.Profile, 1);
        pick(a.Gender, 2);
        pick(a.Marital, 1);
        pick(a.Date, 4);
        pick(a.Month, 4);
        pick(a.boragain, 1);
        pick(a.churchyear, 2);
        pick(a.churchmistry, 2);
        pick(a.Mothertonque, 2);
        pick(a.Denomination, 2);
        pick(a.Division, 1);
        pick(a.Country, 1);
        pick(a.State, 1);
        pick(a.City, 1);
        pick(a.churchcountry, 1);
        pick(a.churchstate, 1);
        pick(a.churchcity, 1);
        a.Fullname.setText(name);
        a.Email.setText(email);
        a.MobileNumber.setText(mobile);
        // The login test later signs in with this same password.
        a.Passwords.setText("secret1");
        a.Address.setText("1 Main Street");
        a.churchname.setText("Grace Church");
        a.churchAddress.setText("2 Church Road");
        a.churchpincode.setText("600001");
        a.pastername.setText("John");
        a.pastermail.setText("pastor@example.org");
        a.pastercontact.setText("9876543210");
    }

    /** An incoming SMS-DELIVER PDU (UCS-2 text) as the telephony layer hands it to receivers. */
    static byte[] smsPdu(String text) {
        // UTF-16BE gives two bytes per character, so "1234" becomes 8 bytes.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The header bytes come from a fixed hex string. The write below skips the first byte of
        // the array.
        byte[] head = new BigInteger("0100040A818967452301000852101010101000", 16).toByteArray();
        pdu.write(head, 1, head.length - 1);
        // write(int) keeps only the low 8 bits, so a body over 255 bytes (text over 127
        // characters) would get a wrong length byte.
        pdu.write(body.length);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    @Test
    public void pickListsLoadInTheirChainAndReloadOnSwipe() throws Exception {
        // The expected values below follow these positions: Country 2, State 1 and City 2 give
        // Texas and Houston; church state 2 and church city 1 give Kerala and Kochi.
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        pick(a.Country, 2);
        pick(a.State, 1);
        pick(a.City, 2);
        pick(a.churchcountry, 1);
        pick(a.churchstate, 2);
        pick(a.churchcity, 1);
        assertEquals("English", ((LanguageModel) a.Mothertonque.getItemAtPosition(1)).getTitle());
        assertEquals("Born Christian", ((DivisionModel) a.Division.getItemAtPosition(1)).getTitle());
        assertEquals("Texas", ((StateModel) a.State.getSelectedItem()).getStateName());
        assertEquals("Houston", a.citys);
        assertEquals("Kerala", a.Churchstates);
        assertEquals("Kochi", ((CityModel) a.churchcity.getSelectedItem()).getCityName());

        // Kept so the reload can be detected by identity: a refresh installs a new adapter object.
        Object before = a.Mothertonque.getAdapter();
        SwipeRefreshLayout swipe = a.mSwipeRefreshLayout;
        long t = SystemClock.uptimeMillis();
        // A DOWN at y 10, MOVEs every 40 px down to 400, and an UP at 400 make a 390 px pull,
        // which starts the layout refreshing.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 400; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(swipe.isRefreshing());
        // The layout tells its listener when its spinner's animation ends, and Robolectric draws
        // no frames to end it: tell the listener as the layout would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The refresh handler itself clears the refreshing state.
        assertFalse(swipe.isRefreshing());
        // Waits for a new adapter, then checks that the reloaded list still has the same first
        // entry.
        waitFor(() -> a.Mothertonque.getAdapter() != before);
        assertEquals("English", ((LanguageModel) a.Mothertonque.getItemAtPosition(1)).getTitle());
    }

    @Test
    public void registeredMemberVerifiesTheOtpFromTheSmsAndLogsIn() throws Exception {
        // The member lets the app read SMS, so it asks nothing and the OTP's SMS reaches it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BROADCAST_SMS,
                Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
        // Permissions are granted before the activity is built, so it asks nothing and its SMS
        // receiver can get the broadcast.
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(a, "Ruth", "j4.ruth@example.org", "9140000001");
        a.button.performClick();
        // On a successful submit, the form hides and the OTP field appears.
        waitFor(() -> a.Otp.getVisibility() == View.VISIBLE && a.Fullname.getVisibility() == View.GONE);
        waitFor(() -> StandIn.server().messages().toString().contains("SMS to 9140000001"));

        // An empty OTP is refused locally. "0000" reaches the server and is refused there.
        a.OtpVerifybtn.performClick();
        assertEquals("Invalid OTP Number!!", ShadowToast.getTextOfLatestToast());
        a.Otp.setText("0000");
        a.OtpVerifybtn.performClick();
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));

        // Keeps the last SMS line for the number. The prefix checked is 19 characters long (7 for
        // "SMS to ", 10 for the number, 2 for ": "), so substring(19) leaves just the message
        // text.
        String sms = "";
        for (String line : StandIn.server().messages()) {
            sms = line.startsWith("SMS to 9140000001: ") ? line.substring(19) : sms;
        }
        // Sends the SMS as the telephony layer would, with the "pdus" extra. The app then reads
        // the OTP from it and moves on to LoginActivity.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{smsPdu(sms)}));
        // peek leaves the intent queued, so the getNextStartedActivity call that follows can still
        // take it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(StandIn.server().messages().toString().contains("MAIL to j4.ruth@example.org"));

        // Logging in with the registered email and password stores the member's details in
        // LoginSettings, and the checks below read them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.getemail.setText("j4.ruth@example.org");
        login.getpassword.setText("secret1");
        login.loginbtn.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomesActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        LoginSettings member = new LoginSettings(login);
        assertEquals("j4.ruth@example.org", member.getEMAIL());
        assertEquals("secret1", member.getPassword());
        assertEquals(new Settings1(login).getProfileId(), member.getProfileId());
        assertEquals("Female", member.getGender());
        assertEquals("Free", member.getMember_type());
        assertEquals("Ruth", member.getName());
        // Chennai comes from fill picking City position 1.
        assertEquals("Chennai", member.getCity());
        assertNotNull(member.getGUID());
    }

    @Test
    public void emptyFieldIsMarkedAndAUsedEmailIsRefused() throws Exception {
        // Mary registers first, so her email is already taken. The member count is kept to prove
        // nothing is added.
        HomesActivityTest.member("Mary", "Female", "j4.mary@example.org", "9140000002");
        int members = StandIn.server().table("members").size();
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // An empty name is caught before any request is made, so a field error and a toast appear.
        fill(a, "", "j4.mary@example.org", "9140000003");
        a.button.performClick();
        assertEquals("Enter this fields", a.Fullname.getError().toString());
        assertEquals("Please fill all fields !!", ShadowToast.getTextOfLatestToast());

        // With the name filled in, the server refuses the used email. The member count and the
        // hidden OTP field both show that no registration happened.
        a.Fullname.setText("Martha");
        a.button.performClick();
        waitFor(() -> "This email id is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(members, StandIn.server().table("members").size());
        assertEquals(View.GONE, a.Otp.getVisibility());
    }
}
