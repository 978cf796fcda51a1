/*
 * Drives a GOLD member through board messaging from end to end. Two members are registered with
 * ViewprofilesTest's helpers, the viewer is made GOLD on the server and logs in, and the shown
 * profile's board-message button yields the intent that opens SentItems. On SentItems the test
 * checks the empty-box toast, the error for a blank send, a real send that lists one row and
 * clears the field, and the row the server stored. The same intent then opens a second SentItems
 * with no active network, which must show the offline toast and the one message kept from the
 * online answer.
 */
package com.example.kubixpc2.believerswedding;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J14: a GOLD member opens SentItems from a profile's board-message button, writes a message,
 * and sees it among those sent; the stand-in holds it, and offline the box shows its cache.
 */
@RunWith(RobolectricTestRunner.class)
public class SentItemsTest {

    @Test
    public void boardMessageWrittenReachesTheStandInAndIsListed() throws Exception {
        StandIn.server();
        // Registers Picasso's provider under the app's authority, as Android does at start, before
        // any screen that loads images is built.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.kubixpc2.believerswedding.com.squareup.picasso");
        ShortlistModel viewer = ViewprofilesTest.member("Male");
        ShortlistModel shown = ViewprofilesTest.member("Female");
        // This must come before login: with GOLD, the board-message button opens SentItems, while
        // a free member gets the upgrade dialog instead.
        StandIn.server().setMemberType(viewer.getProfileId(), "GOLD");
        ViewprofilesTest.login(viewer);

        Viewprofiles profile = ViewprofilesTest.open("view", new Gson().toJson(shown));
        profile.findViewById(R.id.boadrmesgbtn).performClick();
        // Pops the intent the click started; this same intent is reused below for both SentItems
        // instances.
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(shown.getProfileId(), intent.getStringExtra("board_id"));

        // setup() runs create, start and resume, which starts the load of sent messages; none
        // exist yet for this new pair.
        SentItems sentItems = Robolectric.buildActivity(SentItems.class, intent).setup().get();
        ViewprofilesTest.waitForToast("No messages sent yet..!!");
        EditText message = sentItems.findViewById(R.id.board_message);
        // A send with the field empty only sets the error on the field and makes no request.
        sentItems.findViewById(R.id.board_sendbtn).performClick();
        assertEquals("Enter your message", message.getError().toString());

        message.setText("Hello from Chennai");
        sentItems.findViewById(R.id.board_sendbtn).performClick();
        final RecyclerView list = sentItems.findViewById(R.id.sentitems_list);
        // Polls until the server's answer arrives and the list lays out exactly one row.
        HomesActivityTest.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Hello from Chennai", ((TextView) list.getChildAt(0).findViewById(R.id.message_text)).getText().toString());
        // The field is emptied after a successful send.
        assertEquals("", message.getText().toString());

        // Takes the first row of the server's board_messages table and checks the sender, receiver
        // and text that SentItems sent.
        Map<String, String> stored = StandIn.server().table("board_messages").get(0);
        assertEquals(viewer.getProfileId(), stored.get("request_from"));
        assertEquals(shown.getProfileId(), stored.get("request_to"));
        assertTrue(stored.get("message").equals("Hello from Chennai"));

        // Offline, the box is read from Send_message_Tables, where the last answer was kept.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, SentItems treats the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        RecyclerView offline = Robolectric.buildActivity(SentItems.class, intent).setup().get().findViewById(R.id.sentitems_list);
        assertEquals("Your in offline...!!", ShadowToast.getTextOfLatestToast());
        // The one item is the message kept from the answer the first SentItems received.
        assertEquals(1, offline.getAdapter().getItemCount());
    }
}
