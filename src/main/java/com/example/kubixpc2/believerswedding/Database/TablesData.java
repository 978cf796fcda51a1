package com.example.kubixpc2.believerswedding.Database;

/**
 * One nested class per table that DBHelper creates; each table class extends its own. The table
 * classes name their tables and columns in their SQL, so these hold nothing.
 */
public class TablesData {

    /**
     * These classes hold nothing and exist only to be extended by their table classes. Renaming
     * one means renaming it in that table class's extends clause too.
     */
    public static class Mymatches {
    }

    public static class ShortlistProfiles {
    }

    public static class ProfileSummary {
    }

    public static class ContactView {
    }

    public static class SuccessStories {
    }

    public static class Notifications {
    }

    public static class Recivemessages {
    }

    public static class ReplyRecivemessages {
    }

    public static class Sendmessages {
    }

    public static class SendRepliedmessages {
    }

    public static class ReceiveBoardMessage {
    }

    public static class SendBoardMessage {
    }
}
