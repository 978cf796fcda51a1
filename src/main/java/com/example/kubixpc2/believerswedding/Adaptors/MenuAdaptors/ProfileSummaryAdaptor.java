/*
 * Fills each profile_summary_layout card from a ShortlistModel. The base ProfileCardAdaptor
 * inflates the row and wires the view button, while bind here writes five text fields and the
 * photo. The member's stored gender, read through LoginSettings, only picks the icon shown when a
 * profile has no photo.
 */
package com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors;

import android.app.Activity;
import android.view.View;

import com.example.kubixpc2.believerswedding.Adaptors.ProfileCardAdaptor;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

/**
 * Adapter for the profiles the member viewed, shown on the profile summary; the view button opens
 * Viewprofiles with the row's model as JSON under "menuview".
 */
public class ProfileSummaryAdaptor extends ProfileCardAdaptor {

    LoginSettings loginSettings;

    public ProfileSummaryAdaptor(Activity activity, ArrayList<ShortlistModel> shortlistModels) {
        super(activity, shortlistModels, R.layout.profile_summary_layout, R.id.viewbuttons, "menuview");
        loginSettings = new LoginSettings(activity);
    }

    @Override
    protected void bind(View card, ShortlistModel shortlistModel) {
        text(card, R.id.believersids, shortlistModel.getProfileId());
        text(card, R.id.Mage, shortlistModel.getAge());
        text(card, R.id.Mdenomination, shortlistModel.getDenomination());
        text(card, R.id.Mcity, shortlistModel.getCity());
        text(card, R.id.membertype, shortlistModel.getMemberType());
        // The fallback icon is male_icon only when the stored gender equals "Female". Any other
        // value, null included, gives female_icon, because equals is called on the literal.
        image(card, R.id.viewrsimage, shortlistModel.getImgurl(), "Female".equals(loginSettings.getGender()) ? R.drawable.male_icon : R.drawable.female_icon);
    }
}
