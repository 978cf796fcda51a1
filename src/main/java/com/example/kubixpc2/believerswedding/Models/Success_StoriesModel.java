/*
 * Plain holder for one success story, with every field a string. All eight fields have getters,
 * but only the two names, comments and photo1 have setters, so no method here can set id,
 * wedding_date, photo2 or photo3.
 */
package com.example.kubixpc2.believerswedding.Models;

/**
 * One success story; photo1 to photo3 are image file names.
 */
public class Success_StoriesModel {
    private String id;
    private String groom_name;
    private String bride_name;
    /**
     * Held as the text given; nothing in this class parses or checks the date.
     */
    private String wedding_date;
    private String comments;
    private String photo1;
    private String photo2;
    private String photo3;

    public String getId() {
        return id;
    }

    public String getGroom_name() {
        return groom_name;
    }

    public void setGroom_name(String groom_name) {
        this.groom_name = groom_name;
    }

    public String getBride_name() {
        return bride_name;
    }

    public void setBride_name(String bride_name) {
        this.bride_name = bride_name;
    }

    public String getWedding_date() {
        return wedding_date;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public String getPhoto3() {
        return photo3;
    }
}
