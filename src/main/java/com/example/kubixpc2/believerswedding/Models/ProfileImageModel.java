/*
 * Pairs an Image String with a Created_on String. Both start null and are stored and returned as
 * given, with no date parsing.
 */
package com.example.kubixpc2.believerswedding.Models;

public class ProfileImageModel {
    private String Created_on;
    private String Image;

    public String getImage ()
    {
        return Image;
    }

    public void setImage (String Image)
    {
        this.Image = Image;
    }

    public String getCreated_on ()
    {
        return Created_on;
    }

    public void setCreated_on (String Created_on)
    {
        this.Created_on = Created_on;
    }
}
