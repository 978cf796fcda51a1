/*
 * Exercises Viewprofiles against the StandIn server using members who are really registered and
 * verified there. The static helpers are also used by SentItemsTest. member() registers, verifies
 * and fetches a profile, login() drives LoginActivity, open() builds Viewprofiles with one extra,
 * and yes() and waitForToast() confirm and await the actions. Most tests follow this order: create
 * members, set any paid type, log in, open the profile, click an action, confirm it, wait for its
 * toast, then count the matching rows in a server table. The members counter and the numbers map
 * are static, so every member made in one run gets a distinct number.
 */
package com.example.kubixpc2.believerswedding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.Apicall2;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.ReigisterResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static com.example.kubixpc2.believerswedding.HomesActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J8–J13: Viewprofiles opened from each kind of entry, and its actions against the stand-in.
 * The viewer logs in through LoginActivity; a paid type is set only with the stand-in's own
 * setMemberType before that login.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewprofilesTest {

    /**
     * Counts the calls to member(); the first member is numbered 101, the next 102, and so on.
     */
    private static int members;
    /** Each member's number (in its email, mobile and names), by profile id. */
    private static final Map<String, String> numbers = new HashMap<>();

    /** A member registered and verified on the stand-in, as the stand-in shows it to others. */
    static ShortlistModel member(String gender) {
        String n = String.valueOf(100 + ++members);
        String mobile = "9166000" + n;
        ApiCall api = new ApiCall();
        // Every field is fixed except gender and the values built from n. City "Chennai" and
        // denomination "Baptist" are what the tests later read back from the screen.
        ReigisterResponse registered = api.registeruser("Self", "Member" + n, gender, "Never Married", "4", "April",
                "1994", "Tamil", "Baptist", "Born Christian", "1 Main Street", "India", "Tamil Nadu", "Chennai",
                mobile, "j8." + n + "@example.org", "secret", "Grace Church", "2 Church Road", "India", "Tamil Nadu",
                "Chennai", "600001", "Pastor" + n, "9876500" + n, "pastor@example.org", "Yes", "1 - 3 years", "No", "");
        // The OTP code from the registration answer is sent back with the mobile, and the first
        // entry of the verify answer holds the new profile id.
        String profileId = api.Otpverify(registered.getOtpcode(), mobile).getEmail().get(0).getProfile_id();
        // login() and the contact test rebuild the email, mobile and pastor name from this number,
        // so a member not made here has no entry.
        numbers.put(profileId, n);
        // Returns the first profile-details record, which is the shape the tests serialize and
        // pass to Viewprofiles.
        return api.getViewProfiles(profileId).getGetProfiledetails().get(0);
    }

    /** Logs the member in through LoginActivity (what it stores in LoginSettings is what the screens read). */
    static void login(ShortlistModel member) throws Exception {
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.loginemail)).setText("j8." + numbers.get(member.getProfileId()) + "@example.org");
        ((TextView) activity.findViewById(R.id.loginpassword)).setText("secret");
        activity.findViewById(R.id.loginbtn).performClick();
        // LoginActivity finishes once the login answer is handled, so the login has completed
        // before any later screen is built.
        waitFor(() -> activity.isFinishing());
        // Consumes the intent for the screen LoginActivity started; the tests never open that
        // screen.
        shadowOf(activity).getNextStartedActivity();
    }

    /** Viewprofiles opened with the record as JSON under the entry's key, as the list screens send it. */
    static Viewprofiles open(String key, String value) {
        // The intent names no component; buildActivity fills it in with Viewprofiles.
        Intent intent = new Intent().putExtra(key, value);
        return Robolectric.buildActivity(Viewprofiles.class, intent).setup().get();
    }

    static String text(Viewprofiles activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the newest alert dialog, which confirms the question the
     * action buttons ask before they send anything.
     */
    static void yes() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Polls until the newest toast matches exactly, which waits out the background request whose
     * result posts the toast.
     */
    static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Before
    public void setUp() {
        StandIn.server();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.kubixpc2.believerswedding.com.squareup.picasso");
    }

    @Test
    public void eachGivenEntryShowsItsProfileAndRecordsAVisit() throws Exception {
        ShortlistModel viewer = member("Male");
        final ShortlistModel shown = member("Female");
        login(viewer);
        // Adds values the registration never set, so the complexion, partner-complexion and
        // family-origin lines have text. pcomplexion is a JSON array in a string, and the screen
        // shows its element "Wheatish".
        JsonObject record = new Gson().toJsonTree(shown).getAsJsonObject();
        record.addProperty("complexion", "Fair");
        record.addProperty("pcomplexion", "[\"Wheatish\"]");
        record.addProperty("ancesteral_family_origin", "Kerala");

        // These four keys carry a whole record as JSON; "feeds" and "notification" carry only a
        // profile id, as the next test shows.
        String[] keys = {"view", "view1", "menuview", "Receivemsgview"};
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            Viewprofiles activity = open(key, record.toString());
            // Each open records one visit to the shown member, so after key i the count is i + 1;
            // after "menuview" (i = 2) three rows must exist.
            final long visits = i + 1;
            waitFor(() -> StandIn.server().table("visits").stream()
                    .filter(row -> row.get("to_profile_id").equals(shown.getProfileId())).count() == visits);
            assertEquals(key, shown.getProfileId(), text(activity, R.id.vbeliverid));
            assertEquals(key, "Chennai", text(activity, R.id.vcity));
            assertEquals(key, "Fair", text(activity, R.id.vcomplexion));
            assertEquals(key, "Wheatish", text(activity, R.id.vpcomplexion));
            assertEquals(key, "Kerala", text(activity, R.id.vforgin));
            // The photo-request button is visible whichever of the four keys opened the screen.
            assertEquals(key, View.VISIBLE, activity.findViewById(R.id.photoregbtn).getVisibility());
        }
        // RecentProfileViews' call lists the viewer among the shown member's visitors.
        assertEquals(viewer.getProfileId(),
                new ApiCall().recentVisitProfileResponse(shown.getGuid()).getRecentprofiles().get(0));
    }

    @Test
    public void feedAndNotificationEntriesFetchTheProfile() throws Exception {
        // The roles are reversed from the other tests, so the gender read back is "Male".
        login(member("Female"));
        final ShortlistModel shown = member("Male");
        for (String key : new String[]{"feeds", "notification"}) {
            final Viewprofiles activity = open(key, shown.getProfileId());
            // These entries fetch the profile by id, so the fields fill only after the answer
            // arrives; the test waits for the id field.
            waitFor(() -> text(activity, R.id.vbeliverid).equals(shown.getProfileId()));
            assertEquals(key, "Male", text(activity, R.id.vgender));
            assertEquals(key, "Baptist", text(activity, R.id.vdenomination));
        }
    }

    @Test
    public void noEntryShowsEmptyData() {
        // An unknown key with a value that is not JSON leaves the screen with nothing to show, and
        // only the toast is checked.
        open("other", "x");
        assertEquals("Empty data !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shortlistIsStoredOnTheStandIn() throws Exception {
        ShortlistModel viewer = member("Male");
        ShortlistModel shown = member("Female");
        login(viewer);
        // The members are new, so exactly one shortlist row for this pair means that one click
        // stored one row.
        open("view", new Gson().toJson(shown)).findViewById(R.id.shortbtn).performClick();
        yes();
        waitForToast("Profile shortlisted successfully");
        assertEquals(1, StandIn.server().table("shortlists").stream().filter(row ->
                row.get("profile_id").equals(viewer.getProfileId()) && row.get("to_profile_id").equals(shown.getProfileId())).count());
    }

    @Test
    public void paidMemberSendsAnInterest() throws Exception {
        ShortlistModel viewer = member("Male");
        ShortlistModel shown = member("Female");
        // SILVER is enough to send an interest; compare with the free member in the last test.
        StandIn.server().setMemberType(viewer.getProfileId(), "SILVER");
        login(viewer);
        open("view1", new Gson().toJson(shown)).findViewById(R.id.sentintstbtn).performClick();
        yes();
        waitForToast("Interest sent successfully");
        assertEquals(1, StandIn.server().table("interests").stream().filter(row ->
                row.get("profile_id").equals(viewer.getProfileId()) && row.get("to_profile_id").equals(shown.getProfileId())).count());
    }

    @Test
    public void goldMemberSeesContactDetailsWithThePastor() throws Exception {
        ShortlistModel viewer = member("Female");
        final ShortlistModel shown = member("Male");
        StandIn.server().setMemberType(viewer.getProfileId(), "GOLD");
        login(viewer);
        open("menuview", new Gson().toJson(shown)).findViewById(R.id.viewcontactbutton).performClick();
        // Waits until the newest dialog is the contact dialog, identified by its contact_number
        // view, since the request answers in the background.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.contact_number) != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        String n = numbers.get(shown.getProfileId());
        // The expected mobile is rebuilt from the stored number the same way member() built it.
        assertEquals("9166000" + n, ((TextView) dialog.findViewById(R.id.contact_number)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.goldaccount).getVisibility());
        assertEquals("Pastor" + n,
                ((TextView) dialog.findViewById(R.id.pastor_name)).getText().toString());
        // Opening the contact details stores exactly one contact_views row for the viewer.
        assertEquals(1, StandIn.server().table("contact_views").stream().filter(row ->
                row.get("profile_id").equals(viewer.getProfileId())).count());
    }

    @Test
    public void photoRequestIsStoredOnTheStandIn() throws Exception {
        ShortlistModel viewer = member("Male");
        ShortlistModel shown = member("Female");
        login(viewer);
        open("Receivemsgview", new Gson().toJson(shown)).findViewById(R.id.photoregbtn).performClick();
        yes();
        waitForToast("Photo request sent successfully");
        assertEquals(1, StandIn.server().table("photo_requests").stream().filter(row ->
                row.get("profile_id").equals(viewer.getProfileId()) && row.get("to_profile_id").equals(shown.getProfileId())).count());
    }

    @Test
    public void albumShowsTheMembersUploadedPhoto() throws Exception {
        login(member("Male"));
        ShortlistModel shown = member("Female");
        // Uploads a two-byte PNG for the shown member's guid directly through Apicall2, so the
        // album has exactly one photo to list.
        new Apicall2().Uploadimages(RequestBody.create(MediaType.parse("text/plain"), shown.getGuid()),
                MultipartBody.Part.createFormData("photo", "a.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2})));
        Viewprofiles profile = open("view1", new Gson().toJson(shown));
        profile.findViewById(R.id.photoviewbtn).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        // The album screen is given the member's guid under "albums", not the profile id.
        assertEquals(shown.getGuid(), intent.getStringExtra("albums"));

        ViewAlbums albums = Robolectric.buildActivity(ViewAlbums.class, intent).setup().get();
        final RecyclerView list = albums.findViewById(R.id.viewalbums);
        waitFor(() -> list.getChildCount() == 1);
        // Each album row shows its photo in a zoomable PhotoView.
        assertTrue(list.getChildAt(0).findViewById(R.id.albumid) instanceof PhotoView);

        // Closed while its request still runs, the screen takes its progress dialog with it.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        ActivityController<ViewAlbums> closed = Robolectric.buildActivity(ViewAlbums.class, intent).setup();
        ShadowPausedAsyncTask.overrideExecutor(null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        closed.destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void freeMemberGetsTheUpgradeDialogInsteadOfTheAction() throws Exception {
        ShortlistModel viewer = member("Male");
        login(viewer);
        Viewprofiles activity = open("view", new Gson().toJson(member("Female")));
        // For a free member, each of these three paid actions shows the upgrade dialog instead of
        // doing the action.
        for (int button : new int[]{R.id.sentintstbtn, R.id.viewcontactbutton, R.id.boadrmesgbtn}) {
            activity.findViewById(button).performClick();
            // Runs pending main-looper work so the dialog is shown and its show listener has run.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // The popup's show listener ran: it sized the membership image from its drawn width.
            View image = dialog.findViewById(R.id.imagebtn);
            assertTrue(image.getLayoutParams().width > 0);
            assertEquals(image.getWidth(), image.getLayoutParams().width);
            // The dialog's positive button must start UpgradeAccount for each of the three
            // buttons.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(UpgradeAccount.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // No interest row exists for the viewer, which confirms the interest button sent nothing.
        assertFalse(StandIn.server().table("interests").stream().anyMatch(row -> row.get("profile_id").equals(viewer.getProfileId())));
    }
}
