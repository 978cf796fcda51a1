/*
 * Declares for Retrofit each POST request the app sends and the type its JSON answer is parsed
 * into. Every path has the form index.php/ followed by a section and an action, and ApiCall calls
 * each method and runs the Call. Requests that carry data use @FormUrlEncoded with one @Field per
 * form key; the key text is what the server receives, whatever the Java parameter is called. The
 * requests without fields leave out @FormUrlEncoded, because Retrofit rejects a form-encoded
 * request that has no fields.
 */
package com.example.kubixpc2.believerswedding.AppConfig;

import com.example.kubixpc2.believerswedding.Models.EventViewResponse;
import com.example.kubixpc2.believerswedding.Models.FeedsModelResponse;
import com.example.kubixpc2.believerswedding.Models.LoginModels.LoginResponseModel;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ContactdeatilsResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.BoardMessageResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ReplyMessageResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.BoardMessageProfilesResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ReceivePhotoReq_Respnse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ReceivePrayingResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.SendPhotoReq_Response;
import com.example.kubixpc2.believerswedding.Models.NotificationResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ProfileSummaryResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.RecentVisitProfileResponse;
import com.example.kubixpc2.believerswedding.Models.ProfileDayResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.CountResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CityResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CountryResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.DenominationResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.DivisionalResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.LanguageResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.OtpResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.ReigisterResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.StateResponse;
import com.example.kubixpc2.believerswedding.Models.Success_StoriesResponse;
import com.example.kubixpc2.believerswedding.Models.ViewAlbumResponse;
import com.example.kubixpc2.believerswedding.Models.ViewProfileResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths are relative and are resolved against the base URL set in ServerConnection.
 */
public interface ApiInterface {

    /**
     * The member's lists of the home menu; profile_id is always the logged-in member. The board
     * message lists name the profiles written by (received) or to (sent) the member.
     */
    @FormUrlEncoded
    @POST("index.php/Message/received_board_profiles")
    Call<BoardMessageProfilesResponse> getReceiveBoardMessages(
            @Field("profile_id") String profile_id);
    /**
     * Same single field as the received list; only the path, sent_board_profiles, tells the two
     * apart.
     */
    @FormUrlEncoded
    @POST("index.php/Message/sent_board_profiles")
    Call<BoardMessageProfilesResponse> getSendBoardMessages(
            @Field("profile_id") String profile_id);
    /**
     * Messagebox: the messages, or the replies, from_profile_id wrote to profile_id.
     */
    @FormUrlEncoded
    @POST("index.php/Message/received_messages")
    Call<BoardMessageResponse> getReceivedMessages(
            @Field("profile_id") String profile_id,
            @Field("from_profile_id") String from_profile_id
    );
    /**
     * Same two fields as received_messages, but the answer type is ReplyMessageResponse, so
     * replies and messages are parsed separately.
     */
    @FormUrlEncoded
    @POST("index.php/Message/received_replies")
    Call<ReplyMessageResponse> getReceivedReplies(
            @Field("profile_id") String profile_id,
            @Field("from_profile_id") String from_profile_id
    );
    /**
     * profile_id answers the latest message to_profile_id wrote to it.
     */
    @FormUrlEncoded
    @POST("index.php/Message/reply_board_message")
    Call<CommonResponse> replyBoardMessage(
            @Field("profile_id") String profile_id,
            @Field("to_profile_id") String to_profile_id,
            @Field("message") String message
    );
    /**
     * Received interests for profile_id, under the same Interest section as send, accept and
     * decline.
     */
    @FormUrlEncoded
    @POST("index.php/Interest/received_praying")
    Call<ReceivePrayingResponse> getReceivePraying(
            @Field("profile_id") String profile_id);
    /**
     * Received and sent photo requests use the same one-field form and differ only in path and
     * answer type.
     */
    @FormUrlEncoded
    @POST("index.php/Photo_Request/received_requests")
    Call<ReceivePhotoReq_Respnse> getReceivePhotoRequests(
            @Field("profile_id") String profile_id);
    @FormUrlEncoded
    @POST("index.php/Photo_Request/sent_requests")
    Call<SendPhotoReq_Response> getSendPhotoRequests(
            @Field("profile_id") String profile_id);
    /**
     * Notifications sit under the Profile section and take only the member's profile_id.
     */
    @FormUrlEncoded
    @POST("index.php/Profile/notifications")
    Call<NotificationResponse> getNotifications(
            @Field("profile_id") String profile_id);

    /**
     * The member's shortlisted profiles (Shortlist tab).
     */
    @FormUrlEncoded
    @POST("index.php/Shortlist/shortlist_list")
    Call<ShortlistResponse> getShortlist(
            @Field("profile_id") String profile_id);

    /**
     * The home menu's badge counts for the member.
     */
    @FormUrlEncoded
    @POST("index.php/Profile/menu_counts")
    Call<CountResponse> getCounts(
            @Field("profile_id") String profile_id);

    /**
     * Board messages: profile_id is the logged-in member, to_profile_id the profile written to.
     */
    @FormUrlEncoded
    @POST("index.php/Message/send_board_message")
    Call<CommonResponse> sendBoardMessage(
            @Field("profile_id") String profile_id,
            @Field("to_profile_id") String to_profile_id,
            @Field("message") String message
    );
    /**
     * Messages profile_id sent to to_profile_id; the key here is to_profile_id, where the received
     * side uses from_profile_id.
     */
    @FormUrlEncoded
    @POST("index.php/Message/sent_messages")
    Call<BoardMessageResponse> getSentBoardMessages(
            @Field("profile_id") String profile_id,
            @Field("to_profile_id") String to_profile_id
    );
    /**
     * Replies profile_id sent to to_profile_id, parsed into ReplyMessageResponse like the received
     * replies.
     */
    @FormUrlEncoded
    @POST("index.php/Message/sent_replies")
    Call<ReplyMessageResponse> getSentReplies(
            @Field("profile_id") String profile_id,
            @Field("to_profile_id") String to_profile_id
    );

    /**
     * Sends the two credentials as the form keys email and password, and parses the answer into
     * LoginResponseModel.
     */
    @FormUrlEncoded
    @POST("index.php/Login/login")
    Call<LoginResponseModel> login(
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * event_id comes first and profile_id second, the reverse of most requests here, which start
     * with profile_id.
     */
    @FormUrlEncoded
    @POST("index.php/Events/event_register")
    Call<CommonResponse> eventRegister(
            @Field("event_id") String event_id,
            @Field("profile_id") String profile_id
    );

    /**
     * A single form with thirty string fields. The keys are sent exactly as written,
     * maritial_status, mother_toungue and paster_name included, so any change to their spelling
     * changes what the server receives.
     */
    @FormUrlEncoded
    @POST("index.php/Register/registeruser")
    Call<ReigisterResponse> registeruser(
            @Field("profile_by") String profile_by,
            @Field("first_name") String first_name,
            @Field("gender") String gender,
            @Field("maritial_status") String maritial_status,
            @Field("date") String date,
            @Field("month") String month,
            @Field("year") String year,
            @Field("mother_toungue") String mother_toungue,
            @Field("denomination") String denomination,
            @Field("division") String division,
            @Field("street_address") String street_address,
            @Field("country") String country,
            @Field("state") String state,
            @Field("city") String city,
            @Field("mobile_no") String mobile_no,
            @Field("email") String email,
            @Field("password") String password,
            @Field("church_name") String church_name,
            @Field("church_address") String church_address,
            @Field("church_country") String church_country,
            @Field("church_state") String church_state,
            @Field("church_city") String church_city,
            @Field("pincode_church") String pincode_church,
            @Field("paster_name") String paster_name,
            @Field("paster_contact") String paster_contact,
            @Field("pastor_email") String pastor_email,
            @Field("born_again") String born_again,
            @Field("church_year") String church_year,
            @Field("involved_church_ministry") String involved_church_ministry,
            @Field("ministry_detail") String ministry_detail
    );
    /**
     * The answer is a bare JSON string, not a response object.
     */
    @FormUrlEncoded
    @POST("index.php/Register/sentotp")
    Call<String> sentotp(
            @Field("otpcode") String otpcode,
            @Field("mobile_no") String mobile_no
    );
    /**
     * Verification sends the same otpcode and mobile_no keys as sentotp, but the answer is parsed
     * into OtpResponse.
     */
    @FormUrlEncoded
    @POST("index.php/Register/otpverify")
    Call<OtpResponse> Otpverify(
            @Field("otpcode") String otpcode,
            @Field("mobile_no") String mobile_no
    );
    /**
     * The registration mail takes only the email field.
     */
    @FormUrlEncoded
    @POST("index.php/Register/registermail")
    Call<CommonResponse> Registermails(
            @Field("email") String email
    );
    /**
     * mother_tongue, denomination, division and country return the register lookup lists, each
     * through a POST with an empty body.
     */
    @POST("index.php/Register/mother_tongue")
    Call<LanguageResponse> language();

    @POST("index.php/Register/denomination")
    Call<DenominationResponse> denominationslist();

    @POST("index.php/Register/division")
    Call<DivisionalResponse> divisonlist();

    /**
     * Countries start the chain: the state list needs a country_id, and the city list needs a
     * state_id.
     */
    @POST("index.php/Register/country")
    Call<CountryResponse> countrylist();

    @FormUrlEncoded
    @POST("index.php/Register/state")
    Call<StateResponse> statelist(
            @Field("country_id") String country_id
    );
    @FormUrlEncoded
    @POST("index.php/Register/city")
    Call<CityResponse> citylist(
            @Field("state_id") String state_id
    );
    /**
     * The profile view is keyed by profile_id, while the album request is keyed by guid.
     */
    @FormUrlEncoded
    @POST("index.php/Profile/viewprofile")
    Call<ViewProfileResponse> getViewProfiles(
            @Field("profile_id") String profile_id
    );
    @FormUrlEncoded
    @POST("index.php/Profile/viewalbum")
    Call<ViewAlbumResponse> getViewAlbums(
            @Field("guid") String guid
    );
    /**
     * profile_id is always the logged-in member; the second field names the other profile.
     */
    @FormUrlEncoded
    @POST("index.php/Shortlist/add_shortlist")
    Call<CommonResponse> Shortlist(
            @Field("profile_id") String profile_id,
            @Field("shortlist_id") String shortlist_id
    );
    /**
     * The interest goes from profile_id to to_profile_id, the same order as board messages.
     */
    @FormUrlEncoded
    @POST("index.php/Interest/send_interest")
    Call<CommonResponse> sentinterests(
            @Field("profile_id") String profile_id,
            @Field("to_profile_id") String to_profile_id
    );
    /**
     * The Java parameter order, to_profile_id before profile_id, only decides how callers pass the
     * ids. The form keys carry their meaning, so the asked profile must still come first in the
     * call.
     */
    @FormUrlEncoded
    @POST("index.php/Photo_Request/send_request")
    Call<CommonResponse> photo_requests(
            @Field("to_profile_id") String to_profile_id,
            @Field("profile_id") String profile_id
    );
    /**
     * Unlike recent_visitors, which takes only a guid, this request also sends profile_id.
     */
    @FormUrlEncoded
    @POST("index.php/Profile/recent_visit")
    Call<CommonResponse> RecentProfileVisiting(
            @Field("guid") String guid,
            @Field("profile_id") String profile_id
    );
    /**
     * Accepting and declining an interest send the same bw_guid and profile_id pair to different
     * paths.
     */
    @FormUrlEncoded
    @POST("index.php/Interest/accept_interest")
    Call<CommonResponse> sendmailAccepts(
            @Field("bw_guid") String bw_guid,
            @Field("profile_id") String profile_id
    );
    @FormUrlEncoded
    @POST("index.php/Interest/decline_interest")
    Call<CommonResponse> sendmail_declines(
            @Field("bw_guid") String bw_guid,
            @Field("profile_id") String profile_id
    );
    /**
     * Four free-text fields, none of them a profile id or guid.
     */
    @FormUrlEncoded
    @POST("index.php/Help/help_request")
    Call<CommonResponse> gethelp(
            @Field("name") String name,
            @Field("email") String email,
            @Field("mobile_no") String mobile_no,
            @Field("description") String description
    );
    /**
     * Sends both profile ids, the member's first, and parses the answer as ContactdeatilsResponse.
     */
    @FormUrlEncoded
    @POST("index.php/Profile/contact_details")
    Call<ContactdeatilsResponse> getContacts(
            @Field("profile_id") String profile_id,
            @Field("to_profile_id") String to_profile_id
    );
    /**
     * The events list needs no input, so, like the register lookups, it has no form annotation.
     */
    @POST("index.php/Events/events_list")
    Call<EventViewResponse> getBelievers_event();

    /**
     * The feed is asked for per profile_id under the Feed section, the same section as the
     * bridegroomList path that ApiCall reaches through BrideInterface.
     */
    @FormUrlEncoded
    @POST("index.php/Feed/getfeeds")
    Call<FeedsModelResponse> getfeedslist(
            @Field("profile_id") String profile_id
    );
    /**
     * The profile of the day is chosen by the gender field alone.
     */
    @FormUrlEncoded
    @POST("index.php/Profile/profile_of_day")
    Call<ProfileDayResponse> getprofile_of_day(
            @Field("gender") String gender
    );
    @FormUrlEncoded
    @POST("index.php/Profile/profile_summary")
    Call<ProfileSummaryResponse> getprofile_summarydetails(
            @Field("profile_id") String profile_id
    );
    /**
     * Recent visitors are looked up by guid, not by profile_id.
     */
    @FormUrlEncoded
    @POST("index.php/Profile/recent_visitors")
    Call<RecentVisitProfileResponse> recentVisitProfileResponse(
            @Field("guid") String guid
    );
    /**
     * The story list and the story detail both parse into Success_StoriesResponse; only the detail
     * sends an id field.
     */
    @POST("index.php/Success_Stories/stories_list")
    Call<Success_StoriesResponse> getSuccess_Stories();

    @FormUrlEncoded
    @POST("index.php/Success_Stories/story_detail")
    Call<Success_StoriesResponse> getSucessstories_detail(
            @Field("id") String id
    );
}
