/*
 * Holds one board message as text. Every field except guid can be changed through a setter, and
 * ReplyMessage extends this class.
 */
package com.example.kubixpc2.believerswedding.Models;

/**
 * One board message; the fields are named after the JSON keys.
 */
public class ReceiveMessage {
    /**
     * guid has no setter, so only deserialization sets it; a message built through the setters
     * keeps a null guid.
     */
    private String guid;
    private String request_from;
    private String request_to;
    private String message;
    private String created_on;

    public String getGuid() {
        return guid;
    }

    public String getRequest_from() {
        return request_from;
    }

    public void setRequest_from(String request_from) {
        this.request_from = request_from;
    }

    public String getRequest_to() {
        return request_to;
    }

    public void setRequest_to(String request_to) {
        this.request_to = request_to;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }
}
