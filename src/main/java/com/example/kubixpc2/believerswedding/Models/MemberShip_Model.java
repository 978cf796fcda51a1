/*
 * Holds one member_type String, which stays null until setMember_type is called and is returned
 * unchanged.
 */
package com.example.kubixpc2.believerswedding.Models;

public class MemberShip_Model {
    private String member_type;

    public String getMember_type ()
    {
        return member_type;
    }

    public void setMember_type (String member_type)
    {
        this.member_type = member_type;
    }
}
