/*
 * StandInServer: a small working stand-in for the Believers Wedding server, which cannot be had
 * here. It serves, on one port of 127.0.0.1, the paths the app calls through ServerConnection
 * (/services/index.php/..., ApiInterface), ServerConnection2 (/MobileServices/index.php/...,
 * ApiInterface2) and the photo addresses of ImageURL (/profile/, /files/event/, /files/pages/).
 *
 * It keeps everything in memory and answers from what it has been sent: members are created by
 * registration, activated with the OTP code it issued, and every action (shortlist, interest,
 * accept, decline, photo request, visit, contact view, help request, photo upload, success story)
 * is stored in a table and shows up in later answers. Reference data (pick-lists, events, seeded
 * success stories, membership types) comes from the class-path resource /standin/data.json.
 * The SMS and mails a real server would send are written to its log (standard output), since an
 * SMS gateway and a mail server are hosts it cannot have. Billing is a stand-in that answers
 * unpaid; only setMemberType, a method a test calls on this object, can make a member paid.
 *
 * Start it with start(port) (0 picks a free port), or run main (port from the first argument,
 * default 8080). Only Gson and the JDK's com.sun.net.httpserver are used.
 *
 * Adding an endpoint: write a handler taking a Request and returning the answer object (a Map,
 * List or String that Gson writes), and add one route(...) line in routes().
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StandInServer {

    /** Answers one request; the result is written as JSON. */
    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** What the app sent: form (or multipart text) fields and any file parts. */
    public static final class Request {
        final Map<String, List<String>> fields = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();

        /** The field's first value, trimmed, or "" when it was not sent. */
        public String field(String name) {
            List<String> values = fields.get(name);
            return values == null || values.isEmpty() || values.get(0) == null ? "" : values.get(0).trim();
        }

        /** Every value sent under the name (for "name[]" list fields). */
        public List<String> all(String name) {
            List<String> values = fields.get(name);
            return values == null ? new ArrayList<String>() : values;
        }
    }

    /** One uploaded file part of a multipart body. */
    public static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] bytes;
    }

    private static final String SERVICES = "/services/index.php/";
    private static final String MOBILE = "/MobileServices/index.php/";
    /** Keys of a member record that only the member (and paid contact views) may see. */
    private static final Set<String> PRIVATE = new HashSet<>(Arrays.asList(
            "password", "otp", "email", "mobile_no", "mobile_no2", "street_address", "paster_contact", "pastor_contact",
            "pastor_email"));
    /** The registration form's fields, each stored under its own key in the member record. */
    private static final String[] REGISTER_FIELDS = {
            "profile_by", "first_name", "gender", "maritial_status", "date", "month", "year", "mother_toungue",
            "denomination", "division", "street_address", "country", "state", "city", "mobile_no", "email",
            "password", "church_name", "church_address", "church_country", "church_state", "church_city",
            "pincode_church", "paster_name", "paster_contact", "pastor_email", "born_again", "church_year",
            "involved_church_ministry", "ministry_detail"};
    /** Profile details the registration form does not ask for: present, empty, until edited. */
    private static final String[] DETAIL_KEYS = {
            "about_me", "about_my_family", "agefrom", "ageto", "ancesteral_family_origin", "annual_income",
            "area_of_work", "blood_group", "body_type", "bride_wear_jewels", "brother_saved", "brothers_married",
            "complexion", "drinking", "eating_habit", "education", "family_status", "family_type", "family_values",
            "father_name", "father_saved", "fathers_occupation", "height", "height_from", "height_to",
            "highest_degree", "last_login", "mother_name", "mother_saved", "mothers_occupation",
            "name_of_the_company", "no_of_brothers", "no_of_children", "no_of_sisters", "occupation",
            "pabout_my_partner", "pannual_family_income", "pdrinking_habits", "physical_status", "pincode",
            "psmoking_habits", "religious_background", "relocate", "residen_status", "sister_married",
            "sister_saved", "smoking", "surgery", "weight", "weight_from", "weight_to", "work_experence",
            "work_status"};
    /** Partner preferences, kept as JSON-array text as the app reads them; "Any" until edited. */
    private static final String[] PREFERENCE_KEYS = {
            "pbodytype", "pcomplexion", "pcountry", "pdenomination", "pdivision", "peating_habits",
            "phighest_degree", "pmaritial_status", "pmother_tongue", "poccupation", "pphysical_status", "pstate"};
    private static final String[] STORY_KEYS = {
            "id", "groom_name", "bride_name", "wedding_date", "comments", "photo1", "photo2", "photo3"};
    private static final List<String> MONTHS = Arrays.asList("january", "february", "march", "april", "may",
            "june", "july", "august", "september", "october", "november", "december");

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Every stored record, by table name: members, photos, interests, shortlists, ... */
    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    /** Uploaded files by path (profile/GUID/NAME, files/pages/NAME). */
    private final Map<String, byte[]> files = new HashMap<>();
    /** Image paths named by the reference data, answered with the placeholder. */
    private final Set<String> placeholders = new HashSet<>();
    private final List<String> messages = new ArrayList<>();
    private final Map<String, Object> data;
    private final byte[] placeholder = placeholderPng(160, 160);
    private final HttpServer http;
    private final ExecutorService executor;

    public StandInServer(int port) throws IOException {
        data = loadData();
        for (Map<String, Object> event : list("events")) {
            placeholders.add("files/event/" + event.get("image"));
        }
        for (Map<String, Object> story : list("success_stories")) {
            Map<String, String> row = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : story.entrySet()) {
                row.put(e.getKey(), String.valueOf(e.getValue()));
                if (e.getKey().startsWith("photo")) {
                    placeholders.add("files/pages/" + e.getValue());
                }
            }
            table("stories").add(row);
        }
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        log("listening on " + baseUrl());
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's believerswedding.server setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Believers Wedding stand-in server at " + server.baseUrl());
        System.out.println("Point the app at it with -Dbelieverswedding.server=" + server.baseUrl());
    }

    /**
     * For tests only (no address reaches it): gives the member, found by email or profile id, a
     * membership type from data.json's member_types, valid for that type's days from today.
     */
    public synchronized void setMemberType(String emailOrProfileId, String type) {
        Map<String, String> m = member("email", emailOrProfileId);
        if (m == null) {
            m = member("profile_id", emailOrProfileId);
        }
        Map<String, Object> plan = plan(type);
        if (m == null || !plan.get("member_type").equals(type)) {
            throw new IllegalArgumentException("no member " + emailOrProfileId + " or no type " + type);
        }
        int days = Integer.parseInt(String.valueOf(plan.get("days")));
        m.put("member_type", type);
        m.put("validity", days > 0 ? date(days) : "");
        log("member " + m.get("profile_id") + " is now " + type);
    }

    /** What the server has logged so far, SMS and mails included. */
    public synchronized List<String> messages() {
        return new ArrayList<>(messages);
    }

    // ---------------------------------------------------------------------------------------
    // The route table: one line per path of ApiInterface and ApiInterface2.

    private void routes() {
        route(SERVICES + "Feed/bridegroomList", this::bridegroomList);
        route(SERVICES + "Shortlist/shortlist_list", this::shortlistList);
        route(SERVICES + "Profile/menu_counts", this::menuCounts);
        route(SERVICES + "Message/send_board_message", this::sendBoardMessage);
        route(SERVICES + "Message/sent_messages", r -> boardMessages(r, false, false));
        route(SERVICES + "Message/sent_replies", r -> boardMessages(r, false, true));
        route(SERVICES + "Message/received_board_profiles", r -> boardProfiles(r, true));
        route(SERVICES + "Message/sent_board_profiles", r -> boardProfiles(r, false));
        route(SERVICES + "Message/received_messages", r -> boardMessages(r, true, false));
        route(SERVICES + "Message/received_replies", r -> boardMessages(r, true, true));
        route(SERVICES + "Message/reply_board_message", this::replyBoardMessage);
        route(SERVICES + "Interest/received_praying", this::receivedPraying);
        route(SERVICES + "Photo_Request/received_requests", r -> photoRequests(r, true));
        route(SERVICES + "Photo_Request/sent_requests", r -> photoRequests(r, false));
        route(SERVICES + "Profile/notifications", this::notifications);
        route(SERVICES + "Login/login", this::login);
        route(SERVICES + "Events/event_register", this::eventRegister);
        route(SERVICES + "Register/registeruser", this::registeruser);
        route(SERVICES + "Register/sentotp", this::sentotp);
        route(SERVICES + "Register/otpverify", this::otpverify);
        route(SERVICES + "Register/registermail", this::registermail);
        route(SERVICES + "Register/mother_tongue", r -> titles("mother_tongues", "Mother tongues"));
        route(SERVICES + "Register/denomination", r -> titles("denominations", "Denominations"));
        route(SERVICES + "Register/division", r -> titles("divisions", "Divisions"));
        route(SERVICES + "Register/country", this::countries);
        route(SERVICES + "Register/state", this::states);
        route(SERVICES + "Register/city", this::cities);
        route(SERVICES + "Profile/viewprofile", this::viewprofile);
        route(SERVICES + "Profile/viewalbum", this::viewalbum);
        route(SERVICES + "Profile/recent_visit", this::recentVisit);
        route(SERVICES + "Profile/recent_visitors", this::recentVisitors);
        route(SERVICES + "Profile/contact_details", this::contactDetails);
        route(SERVICES + "Profile/profile_of_day", this::profileOfDay);
        route(SERVICES + "Profile/profile_summary", this::profileSummary);
        route(SERVICES + "Shortlist/add_shortlist", this::shortlist);
        route(SERVICES + "Interest/send_interest", this::sendInterest);
        route(SERVICES + "Interest/accept_interest", r -> answerInterest(r, "accepted"));
        route(SERVICES + "Interest/decline_interest", r -> answerInterest(r, "declined"));
        route(SERVICES + "Photo_Request/send_request", this::photoRequest);
        route(SERVICES + "Help/help_request", this::help);
        route(SERVICES + "Events/events_list", this::events);
        route(SERVICES + "Feed/getfeeds", this::feeds);
        route(SERVICES + "Success_Stories/stories_list", this::stories);
        route(SERVICES + "Success_Stories/story_detail", this::storyDetail);

        route(MOBILE + "Welcome/upload_photo1", this::uploadPhoto);
        route(MOBILE + "Welcome/setProfileimage", this::setProfileImage);
        route(MOBILE + "Success_Stories/submit_stories", this::submitStory);
    }

    public synchronized void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    // ---------------------------------------------------------------------------------------
    // Registration and pick-lists

    /** An active member whose email and password match gets their own record (all but password and OTP) in "guid". */
    private Object login(Request r) {
        Map<String, String> m = member("email", r.field("email"));
        if (m == null) {
            return answer(0, "No member is registered with this email id");
        }
        if (!m.get("password").equals(r.field("password"))) {
            return answer(0, "Invalid password");
        }
        if (!"1".equals(m.get("status"))) {
            return answer(0, "Your account is not activated yet, verify your mobile number");
        }
        m.put("last_login", now());
        Map<String, String> own = new LinkedHashMap<>(m);
        own.remove("password");
        own.remove("otp");
        own.put("member_type", memberType(m));
        log("member " + m.get("profile_id") + " logged in");
        return list(answer(1, "Login successful"), "guid", listOf(own));
    }

    private Object registeruser(Request r) {
        for (String key : new String[]{"first_name", "gender", "mobile_no", "email", "password"}) {
            if (r.field(key).isEmpty()) {
                return answer(1, "Please fill all the fields");
            }
        }
        if (!r.field("email").contains("@")) {
            return answer(1, "Invalid email address");
        }
        if (member("email", r.field("email")) != null) {
            return answer(1, "This email id is already registered");
        }
        if (member("mobile_no", r.field("mobile_no")) != null) {
            return answer(1, "This mobile number is already registered");
        }
        Map<String, String> m = new LinkedHashMap<>();
        for (String key : REGISTER_FIELDS) {
            m.put(key, r.field(key));
        }
        for (String key : DETAIL_KEYS) {
            m.put(key, "");
        }
        for (String key : PREFERENCE_KEYS) {
            m.put(key, "[\"Any\"]");
        }
        m.put("languages_known", "[\"" + r.field("mother_toungue") + "\"]");
        m.put("guid", guid());
        m.put("profile_id", "BW" + (1001 + table("members").size()));
        birth(m);
        m.put("member_type", "Free");
        m.put("validity", "");
        m.put("account_status", "Inactive");
        m.put("status", "0");
        m.put("mobile_verify", "0");
        m.put("profile_view", "0");
        m.put("registered_date", now());
        m.put("last_update_date", now());
        String otp = String.valueOf(1000 + random.nextInt(9000));
        m.put("otp", otp);
        table("members").add(m);
        log("member " + m.get("profile_id") + " registered for " + m.get("email"));
        // A profile made by Believers Wedding's own staff needs no mobile check.
        boolean staff = "Believers Wedding".equals(m.get("profile_by"));
        if (staff) {
            activate(m);
        }
        Map<String, Object> a = answer(2, staff ? "Profile created successfully"
                : "Registered successfully, verify your mobile number with the OTP");
        a.put("otpcode", otp);
        return a;
    }

    /** Answers a bare JSON string, as ApiInterface.sentotp expects. */
    private Object sentotp(Request r) {
        Map<String, String> m = member("mobile_no", r.field("mobile_no"));
        if (m == null || m.get("otp") == null || !m.get("otp").equals(r.field("otpcode"))) {
            return "Invalid mobile number or OTP";
        }
        sms(m.get("mobile_no"), "Your Believers Wedding verification code is:" + m.get("otp"));
        return "OTP sent to " + m.get("mobile_no");
    }

    private Object otpverify(Request r) {
        Map<String, String> m = member("mobile_no", r.field("mobile_no"));
        if (m == null || m.get("otp") == null || !m.get("otp").equals(r.field("otpcode"))) {
            return answer(0, "Invalid OTP");
        }
        activate(m);
        Map<String, Object> a = answer(1, "Your mobile number has been verified");
        a.put("Email", listOf(map("email", m.get("email"), "profile_id", m.get("profile_id"))));
        return a;
    }

    private Object registermail(Request r) {
        Map<String, String> m = member("email", r.field("email"));
        if (m == null) {
            return answer(0, "Invalid email address");
        }
        mail(m.get("email"), "Welcome to Believers Wedding", "Dear " + m.get("first_name")
                + ", your registration is complete. Your profile id is " + m.get("profile_id") + ".");
        return answer(1, "Registration mail sent");
    }

    private Object titles(String key, String message) {
        List<Map<String, String>> fields = new ArrayList<>();
        for (Object title : (List<?>) data.get(key)) {
            fields.add(map("title", String.valueOf(title)));
        }
        return list(answer(1, message), "fields", fields);
    }

    private Object countries(Request r) {
        List<Map<String, String>> fields = new ArrayList<>();
        for (Map<String, Object> country : list("countries")) {
            fields.add(map("id", (String) country.get("id"), "title", (String) country.get("title")));
        }
        return list(answer(1, "Countries"), "fields", fields);
    }

    @SuppressWarnings("unchecked")
    private Object states(Request r) {
        for (Map<String, Object> country : list("countries")) {
            if (country.get("id").equals(r.field("country_id"))) {
                List<Map<String, String>> fields = new ArrayList<>();
                for (Map<String, Object> state : (List<Map<String, Object>>) country.get("states")) {
                    fields.add(map("id", (String) state.get("id"), "state_name", (String) state.get("state_name")));
                }
                return list(answer(1, "States"), "fields", fields);
            }
        }
        return answer(0, "Please select a country");
    }

    @SuppressWarnings("unchecked")
    private Object cities(Request r) {
        for (Map<String, Object> country : list("countries")) {
            for (Map<String, Object> state : (List<Map<String, Object>>) country.get("states")) {
                if (state.get("id").equals(r.field("state_id"))) {
                    return list(answer(1, "Cities"), "fields", state.get("cities"));
                }
            }
        }
        return answer(0, "Please select a state");
    }

    // ---------------------------------------------------------------------------------------
    // Profiles

    private Object viewprofile(Request r) {
        Map<String, String> m = member("profile_id", r.field("profile_id"));
        if (m == null) {
            return answer(0, "Profile not found");
        }
        return list(answer(1, "Profile details"), "getProfiledetails", listOf(profile(m)));
    }

    private Object viewalbum(Request r) {
        Map<String, String> m = member("guid", r.field("guid"));
        if (m == null) {
            return answer(0, "Profile not found");
        }
        List<Map<String, String>> album = new ArrayList<>();
        for (Map<String, String> photo : rows("photos", "profile_guid", m.get("guid"))) {
            album.add(map("profile_guid", photo.get("profile_guid"), "guidimg", photo.get("guidimg"),
                    "name", photo.get("name")));
        }
        if (album.isEmpty()) {
            return answer(0, "No photos have been added to this album yet");
        }
        return list(answer(1, "Album"), "Albumimage", album);
    }

    /** guid names the visited profile, profile_id the visitor. */
    private Object recentVisit(Request r) {
        Map<String, String> visited = member("guid", r.field("guid"));
        Map<String, String> visitor = member("profile_id", r.field("profile_id"));
        if (visited == null || visitor == null) {
            return answer(0, "Profile not found");
        }
        if (visited == visitor) {
            return answer(1, "Own profile");
        }
        insert("visits", "profile_id", visitor.get("profile_id"), "to_profile_id", visited.get("profile_id"));
        visited.put("profile_view", String.valueOf(Integer.parseInt(visited.get("profile_view")) + 1));
        activity("Visited your profile", visitor, visited);
        return answer(1, "Visit saved");
    }

    /** The profile ids of the members who visited the guid's profile, the latest first. */
    private Object recentVisitors(Request r) {
        Map<String, String> m = member("guid", r.field("guid"));
        if (m == null) {
            return answer(0, "Profile not found");
        }
        Set<String> visitors = new LinkedHashSet<>();
        for (Map<String, String> visit : latestFirst(rows("visits", "to_profile_id", m.get("profile_id")))) {
            visitors.add(visit.get("profile_id"));
        }
        if (visitors.isEmpty()) {
            return answer(0, "No one has visited your profile yet");
        }
        return list(answer(1, "Recent visitors"), "Recentprofiles", new ArrayList<>(visitors));
    }

    private Object contactDetails(Request r) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        Map<String, String> other = member("profile_id", r.field("to_profile_id"));
        if (me == null || other == null) {
            return answer(0, "Profile not found");
        }
        int allowed = allowance(me, "contact_detail");
        boolean seen = !rows("contact_views", "profile_id", me.get("profile_id"), "to_profile_id",
                other.get("profile_id")).isEmpty();
        if (!seen && me != other) {
            if (allowed == 0) {
                return answer(0, "Please upgrade your membership to view contact details");
            }
            if (rows("contact_views", "profile_id", me.get("profile_id")).size() >= allowed) {
                return answer(0, "You have currently exceeded your contact view limit please upgrade your account");
            }
            insert("contact_views", "profile_id", me.get("profile_id"), "to_profile_id", other.get("profile_id"));
            activity("Viewed your contact details", me, other);
        }
        Map<String, String> contact = map("first_name", other.get("first_name"), "profile_id", other.get("profile_id"),
                "mobile_no", other.get("mobile_no"), "paster_name", other.get("paster_name"),
                "paster_contact", other.get("paster_contact"));
        return list(answer(1, "Contact details"), "Contactdetails", listOf(contact));
    }

    /** Members with a current Profile of the Day membership, of the other gender. */
    private Object profileOfDay(Request r) {
        if (r.field("gender").isEmpty()) {
            return answer(0, "Gender is missing");
        }
        List<Map<String, String>> featured = new ArrayList<>();
        for (Map<String, String> m : table("members")) {
            if (memberType(m).startsWith("Profile of the Day") && "1".equals(m.get("status"))
                    && !m.get("gender").equalsIgnoreCase(r.field("gender"))) {
                featured.add(withPhotoUrl(m));
            }
        }
        return list(answer(1, "Profile of the day"), "profile_of_day", featured);
    }

    private Object profileSummary(Request r) {
        Map<String, String> m = member("profile_id", r.field("profile_id"));
        if (m == null) {
            return answer(0, "Profile not found");
        }
        List<Map<String, String>> contacts = latestFirst(rows("contact_views", "profile_id", m.get("profile_id")));
        int interests = rows("interests", "profile_id", m.get("profile_id")).size();
        int contactAllowance = allowance(m, "contact_detail");
        int interestAllowance = allowance(m, "express_interest");
        String type = memberType(m);
        Map<String, String> summary = map(
                "member_type", type,
                "validity", "Free".equals(type) || m.get("validity").isEmpty() ? "Unlimited" : m.get("validity"),
                "contact_detail", String.valueOf(contactAllowance),
                "Contact_Details_view", String.valueOf(contacts.size()),
                "Unused_contact_detail", String.valueOf(Math.max(0, contactAllowance - contacts.size())),
                "express_interest", String.valueOf(interestAllowance),
                "Express_Interests_view", String.valueOf(interests),
                "Unused_express_interest", String.valueOf(Math.max(0, interestAllowance - interests)));
        List<Map<String, String>> viewed = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Map<String, String> view : contacts) {
            Map<String, String> other = member("profile_id", view.get("to_profile_id"));
            if (other != null && seen.add(other.get("profile_id"))) {
                Map<String, String> p = withPhotoUrl(other);
                p.put("created_on", view.get("created_on"));
                viewed.add(p);
            }
        }
        Map<String, Object> a = list(answer(1, "Profile summary"), "profile_summary", listOf(summary));
        a.put("Viewed_profiles", viewed);
        return a;
    }

    // ---------------------------------------------------------------------------------------
    // Actions on another member

    private Object shortlist(Request r) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        Map<String, String> other = member("profile_id", r.field("shortlist_id"));
        if (me == null || other == null) {
            return answer(0, "Profile not found");
        }
        if (me == other) {
            return answer(0, "You cannot shortlist your own profile");
        }
        if (!rows("shortlists", "profile_id", me.get("profile_id"), "to_profile_id", other.get("profile_id")).isEmpty()) {
            return answer(1, "This profile is already in your shortlist");
        }
        insert("shortlists", "bw_guid", guid(), "profile_id", me.get("profile_id"), "to_profile_id", other.get("profile_id"));
        activity("Shortlisted your profile", me, other);
        return answer(2, "Profile shortlisted successfully");
    }

    // ---------------------------------------------------------------------------------------
    // Home: matches, shortlist and the menu's counts

    /** Active members of the other gender than the one sent, the latest first, 20 from start. */
    private Object bridegroomList(Request r) {
        if (r.field("gender").isEmpty()) {
            return answer(0, "Gender is missing");
        }
        int start;
        try {
            start = Math.max(0, Integer.parseInt(r.field("start")));
        } catch (NumberFormatException e) {
            start = 0;
        }
        List<Map<String, String>> matches = new ArrayList<>();
        for (Map<String, String> m : latestFirst(table("members"))) {
            if ("1".equals(m.get("status")) && !m.get("gender").equalsIgnoreCase(r.field("gender"))) {
                matches.add(profile(m));
            }
        }
        matches = new ArrayList<>(matches.subList(Math.min(start, matches.size()), Math.min(start + 20, matches.size())));
        if (matches.isEmpty()) {
            return answer(0, "No matches found");
        }
        return list(answer(1, "Your matches"), "Matches", matches);
    }

    /**
     * The profiles profile_id has shortlisted, the latest first. Here img_url is the photo's whole
     * address, as Viewprofiles' "view1" entry loads it.
     */
    private Object shortlistList(Request r) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        if (me == null) {
            return answer(0, "Profile not found");
        }
        List<Map<String, String>> shortlist = new ArrayList<>();
        for (Map<String, String> row : latestFirst(rows("shortlists", "profile_id", me.get("profile_id")))) {
            shortlist.add(withPhotoUrl(member("profile_id", row.get("to_profile_id"))));
        }
        return list(answer(1, shortlist.isEmpty() ? "No profiles in your shortlist yet" : "Shortlisted profiles"),
                "shortlist", shortlist);
    }

    /**
     * The menu's badges for profile_id, as one Count1 in counts1: interests (msg) received and sent
     * by status, unread being those not yet answered (praying); photo requests (pht), unread being
     * those still pending; board messages (bm), unread being those not marked read ("read" = "1").
     * getNotificationcounts counts what other members did to the member.
     */
    private Object menuCounts(Request r) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        if (me == null) {
            return answer(0, "Profile not found");
        }
        String id = me.get("profile_id");
        Map<String, String> counts = new LinkedHashMap<>();
        for (String side : new String[]{"received", "sent"}) {
            String key = "received".equals(side) ? "to_profile_id" : "profile_id";
            counts.put("total_msg_" + side, String.valueOf(rows("interests", key, id).size()));
            for (String status : new String[]{"praying", "accepted", "declined"}) {
                counts.put("total_msg_" + side + "_" + status, String.valueOf(rows("interests", key, id, "status", status).size()));
            }
            counts.put("total_msg_" + side + "_unread", counts.get("total_msg_" + side + "_praying"));
            counts.put("total_pht_" + side, String.valueOf(rows("photo_requests", key, id).size()));
            counts.put("total_pht_" + side + "_unread", String.valueOf(rows("photo_requests", key, id, "status", "pending").size()));
            String bm = "received".equals(side) ? "total_bm_rec" : "total_bm_sent";
            List<Map<String, String>> messages = rows("board_messages", "received".equals(side) ? "request_to" : "request_from", id);
            int unread = 0;
            for (Map<String, String> message : messages) {
                unread += "1".equals(message.get("read")) ? 0 : 1;
            }
            counts.put(bm, String.valueOf(messages.size()));
            counts.put(bm + "_unread", String.valueOf(unread));
        }
        Map<String, Object> a = list(answer(1, "Counts"), "counts1", listOf(counts));
        a.put("getNotificationcounts", rows("activity", "to_profile_id", id).size());
        return a;
    }

    private Object sendInterest(Request r) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        Map<String, String> other = member("profile_id", r.field("to_profile_id"));
        if (me == null || other == null) {
            return answer(0, "Profile not found");
        }
        if (me == other) {
            return answer(0, "You cannot send an interest to your own profile");
        }
        int allowed = allowance(me, "express_interest");
        if (allowed == 0) {
            return answer(0, "Please upgrade your membership to send interests");
        }
        for (Map<String, String> sent : rows("interests", "profile_id", me.get("profile_id"), "to_profile_id",
                other.get("profile_id"))) {
            if (!"declined".equals(sent.get("status"))) {
                return answer(0, "You have already sent an interest to this profile");
            }
        }
        if (rows("interests", "profile_id", me.get("profile_id")).size() >= allowed) {
            return answer(0, "You have used all your interests, please upgrade your membership");
        }
        insert("interests", "bw_guid", guid(), "profile_id", me.get("profile_id"), "to_profile_id",
                other.get("profile_id"), "status", "praying");
        mail(other.get("email"), "New interest", me.get("first_name") + " (" + me.get("profile_id")
                + ") has sent you an interest on Believers Wedding.");
        activity("Sent you an interest", me, other);
        return answer(1, "Interest sent successfully");
    }

    /** bw_guid names the interest; profile_id is the member it was sent to. */
    private Object answerInterest(Request r, String status) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        List<Map<String, String>> found = rows("interests", "bw_guid", r.field("bw_guid"));
        if (me == null || found.isEmpty() || !found.get(0).get("to_profile_id").equals(me.get("profile_id"))) {
            return answer(0, "Interest not found");
        }
        Map<String, String> interest = found.get(0);
        if (!"praying".equals(interest.get("status"))) {
            return answer(0, "You have already answered this interest");
        }
        interest.put("status", status);
        interest.put("updated_on", now());
        Map<String, String> sender = member("profile_id", interest.get("profile_id"));
        mail(sender.get("email"), "Interest " + status, me.get("first_name") + " (" + me.get("profile_id")
                + ") has " + status + " your interest on Believers Wedding.");
        activity("accepted".equals(status) ? "Accepted your interest" : "Declined your interest", me, sender);
        return answer(1, "accepted".equals(status) ? "Interest accepted" : "Interest declined");
    }

    /** to_profile_id is the member asked for a photo, profile_id the one asking. */
    private Object photoRequest(Request r) {
        Map<String, String> other = member("profile_id", r.field("to_profile_id"));
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        if (me == null || other == null) {
            return answer(0, "Profile not found");
        }
        if (me == other) {
            return answer(0, "You cannot request your own photo");
        }
        if (other.get("img_url") != null) {
            return answer(0, "This profile already has a photo");
        }
        for (Map<String, String> request : rows("photo_requests", "profile_id", me.get("profile_id"), "to_profile_id",
                other.get("profile_id"))) {
            if ("pending".equals(request.get("status"))) {
                return answer(0, "You have already requested a photo from this profile");
            }
        }
        insert("photo_requests", "bw_guid", guid(), "profile_id", me.get("profile_id"), "to_profile_id",
                other.get("profile_id"), "status", "pending");
        mail(other.get("email"), "Photo request", me.get("first_name") + " (" + me.get("profile_id")
                + ") would like to see your photo on Believers Wedding.");
        activity("Requested your photo", me, other);
        return answer(1, "Photo request sent successfully");
    }

    private Object help(Request r) {
        if (r.field("name").isEmpty() || r.field("email").isEmpty() || r.field("mobile_no").isEmpty()
                || r.field("description").isEmpty()) {
            return answer(0, "Please fill all the fields");
        }
        if (!r.field("email").contains("@")) {
            return answer(0, "Invalid email address");
        }
        String number = String.valueOf(table("help_requests").size() + 1);
        insert("help_requests", "id", number, "name", r.field("name"), "email", r.field("email"), "mobile_no", r.field("mobile_no"),
                "description", r.field("description"));
        mail("support", "Help request " + number + " from " + r.field("name"), r.field("description") + " (" + r.field("email")
                + ", " + r.field("mobile_no") + ")");
        mail(r.field("email"), "We have your request " + number, "Thank you, our team will contact you soon.");
        return answer(1, "Thank you, our team will contact you soon (request no. " + number + ")");
    }

    // ---------------------------------------------------------------------------------------
    // Board messages: table board_messages holds guid, pguid (the message a reply answers, "" for a
    // message), request_from and request_to (profile ids), message and created_on.

    /** profile_id writes the message to to_profile_id. */
    private Object sendBoardMessage(Request r) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        Map<String, String> other = member("profile_id", r.field("to_profile_id"));
        if (me == null || other == null) {
            return answer(0, "Profile not found");
        }
        if (me == other) {
            return answer(0, "You cannot write to your own profile");
        }
        if (r.field("message").isEmpty()) {
            return answer(0, "Please enter your message");
        }
        insert("board_messages", "guid", guid(), "pguid", "", "request_from", me.get("profile_id"),
                "request_to", other.get("profile_id"), "message", r.field("message"));
        mail(other.get("email"), "New board message", me.get("first_name") + " (" + me.get("profile_id")
                + ") has written to you on Believers Wedding.");
        activity("Sent you a board message", me, other);
        return answer(1, "Message sent successfully");
    }

    /**
     * The messages (or, with replies, the replies) profile_id sent to to_profile_id or, received,
     * those from_profile_id wrote to profile_id, oldest first; reading received ones marks them
     * read for the menu's unread count.
     */
    private Object boardMessages(Request r, boolean received, boolean replies) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        Map<String, String> other = member("profile_id", r.field(received ? "from_profile_id" : "to_profile_id"));
        if (me == null || other == null) {
            return answer(0, "Profile not found");
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> row : rows("board_messages", "request_from", (received ? other : me).get("profile_id"),
                "request_to", (received ? me : other).get("profile_id"))) {
            if (row.get("pguid").isEmpty() != replies) {
                if (received) {
                    row.put("read", "1");
                }
                found.add(new LinkedHashMap<>(row));
            }
        }
        return list(answer(1, (replies ? "Replies " : "Messages ") + (received ? "received" : "sent")),
                replies ? "Replies" : "Messages", found);
    }

    /**
     * The members who wrote to profile_id (received) or whom profile_id wrote to (sent), messages
     * and replies alike, the latest first.
     */
    private Object boardProfiles(Request r, boolean received) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        if (me == null) {
            return answer(0, "Profile not found");
        }
        Set<String> ids = new LinkedHashSet<>();
        for (Map<String, String> row : latestFirst(rows("board_messages", received ? "request_to" : "request_from",
                me.get("profile_id")))) {
            ids.add(row.get(received ? "request_from" : "request_to"));
        }
        List<Map<String, String>> profiles = new ArrayList<>();
        for (String id : ids) {
            profiles.add(withPhotoUrl(member("profile_id", id)));
        }
        if (profiles.isEmpty()) {
            return answer(0, received ? "No board messages received yet" : "No board messages sent yet");
        }
        return list(answer(1, "Board messages"), "Boardmessages", profiles);
    }

    /** profile_id replies to the latest message to_profile_id wrote to it (pguid names that message). */
    private Object replyBoardMessage(Request r) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        Map<String, String> other = member("profile_id", r.field("to_profile_id"));
        if (me == null || other == null) {
            return answer(0, "Profile not found");
        }
        if (r.field("message").isEmpty()) {
            return answer(0, "Please enter your message");
        }
        Map<String, String> answered = null;
        for (Map<String, String> row : rows("board_messages", "request_from", other.get("profile_id"), "request_to",
                me.get("profile_id"), "pguid", "")) {
            answered = row;
        }
        if (answered == null) {
            return answer(0, "There is no message from this profile to reply to");
        }
        insert("board_messages", "guid", guid(), "pguid", answered.get("guid"), "request_from", me.get("profile_id"),
                "request_to", other.get("profile_id"), "message", r.field("message"));
        mail(other.get("email"), "New reply", me.get("first_name") + " (" + me.get("profile_id")
                + ") has replied to your board message on Believers Wedding.");
        activity("Replied to your board message", me, other);
        return answer(1, "Reply sent successfully");
    }

    /** The interests sent to profile_id and not yet answered, the latest first, with their bw_guid. */
    private Object receivedPraying(Request r) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        if (me == null) {
            return answer(0, "Profile not found");
        }
        List<Map<String, String>> interests = new ArrayList<>();
        for (Map<String, String> row : latestFirst(rows("interests", "to_profile_id", me.get("profile_id"), "status",
                "praying"))) {
            Map<String, String> p = withPhotoUrl(member("profile_id", row.get("profile_id")));
            p.put("bw_guid", row.get("bw_guid"));
            p.put("created_on", row.get("created_on"));
            interests.add(p);
        }
        if (interests.isEmpty()) {
            return answer(0, "No interests waiting for your answer");
        }
        return list(answer(1, "Interests received"), "UnreadReceivePraying", interests);
    }

    /**
     * The photo requests made to profile_id (received, dated in reqcreatedon) or by it (sent, in
     * created_on), the latest first.
     */
    private Object photoRequests(Request r, boolean received) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        if (me == null) {
            return answer(0, "Profile not found");
        }
        List<Map<String, String>> requests = new ArrayList<>();
        for (Map<String, String> row : latestFirst(rows("photo_requests", received ? "to_profile_id" : "profile_id",
                me.get("profile_id")))) {
            Map<String, String> p = withPhotoUrl(member("profile_id", row.get(received ? "profile_id" : "to_profile_id")));
            p.put("bw_guid", row.get("bw_guid"));
            p.put(received ? "reqcreatedon" : "created_on", row.get("created_on"));
            requests.add(p);
        }
        if (requests.isEmpty()) {
            return answer(0, received ? "No photo requests received yet" : "No photo requests sent yet");
        }
        return list(answer(1, "Photo requests"), received ? "Receivephotoreq" : "Sendphotoreq", requests);
    }

    /** What other members did to profile_id (the activity table), the latest first. */
    private Object notifications(Request r) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        if (me == null) {
            return answer(0, "Profile not found");
        }
        List<Map<String, String>> notifications = new ArrayList<>();
        for (Map<String, String> event : latestFirst(rows("activity", "to_profile_id", me.get("profile_id")))) {
            Map<String, String> actor = member("profile_id", event.get("profile_id"));
            notifications.add(map("profile_id", actor.get("profile_id"), "type", event.get("type"),
                    "image", withPhotoUrl(actor).get("img_url"), "dates", event.get("created_on")));
        }
        if (notifications.isEmpty()) {
            return answer(0, "No notifications yet");
        }
        return list(answer(1, "Notifications"), "getNotification", notifications);
    }

    /** The member as others see it, with img_url the photo's whole address, as the list adaptors load it. */
    private Map<String, String> withPhotoUrl(Map<String, String> m) {
        Map<String, String> p = profile(m);
        if (p.get("img_url") != null) {
            p.put("img_url", baseUrl() + "profile/" + m.get("guid") + "/" + p.get("img_url"));
        }
        return p;
    }

    // ---------------------------------------------------------------------------------------
    // Events, feeds and success stories

    private Object events(Request r) {
        return list(answer(1, "Events"), "Events", list("events"));
    }

    /**
     * Registers the member for the event and answers its order id in Event_order_id; asking again
     * answers the same order. Paying goes to the billing stand-in, so the order stays unpaid.
     */
    private Object eventRegister(Request r) {
        Map<String, String> m = member("profile_id", r.field("profile_id"));
        Map<String, Object> event = null;
        for (Map<String, Object> e : list("events")) {
            if (String.valueOf(e.get("id")).equals(r.field("event_id"))) {
                event = e;
            }
        }
        if (m == null || event == null) {
            return answer(0, "Member or event not found");
        }
        List<Map<String, String>> orders = rows("event_orders", "profile_id", m.get("profile_id"), "event_id",
                r.field("event_id"));
        Map<String, String> order;
        String message;
        if (orders.isEmpty()) {
            order = insert("event_orders", "order_id", String.valueOf(table("event_orders").size() + 1),
                    "event_id", r.field("event_id"), "profile_id", m.get("profile_id"),
                    "fees", String.valueOf(event.get("price")));
            mail(m.get("email"), "Event registration", "You are registered for " + event.get("title")
                    + " (order " + order.get("order_id") + "), payment pending.");
            message = "Registered for " + event.get("title") + ", payment pending";
        } else {
            order = orders.get(0);
            message = "You are already registered for " + event.get("title");
        }
        order.put("paid", billingPaid(order.get("order_id")) ? "1" : "0");
        Map<String, Object> a = answer(1, message);
        a.put("Event_order_id", Integer.parseInt(order.get("order_id")));
        return a;
    }

    /**
     * What happened to the member (shortlisted, interests, visits, ...) and news of members of the
     * other gender (joined, photo added), the latest first.
     */
    private Object feeds(Request r) {
        Map<String, String> me = member("profile_id", r.field("profile_id"));
        if (me == null) {
            return answer(0, "Profile not found");
        }
        List<Map<String, Object>> feeds = new ArrayList<>();
        for (Map<String, String> event : latestFirst(table("activity"))) {
            Map<String, String> actor = member("profile_id", event.get("profile_id"));
            String to = event.get("to_profile_id");
            boolean mine = to.equals(me.get("profile_id"));
            boolean news = to.isEmpty() && actor != me && !actor.get("gender").equalsIgnoreCase(me.get("gender"));
            if ((mine || news) && feeds.size() < 50) {
                Map<String, Object> feed = new LinkedHashMap<>();
                feed.put("type", event.get("type"));
                feed.put("data", profile(actor));
                feeds.add(feed);
            }
        }
        if (feeds.isEmpty()) {
            return answer(0, "No feeds yet");
        }
        return list(answer(1, "Feeds"), "getfeeds", feeds);
    }

    private Object stories(Request r) {
        List<Map<String, String>> stories = new ArrayList<>();
        for (Map<String, String> story : latestFirst(table("stories"))) {
            if (!no(story.get("publish"))) {
                stories.add(story(story));
            }
        }
        if (stories.isEmpty()) {
            return answer(0, "No success stories yet");
        }
        return list(answer(1, "Success stories"), "Success_Stories", stories);
    }

    private Object storyDetail(Request r) {
        List<Map<String, String>> found = rows("stories", "id", r.field("id"));
        if (found.isEmpty() || no(found.get(0).get("publish"))) {
            return answer(0, "Story not found");
        }
        return list(answer(1, "Success story"), "Success_Stories", listOf(story(found.get(0))));
    }

    // ---------------------------------------------------------------------------------------
    // ApiInterface2 (MobileServices)

    private Object uploadPhoto(Request r) {
        Map<String, String> m = member("guid", r.field("guid"));
        if (m == null) {
            return answer(0, "Profile not found");
        }
        if (r.files.isEmpty() || r.files.get(0).bytes.length == 0) {
            return answer(0, "Please choose a photo to upload");
        }
        Part part = r.files.get(0);
        String imgGuid = guid();
        String name = imgGuid + extension(part);
        files.put("profile/" + m.get("guid") + "/" + name, part.bytes);
        insert("photos", "guidimg", imgGuid, "profile_guid", m.get("guid"), "name", name);
        for (Map<String, String> request : rows("photo_requests", "to_profile_id", m.get("profile_id"))) {
            if ("pending".equals(request.get("status"))) {
                request.put("status", "uploaded");
                Map<String, String> asker = member("profile_id", request.get("profile_id"));
                mail(asker.get("email"), "Photo added", m.get("first_name") + " (" + m.get("profile_id")
                        + ") has added a photo you asked for.");
            }
        }
        activity("Photo added", m, null);
        return list(answer(1, "Photo uploaded successfully"), "image_details",
                listOf(map("guidimg", imgGuid, "profile_guid", m.get("guid"))));
    }

    private Object setProfileImage(Request r) {
        Map<String, String> m = member("guid", r.field("guid"));
        List<Map<String, String>> found = rows("photos", "guidimg", r.field("img_guid"), "profile_guid", r.field("guid"));
        if (m == null || found.isEmpty()) {
            return answer(0, "Photo not found");
        }
        Map<String, String> photo = found.get(0);
        m.put("img_url", photo.get("name"));
        m.put("last_update_date", now());
        Map<String, Object> a = list(answer(1, "Profile picture updated"), "ProfileImage",
                listOf(map("Image", photo.get("name"), "Created_on", photo.get("created_on"))));
        a.put("Image", photo.get("name"));
        return a;
    }

    /** Photos go to /files/pages/; groom_ppc1, bride_ppc1 and ppc2 become photo1, photo2, photo3. */
    private Object submitStory(Request r) {
        if (r.field("groom_name").isEmpty() || r.field("bride_name").isEmpty() || r.field("wedding_date").isEmpty()) {
            return answer(0, "Please enter the groom's and the bride's names and the wedding date");
        }
        if (r.field("term").isEmpty() || no(r.field("term"))) {
            return answer(0, "Please accept the terms and conditions");
        }
        String id = String.valueOf(table("stories").size() + 1);
        Map<String, String> story = new LinkedHashMap<>();
        story.put("id", id);
        for (String key : new String[]{"groom_profile", "groom_name", "bride_profile", "bride_name", "wedding_date",
                "email", "mobile", "comments", "address", "publish"}) {
            story.put(key, r.field(key));
        }
        List<String> slots = Arrays.asList("groom_ppc1", "bride_ppc1", "ppc2");
        for (Part part : r.files) {
            int slot = slots.indexOf(part.name);
            for (int i = 0; slot < 0 && i < 3; i++) {
                slot = story.containsKey("photo" + (i + 1)) ? -1 : i;
            }
            if (slot >= 0 && part.bytes.length > 0) {
                String name = "story" + id + "-" + (slot + 1) + extension(part);
                files.put("files/pages/" + name, part.bytes);
                story.put("photo" + (slot + 1), name);
            }
        }
        story.put("created_on", now());
        table("stories").add(story);
        mail("support", "New success story", r.field("groom_name") + " and " + r.field("bride_name") + " (story " + id + ")");
        return answer(1, "Thank you, your success story has been submitted");
    }

    /** Billing stand-in: no payment is ever confirmed, so orders stay unpaid. */
    boolean billingPaid(String orderId) {
        log("billing: order " + orderId + " is unpaid");
        return false;
    }

    // ---------------------------------------------------------------------------------------
    // Records

    public synchronized List<Map<String, String>> table(String name) {
        List<Map<String, String>> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Adds a record made of key, value pairs, stamped with created_on. */
    Map<String, String> insert(String table, String... keyValues) {
        Map<String, String> row = map(keyValues);
        row.put("created_on", now());
        table(table).add(row);
        return row;
    }

    /** The records whose fields equal the given key, value pairs. */
    List<Map<String, String>> rows(String table, String... keyValues) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> row : table(table)) {
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                match &= keyValues[i + 1] != null && keyValues[i + 1].equals(row.get(keyValues[i]));
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    /** The member whose field equals the value (email ignoring case), or null. */
    Map<String, String> member(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (Map<String, String> m : table("members")) {
            if ("email".equals(field) ? value.equalsIgnoreCase(m.get(field)) : value.equals(m.get(field))) {
                return m;
            }
        }
        return null;
    }

    /** A member's record as other members see it: no password, OTP or contact details. */
    Map<String, String> profile(Map<String, String> m) {
        Map<String, String> p = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (!PRIVATE.contains(e.getKey())) {
                p.put(e.getKey(), e.getValue());
            }
        }
        p.put("member_type", memberType(m));
        return p;
    }

    /** The member's type, or Free once a paid type's validity has passed. */
    String memberType(Map<String, String> m) {
        String validity = m.get("validity");
        if (validity != null && !validity.isEmpty() && validity.compareTo(date(0)) < 0) {
            return "Free";
        }
        return m.get("member_type");
    }

    /** How many contact views or interests (by member_types key) the member's type allows. */
    int allowance(Map<String, String> m, String key) {
        return Integer.parseInt(String.valueOf(plan(memberType(m)).get(key)));
    }

    private Map<String, Object> plan(String type) {
        Map<String, Object> free = null;
        for (Map<String, Object> plan : list("member_types")) {
            if (plan.get("member_type").equals(type)) {
                return plan;
            }
            if ("Free".equals(plan.get("member_type"))) {
                free = plan;
            }
        }
        return free;
    }

    private void activate(Map<String, String> m) {
        m.remove("otp");
        m.put("status", "1");
        m.put("account_status", "Active");
        m.put("mobile_verify", "1");
        activity("New member", m, null);
        log("member " + m.get("profile_id") + " activated");
    }

    /** Stores what a member did, to another member or (target null) as news for all. */
    void activity(String type, Map<String, String> actor, Map<String, String> target) {
        insert("activity", "type", type, "profile_id", actor.get("profile_id"),
                "to_profile_id", target == null ? "" : target.get("profile_id"));
    }

    /** dateofbirth (yyyy-MM-dd) and age from the date, month name and year fields. */
    private void birth(Map<String, String> m) {
        try {
            int year = Integer.parseInt(m.get("year"));
            int month = MONTHS.indexOf(m.get("month").toLowerCase(Locale.ROOT)) + 1;
            int day = Integer.parseInt(m.get("date"));
            if (month > 0) {
                m.put("dateofbirth", String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day));
                Calendar now = Calendar.getInstance();
                int age = now.get(Calendar.YEAR) - year;
                if (now.get(Calendar.MONTH) + 1 < month
                        || (now.get(Calendar.MONTH) + 1 == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
                    age--;
                }
                m.put("age", String.valueOf(age));
            }
        } catch (RuntimeException e) {
            // Left without a date of birth and age.
        }
    }

    private static Map<String, String> story(Map<String, String> story) {
        Map<String, String> s = new LinkedHashMap<>();
        for (String key : STORY_KEYS) {
            if (story.get(key) != null) {
                s.put(key, story.get(key));
            }
        }
        return s;
    }

    // ---------------------------------------------------------------------------------------
    // Answers, messages and small helpers

    /** The fields every answer carries. */
    static Map<String, Object> answer(int code, String message) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("responseCode", code);
        a.put("responseMessage", message);
        return a;
    }

    private static Map<String, Object> list(Map<String, Object> answer, String key, Object list) {
        answer.put(key, list);
        return answer;
    }

    static Map<String, String> map(String... keyValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                map.put(keyValues[i], keyValues[i + 1]);
            }
        }
        return map;
    }

    @SafeVarargs
    private static <T> List<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static <T> List<T> latestFirst(List<T> rows) {
        List<T> copy = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            copy.add(rows.get(i));
        }
        return copy;
    }

    private static boolean no(String value) {
        return value != null && Arrays.asList("0", "no", "false", "off").contains(value.toLowerCase(Locale.ROOT));
    }

    private static String guid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** Today plus the given days, as yyyy-MM-dd. */
    private static String date(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar.getTime());
    }

    private static String extension(Part part) {
        String name = part.filename == null ? "" : part.filename.toLowerCase(Locale.ROOT);
        for (String ext : new String[]{".jpg", ".jpeg", ".png", ".gif", ".webp"}) {
            if (name.endsWith(ext)) {
                return ext;
            }
        }
        String type = part.contentType == null ? "" : part.contentType.toLowerCase(Locale.ROOT);
        return type.contains("png") ? ".png" : type.contains("gif") ? ".gif" : ".jpg";
    }

    void sms(String mobile, String text) {
        log("SMS to " + mobile + ": " + text);
    }

    void mail(String to, String subject, String text) {
        log("MAIL to " + to + ": " + subject + " - " + text);
    }

    synchronized void log(String line) {
        messages.add(line);
        System.out.println("[stand-in] " + line);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) data.get(key);
    }

    private Map<String, Object> loadData() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/standin/data.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs", "server", "standin", "data.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonElement json = JsonParser.parseReader(reader);
            return gson.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
        }
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        try {
            if (path.startsWith("/profile/") || path.startsWith("/files/event/") || path.startsWith("/files/pages/")) {
                image(exchange, path.substring(1));
                return;
            }
            Handler handler;
            synchronized (this) {
                handler = routes.get(path);
            }
            if (handler == null) {
                send(exchange, 404, "application/json", gson.toJson(answer(0, "No such service")));
                return;
            }
            Request request = parse(exchange);
            Object result;
            synchronized (this) {
                result = handler.handle(request);
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(result));
        } catch (Exception e) {
            log("error on " + path + ": " + e);
            send(exchange, 500, "application/json", gson.toJson(answer(0, "Server error")));
        } finally {
            exchange.close();
        }
    }

    private void image(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(path);
            if (bytes == null && placeholders.contains(path)) {
                bytes = placeholder;
            }
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", "Not found");
            return;
        }
        String name = path.toLowerCase(Locale.ROOT);
        String type = bytes == placeholder || name.endsWith(".png") ? "image/png"
                : name.endsWith(".gif") ? "image/gif" : name.endsWith(".webp") ? "image/webp" : "image/jpeg";
        send(exchange, 200, type, bytes);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request r = new Request();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, r);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/") && boundary.find()) {
            parseMultipart(body, boundary.group(1), r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    private static void parseForm(String form, Request r) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            add(r, name, value);
        }
    }

    /** Text parts become fields; parts with a filename become files. */
    private static void parseMultipart(byte[] body, String boundary, Request r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0 && !text.startsWith("--", pos + delimiter.length())) {
            int start = text.indexOf("\r\n", pos) + 2;
            int end = text.indexOf("\r\n" + delimiter, start);
            if (start < 2 || end < 0) {
                break;
            }
            String part = text.substring(start, end);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String headers = part.substring(0, split);
                byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                String name = headerParam(headers, "name");
                String filename = headerParam(headers, "filename");
                if (filename != null) {
                    Part file = new Part();
                    file.name = name;
                    file.filename = filename;
                    Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
                    file.contentType = type.find() ? type.group(1) : null;
                    file.bytes = content;
                    r.files.add(file);
                } else if (name != null) {
                    add(r, name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = end + 2;
        }
    }

    private static String headerParam(String headers, String param) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static void add(Request r, String name, String value) {
        List<String> values = r.fields.get(name);
        if (values == null) {
            values = new ArrayList<>();
            r.fields.put(name, values);
        }
        values.add(value);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A plain light-pink PNG of the given size, written by hand (no image library needed). */
    private static byte[] placeholderPng(int width, int height) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) {
                    deflater.write(0);
                    for (int x = 0; x < width; x++) {
                        deflater.write(new byte[]{(byte) 0xF8, (byte) 0xD7, (byte) 0xE0});
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                    .put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] content) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(content);
        png.write(ByteBuffer.allocate(4).putInt(content.length).array());
        png.write(name);
        png.write(content);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
