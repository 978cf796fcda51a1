/*
 * Runs several menu screens end to end under Robolectric: each test seeds members and records
 * through ApiCall or Apicall2 against the server returned by StandIn.server(), writes the
 * logged-in member into LoginSettings, builds the screen, waits for its list adapter, and then
 * checks rows and the Intent a click starts. Some tests then turn the network off and build the
 * same screen again, checking that it shows what the online run kept, so within a test the online
 * part has to come first. The help tests read the server's help_requests table to see whether a
 * request arrived. Member creation, row lookup and waiting come from HomesActivityTest.
 */
package com.example.kubixpc2.believerswedding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors.Success_Stories_detailsAdaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.Apicall2;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.Models.Success_StoriesModel;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.example.kubixpc2.believerswedding.HomesActivityTest.member;
import static com.example.kubixpc2.believerswedding.HomesActivityTest.row;
import static com.example.kubixpc2.believerswedding.HomesActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J19-J21, J23, J26: profile summary, recent visitors, feeds, success stories and help, each run
 * through its screen against the stand-in server, and the offline branches that read a table.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Robolectric activities run in this same application, so the login written into LoginSettings
     * and the network state set on its ConnectivityManager are what the screens read.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Called before any ApiCall so the server exists. The result is not kept because each use
        // calls StandIn.server() again.
        StandIn.server();
        // Picasso's provider is what gives Picasso its context, so it is set up here under the
        // app's authority before any row tries to load a photo.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.kubixpc2.believerswedding.com.squareup.picasso");
    }

    /**
     * Only these four values are written: profile id, guid, gender and member type. Call this
     * before building a screen so the screen runs as this member.
     */
    private void logIn(ShortlistModel m) {
        LoginSettings settings = new LoginSettings(app);
        settings.setProfileId(m.getProfileId());
        settings.setGuid(m.getGuid());
        settings.setGender(m.getGender());
        settings.setMember_type(m.getMemberType());
    }

    /**
     * Off sets no active network at all rather than a disconnected one, so getActiveNetworkInfo()
     * returns null. On installs a connected Wi-Fi NetworkInfo.
     */
    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * The cast is unchecked. id must name a TextView inside parent, or the call throws.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue. A second call for the
     * same click therefore returns null, which is why results are kept in locals.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void profileSummaryShowsCountersAndViewedProfilesThenFromItsTablesOffline() throws Exception {
        // Ruth does the viewing. Paul and Mark are the profiles she views.
        ShortlistModel ruth = member("Ruth", "Female", "j19.ruth@example.org", "9819000001");
        ShortlistModel paul = member("Paul", "Male", "j19.paul@example.org", "9819000002");
        ShortlistModel mark = member("Mark", "Male", "j19.mark@example.org", "9819000003");
        // Only Paul gets a photo, so the image in his row (row 1 below) has something to load.
        ProfileOftheDayTest.givePhoto(paul.getProfileId());
        // The "members" field below is expected to show exactly this type string.
        StandIn.server().setMemberType(ruth.getProfileId(), "GOLD");
        // Each successful getContacts call (code 1) counts one contact viewed by Ruth. Two calls
        // give viewcontact 2, and 100 total minus 2 leaves 98 unused.
        assertEquals(1, new ApiCall().getContacts(ruth.getProfileId(), paul.getProfileId()).getResponseCode());
        assertEquals(1, new ApiCall().getContacts(ruth.getProfileId(), mark.getProfileId()).getResponseCode());
        logIn(ruth);

        // Built after logIn, so the screen fetches Ruth's summary.
        final ProfileSummaryDetails online = Robolectric.buildActivity(ProfileSummaryDetails.class).setup().get();
        final RecyclerView list = online.findViewById(R.id.profilerecyleview);
        // The adapter is set only once the response has been handled, so the assertions must wait
        // for it.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("GOLD", text(online.getWindow().getDecorView(), R.id.members));
        assertEquals("100", text(online.getWindow().getDecorView(), R.id.totalcontact));
        assertEquals("2", text(online.getWindow().getDecorView(), R.id.viewcontact));
        assertEquals("98", text(online.getWindow().getDecorView(), R.id.unusedgetcontact));
        // Mark, viewed second, is in row 0 and Paul is in row 1, so the list puts the latest view
        // first.
        View first = row(list, 0);
        assertEquals(mark.getProfileId(), text(first, R.id.believersids));
        final ImageView photo = row(list, 1).findViewById(R.id.viewrsimage);
        waitFor(() -> photo.getDrawable() != null);
        first.findViewById(R.id.viewbuttons).performClick();
        Intent opened = nextStarted(online);
        assertEquals(Viewprofiles.class.getName(), opened.getComponent().getClassName());
        // The profile id travels inside the "menuview" extra. Only containment is checked, not the
        // exact value.
        assertTrue(opened.getStringExtra("menuview").contains(mark.getProfileId()));

        // From here on, everything must come from what the online run above stored.
        network(false);
        ProfileSummaryDetails offline = Robolectric.buildActivity(ProfileSummaryDetails.class).setup().get();
        // Compared exactly, spelling included.
        assertEquals("Your in offline..!!", ShadowToast.getTextOfLatestToast());
        assertEquals("98", text(offline.getWindow().getDecorView(), R.id.unusedgetcontact));
        assertEquals("GOLD", text(offline.getWindow().getDecorView(), R.id.members));
        View kept = row(offline.findViewById(R.id.profilerecyleview), 0);
        assertEquals(mark.getProfileId(), text(kept, R.id.believersids));
        kept.findViewById(R.id.viewbuttons).performClick();
        // Building Viewprofiles from the intent captured offline checks that the profile also
        // opens without a network.
        Viewprofiles shown = Robolectric.buildActivity(Viewprofiles.class, nextStarted(offline)).setup().get();
        assertEquals(mark.getProfileId(), text(shown.getWindow().getDecorView(), R.id.vbeliverid));
    }

    @Test
    public void recentVisitorsListTheMembersWhoVisitedAndOpenThem() throws Exception {
        ShortlistModel anna = member("Anna", "Female", "j20.anna@example.org", "9820000001");
        ShortlistModel mark = member("Mark", "Male", "j20.mark@example.org", "9820000002");
        // Recorded with Anna's guid and Mark's id, this makes Mark her only recent visitor, so
        // exactly one row is expected.
        assertEquals(1, new ApiCall().RecentProfileVisiting(anna.getGuid(), mark.getProfileId()).getResponseCode());
        logIn(anna);

        RecentProfileViews screen = Robolectric.buildActivity(RecentProfileViews.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.recyclerviews);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView visitor = row(list, 0).findViewById(R.id.profileid);
        assertEquals(mark.getProfileId(), visitor.getText().toString());
        visitor.performClick();
        // The visitor's id is passed under the extra "feeds".
        assertEquals(mark.getProfileId(), nextStarted(screen).getStringExtra("feeds"));
    }

    @Test
    public void feedsShownAfterAnOfflineStartOpenTheProfileAndZoomThePhoto() throws Exception {
        ShortlistModel lydia = member("Lydia", "Female", "j21.lydia@example.org", "9821000001");
        ShortlistModel john = member("John", "Male", "j21.john@example.org", "9821000002");
        ProfileOftheDayTest.givePhoto(john.getProfileId());
        // John shortlists Lydia, which gives her a feed entry. This call's success code is 2, not
        // the 1 the other calls return.
        assertEquals(2, new ApiCall().Shortlist(john.getProfileId(), lydia.getProfileId()).getResponseCode());
        logIn(lydia);

        network(false);
        // Started offline, the screen hides the list and shows the empty layout.
        FeedsActivity screen = Robolectric.buildActivity(FeedsActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.feedslistview);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptylayout).getVisibility());

        network(true);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeToRefresh);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling onRefresh
        // on it directly does what a finished pull would do, but this breaks if the support
        // library renames the field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.emptylayout).getVisibility());
        View first = row(list, 0);
        // Rows show a text for the feed's type. A shortlist shows this exact string.
        assertEquals("Shortlisted your profile", text(first, R.id.type));
        assertEquals(john.getProfileId(), text(first, R.id.beliversids));

        first.findViewById(R.id.beliversids).performClick();
        assertEquals(john.getProfileId(), nextStarted(screen).getStringExtra("feeds"));
        // The photo opens on a tap, not on the touch that may start a scroll.
        int shown = ShadowDialog.getShownDialogs().size();
        // A lone ACTION_DOWN at (10, 10) with no ACTION_UP is not a click. The dialog count must
        // therefore stay the same.
        long now = SystemClock.uptimeMillis();
        first.findViewById(R.id.viewrsimage).dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // A real click does open the photo dialog.
        first.findViewById(R.id.viewrsimage).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void successStoriesListTheSubmittedStoryOpenItsDetailsAndComeFromTheTableOffline() throws Exception {
        // Each field is sent as its own text/plain part, in the order SuccesSubmit_stories takes
        // them. The last three parts are passed as null, and code 1 means the story was stored.
        MediaType plain = MediaType.parse("text/plain");
        assertEquals(1, new Apicall2().SuccesSubmit_stories(RequestBody.create(plain, "BW1"),
                RequestBody.create(plain, "Caleb"), RequestBody.create(plain, "BW2"), RequestBody.create(plain, "Naomi"),
                RequestBody.create(plain, "2025-06-14"), RequestBody.create(plain, "caleb@example.org"),
                RequestBody.create(plain, "9823000001"), RequestBody.create(plain, "1"),
                RequestBody.create(plain, "<p>Married in June.</p>"), RequestBody.create(plain, "Madurai"),
                RequestBody.create(plain, "1"), null, null, null).getResponseCode());

        // Left within its first second, the screen fetches nothing.
        Robolectric.buildActivity(SuccessStory.class).setup().get().onBackPressed();
        // Advancing the main looper one second runs whatever the screen posted with up to that
        // delay. Because the screen was already left, no dialog may appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());

        SuccessStory stories = Robolectric.buildActivity(SuccessStory.class).setup().get();
        // This time the screen stays open for the same second, so its fetch goes ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        final RecyclerView list = stories.findViewById(R.id.succesview);
        waitFor(() -> list.getAdapter() != null);
        View first = row(list, 0);
        assertEquals("Caleb", text(first, R.id.groomname));
        // The row shows the story's comments text with the HTML tags removed.
        assertEquals("Married in June.", text(first, R.id.details));
        first.findViewById(R.id.readbtn).performClick();
        Intent readMore = nextStarted(stories);
        assertEquals(Success_Stories_Details.class.getName(), readMore.getComponent().getClassName());

        // The details screen is built from the read-more intent. Its row shows the bride and the
        // wedding date that were submitted.
        Success_Stories_Details details = Robolectric.buildActivity(Success_Stories_Details.class, readMore).setup().get();
        final RecyclerView detail = details.findViewById(R.id.succes_detailsview);
        waitFor(() -> detail.getAdapter() != null);
        View story = row(detail, 0);
        assertEquals("Naomi", text(story, R.id.bridedetails));
        assertEquals("2025-06-14", text(story, R.id.weddingdate));

        network(false);
        SuccessStory offline = Robolectric.buildActivity(SuccessStory.class).setup().get();
        RecyclerView cached = offline.findViewById(R.id.succesview);
        // Equal counts online and offline show that the whole list was stored, not just its first
        // row.
        assertEquals(list.getAdapter().getItemCount(), cached.getAdapter().getItemCount());
        assertEquals("Caleb", text(row(cached, 0), R.id.groomname));
    }

    /** A story's details hide just the photos it lacks, in a reused row too, with comments or without. */
    @Test
    public void storyDetailsHideOnlyTheMissingPhotosOfTheStoryShown() {
        // Gson fills only the keys present in the JSON. Naomi has no comments and no photos, and
        // Lydia has comments and photo1 but no photo2.
        Gson gson = new Gson();
        ArrayList<Success_StoriesModel> stories = new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"bride_name\":\"Naomi\"}", Success_StoriesModel.class),
                gson.fromJson("{\"bride_name\":\"Lydia\",\"comments\":\"<p>Hi</p>\",\"photo1\":\"p.png\"}", Success_StoriesModel.class)));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Success_Stories_detailsAdaptor adaptor = new Success_Stories_detailsAdaptor(activity, stories);
        // A bare FrameLayout serves as the parent, and view type 0 is used.
        Success_Stories_detailsAdaptor.RecyclerViewHolder holder = adaptor.onCreateViewHolder(new FrameLayout(activity), 0);
        // Naomi is bound first and Lydia into the same holder next. The second check fails if a
        // bind only ever hides photo1 and never shows it again.
        adaptor.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.photo1.getVisibility());
        adaptor.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.photo1.getVisibility());
        // Lydia has no photo2, so it stays hidden even though photo1 is shown.
        assertEquals(View.GONE, holder.photo2.getVisibility());
    }

    /**
     * Only the name and email vary. Mobile and description are fixed, and the submit click happens
     * here, so callers only wait and check.
     */
    private HelpActivity fillHelp(String name, String email) {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ((TextView) help.findViewById(R.id.getname)).setText(name);
        ((TextView) help.findViewById(R.id.getmail)).setText(email);
        ((TextView) help.findViewById(R.id.getmobile)).setText("9826000001");
        ((TextView) help.findViewById(R.id.getdescription)).setText("I cannot see my matches");
        help.findViewById(R.id.submitbtn).performClick();
        return help;
    }

    /**
     * Linear scan of every stored help request for a matching name. An empty table gives false.
     */
    private static boolean helpKept(String name) {
        for (Map<String, String> request : StandIn.server().table("help_requests")) {
            if (name.equals(request.get("name"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void helpRequestReachesTheServerAndShowsSuccess() throws Exception {
        final HelpActivity help = fillHelp("Miriam", "miriam@example.org");
        // The success view appears only after the server has answered, hence the wait. The failure
        // view stays hidden.
        waitFor(() -> help.findViewById(R.id.successmail).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, help.findViewById(R.id.failedmail).getVisibility());
        assertTrue(helpKept("Miriam"));
    }

    @Test
    public void helpFormRefusesAnEmailWithoutAt() {
        HelpActivity help = fillHelp("Martha", "martha.example.org");
        // Runs the work posted by the click before checking. The email lacks an '@', so the field
        // error, the toast and the absence of both a dialog and a stored row all show that nothing
        // was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invalid email!!", ((TextView) help.findViewById(R.id.getmail)).getError().toString());
        assertEquals("Please enter all fields!!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(helpKept("Martha"));
    }
}
