/*
 * Drives Apicall2's upload, profile-image and success-story calls against the StandIn server, then
 * checks their effects through later ApiCall reads. The upload test passes the image guid returned
 * by Uploadimages into setProfile_Image. It then expects the same guid in the member's album, the
 * album file name on the profile, and the PHOTO bytes served from the ImageURL address. The story
 * test submits a multipart form and scans the story list for the couple. Each test makes its own
 * member or story, so the tests need no order between them.
 */
package com.example.kubixpc2.believerswedding.AppConfig;

import com.example.kubixpc2.believerswedding.Models.Profilepictureresponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.Models.Success_StoriesModel;
import com.example.kubixpc2.believerswedding.Models.ViewAlbumModel;
import com.example.kubixpc2.believerswedding.HomesActivityTest;
import com.example.kubixpc2.believerswedding.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J27: Apicall2's three calls, run against the stand-in server and seen in later answers.
 */
@RunWith(RobolectricTestRunner.class)
public class Apicall2Test {

    /**
     * The bytes uploaded in every photo part, compared byte for byte with what the image address
     * serves back; changing them changes both sides of that check.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};

    @BeforeClass
    public static void startStandIn() {
        // Runs once before any test, so the server is reachable before the first API call of
        // either test.
        StandIn.server();
    }

    private static RequestBody text(String value) {
        // Each plain form field is sent as its own text/plain part.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private static MultipartBody.Part photo(String part) {
        // The part name also makes the file name, so "photo" becomes "photo.png"; every part built
        // here carries the same PHOTO bytes.
        return MultipartBody.Part.createFormData(part, part + ".png", RequestBody.create(MediaType.parse("image/png"), PHOTO));
    }

    @Test
    public void uploadedPhotoIsInTheAlbumAndBecomesTheProfileImage() throws Exception {
        // A fresh registered and activated member, so the album and profile checked below start
        // from this upload alone.
        ShortlistModel member = HomesActivityTest.member("Ruth", "Female", "j27.ruth@example.org", "9127000001");
        Apicall2 apicall2 = new Apicall2();
        List<String> logged = HomesActivityTest.httpLog();

        // The member's guid goes as a text part beside the photo part; the first image_details
        // entry of the answer carries the new image's guid.
        Profilepictureresponse uploaded = apicall2.Uploadimages(text(member.getGuid()), photo("photo"));
        assertEquals(1, uploaded.getResponseCode());
        String imgGuid = uploaded.getImage_details().get(0).getGuidimg();
        assertEquals(1, apicall2.setProfile_Image(member.getGuid(), imgGuid).getResponseCode());
        assertFalse(logged.isEmpty());
        // The HTTP calls must have logged lines, yet no line may contain the member's guid.
        assertFalse(logged.stream().anyMatch(line -> line.contains(member.getGuid())));

        // The album's first image must be the one just uploaded, and its file name is what the
        // profile's imgurl now holds.
        ViewAlbumModel inAlbum = new ApiCall().getViewAlbums(member.getGuid()).getAlbumimage().get(0);
        assertEquals(imgGuid, inAlbum.getGuidimg());
        ShortlistModel after = new ApiCall().getViewProfiles(member.getProfileId()).getGetProfiledetails().get(0);
        assertEquals(inAlbum.getName(), after.getImgurl());
        // The address the adapters build from ImageURL serves the uploaded bytes.
        Request request = new Request.Builder()
                .url(ImageURL.getImageurl() + "/" + after.getGuid() + "/" + after.getImgurl()).build();
        // The address is the ImageURL base, then the member guid, then the file name; the response
        // is closed by try-with-resources after its body is read.
        try (Response image = new OkHttpClient().newCall(request).execute()) {
            assertArrayEquals(PHOTO, image.body().bytes());
        }
    }

    @Test
    public void submittedStoryIsListed() {
        // Fourteen form arguments in order: only one part is built with photo(), and the last two
        // arguments are null.
        assertEquals(1, new Apicall2().SuccesSubmit_stories(text("BW2001"), text("Joel"), text("BW2002"),
                text("Lydia"), text("2025-01-25"), text("joel@example.org"), text("9127000002"), text("1"),
                text("<p>We met at a Believers Meet.</p>"), text("Chennai"), text("1"), photo("groom_ppc1"), null,
                null).getResponseCode());

        // listed starts false and only turns true inside the loop.
        boolean listed = false;
        for (Success_StoriesModel story : new ApiCall().getSuccess_Stories().getSuccess_Stories()) {
            // Through |= it stays true once any story has groom Joel, bride Lydia and a non-null
            // photo1; comparing the two lists checks both names in that order at once.
            listed |= Arrays.asList("Joel", "Lydia").equals(Arrays.asList(story.getGroom_name(), story.getBride_name()))
                    && story.getPhoto1() != null;
        }
        assertTrue(listed);
    }
}
