package com.example.kubixpc2.believerswedding;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.ReigisterResponse;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J22: the events listed by EventViewPAge, one registered for in EventRegister, and its payment
 * answered as not available (the order stays unpaid on the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class EventRegisterTest {

    static void waitUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /** A member registered and verified on the stand-in through ApiCall; answers the profile id. */
    static String member(String name, String gender, String mobile, String email) {
        ApiCall api = new ApiCall();
        ReigisterResponse registered = api.registeruser("Self", name, gender, "Never Married", "4", "April",
                "1995", "Tamil", "Baptist", "Born Christian", "1 Main Street", "India", "Tamil Nadu", "Chennai",
                mobile, email, "secret", "Grace Church", "2 Church Road", "India", "Tamil Nadu", "Chennai", "600001",
                "John", "9876543210", "pastor@example.org", "Yes", "1 - 3 years", "No", "");
        return api.Otpverify(registered.getOtpcode(), mobile).getEmail().get(0).getProfile_id();
    }

    @Test
    public void eventListedRegisteredAndPaymentNotAvailable() throws Exception {
        StandIn.server();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.kubixpc2.believerswedding.com.squareup.picasso");
        String profileId = member("Mary", "Female", "9122000001", "j22.mary@example.org");
        LoginSettings settings = new LoginSettings(RuntimeEnvironment.getApplication());
        settings.setProfileId(profileId);
        settings.setName("Mary");

        final EventViewPAge events = Robolectric.buildActivity(EventViewPAge.class).setup().get();
        final RecyclerView list = events.findViewById(R.id.eventpage);
        waitUntil(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Believers Meet - Chennai", ((TextView) row.findViewById(R.id.eventitle)).getText().toString());
        assertEquals("Rs.500/-", ((TextView) row.findViewById(R.id.eventprize)).getText().toString());
        row.findViewById(R.id.eventviewbtn).performClick();

        Intent intent = shadowOf(events).getNextStartedActivity();
        final EventRegister register = Robolectric.buildActivity(EventRegister.class, intent).setup().get();
        assertEquals("Fees: Rs.500/-", ((TextView) register.findViewById(R.id.eventfees)).getText().toString());
        register.findViewById(R.id.eventregisterbtn).performClick();
        final TextView order = register.findViewById(R.id.eventorder);
        waitUntil(() -> order.getVisibility() == View.VISIBLE);
        java.util.List<Map<String, String>> orders = StandIn.server().table("event_orders");
        Map<String, String> stored = orders.get(orders.size() - 1);
        assertEquals("Order id: " + stored.get("order_id") + " (not paid)", order.getText().toString());
        assertEquals("1", settings.getEventId());

        register.findViewById(R.id.eventpaybtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = register.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Payment failed not available..!!", snackbar.getText().toString());
        assertEquals(profileId, stored.get("profile_id"));
        assertEquals("0", stored.get("paid"));
    }
}
