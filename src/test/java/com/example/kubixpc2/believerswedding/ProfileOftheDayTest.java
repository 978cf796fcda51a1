/*
 * Tests the ProfileOftheDay screen in the two modes its extra selects. With "profile", it lists
 * members of the day for the gender opposite the logged-in one, or shows an empty layout with a
 * blinking buy link. With "offer", it shows a coupon whose code can be copied. givePhoto uploads a
 * real PNG and sets it as a member's photo, and MenuScreensTest uses it too.
 */
package com.example.kubixpc2.believerswedding;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.Apicall2;

import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static com.example.kubixpc2.believerswedding.HomesActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J24: the profiles of the day for the member's gender, the empty case's buy link, and the coupon
 * offer's copy button.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileOftheDayTest {

    /**
     * Recreated for each test in setUp. Tests use it to set the viewer's gender before the screen
     * is built.
     */
    private LoginSettings settings;

    @Before
    public void setUp() {
        StandIn.server();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.example.kubixpc2.believerswedding.com.squareup.picasso");
        settings = new LoginSettings(RuntimeEnvironment.getApplication());
    }

    /**
     * The screen's mode comes only from this extra's name and int value.
     */
    private ProfileOftheDay start(String extra, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileOftheDay.class).putExtra(extra, value);
        return Robolectric.buildActivity(ProfileOftheDay.class, intent).setup().get();
    }

    /** Uploads a real PNG through Apicall2 and makes it the member's profile photo. */
    static void givePhoto(String profileId) throws Exception {
        // The upload needs the member's guid, so it is looked up from the profile id first.
        String guid = new ApiCall().getViewProfiles(profileId).getGetProfiledetails().get(0).getGuid();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4 by 4 RGB PNG, black because BufferedImage starts zeroed, so Picasso can decode
        // it into a drawable.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        Apicall2 apicall2 = new Apicall2();
        // The upload returns the new image's guid. setProfile_Image then makes that image the
        // profile photo, and code 1 means it succeeded.
        String imgGuid = apicall2.Uploadimages(RequestBody.create(MediaType.parse("text/plain"), guid),
                MultipartBody.Part.createFormData("photo", "p.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())))
                .getImage_details().get(0).getGuidimg();
        assertEquals(1, apicall2.setProfile_Image(guid, imgGuid).getResponseCode());
    }

    @Test
    public void profilesOfTheDayListedForTheOtherGenderWithTheirPhotos() throws Exception {
        String featured = HomesActivityTest.member("Ruth", "Female", "j24.ruth@example.org", "9124000001").getProfileId();
        // This member type string is what marks Ruth as a profile of the day. The viewer is set to
        // Male, so a Female profile should be listed.
        StandIn.server().setMemberType(featured, "Profile of the Day (3 day)");
        givePhoto(featured);
        settings.setGender("Male");

        ProfileOftheDay activity = start("profile", 1);
        final RecyclerView list = activity.findViewById(R.id.profileview);
        // Rows are laid out only after the response, so the test waits for a child rather than for
        // the adapter.
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals(featured, ((TextView) row.findViewById(R.id.podprofileid)).getText().toString());
        assertEquals("Profile Of The Day", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        waitFor(() -> ((ImageView) row.findViewById(R.id.podimage)).getDrawable() != null);

        // Building Viewprofiles from the started intent checks that the same photo loads on the
        // profile screen.
        row.findViewById(R.id.podviewbtn).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        final ImageView photo = Robolectric.buildActivity(Viewprofiles.class, opened).setup().get().findViewById(R.id.profileimage);
        waitFor(() -> photo.getDrawable() != null);
    }

    @Test
    public void noProfileOfTheDayShowsTheBuyLink() throws Exception {
        // A Female viewer with no male profile of the day set in this test gets the empty layout.
        settings.setGender("Female");

        ActivityController<ProfileOftheDay> screen = Robolectric.buildActivity(ProfileOftheDay.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileOftheDay.class).putExtra("profile", 1)).setup();
        ProfileOftheDay activity = screen.get();
        final View empty = activity.findViewById(R.id.podemptylayout);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.podlink).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Upgradeplanes.class.getName(), next.getComponent().getClassName());
        // The buy link opens Upgradeplanes with FRAGMENT_ID 1. The default of 0 would show the
        // extra was missing.
        assertEquals(1, next.getIntExtra("FRAGMENT_ID", 0));

        // The link blinks until the screen is destroyed, then stays as it is.
        View link = activity.findViewById(R.id.podlink);
        // The link's visibility is sampled twice, 900 ms apart. Seeing two distinct values means
        // it toggled.
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            // Both real time and the main looper's clock advance by 900 ms for each sample.
            Thread.sleep(900);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
            seen.add(link.getVisibility());
        }
        assertEquals(2, seen.size());
        // After destroy, one more 900 ms idle lets any toggle already pending run. The visibility
        // recorded after that must then hold.
        screen.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        int after = link.getVisibility();
        for (int i = 0; i < 2; i++) {
            Thread.sleep(900);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
            assertEquals(after, link.getVisibility());
        }
    }

    @Test
    public void couponCopied() {
        // In offer mode the title and the ll2 layout show the coupon. The copy button puts its
        // code on the clipboard and shows a toast.
        ProfileOftheDay activity = start("offer", 2);
        assertEquals("% Offer", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll2).getVisibility());
        activity.findViewById(R.id.copybtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("BWOFFER", clipboard.getText().toString());
        assertEquals("Copied Coupon Code", ShadowToast.getTextOfLatestToast());
    }
}
