/*
 * Holds a flat set of counters, each stored as a String with a plain getter and setter and no
 * other logic. Nothing ties the broken-down values to the totals whose names they extend: each
 * field is set on its own, so no total is recomputed when a part changes and no check keeps them
 * consistent. Every field is null until its setter runs. CountResponse holds instances of this
 * class in each of its lists.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

public class Count1 {
    /**
     * Counts are kept as text, so arithmetic needs parsing, e.g. Integer.parseInt("4") gives 4,
     * while null or non-numeric text such as an empty string makes parseInt throw
     * NumberFormatException.
     */
    private String total_msg_received_declined;

    public String getTotal_msg_received_declined() {
        return total_msg_received_declined;
    }

    /**
     * Stores the argument as given, null and empty strings included; no setter in this class
     * trims, parses or validates.
     */
    public void setTotal_msg_received_declined(String total_msg_received_declined) {
        this.total_msg_received_declined = total_msg_received_declined;
    }

    public String getTotal_msg_received_unread() {
        return total_msg_received_unread;
    }

    public void setTotal_msg_received_unread(String total_msg_received_unread) {
        this.total_msg_received_unread = total_msg_received_unread;
    }

    /**
     * Declared after the accessors that use it; Java field names are visible across the whole
     * class body, so this ordering has no effect on behaviour.
     */
    private String total_msg_received_unread;

    public String getTotal_msg_received_accepted() {
        return total_msg_received_accepted;
    }

    public void setTotal_msg_received_accepted(String total_msg_received_accepted) {
        this.total_msg_received_accepted = total_msg_received_accepted;
    }

    private String total_msg_received_accepted;

    public String getTotal_msg_received() {
        return total_msg_received;
    }

    public void setTotal_msg_received(String total_msg_received) {
        this.total_msg_received = total_msg_received;
    }

    /**
     * Independent of the fields whose names extend it: setting unread to "2" and accepted to "1"
     * leaves this value as whatever was last set, since no code sums them.
     */
    private String total_msg_received;

    public String getTotal_msg_received_praying() {
        return total_msg_received_praying;
    }

    public void setTotal_msg_received_praying(String total_msg_received_praying) {
        this.total_msg_received_praying = total_msg_received_praying;
    }

    private String total_msg_received_praying;

    public String getTotal_pht_received() {
        return total_pht_received;
    }

    public void setTotal_pht_received(String total_pht_received) {
        this.total_pht_received = total_pht_received;
    }

    private String total_pht_received;

    public String getTotal_pht_received_unread() {
        return total_pht_received_unread;
    }

    public void setTotal_pht_received_unread(String total_pht_received_unread) {
        this.total_pht_received_unread = total_pht_received_unread;
    }

    private String total_pht_received_unread;

    public String getTotal_msg_sent_praying() {
        return total_msg_sent_praying;
    }

    public void setTotal_msg_sent_praying(String total_msg_sent_praying) {
        this.total_msg_sent_praying = total_msg_sent_praying;
    }

    private String total_msg_sent_praying;

    public String getTotal_msg_sent_accepted() {
        return total_msg_sent_accepted;
    }

    public void setTotal_msg_sent_accepted(String total_msg_sent_accepted) {
        this.total_msg_sent_accepted = total_msg_sent_accepted;
    }

    private String total_msg_sent_accepted;

    public String getTotal_msg_sent_declined() {
        return total_msg_sent_declined;
    }

    public void setTotal_msg_sent_declined(String total_msg_sent_declined) {
        this.total_msg_sent_declined = total_msg_sent_declined;
    }

    private String total_msg_sent_declined;

    public String getTotal_msg_sent_unread() {
        return total_msg_sent_unread;
    }

    public void setTotal_msg_sent_unread(String total_msg_sent_unread) {
        this.total_msg_sent_unread = total_msg_sent_unread;
    }

    private String total_msg_sent_unread;

    public String getTotal_msg_sent() {
        return total_msg_sent;
    }

    public void setTotal_msg_sent(String total_msg_sent) {
        this.total_msg_sent = total_msg_sent;
    }

    /**
     * Same as the received total: not derived from the sent breakdown fields, which are set
     * separately.
     */
    private String total_msg_sent;

    public String getTotal_pht_sent() {
        return total_pht_sent;
    }

    public void setTotal_pht_sent(String total_pht_sent) {
        this.total_pht_sent = total_pht_sent;
    }

    private String total_pht_sent;

    public String getTotal_pht_sent_unread() {
        return total_pht_sent_unread;
    }

    public void setTotal_pht_sent_unread(String total_pht_sent_unread) {
        this.total_pht_sent_unread = total_pht_sent_unread;
    }

    private String total_pht_sent_unread;

    public String getTotal_bm_rec() {
        return total_bm_rec;
    }

    public void setTotal_bm_rec(String total_bm_rec) {
        this.total_bm_rec = total_bm_rec;
    }

    /**
     * Like every field here it starts null, and string concatenation such as "Count: " +
     * getTotal_bm_rec() then yields the text Count: null.
     */
    private String total_bm_rec;

    public String getTotal_bm_rec_unread() {
        return total_bm_rec_unread;
    }

    public void setTotal_bm_rec_unread(String total_bm_rec_unread) {
        this.total_bm_rec_unread = total_bm_rec_unread;
    }

    private String total_bm_rec_unread;

    public String getTotal_bm_sent() {
        return total_bm_sent;
    }

    public void setTotal_bm_sent(String total_bm_sent) {
        this.total_bm_sent = total_bm_sent;
    }

    private String total_bm_sent;

    public String getTotal_bm_sent_unread() {
        return total_bm_sent_unread;
    }

    public void setTotal_bm_sent_unread(String total_bm_sent_unread) {
        this.total_bm_sent_unread = total_bm_sent_unread;
    }

    private String total_bm_sent_unread;

}
