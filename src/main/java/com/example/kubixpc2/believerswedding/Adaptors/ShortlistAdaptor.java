/*
 * Fills each homepage_cardview card with eleven text fields of a ShortlistModel, from profile id
 * and last login through to education and occupation, plus the photo. ProfileCardAdaptor handles
 * inflation, item count and the view button. This class adds LoginSettings only to pick the icon
 * shown when a profile has no photo.
 */
package com.example.kubixpc2.believerswedding.Adaptors;

import android.app.Activity;
import android.view.View;

import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

/**
 * The member's shortlisted profiles as match cards (homepage_cardview); the view button opens
 * Viewprofiles with the row's model as JSON under "view1".
 */
public class ShortlistAdaptor extends ProfileCardAdaptor {

    LoginSettings loginSettings;

    public ShortlistAdaptor(Activity activity, ArrayList<ShortlistModel> shortlistModels) {
        // The extra key "view1" differs from the "menuview" key used by the summary and day card
        // adapters.
        super(activity, shortlistModels, R.layout.homepage_cardview, R.id.viewbutton, "view1");
        loginSettings = new LoginSettings(activity);
    }

    @Override
    protected void bind(View card, ShortlistModel shortlistModel) {
        text(card, R.id.believersids, shortlistModel.getProfileId());
        text(card, R.id.lastlogin, shortlistModel.getLastLogin());
        text(card, R.id.Mage, shortlistModel.getAge());
        text(card, R.id.Mheight, shortlistModel.getHeight());
        text(card, R.id.Mlanguage, shortlistModel.getMotherToungue());
        text(card, R.id.Mdenomination, shortlistModel.getDenomination());
        text(card, R.id.Mcity, shortlistModel.getCity());
        text(card, R.id.Msate, shortlistModel.getState());
        text(card, R.id.Mcountry, shortlistModel.getCountry());
        text(card, R.id.Educations, shortlistModel.getEducation());
        text(card, R.id.profession, shortlistModel.getOccupation());
        // A null image url shows the icon instead: male_icon when the member's stored gender is
        // "Female", and female_icon for any other value, null included.
        image(card, R.id.viewrsimage, shortlistModel.getImgurl(),
                "Female".equals(loginSettings.getGender()) ? R.drawable.male_icon : R.drawable.female_icon);
    }
}
