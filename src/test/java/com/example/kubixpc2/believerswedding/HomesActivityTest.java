/*
 * Exercises HomesActivity's tabs, menu badges and entries, and logout, and holds helpers the other
 * test classes call. member registers and activates a member through ApiCall, waitFor pumps the
 * main looper until a condition holds, httpLog captures OkHttp's log lines, and row lays out a
 * RecyclerView so a row's view exists. Each test creates members on the StandIn server and copies
 * one into LoginSettings as the logged-in member. It then builds HomesActivity and reads what its
 * views show. The offline step sets the active network to null, and the screens built afterwards
 * are expected to show what their tables kept.
 */
package com.example.kubixpc2.believerswedding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.Adaptors.MymatchesCardAdaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.Models.MymatchesResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.ReigisterResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.myhome.Myhome;
import com.example.kubixpc2.believerswedding.myhome.Shortlist;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J6-J7: the home tabs (matches and shortlist, the shortlist also offline from its table), the
 * menu's badges and entries, and logging out, through HomesActivity against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomesActivityTest {

    /**
     * Robolectric's application context; LoginSettings and the connectivity shadow are both
     * reached through it, so the activities read what the test stored.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIn.server();
        // The home rows load images through Picasso, so its provider is registered before every
        // test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.kubixpc2.believerswedding.com.squareup.picasso");
    }

    /** A member registered and activated through ApiCall, as the other members see it. */
    public static ShortlistModel member(String name, String gender, String email, String mobile) {
        ApiCall api = new ApiCall();
        // A full registration in which only name, gender, mobile and email vary; the password
        // "secret" is what logIn later stores.
        ReigisterResponse registered = api.registeruser("Self", name, gender, "Never Married", "4", "April", "1994",
                "Tamil", "Baptist", "Born Christian", "1 Main Street", "India", "Tamil Nadu", "Chennai", mobile, email,
                "secret", "Grace Church", "2 Church Road", "India", "Tamil Nadu", "Chennai", "600001", "John",
                "9876543210", "pastor@example.org", "Yes", "1 - 3 years", "No", "");
        // The OTP code from the registration answer goes back with the mobile; the first entry of
        // the answer's email list carries the new profile id, which is then read back as other
        // members see the profile.
        String profileId = api.Otpverify(registered.getOtpcode(), mobile).getEmail().get(0).getProfile_id();
        return api.getViewProfiles(profileId).getGetProfiledetails().get(0);
    }

    /** What LoginActivity stores for a member. */
    private void logIn(ShortlistModel m, String email) {
        // Writes the same values for every member, with the fixed password "secret" matching
        // member's registration.
        LoginSettings settings = new LoginSettings(app);
        settings.setEmail(email);
        settings.setPassword("secret");
        settings.setProfileId(m.getProfileId());
        settings.setGuid(m.getGuid());
        settings.setGender(m.getGender());
        settings.setMember_type(m.getMemberType());
    }

    private void offline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // After this the tests expect screens built later to show the rows their tables kept, not
        // server data.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds, while the AsyncTasks
     * work in the background (Picasso's dispatcher and the delayed posts go by that clock).
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 400 rounds, each a 25 ms real sleep for background threads plus 25 ms of
        // main-looper clock for posted and delayed work, so about 10 s of each before the last
        // check fails with "timed out".
        for (int i = 0; i < 400 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue("timed out", done.call());
    }

    /** What the HTTP clients log from now on (OkHttp logs through java.util.logging off a device). */
    public static List<String> httpLog() {
        // Copy-on-write, because records may be added from request threads while the test streams
        // the list.
        List<String> lines = new CopyOnWriteArrayList<>();
        // The handler is added to the named logger and never removed, so it keeps collecting for
        // the rest of the run; the returned list holds only lines logged after this call.
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(new Handler() {
            @Override public void publish(LogRecord record) { lines.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        return lines;
    }

    /** The list of the home tab showing that fragment, or null before the pager made it. */
    private static RecyclerView tab(HomesActivity home, Class<? extends Fragment> page) {
        // Fragments can be in the manager before their views exist; a fragment counts only once
        // its view is made, and the first matching fragment wins.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.homecard);
            }
        }
        return null;
    }

    /** The profile id shown on the list's row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView bind the rows that
        // fit; for a position not bound, findViewHolderForAdapterPosition gives null and the next
        // call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String shownId(View row) {
        return ((TextView) row.findViewById(R.id.believersids)).getText().toString();
    }

    private static String badge(ExpandableListView menu, int group) {
        // The group header is built from the adapter rather than found on screen, so its badge can
        // be read whatever is scrolled into view.
        View header = menu.getExpandableListAdapter().getGroupView(group, false, null, menu);
        return ((TextView) header.findViewById(R.id.counts)).getText().toString();
    }

    @Test
    public void tabsShowTheMatchesAndTheShortlistThenTheShortlistFromItsTableOffline() throws Exception {
        ShortlistModel ruth = member("Ruth", "Female", "j6.ruth@example.org", "9806000001");
        ShortlistModel paul = member("Paul", "Male", "j6.paul@example.org", "9806000002");
        ShortlistModel john = member("John", "Male", "j6.john@example.org", "9806000003");
        // Paul is shortlisted before Ruth logs in, so the shortlist tab has one row from its first
        // load; John is not shortlisted until later.
        assertEquals(2, new ApiCall().Shortlist(ruth.getProfileId(), paul.getProfileId()).getResponseCode());
        logIn(ruth, "j6.ruth@example.org");

        ActivityController<HomesActivity> controller = Robolectric.buildActivity(HomesActivity.class).setup();
        final HomesActivity home = controller.get();
        // All four must hold, because the pager can make the fragments after the activity's setup
        // returns.
        waitFor(() -> tab(home, Myhome.class) != null && tab(home, Myhome.class).getAdapter() != null
                && tab(home, Shortlist.class) != null && tab(home, Shortlist.class).getAdapter() != null);
        RecyclerView matches = tab(home, Myhome.class);
        assertEquals(john.getProfileId(), shownId(row(matches, 0)));
        assertEquals(paul.getProfileId(), shownId(row(matches, 1)));
        // The matches also go into LoginSettings, in the same order as shown, John first.
        assertEquals(john.getProfileId(), new LoginSettings(app).getMymatchesModels().get(0).getProfileId());
        RecyclerView shortlist = tab(home, Shortlist.class);
        assertEquals(1, shortlist.getAdapter().getItemCount());
        View shortlisted = row(shortlist, 0);
        assertEquals(paul.getProfileId(), shownId(shortlisted));
        // The view button starts Viewprofiles with the whole profile as JSON in the "view1" extra,
        // parsed back here to check its id.
        shortlisted.findViewById(R.id.viewbutton).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Viewprofiles.class.getName(), opened.getComponent().getClassName());
        assertEquals(paul.getProfileId(), new Gson().fromJson(opened.getStringExtra("view1"), ShortlistModel.class).getProfileId());

        // John shortlisted from another screen: the tab shows him when the home comes back.
        assertEquals(2, new ApiCall().Shortlist(ruth.getProfileId(), john.getProfileId()).getResponseCode());
        // Pausing and resuming the same activity must reload the shortlist from the server, taking
        // its count from 1 to 2 without a new screen.
        controller.pause().resume();
        waitFor(() -> tab(home, Shortlist.class).getAdapter().getItemCount() == 2);

        offline();
        // A new HomesActivity built offline shows what the tables kept: John first on the
        // shortlist, Paul second among the matches.
        HomesActivity cached = Robolectric.buildActivity(HomesActivity.class).setup().get();
        waitFor(() -> tab(cached, Shortlist.class) != null && tab(cached, Myhome.class) != null);
        assertEquals(john.getProfileId(), shownId(row(tab(cached, Shortlist.class), 0)));
        assertEquals(paul.getProfileId(), shownId(row(tab(cached, Myhome.class), 1)));
    }

    @Test
    public void scrollingToTheEndOfTheMatchesAddsTheServersNextPage() throws Exception {
        ShortlistModel ruth = member("Ruth", "Female", "j6.page@example.org", "9806000100");
        // Twenty-one men give Ruth more matches than the first 20 shown. The mobile pads i below
        // 10 with a zero so each number keeps ten digits, e.g. i=7 gives 9806000207 and i=21 gives
        // 9806000221.
        for (int i = 1; i <= 21; i++) {
            member("Man " + i, "Male", "j6.man" + i + "@example.org", "98060002" + (i < 10 ? "0" : "") + i);
        }
        logIn(ruth, "j6.page@example.org");
        // Read before the screen loads; its matches are what the list must append after its first
        // 20 rows.
        MymatchesResponse nextPage = new ApiCall().bridegroomList("Female", "20");

        final HomesActivity home = Robolectric.buildActivity(HomesActivity.class).setup().get();
        waitFor(() -> tab(home, Myhome.class) != null && tab(home, Myhome.class).getAdapter() != null);
        final RecyclerView matches = tab(home, Myhome.class);
        assertEquals(20, matches.getAdapter().getItemCount());
        // Lays the list out first so the scroll has bound rows to move past.
        row(matches, 0);
        // A scroll far past the end reaches the last row; three seconds of looper clock let any
        // delayed load trigger run before the wait.
        matches.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> matches.getAdapter().getItemCount() == 20 + nextPage.getMatches().size());
        // Brings position 20, the first appended row, into view so row() can bind it.
        matches.scrollToPosition(20);
        assertEquals(nextPage.getMatches().get(0).getProfileId(), shownId(row(matches, 20)));
    }

    @Test
    public void menuShowsItsCountsAndReachesTheOffers() throws Exception {
        ShortlistModel ruth = member("Ruth", "Female", "j7.ruth@example.org", "9807000001");
        ShortlistModel paul = member("Paul", "Male", "j7.paul@example.org", "9807000002");
        assertEquals(1, new ApiCall().photo_requests(ruth.getProfileId(), paul.getProfileId()).getResponseCode());
        logIn(ruth, "j7.ruth@example.org");

        HomesActivity home = Robolectric.buildActivity(HomesActivity.class).setup().get();
        final ExpandableListView menu = home.findViewById(R.id.navigationmenu);
        // Badge 2 is awaited because the counts load in the background; after the one photo
        // request, groups 2 and 3 read "1" and group 1 reads "0".
        waitFor(() -> "1".equals(badge(menu, 2)));
        assertEquals("1", badge(menu, 3));
        assertEquals("0", badge(menu, 1));

        menu.expandGroup(7);
        // Child 1 of group 7 has a flat position only once the group is expanded; clicking it must
        // start ProfileOftheDay with offer 2.
        menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(7, 1)), 0);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileOftheDay.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("offer", 0));
    }

    @Test
    public void logOutForgetsTheMemberAndOpensLogin() throws Exception {
        ShortlistModel ruth = member("Ruth", "Female", "j7.out@example.org", "9807000011");
        logIn(ruth, "j7.out@example.org");

        HomesActivity home = Robolectric.buildActivity(HomesActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.navigationmenu);
        // Flat position 11, with all groups collapsed, is the logout entry; it must clear the
        // stored email and profile id, start LoginActivity and finish the home screen.
        menu.performItemClick(null, 11, 0);
        LoginSettings settings = new LoginSettings(app);
        assertNull(settings.getEMAIL());
        assertNull(settings.getProfileId());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    /** The match card row finds its buttons and photo. */
    @Test
    public void matchCardRowIsMade() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view holder is made with a plain Activity and a FrameLayout parent and no data
        // bound; the message button must already have its click listener.
        View card = new MymatchesCardAdaptor(activity).onCreateViewHolder(new FrameLayout(activity), 0).itemView;
        assertTrue(card.findViewById(R.id.messagebtn).hasOnClickListeners());
    }
}
