package com.example.kubixpc2.believerswedding.Models.RegisterModels;

/**
 * The member an OTP check answers for.
 */
public class OtpModel {
    /**
     * Neither field has a setter, so both keep whatever the reply filled in.
     */
    private String email;
    private String profile_id;

    public String getEmail() {
        return email;
    }

    public String getProfile_id() {
        return profile_id;
    }
}
