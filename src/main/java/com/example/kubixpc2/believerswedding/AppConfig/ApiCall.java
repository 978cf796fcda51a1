/*
 * Wraps each ApiInterface method in a method of the same name. api() gets the interface from
 * ServerConnection, the wrapper builds its Call, and execute runs it on the calling thread and
 * unwraps the body. bridegroomList is the one exception: it builds its own Retrofit client for
 * BrideInterface and copies the answer into a MymatchesResponse, so its callers never see
 * BrideResponse_Model. The class has no fields, so calls share no state through it.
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
import com.example.kubixpc2.believerswedding.Models.MymatchesResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.CountResponse;
import com.example.kubixpc2.believerswedding.PagenationModels.BrideResponse_Model;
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

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Blocking calls on ServerConnection's ApiInterface, so none of them may run on the main thread.
 * Each returns the parsed body, or null when the server is not reached or answers with a non-2xx
 * status; callers treat null as no answer.
 */
public class ApiCall {

    /**
     * Each wrapper makes a fresh Call through api(). This matters because a Retrofit Call can be
     * executed only once.
     */
    public BoardMessageProfilesResponse getReceiveBoardMessages(String profile_id) {
        return execute(api().getReceiveBoardMessages(profile_id));
    }

    /**
     * Same request shape as getReceiveBoardMessages, a single profile_id field, but sent to the
     * sent_board_profiles path.
     */
    public BoardMessageProfilesResponse getSendBoardMessages(String profile_id) {
        return execute(api().getSendBoardMessages(profile_id));
    }

    /**
     * The logged-in member's profile id, then the profile whose messages (or replies) are read.
     */
    public BoardMessageResponse getReceivedMessages(String profile_id, String from_profile_id) {
        return execute(api().getReceivedMessages(profile_id, from_profile_id));
    }

    /**
     * Same argument order as getReceivedMessages; the answer is a ReplyMessageResponse rather than
     * a BoardMessageResponse.
     */
    public ReplyMessageResponse getReceivedReplies(String profile_id, String from_profile_id) {
        return execute(api().getReceivedReplies(profile_id, from_profile_id));
    }

    /**
     * The ids are passed on by position and both are strings, so swapping profile_id and
     * to_profile_id still compiles but sends the reply under the other id.
     */
    public CommonResponse replyBoardMessage(String profile_id, String to_profile_id, String message) {
        return execute(api().replyBoardMessage(profile_id, to_profile_id, message));
    }

    /**
     * A null return is not an empty list: it comes from an unreached server or a non-2xx answer,
     * as with every call here.
     */
    public ReceivePrayingResponse getReceivePraying(String profile_id) {
        return execute(api().getReceivePraying(profile_id));
    }

    public ReceivePhotoReq_Respnse getReceivePhotoRequests(String profile_id) {
        return execute(api().getReceivePhotoRequests(profile_id));
    }

    public SendPhotoReq_Response getSendPhotoRequests(String profile_id) {
        return execute(api().getSendPhotoRequests(profile_id));
    }

    public NotificationResponse getNotifications(String profile_id) {
        return execute(api().getNotifications(profile_id));
    }

    /**
     * The member's matches (members of the other gender, from start), through BrideInterface's
     * index.php/Feed/bridegroomList on ServerConnection's address, answered as MymatchesResponse.
     */
    public MymatchesResponse bridegroomList(String gender, String start) {
        // A new Retrofit instance is built on each call. The base is the believerswedding.server
        // system property, or the built-in address when unset, with services/ appended. Retrofit
        // requires a base URL ending in a slash, so a property value must end with one or the
        // appended part runs into the host name.
        BrideInterface brideInterface = new Retrofit.Builder()
                .baseUrl(System.getProperty("believerswedding.server", "https://www.matrimony-portal.example/") + "services/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BrideInterface.class);
        // Uses the same execute as the other calls, so a failure or a non-2xx answer ends here
        // with null.
        BrideResponse_Model brideResponse = execute(brideInterface.getBridegroomList(gender, start));
        if (brideResponse == null) {
            return null;
        }
        MymatchesResponse mymatchesResponse = new MymatchesResponse();
        // The code is a boxed value that may be missing, so a null code is stored as 0 instead of
        // being unboxed. Example: no code gives 0, and a code of 1 stays 1.
        mymatchesResponse.setResponseCode(brideResponse.getResponseCode() == null ? 0 : brideResponse.getResponseCode());
        mymatchesResponse.setResponseMessage(brideResponse.getResponseMessage());
        // The matches are passed on as the server returned them, with no filtering here.
        mymatchesResponse.setMatches(brideResponse.getMatches());
        return mymatchesResponse;
    }

    public ShortlistResponse getShortlist(String profile_id) {
        return execute(api().getShortlist(profile_id));
    }

    public CountResponse getCounts(String profile_id) {
        return execute(api().getCounts(profile_id));
    }

    /**
     * The logged-in member's profile id, the profile written to, then the message.
     */
    public CommonResponse sendBoardMessage(String profile_id, String to_profile_id, String message) {
        return execute(api().sendBoardMessage(profile_id, to_profile_id, message));
    }

    /**
     * getSentBoardMessages and getSentReplies mirror the received pair, with to_profile_id in
     * place of from_profile_id.
     */
    public BoardMessageResponse getSentBoardMessages(String profile_id, String to_profile_id) {
        return execute(api().getSentBoardMessages(profile_id, to_profile_id));
    }

    public ReplyMessageResponse getSentReplies(String profile_id, String to_profile_id) {
        return execute(api().getSentReplies(profile_id, to_profile_id));
    }

    /**
     * Sends the credentials as the form fields email and password and returns the parsed
     * LoginResponseModel as it is.
     */
    public LoginResponseModel login(String email, String password) {
        return execute(api().login(email, password));
    }

    public CommonResponse eventRegister(String event_id, String profile_id) {
        return execute(api().eventRegister(event_id, profile_id));
    }

    /**
     * The generic type comes from the Call, so each wrapper returns its own response type without
     * a cast. Only IOException, such as no connection or a timeout, is caught and printed; any
     * other exception from execute reaches the caller.
     */
    private <T> T execute(Call<T> call) {
        T response = null;
        try {
            retrofit2.Response<T> responseCall = call.execute();
            // body() is null when the status is outside 200 to 299, and the error body is not
            // read.
            response = responseCall.body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The interface is fetched from ServerConnection on every call, so its base URL applies to
     * every call except bridegroomList.
     */
    private ApiInterface api() {
        return ServerConnection.CreateRestApiConnection();
    }

    /**
     * Thirty string fields, with date, month and year as separate parts. They go to
     * ApiInterface.registeruser by position, so their order here must match that method.
     */
    public ReigisterResponse registeruser(String profile_by, String first_name, String gender, String maritial_status,
                                          String date, String month, String year, String mother_toungue,
                                          String denomination, String division, String street_address, String country,
                                          String state, String city, String mobile_no, String email, String password,
                                          String church_name, String church_address, String church_country,
                                          String church_state, String church_city, String pincode_church,
                                          String paster_name, String paster_contact, String pastor_email,
                                          String born_again, String church_year, String involved_church_ministry,
                                          String ministry_detail) {
        return execute(api().registeruser(profile_by, first_name, gender, maritial_status, date, month, year,
                mother_toungue, denomination, division, street_address, country, state, city, mobile_no, email,
                password, church_name, church_address, church_country, church_state, church_city, pincode_church,
                paster_name, paster_contact, pastor_email, born_again, church_year, involved_church_ministry,
                ministry_detail));
    }

    /**
     * Asks the server to text the code to the mobile; the answer is the server's text.
     */
    public String sentotp(String otpcode, String mobile_no) {
        return execute(api().sentotp(otpcode, mobile_no));
    }

    /**
     * Sends the same two fields as sentotp to the verify path and returns an OtpResponse instead
     * of a string.
     */
    public OtpResponse Otpverify(String otpcode, String mobile_no) {
        return execute(api().Otpverify(otpcode, mobile_no));
    }

    public CommonResponse Registermails(String email) {
        return execute(api().Registermails(email));
    }

    /**
     * The four lookup lists take no arguments and send a POST with no form fields.
     */
    public LanguageResponse language() {
        return execute(api().language());
    }

    public DenominationResponse denominationslist() {
        return execute(api().denominationslist());
    }

    public DivisionalResponse divisonlist() {
        return execute(api().divisonlist());
    }

    public CountryResponse countrylist() {
        return execute(api().countrylist());
    }

    /**
     * States are asked for per country and cities per state, so a city list needs a state id
     * first.
     */
    public StateResponse statelist(String country_id) {
        return execute(api().statelist(country_id));
    }

    public CityResponse citylist(String state_id) {
        return execute(api().citylist(state_id));
    }

    public ViewProfileResponse getViewProfiles(String profile_id) {
        return execute(api().getViewProfiles(profile_id));
    }

    /**
     * Albums and recent visitors are keyed by guid, while the profile view takes a profile id.
     */
    public ViewAlbumResponse getViewAlbums(String guid) {
        return execute(api().getViewAlbums(guid));
    }

    /**
     * The logged-in member's profile id first, then the profile to shortlist. Success is code 2.
     */
    public CommonResponse Shortlist(String profile_id, String shortlist_id) {
        return execute(api().Shortlist(profile_id, shortlist_id));
    }

    /**
     * Same order as Shortlist: the sending member first, the receiving profile second.
     */
    public CommonResponse sentinterests(String profile_id, String to_profile_id) {
        return execute(api().sentinterests(profile_id, to_profile_id));
    }

    /**
     * Unlike the calls around it, the asked profile comes first and the asking member second.
     */
    public CommonResponse photo_requests(String to_profile_id, String profile_id) {
        return execute(api().photo_requests(to_profile_id, profile_id));
    }

    /**
     * The visited profile is named by its guid, the visitor by its profile id.
     */
    public CommonResponse RecentProfileVisiting(String guid, String profile_id) {
        return execute(api().RecentProfileVisiting(guid, profile_id));
    }

    /**
     * Accept and decline take the same pair in the same order, bw_guid first and profile_id
     * second.
     */
    public CommonResponse sendmailAccepts(String bw_guid, String profile_id) {
        return execute(api().sendmailAccepts(bw_guid, profile_id));
    }

    public CommonResponse sendmail_declines(String bw_guid, String profile_id) {
        return execute(api().sendmail_declines(bw_guid, profile_id));
    }

    /**
     * Sends four free-text fields unchanged; nothing is checked here before sending.
     */
    public CommonResponse gethelp(String name, String email, String mobile_no, String description) {
        return execute(api().gethelp(name, email, mobile_no, description));
    }

    public ContactdeatilsResponse getContacts(String profile_id, String to_profile_id) {
        return execute(api().getContacts(profile_id, to_profile_id));
    }

    public EventViewResponse getBelievers_event() {
        return execute(api().getBelievers_event());
    }

    public FeedsModelResponse getfeedslist(String profile_id) {
        return execute(api().getfeedslist(profile_id));
    }

    /**
     * The profile of the day is asked for by gender alone, with no profile id.
     */
    public ProfileDayResponse getprofile_of_day(String gender) {
        return execute(api().getprofile_of_day(gender));
    }

    public ProfileSummaryResponse getprofile_summarydetails(String profile_id) {
        return execute(api().getprofile_summarydetails(profile_id));
    }

    public RecentVisitProfileResponse recentVisitProfileResponse(String guid) {
        return execute(api().recentVisitProfileResponse(guid));
    }

    public Success_StoriesResponse getSuccess_Stories() {
        return execute(api().getSuccess_Stories());
    }

    /**
     * The story detail is parsed into the same Success_StoriesResponse type as the story list.
     */
    public Success_StoriesResponse getSucessstories_detail(String id) {
        return execute(api().getSucessstories_detail(id));
    }
}
