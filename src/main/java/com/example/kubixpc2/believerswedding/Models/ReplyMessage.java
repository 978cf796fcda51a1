package com.example.kubixpc2.believerswedding.Models;

/**
 * One reply to a board message: a message plus pguid, the guid of the message it answers.
 */
public class ReplyMessage extends ReceiveMessage {
    /**
     * Null when the reply omits pguid, and there is no setter to fill it later.
     */
    private String pguid;

    public String getPguid() {
        return pguid;
    }
}
