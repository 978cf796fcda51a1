/*
 * Fills each profileday_layout card with profile id, age, denomination, city and photo; inflation
 * and the view button come from ProfileCardAdaptor. The constructor takes the list before the
 * context, the reverse of the base class.
 */
package com.example.kubixpc2.believerswedding.Adaptors;

import android.content.Context;
import android.view.View;

import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;

/**
 * Adapter for the profiles of the day; the view button opens Viewprofiles with the row's model as
 * JSON under "menuview".
 */
public class ProfiledayAdaptor extends ProfileCardAdaptor {

    public ProfiledayAdaptor(ArrayList<ShortlistModel> shortlistModels, Context context) {
        super(context, shortlistModels, R.layout.profileday_layout, R.id.podviewbtn, "menuview");
    }

    @Override
    protected void bind(View card, ShortlistModel shortlistModel) {
        text(card, R.id.podprofileid, shortlistModel.getProfileId());
        text(card, R.id.podage, shortlistModel.getAge());
        text(card, R.id.poddenomination, shortlistModel.getDenomination());
        text(card, R.id.podcity, shortlistModel.getCity());
        // The fallback icon follows the shown profile's own gender, not the member's as in the
        // other cards. A null or any other gender gives male_icon.
        image(card, R.id.podimage, shortlistModel.getImgurl(),
                "Female".equals(shortlistModel.getGender()) ? R.drawable.female_icon : R.drawable.male_icon);
    }
}
