package com.example.kubixpc2.believerswedding.Models.RegisterModels;

/**
 * Registration reply; otpcode is the code sent to the new member's mobile.
 */
public class ReigisterResponse extends CommonResponse {
    /**
     * Null when the reply carries no otpcode. It is held as text, so any leading zeros stay.
     */
    private String otpcode;

    public String getOtpcode() {
        return otpcode;
    }
}
