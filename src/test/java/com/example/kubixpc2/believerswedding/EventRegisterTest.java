/*
 * Takes a member from the event list to a registration and a refused payment. A member made
 * through HomesActivityTest.member is written to LoginSettings as the logged-in member, and
 * EventViewPAge is built with its first row checked. That row's click starts an intent which is
 * replayed into EventRegister, and its register button creates an order in the server's
 * event_orders table. The pay button then ends in a snackbar message, and the stored order still
 * reads unpaid.
 */
package com.example.kubixpc2.believerswedding;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static com.example.kubixpc2.believerswedding.HomesActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J22: the events listed by EventViewPAge, one registered for in EventRegister, and its payment
 * answered as not available (the order stays unpaid on the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class EventRegisterTest {

    @Test
    public void eventListedRegisteredAndPaymentNotAvailable() throws Exception {
        StandIn.server();
        // Registers Picasso's provider under the app's authority, since the event rows use Picasso
        // for images.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.kubixpc2.believerswedding.com.squareup.picasso");
        String profileId = HomesActivityTest.member("Mary", "Female", "j22.mary@example.org", "9122000001").getProfileId();
        LoginSettings settings = new LoginSettings(RuntimeEnvironment.getApplication());
        // Only the profile id and name are stored; the order checked at the end must carry this
        // profile id.
        settings.setProfileId(profileId);
        settings.setName("Mary");

        final EventViewPAge events = Robolectric.buildActivity(EventViewPAge.class).setup().get();
        final RecyclerView list = events.findViewById(R.id.eventpage);
        // The rows arrive from a background load, so waitFor pumps the main looper until the first
        // row is attached.
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Believers Meet - Chennai", ((TextView) row.findViewById(R.id.eventitle)).getText().toString());
        assertEquals("Rs.500/-", ((TextView) row.findViewById(R.id.eventprize)).getText().toString());
        row.findViewById(R.id.eventviewbtn).performClick();

        // The intent started by the row's button is replayed into EventRegister, so the extras
        // EventViewPAge put in it reach the register screen; its fee text repeats the row's price.
        Intent intent = shadowOf(events).getNextStartedActivity();
        final EventRegister register = Robolectric.buildActivity(EventRegister.class, intent).setup().get();
        assertEquals("Fees: Rs.500/-", ((TextView) register.findViewById(R.id.eventfees)).getText().toString());
        register.findViewById(R.id.eventregisterbtn).performClick();
        final TextView order = register.findViewById(R.id.eventorder);
        waitFor(() -> order.getVisibility() == View.VISIBLE);
        // The last row of event_orders is taken as this registration's order; its order_id must be
        // the one the screen shows.
        java.util.List<Map<String, String>> orders = StandIn.server().table("event_orders");
        Map<String, String> stored = orders.get(orders.size() - 1);
        assertEquals("Order id: " + stored.get("order_id") + " (not paid)", order.getText().toString());
        // The register step also records the event id, here "1", in LoginSettings.
        assertEquals("1", settings.getEventId());

        register.findViewById(R.id.eventpaybtn).performClick();
        // Idling the main looper lets the payment answer post the snackbar before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = register.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Payment failed not available..!!", snackbar.getText().toString());
        assertEquals(profileId, stored.get("profile_id"));
        // stored is the server's row itself, so after the pay attempt paid still reads "0".
        assertEquals("0", stored.get("paid"));
    }
}
