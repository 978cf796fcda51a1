/*
 * Covers the home menu's lists between members on the StandIn server: board messages with
 * Messagebox and SentItems, interests, photo requests, contact details and notifications. Helpers
 * log a member in by writing LoginSettings and building HomesActivity. They choose a menu entry by
 * expanding its group and clicking its flat position, wait for a list row and lay it out, and
 * replay a started intent into the screen it names. Offline checks clear the active network and
 * expect lists read from the tables. Some tests edit server rows directly through StandIn tables
 * or member types.
 */
package com.example.kubixpc2.believerswedding;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.Adaptors.NotificationAdaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.Models.NotificationModel;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.example.kubixpc2.believerswedding.HomesActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J15-J18: the member's lists of the home menu (board messages with Messagebox and SentItems,
 * interests, photo requests, notifications) between two members on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuListsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIn.server();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.kubixpc2.believerswedding.com.squareup.picasso");
    }

    private static ShortlistModel member(String name, String gender, String mobile) {
        // The email is built from the mobile, so each test's mobiles must differ to keep the
        // members apart.
        return HomesActivityTest.member(name, gender, "j15." + mobile + "@example.org", mobile);
    }

    /** What LoginActivity stores, then the home screen. */
    private HomesActivity home(ShortlistModel m) {
        // Unlike HomesActivityTest.logIn, no email or password is stored, only id, guid, gender
        // and member type; a later call overwrites the earlier member.
        LoginSettings settings = new LoginSettings(app);
        settings.setProfileId(m.getProfileId());
        settings.setGuid(m.getGuid());
        settings.setGender(m.getGender());
        settings.setMember_type(m.getMemberType());
        return Robolectric.buildActivity(HomesActivity.class).setup().get();
    }

    /** The list's row at the position, laid out. */
    private static View row(RecyclerView list, int position) throws Exception {
        // Waits until the adapter holds more than position items, then lays the list out so that
        // row is bound.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        return HomesActivityTest.row(list, position);
    }

    /** Chooses the menu's entry (child -1: the group itself) and answers the list it shows. */
    private static RecyclerView menu(HomesActivity home, int group, int child) {
        ExpandableListView menu = home.findViewById(R.id.navigationmenu);
        // A child has a flat position only when its group is expanded; child -1 clicks the group
        // header itself.
        if (child >= 0) {
            menu.expandGroup(group);
        }
        long packed = child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child);
        menu.performItemClick(null, menu.getFlatListPosition(packed), 0);
        // Whatever entry was chosen, the list returned is the one view with id menulist.
        return home.findViewById(R.id.menulist);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static <T> T opened(android.app.Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails unless the next started activity is the expected screen, then builds that screen
        // from the same intent; the raw Class cast lets the generic type through buildActivity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity((Class) screen, intent).setup().get();
    }

    @Test
    public void boardMessageIsReadInMessageboxRepliedAndTheReplyListedOnBothSides() throws Exception {
        ShortlistModel ruth = member("Ruth", "Female", "9815000001");
        ShortlistModel paul = member("Paul", "Male", "9815000002");
        // Paul writes to Ruth before she logs in, so her received list has him at row 0.
        assertEquals(1, new ApiCall().sendBoardMessage(paul.getProfileId(), ruth.getProfileId(), "Hello Ruth").getResponseCode());

        HomesActivity home = home(ruth);
        View writer = row(menu(home, 0, 0), 0);
        assertEquals(paul.getProfileId(), text(writer, R.id.believersids));
        writer.findViewById(R.id.viewmsgbtn).performClick();
        Messagebox box = opened(home, Messagebox.class);
        assertEquals("Hello Ruth", text(row(box.findViewById(R.id.messagebox_list), 0), R.id.message_text));
        EditText reply = box.findViewById(R.id.reply_message);
        // The first send, with the field empty, only marks it; the toast waited for below comes
        // from the second send.
        box.findViewById(R.id.reply_sendbtn).performClick();
        assertEquals("Enter your reply", reply.getError().toString());
        reply.setText("Hello Paul");
        box.findViewById(R.id.reply_sendbtn).performClick();
        waitFor(() -> "Reply sent successfully".equals(ShadowToast.getTextOfLatestToast()));

        // Group 0 child 1 lists the members Ruth wrote to, so her reply puts Paul there.
        View written = row(menu(home, 0, 1), 0);
        assertEquals(paul.getProfileId(), text(written, R.id.believersids));
        written.findViewById(R.id.viewmsgreplybtn).performClick();
        SentItems sent = opened(home, SentItems.class);
        assertEquals("Hello Paul", text(row(sent.findViewById(R.id.sentitems_list), 0), R.id.message_text1));

        // From here LoginSettings holds Paul, so Ruth's screens above no longer match the stored
        // member.
        HomesActivity paulsHome = home(paul);
        View replier = row(menu(paulsHome, 0, 0), 0);
        assertEquals(ruth.getProfileId(), text(replier, R.id.believersids));
        // On Paul's side the row for Ruth opens Messagebox, which shows her reply in message_text1
        // rather than message_text.
        replier.findViewById(R.id.viewmsgreplybtn1).performClick();
        Messagebox replies = opened(paulsHome, Messagebox.class);
        assertEquals("Hello Paul", text(row(replies.findViewById(R.id.messagebox_list), 0), R.id.message_text1));
    }

    /** The list of the board message box the screen opens for the other member. */
    private RecyclerView box(Class<? extends BoardMessageBox> screen, String key, ShortlistModel other, int list) {
        // The extra key differs by screen: "MagProfileid" for Messagebox and "board_id" for
        // SentItems.
        Intent intent = new Intent(app, screen).putExtra(key, other.getProfileId());
        return Robolectric.buildActivity(screen, intent).setup().get().findViewById(list);
    }

    @Test
    public void offlineEachBoxShowsOnlyTheKeptMessagesOfItsOwnProfile() throws Exception {
        ShortlistModel ruth = member("Ruth", "Female", "9815000011");
        ShortlistModel paul = member("Paul", "Male", "9815000012");
        ShortlistModel john = member("John", "Male", "9815000013");
        ApiCall api = new ApiCall();
        new LoginSettings(app).setProfileId(ruth.getProfileId());
        // Paul is handled first and John last. Each man sends Ruth a message and gets one back,
        // then both boxes are opened online and waited on until their first row shows.
        for (ShortlistModel man : new ShortlistModel[] {paul, john}) {
            assertEquals(1, api.sendBoardMessage(man.getProfileId(), ruth.getProfileId(), "Hi Ruth from " + man.getProfileId()).getResponseCode());
            assertEquals(1, api.sendBoardMessage(ruth.getProfileId(), man.getProfileId(), "Hi " + man.getProfileId()).getResponseCode());
            row(box(Messagebox.class, "MagProfileid", man, R.id.messagebox_list), 0);
            row(box(SentItems.class, "board_id", man, R.id.sentitems_list), 0);
        }

        // The tables now keep John's lists: Paul's boxes have nothing of his, John's show his rows.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Paul's boxes get no adapter at all, only a toast, because the kept rows are John's.
        assertNull(box(Messagebox.class, "MagProfileid", paul, R.id.messagebox_list).getAdapter());
        assertEquals("No messages received yet..!!", ShadowToast.getTextOfLatestToast());
        assertNull(box(SentItems.class, "board_id", paul, R.id.sentitems_list).getAdapter());
        assertEquals("No messages sent yet..!!", ShadowToast.getTextOfLatestToast());
        RecyclerView received = box(Messagebox.class, "MagProfileid", john, R.id.messagebox_list);
        assertEquals("Hi Ruth from " + john.getProfileId(), text(row(received, 0), R.id.message_text));
        assertEquals("Hi " + john.getProfileId(), text(row(box(SentItems.class, "board_id", john, R.id.sentitems_list), 0), R.id.message_text));
    }

    @Test
    public void acceptedInterestLeavesTheListAndTheSenderIsTold() throws Exception {
        ShortlistModel ruth = member("Ruth", "Female", "9816000001");
        ShortlistModel paul = member("Paul", "Male", "9816000002");
        // Paul is made GOLD on the server before he sends the interest.
        StandIn.server().setMemberType(paul.getProfileId(), "GOLD");
        assertEquals(1, new ApiCall().sentinterests(paul.getProfileId(), ruth.getProfileId()).getResponseCode());

        final RecyclerView interests = menu(home(ruth), 1, 0);
        View sender = row(interests, 0);
        assertEquals(paul.getProfileId(), text(sender, R.id.believersids));
        // The list is redrawn after the answer came and before it is handled: the accepted row still leaves it.
        List<Runnable> held = new ArrayList<>();
        // The executor change collects the AsyncTasks started by the accept instead of running
        // them; a second of looper time lets the dialog's work post.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        sender.findViewById(R.id.prayacceptbtn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The executor is restored, then the first held task runs here on the test thread, and the
        // redraw is forced before its result is handled.
        ShadowPausedAsyncTask.overrideExecutor(null);
        held.get(0).run();
        interests.getAdapter().notifyDataSetChanged();
        waitFor(() -> interests.getAdapter().getItemCount() == 0);
        // The server's interest row addressed to Ruth must read "accepted", and Paul's first
        // notification must tell him so.
        assertEquals("accepted", StandIn.server().table("interests").stream()
                .filter(i -> i.get("to_profile_id").equals(ruth.getProfileId())).findFirst().get().get("status"));
        assertEquals("Accepted your interest",
                new ApiCall().getNotifications(paul.getProfileId()).getGetNotification().get(0).getType());
    }

    @Test
    public void photoRequestIsListedForTheAskedAndTheAsking() throws Exception {
        ShortlistModel ruth = member("Ruth", "Female", "9817000001");
        ShortlistModel paul = member("Paul", "Male", "9817000002");
        ShortlistModel john = member("John", "Male", "9817000003");
        // Only Paul is given a photo, which is why a click opens a dialog on his row and not on
        // the other row of Ruth's list.
        ProfileOftheDayTest.givePhoto(paul.getProfileId());
        // Heights are written straight into the server's member rows; "5.11" shows below as "5 ft
        // 11 In", the part before the dot as feet and after it as inches.
        height(ruth, "5.11");
        height(john, "6");
        assertEquals(1, new ApiCall().photo_requests(ruth.getProfileId(), john.getProfileId()).getResponseCode());
        assertEquals(1, new ApiCall().photo_requests(john.getProfileId(), paul.getProfileId()).getResponseCode());
        assertEquals(1, new ApiCall().photo_requests(ruth.getProfileId(), paul.getProfileId()).getResponseCode());

        RecyclerView askingList = menu(home(ruth), 2, 0);
        View asking = row(askingList, 0);
        assertEquals(paul.getProfileId(), text(asking, R.id.believersids));
        assertTrue(text(asking, R.id.sentphotoreqdate).length() > 0);
        RecyclerView askedList = menu(home(paul), 2, 1);
        View asked = row(askedList, 0);
        assertEquals(ruth.getProfileId(), text(asked, R.id.believersids));
        assertEquals("5 ft 11 In", text(asked, R.id.Mheight));
        // A height that can't be split shows as given.
        assertEquals("6", text(row(askedList, 1), R.id.Mheight));

        // The photo opens on a tap, not on a touch that may start a scroll, and only where there is one.
        View photo = asking.findViewById(R.id.viewrsimage);
        // shown is the dialog count before any touch. ACTION_DOWN on either photo adds none, a
        // click on Paul's photo adds one, and a click on the photo in row 1 of Ruth's list adds
        // none.
        int shown = ShadowDialog.getShownDialogs().size();
        touchDown(asked.findViewById(R.id.viewrsimage));
        touchDown(photo);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        photo.performClick();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        row(askingList, 1).findViewById(R.id.viewrsimage).performClick();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void contactDetailsShowTheRowsOwnAndARefusalShowsNoEarlierOnes() throws Exception {
        ShortlistModel ruth = member("Ruth", "Female", "9815000021");
        ShortlistModel paul = member("Paul", "Male", "9815000022");
        ShortlistModel john = member("John", "Male", "9815000023");
        ApiCall api = new ApiCall();
        // Both men are made GOLD and each sends Ruth an interest and a board message, which she
        // answers, so both appear in all three lists checked below.
        for (ShortlistModel man : new ShortlistModel[] {paul, john}) {
            StandIn.server().setMemberType(man.getProfileId(), "GOLD");
            assertEquals(1, api.sentinterests(man.getProfileId(), ruth.getProfileId()).getResponseCode());
            assertEquals(1, api.sendBoardMessage(man.getProfileId(), ruth.getProfileId(), "Hi").getResponseCode());
            assertEquals(1, api.sendBoardMessage(ruth.getProfileId(), man.getProfileId(), "Hi").getResponseCode());
        }
        // Ruth has seen Paul's details while she was GOLD; now the server refuses her John's.
        StandIn.server().setMemberType(ruth.getProfileId(), "GOLD");
        // While Ruth is GOLD on the server, she sees Paul's contact once. She is then downgraded
        // on the server, while the app's LoginSettings is set to GOLD after home() wrote her
        // registered type.
        assertEquals(1, api.getContacts(ruth.getProfileId(), paul.getProfileId()).getResponseCode());
        StandIn.server().setMemberType(ruth.getProfileId(), "Profile of the Day (1 day)");
        HomesActivity home = home(ruth);
        new LoginSettings(app).setMember_type("GOLD");

        // Received and sent board messages, received interests: a touch on a photo opens nothing.
        for (int[] entry : new int[][] {{0, 0}, {0, 1}, {1, 0}}) {
            // Each entry is {group, child}: 0/0 and 0/1 are the board message lists, 1/0 the
            // received interests.
            RecyclerView list = menu(home, entry[0], entry[1]);
            int shown = ShadowDialog.getShownDialogs().size();
            // A touch down on the photo must open nothing in any of the three lists.
            touchDown(rowOf(list, paul).findViewById(R.id.viewrsimage));
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
            // Paul's contact is shown again in a dialog; John's brings the upgrade toast instead,
            // and contactShown is null because Paul's dialog was dismissed.
            rowOf(list, paul).findViewById(R.id.contactbtns).performClick();
            waitFor(() -> "Paul".equals(contactShown()));
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            rowOf(list, john).findViewById(R.id.contactbtns).performClick();
            waitFor(() -> "Please upgrade your membership to view contact details".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(contactShown());
            // Clears the toast so the next entry's wait sees its own refusal, not this one.
            ShadowToast.reset();
        }
    }

    private static void height(ShortlistModel m, String height) {
        // Edits the first server row with the member's profile id in place; lists loaded
        // afterwards show the new height.
        StandIn.server().table("members").stream().filter(member -> member.get("profile_id").equals(m.getProfileId()))
                .findFirst().get().put("height", height);
    }

    /** The touch that may start a scroll. */
    private static void touchDown(View view) {
        // Only ACTION_DOWN is sent, with no ACTION_UP, so a touch listener reacting on down would
        // fire but a click listener would not.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    /** The list's row that shows the member. */
    private static View rowOf(RecyclerView list, ShortlistModel m) throws Exception {
        // Walks positions from 0 upward with no bound; row() waits on each, so a member missing
        // from the list ends in waitFor's timeout.
        for (int i = 0; ; i++) {
            View row = row(list, i);
            if (text(row, R.id.believersids).equals(m.getProfileId())) {
                return row;
            }
        }
    }

    /** The name in the contact dialog that shows, or null. */
    private static String contactShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when there is no alert dialog, when it is not showing, or when it has no
        // contact_name view.
        TextView name = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.contact_name);
        return name == null ? null : name.getText().toString();
    }

    /** A notification that comes with an empty image shows the placeholder, and its photo opens nothing. */
    @Test
    public void notificationWithAnEmptyImageShowsThePlaceholder() {
        // The row is bound by NotificationAdaptor alone, with a plain Activity and a new list, and
        // no server involved.
        new LoginSettings(app).setGender("Female");
        ArrayList<NotificationModel> notifications = new ArrayList<>();
        notifications.add(new Gson().fromJson("{\"profile_id\":\"BW5\",\"type\":\"Viewed your profile\",\"image\":\"\"}",
                NotificationModel.class));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new NotificationAdaptor(activity, notifications));
        View row = HomesActivityTest.row(list, 0);
        assertEquals("BW5", text(row, R.id.beliversids));
        // An image of "" must bind without failing, and a click on the photo must open no dialog.
        row.findViewById(R.id.viewrsimage).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void notificationOpensItsProfileAndIsReadFromItsTableOffline() throws Exception {
        ShortlistModel ruth = member("Ruth", "Female", "9818000001");
        ShortlistModel paul = member("Paul", "Male", "9818000002");
        // Paul shortlists Ruth, which gives her the "Shortlisted your profile" notification.
        assertEquals(2, new ApiCall().Shortlist(paul.getProfileId(), ruth.getProfileId()).getResponseCode());

        HomesActivity home = home(ruth);
        // Group 3 is chosen as a group, child -1, so nothing is expanded.
        View notification = row(menu(home, 3, -1), 0);
        assertEquals("Shortlisted your profile", text(notification, R.id.type));
        notification.findViewById(R.id.beliversids).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Viewprofiles.class.getName(), intent.getComponent().getClassName());
        // Only the profile id travels, in the "notification" extra, unlike the shortlist row's
        // JSON "view1" extra.
        assertEquals(paul.getProfileId(), intent.getStringExtra("notification"));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Called directly to reload the notifications after going offline; the offline toast and
        // the same first row show the table's copy was read.
        home.showMenuList(HomesActivity.NOTIFICATIONS);
        assertEquals("Your in offline..!!", ShadowToast.getTextOfLatestToast());
        assertEquals(paul.getProfileId(), text(row(home.findViewById(R.id.menulist), 0), R.id.beliversids));
    }
}
