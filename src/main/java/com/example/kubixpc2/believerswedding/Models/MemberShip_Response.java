/*
 * Extends CommonResponse with a list of MemberShip_Model entries. The list starts empty, so
 * getMember_ship yields a list until the setter replaces the reference.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class MemberShip_Response extends CommonResponse {
    private ArrayList<MemberShip_Model> Member_ship = new ArrayList<>();

    public ArrayList<MemberShip_Model> getMember_ship ()
    {
        return Member_ship;
    }

    public void setMember_ship (ArrayList<MemberShip_Model> Member_ship)
    {
        this.Member_ship = Member_ship;
    }
}
