package com.example.kubixpc2.believerswedding.Database;

/**
 * Table and column names of the tables DBHelper creates, one nested class per table. Each table
 * class extends its nested class here. The names match DBHelper's create statements exactly,
 * misspellings included (counrty, family_satus, borg_again, ...).
 */
public class TablesData {

    /**
     * ProfileViewTable: Profile records cached by Mymatches_Insert.
     */
    public static class Mymatches {
        public static final String TABLE_NAME = "ProfileViewTable";
        public static final String GUID = "guid";
        public static final String ID = "id";
        public static final String PROFILE_ID = "profile_id";
        public static final String LAST_LOGIN = "last_login";
        public static final String GENDER = "gender";
        public static final String AGE = "age";
        public static final String HEIGHT = "height";
        public static final String WEIGHT = "weight";
        public static final String LOCATION = "location";
        public static final String MOTHER_TONGUE = "mother_tongue";
        public static final String DENOMINATION = "denomination";
        public static final String DIVISION = "division";
        public static final String EDUCATION = "education";
        public static final String PROFESSION = "profession";
        public static final String PROFILE_CREATED = "profile_created";
        public static final String MARTIAL_STATUS = "martial_status";
        public static final String LANGUAGE_KNOWN = "language_known";
        public static final String BODY_TYPE = "body_type";
        public static final String COMPLEXION = "complexion";
        public static final String COUNRTY = "counrty";
        public static final String STATE = "state";
        public static final String CITY = "city";
        public static final String PINCODE = "pincode";
        public static final String BLOOD_GROUP = "blood_group";
        public static final String PHYSICAL_STATUS = "physical_status";
        public static final String PPHYSICAL_STATUS = "pphysical_status";
        public static final String EATING = "eating";
        public static final String SMOKING = "smoking";
        public static final String DRINKING = "drinking";
        public static final String SURGERY = "surgery";
        public static final String SURGERY_DETAILS = "surgery_details";
        public static final String ABOUTME = "aboutme";
        public static final String CHURCHNAME = "churchname";
        public static final String CHURCHADDRESS = "churchaddress";
        public static final String ORGIN = "orgin";
        public static final String CHURCHCOUNTRY = "churchcountry";
        public static final String CHURCHSTATE = "churchstate";
        public static final String CHURCHCITY = "churchcity";
        public static final String BORG_AGAIN = "borg_again";
        public static final String ATTEND_CHURCH = "attend_church";
        public static final String CHURCH_MINISTRY = "church_ministry";
        public static final String AREA_WORK = "area_work";
        public static final String COMPANY_NAME = "company_name";
        public static final String YEAR_EXPERIENCE = "year_experience";
        public static final String WORK_STATUS = "work_status";
        public static final String RESIDENT_ADDRESS = "resident_address";
        public static final String CHURCH_PINCODE = "Church_pincode";
        public static final String ANNUAL_INCOME = "annual_income";
        public static final String FAMILY_VALUE = "family_value";
        public static final String FAMILY_TYPE = "family_type";
        public static final String FAMILY_SATUS = "family_satus";
        public static final String FATHERNAME = "fathername";
        public static final String FATHER_OCCUPATION = "father_occupation";
        public static final String FATHER_SAVED = "father_saved";
        public static final String MOTHER_NAME = "mother_name";
        public static final String MOTHER_OCCUPATION = "mother_occupation";
        public static final String MOTHER_SAVED = "mother_saved";
        public static final String NO_BROTHER = "no_brother";
        public static final String BROTHER_MARRIED = "brother_married";
        public static final String BROTHER_SAVED = "brother_saved";
        public static final String NO_SISTER = "no_sister";
        public static final String SISTER_MARRIED = "sister_married";
        public static final String SISTER_SAVED = "sister_saved";
        public static final String ABOUT_FAMILY = "about_family";
        public static final String PMARTIAL_STATUS = "pmartial_status";
        public static final String PAGE = "page";
        public static final String PAGETO = "pageto";
        public static final String PHEIGHT = "pheight";
        public static final String PHEIGHTTO = "pheightto";
        public static final String PWEIGHT = "pweight";
        public static final String PBODY_TYPE = "pbody_type";
        public static final String PCOMPLEXION = "pcomplexion";
        public static final String PMOTHER_TONGUE = "pmother_tongue";
        public static final String PDENOMINATION = "pdenomination";
        public static final String PDIVISION = "pdivision";
        public static final String COUNRTY_LIVIN = "counrty_livin";
        public static final String STATE_LIVEIN = "state_livein";
        public static final String RELOCATE = "relocate";
        public static final String PEDUCATION = "peducation";
        public static final String POCCUPATION = "poccupation";
        public static final String RELIGUS_BACKGROUND = "religus_background";
        public static final String PEATING = "peating";
        public static final String PSMOKING = "psmoking";
        public static final String PDRINKING = "pdrinking";
        public static final String PANNUAL_INCOME = "pannual_income";
        public static final String ABOUT_PARTNER = "about_partner";
        public static final String IMAGE_URL = "image_url";
        public static final String JEWELS = "jewels";
    }

    /**
     * ShortlistProfilesTable: Shortlisted profiles cached by Shortlist_Insert_Tables.
     */
    public static class ShortlistProfiles {
        public static final String TABLE_NAME = "ShortlistProfilesTable";
        public static final String GUID = "guid";
        public static final String ID = "id";
        public static final String PROFILE_ID = "profile_id";
        public static final String LAST_LOGIN = "last_login";
        public static final String GENDER = "gender";
        public static final String AGE = "age";
        public static final String HEIGHT = "height";
        public static final String WEIGHT = "weight";
        public static final String LOCATION = "location";
        public static final String MOTHER_TONGUE = "mother_tongue";
        public static final String DENOMINATION = "denomination";
        public static final String DIVISION = "division";
        public static final String EDUCATION = "education";
        public static final String PROFESSION = "profession";
        public static final String PROFILE_CREATED = "profile_created";
        public static final String MARTIAL_STATUS = "martial_status";
        public static final String LANGUAGE_KNOWN = "language_known";
        public static final String BODY_TYPE = "body_type";
        public static final String COMPLEXION = "complexion";
        public static final String COUNRTY = "counrty";
        public static final String STATE = "state";
        public static final String CITY = "city";
        public static final String PINCODE = "pincode";
        public static final String BLOOD_GROUP = "blood_group";
        public static final String PHYSICAL_STATUS = "physical_status";
        public static final String PPHYSICAL_STATUS = "pphysical_status";
        public static final String EATING = "eating";
        public static final String SMOKING = "smoking";
        public static final String DRINKING = "drinking";
        public static final String SURGERY = "surgery";
        public static final String SURGERY_DETAILS = "surgery_details";
        public static final String ABOUTME = "aboutme";
        public static final String CHURCHNAME = "churchname";
        public static final String CHURCHADDRESS = "churchaddress";
        public static final String CHURCHCOUNTRY = "churchcountry";
        public static final String CHURCHSTATE = "churchstate";
        public static final String CHURCHCITY = "churchcity";
        public static final String BORG_AGAIN = "borg_again";
        public static final String ATTEND_CHURCH = "attend_church";
        public static final String CHURCH_MINISTRY = "church_ministry";
        public static final String AREA_WORK = "area_work";
        public static final String COMPANY_NAME = "company_name";
        public static final String YEAR_EXPERIENCE = "year_experience";
        public static final String WORK_STATUS = "work_status";
        public static final String RESIDENT_ADDRESS = "resident_address";
        public static final String CHURCH_PINCODE = "Church_pincode";
        public static final String ANNUAL_INCOME = "annual_income";
        public static final String FAMILY_VALUE = "family_value";
        public static final String FAMILY_TYPE = "family_type";
        public static final String FAMILY_SATUS = "family_satus";
        public static final String FATHERNAME = "fathername";
        public static final String FATHER_OCCUPATION = "father_occupation";
        public static final String FATHER_SAVED = "father_saved";
        public static final String MOTHER_NAME = "mother_name";
        public static final String MOTHER_OCCUPATION = "mother_occupation";
        public static final String MOTHER_SAVED = "mother_saved";
        public static final String NO_BROTHER = "no_brother";
        public static final String BROTHER_MARRIED = "brother_married";
        public static final String BROTHER_SAVED = "brother_saved";
        public static final String NO_SISTER = "no_sister";
        public static final String SISTER_MARRIED = "sister_married";
        public static final String SISTER_SAVED = "sister_saved";
        public static final String ABOUT_FAMILY = "about_family";
        public static final String FAMILY_ORGIN = "family_orgin";
        public static final String PMARTIAL_STATUS = "pmartial_status";
        public static final String PAGE = "page";
        public static final String PAGETO = "pageto";
        public static final String PHEIGHT = "pheight";
        public static final String PHEIGHT_TO = "pheight_to";
        public static final String PWEIGHT = "pweight";
        public static final String PWEIGHT_TO = "pweight_to";
        public static final String PBODY_TYPE = "pbody_type";
        public static final String PCOMPLEXION = "pcomplexion";
        public static final String PMOTHER_TONGUE = "pmother_tongue";
        public static final String PDENOMINATION = "pdenomination";
        public static final String PDIVISION = "pdivision";
        public static final String COUNRTY_LIVIN = "counrty_livin";
        public static final String STATE_LIVEIN = "state_livein";
        public static final String RELOCATE = "relocate";
        public static final String PEDUCATION = "peducation";
        public static final String POCCUPATION = "poccupation";
        public static final String RELIGUS_BACKGROUND = "religus_background";
        public static final String PEATING = "peating";
        public static final String PSMOKING = "psmoking";
        public static final String PDRINKING = "pdrinking";
        public static final String PANNUAL_INCOME = "pannual_income";
        public static final String ABOUT_PARTNER = "about_partner";
        public static final String IMAGE_URL = "image_url";
        public static final String JEWELS = "jewels";
    }

    /**
     * ProfileSummaryTable: Profile summaries cached by ProfileSummaryTable.
     */
    public static class ProfileSummary {
        public static final String TABLE_NAME = "ProfileSummaryTable";
        public static final String GUID = "guid";
        public static final String PROFILE_ID = "profile_id";
        public static final String LAST_LOGIN = "last_login";
        public static final String AGE = "age";
        public static final String HEIGHT = "height";
        public static final String MOTHER_TONGUE = "mother_tongue";
        public static final String DENOMINATION = "denomination";
        public static final String COUNRTY = "counrty";
        public static final String STATE = "state";
        public static final String CITY = "city";
        public static final String MEMBER_TYPE = "member_type";
        public static final String EDUCATION = "education";
        public static final String PROFESSION = "profession";
        public static final String IMAGE_URL = "image_url";
    }

    /**
     * ContactViewTable: Contact and interest counters cached by ViewContactDetailsTaables.
     */
    public static class ContactView {
        public static final String TABLE_NAME = "ContactViewTable";
        public static final String TOTAL_CONTACT = "total_contact";
        public static final String TOTAL_EXPRESS = "total_express";
        public static final String VIEW_CONTACT = "view_contact";
        public static final String VIEW_EXPRESS_CONTACT = "view_express_contact";
        public static final String UNUSED_CONTACT = "unused_contact";
        public static final String UNUSED_EXPRESS = "unused_express";
        public static final String MMEMBER_TYPES = "mmember_types";
        public static final String EXPIRE_DATE = "expire_date";
    }

    /**
     * SuccessStoriesTable: Success stories cached by SucessStoryTable.
     */
    public static class SuccessStories {
        public static final String TABLE_NAME = "SuccessStoriesTable";
        public static final String GROOM_DETAILS = "groom_details";
        public static final String BRIDE_DETAILS = "bride_details";
        public static final String IMAGEURL = "imageurl";
        public static final String DETAILS = "details";
    }

    /**
     * NotificationsViewTable: Notifications cached by NotificationsViewTables.
     */
    public static class Notifications {
        public static final String TABLE_NAME = "NotificationsViewTable";
        public static final String PROFILE_ID = "profile_id";
        public static final String TYPE = "type";
        public static final String IMAG_URL = "imag_url";
        public static final String MSG_DATE = "msg_date";
    }

    /**
     * ReceivedmessageTable: Received messages cached by ReceivedMessage_Tables.
     */
    public static class Recivemessages {
        public static final String TABLE_NAME = "ReceivedmessageTable";
        public static final String GUID = "guid";
        public static final String PGUID = "pguid";
        public static final String PROFILE_ID = "profile_id";
        public static final String MSG_DATE = "msg_date";
        public static final String MESSAGE = "message";
        public static final String REQUEST_FROM = "request_from";
        public static final String REQUEST_TO = "request_to";
    }

    /**
     * ReplyReceivedmessageTable: Received replies cached by Received_Reply_message_Tables.
     */
    public static class ReplyRecivemessages {
        public static final String TABLE_NAME = "ReplyReceivedmessageTable";
        public static final String GUID = "guid";
        public static final String PGUID = "pguid";
        public static final String PROFILE_ID = "profile_id";
        public static final String MSG_DATE = "msg_date";
        public static final String REPLYMESSAGE = "replymessage";
        public static final String REQUESTFROM = "requestfrom";
        public static final String REQUEST_TO = "request_to";
    }

    /**
     * SendmessageTable: Sent messages cached by Send_message_Tables.
     */
    public static class Sendmessages {
        public static final String TABLE_NAME = "SendmessageTable";
        public static final String GUID = "guid";
        public static final String PGUID = "pguid";
        public static final String PROFILE_ID = "profile_id";
        public static final String MSG_DATE = "msg_date";
        public static final String MESSAGE = "message";
        public static final String REQUESTFROM = "requestfrom";
        public static final String REQUEST_TO = "request_to";
    }

    /**
     * SendRepliedmessageTable: Sent replies cached by Send_Replied_message_Tables.
     */
    public static class SendRepliedmessages {
        public static final String TABLE_NAME = "SendRepliedmessageTable";
        public static final String GUID = "guid";
        public static final String PGUID = "pguid";
        public static final String PROFILE_ID = "profile_id";
        public static final String MSG_DATE = "msg_date";
        public static final String MESSAGE = "message";
        public static final String REQUESTFROM = "requestfrom";
        public static final String REQUEST_TO = "request_to";
    }

    /**
     * ReceiveBoardMessageTable: Received board message profiles cached by ReceiveBoardMessageTables.
     */
    public static class ReceiveBoardMessage {
        public static final String TABLE_NAME = "ReceiveBoardMessageTable";
        public static final String GUID = "guid";
        public static final String PROFILE_ID = "profile_id";
        public static final String LAST_LOGIN = "last_login";
        public static final String AGE = "age";
        public static final String HEIGHT = "height";
        public static final String MOTHER_TONGUE = "mother_tongue";
        public static final String DENOMINATION = "denomination";
        public static final String COUNRTY = "counrty";
        public static final String STATE = "state";
        public static final String CITY = "city";
        public static final String EDUCATION = "education";
        public static final String PROFESSION = "profession";
        public static final String MEMBER_TYPE = "member_type";
        public static final String IMAGE_URL = "image_url";
    }

    /**
     * SendBoardMessageTable: Sent board message profiles cached by SendBordMessageTables.
     */
    public static class SendBoardMessage {
        public static final String TABLE_NAME = "SendBoardMessageTable";
        public static final String GUID = "guid";
        public static final String PROFILE_ID = "profile_id";
        public static final String LAST_LOGIN = "last_login";
        public static final String AGE = "age";
        public static final String HEIGHT = "height";
        public static final String MOTHER_TONGUE = "mother_tongue";
        public static final String DENOMINATION = "denomination";
        public static final String COUNRTY = "counrty";
        public static final String STATE = "state";
        public static final String CITY = "city";
        public static final String MEMBER_TYPE = "member_type";
        public static final String EDUCATION = "education";
        public static final String PROFESSION = "profession";
        public static final String IMAGE_URL = "image_url";
    }
}
