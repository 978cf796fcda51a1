/*
 * Shows one member's full profile and offers actions on it: shortlist, send interest, board
 * message, photo request, contact details and album. onCreate reads several intent extras, parses
 * the JSON ones with Gson into model fields, and the first usable source in a fixed order decides
 * how the screen is filled: directly from a parsed model, or through an AsyncTask that fetches the
 * profile by id. Each button handler checks those same fields again, in its own order, to pick the
 * target profile id. Network work runs in private AsyncTask subclasses that show a ProgressDialog,
 * call ApiCall on a background thread and report the result with toasts.
 */
package com.example.kubixpc2.believerswedding;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.ImageURL;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ContactdeatilsResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.GetContactDetailsModel;
import com.example.kubixpc2.believerswedding.Models.MymatchesModel;
import com.example.kubixpc2.believerswedding.Models.NotificationModel;
import com.example.kubixpc2.believerswedding.Models.ReceiveBoardMessage;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.Models.ViewProfileResponse;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * State lives in fields so that the click listeners and the AsyncTask callbacks, which all run
 * after onCreate returns, can still tell which source was supplied. They also read the ids and
 * guids that the fetch tasks fill in later.
 */
public class Viewprofiles extends AppCompatActivity {
    /**
     * Summary and detail views. Each is bound once in onCreate and then written by whichever
     * branch or fetch task fills the profile. A view that no path writes keeps the text from the
     * layout.
     */
    public TextView gender, age, height, location, mothertongue,
            denomination, country, state, city, weight, profession, believersid,
            lastlogin, education, brothers, sister, brothersaved, sistersaved, mothersave, fathersave, motherocc, fatherocc;
    /**
     * Target of every Picasso load in this class. It gets the remote photo when the source carries
     * an image name or URL, and otherwise a gender placeholder drawable, always resized to 250 by
     * 250 and centred inside.
     */
    public ImageView image;
    public TextView vlanguageknown;
    public TextView vpmothertongue;
    public TextView vbodytype;
    public TextView vpcomplexion;
    /**
     * Health and habit views. Every source writes them through getters of the same meaning, so
     * they are filled the same way on every path.
     */
    public TextView bloodgroup, physialstatus, smoking, drinking, eating, surgery;
    /**
     * Church section views. sdenomination shows the same denomination value as the summary view,
     * and location elsewhere repeats only the state.
     */
    public TextView sdenomination, sdivision, yearsattend, churchname, bornagain, sCountry, sState, sCity;
    public TextView ministry, ministrydetails, eEducation, eOccupation, eworkstatus, eareaowork, eresident, eannualincome, eyearofexp, eCountry, eCity, eState;
    public TextView profileby, martialstatus, aboutme, aboutfamily, familystatus, familyvalue, familytype, familyorgin;
    /**
     * Views that show the model's p-prefixed values. Several of them are list-valued and go
     * through removeCharacter, and age, height and weight are shown as "from to to" ranges.
     */
    public TextView pMaritial, pAge, pHeight, pWeight, pcomplexion, pmothertongue, pphysicalstatus, pdenomination,
            pdivision, pcountry, pstate, peducation, pjewels, prelocate, preligious, peating, psmoking, pdriking, pannualincome, pbodytype, poccupation;
    /**
     * Action buttons. Code here only ever sets viewalbumbtn and photoreqbtn to VISIBLE, except in
     * the notification task, which also hides photoreqbtn, so their starting visibility comes from
     * the layout.
     */
    public Button shortbtn, sendintrbtn, boadmesgbtn, photoreqbtn, viewbtn, viewalbumbtn, contactbtn;
    Toolbar toolbar;
    /**
     * Stored session of the signed-in member. It supplies the caller's own profile id for every
     * request and the membership type that gates interest, board message and contact lookups.
     */
    LoginSettings loginSettings;
    /**
     * Parsed from the "view" extra. It becomes null when that extra is absent, because Gson
     * returns null for a null JSON string, and that null is what lets the branch chain move past
     * it.
     */
    MymatchesModel mymatchesModel;
    /**
     * shortlistModel, searchresultmodels and MenuViewModels come from the "view1", "search" and
     * "menuview" extras. All three share the ShortlistModel type, so the same getter names fill
     * the views.
     */
    ShortlistModel shortlistModel, feedsFields, searchresultmodels, MenuViewModels;
    NotificationModel notificationModel;
    /**
     * Parsed from the "Receivemsgview" extra. Its getters use snake_case names, unlike the other
     * models, and it is the only model parsed outside the inner try in onCreate.
     */
    ReceiveBoardMessage receiveBoardMessage;
    /**
     * The activity itself, kept so that anonymous listeners and the inner task classes can build
     * dialogs, toasts and intents without writing Viewprofiles.this.
     */
    private Context context = this;
    /**
     * feedsprofile_id and notificationprofile_id are raw profile ids from the "feeds" and
     * "notification" extras. feedsguid and notificationguid are set only once the matching fetch
     * task has filled the screen, and the album button reads them. id, name, mobile, pastornames
     * and pastorcontacts keep the result of the last contact lookup between taps.
     */
    String feedsprofile_id, feedsguid, notificationprofile_id, viewprofileJson, mymatches, notificationguid, id, name, mobile, pastornames, pastorcontacts;

    /**
     * Shortlisted_profileid is assigned by the shortlist click handler just before it shows the
     * confirmation dialog, and read when the user taps yes.
     */
    String Shortlisted_profileid, Menuviews;

    /**
     * Raw JSON strings taken from intent extras. They are only used as parser input in onCreate.
     */
    String shortlistviews, searchviews, receiveBoardMessages;


    /**
     * Binds the views, parses the intent, fills the profile from the first available source and
     * wires every action button. The order of the source checks matters: a feeds id wins over a
     * notification id, which wins over every parsed model. An intent that carries several extras
     * therefore shows only the first of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewprofiles);

        // Created before anything else, because both the filling branches and every listener read
        // the member id and membership type from it.
        loginSettings = new LoginSettings(context);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar as the action bar, so
        // getSupportActionBar returns it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overridden onBackPressed already calls finish. The finish that follows asks
                // the same activity to close once more.
                onBackPressed();
                finish();
            }
        });

        // This check only warns the user. The screen is still bound, and the parsed-model branches
        // and the buttons check connectivity again before their own requests.
        if (!NetworkUtility.isNetworkConnected(context)) {
            try {
                // The toast is wrapped so that a BadTokenException raised while the window is
                // still being set up is logged and does not end onCreate.
                Toast.makeText(getBaseContext(), "Your in Offline..!!", Toast.LENGTH_SHORT).show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }

        // All lookups must run after setContentView and before any branch below writes text. An id
        // missing from the layout would leave its field null, and the first setText on it would
        // throw.
        image = findViewById(R.id.profileimage);
        gender = findViewById(R.id.vgender);
        age = findViewById(R.id.vage);
        height = findViewById(R.id.vheight);
        weight = findViewById(R.id.vweight);
        location = findViewById(R.id.vlocation);
        mothertongue = findViewById(R.id.vmother);
        denomination = findViewById(R.id.vdenomination);
        education = findViewById(R.id.veducation);
        profession = findViewById(R.id.vprofession);
        believersid = findViewById(R.id.vbeliverid);
        lastlogin = findViewById(R.id.vlastlogin);
        profession = findViewById(R.id.vprofession);
        aboutme = findViewById(R.id.vaboutme);
        profileby = findViewById(R.id.vprofileby);
        martialstatus = findViewById(R.id.vmartial);
        vpmothertongue = findViewById(R.id.vpmother);
        vlanguageknown = findViewById(R.id.vlanguageknown);
        vbodytype = findViewById(R.id.vbody);
        vpcomplexion = findViewById(R.id.vcomplexion);
        country = findViewById(R.id.vcountry);
        state = findViewById(R.id.vstate);
        city = findViewById(R.id.vcity);
        bloodgroup = findViewById(R.id.vblood);
        physialstatus = findViewById(R.id.vphysical);
        smoking = findViewById(R.id.vsmoking);
        drinking = findViewById(R.id.vdrink);
        eating = findViewById(R.id.veating);
        surgery = findViewById(R.id.vsurgery);
        sdenomination = findViewById(R.id.vsdenomination);
        sdivision = findViewById(R.id.vsdivision);
        churchname = findViewById(R.id.vchurchname);
        bornagain = findViewById(R.id.vbornagain);
        sCountry = findViewById(R.id.vscountrty);
        sState = findViewById(R.id.vsstate);
        sCity = findViewById(R.id.vscity);
        yearsattend = findViewById(R.id.vyears);
        ministry = findViewById(R.id.vmistry);
        ministrydetails = findViewById(R.id.vministrydetails);
        eEducation = findViewById(R.id.vEeducational);
        eOccupation = findViewById(R.id.voccupation);
        eworkstatus = findViewById(R.id.vwork);
        eareaowork = findViewById(R.id.vareawork);
        eresident = findViewById(R.id.vresident);
        eannualincome = findViewById(R.id.vannualincome);
        eyearofexp = findViewById(R.id.vyearofexp);
        eCountry = findViewById(R.id.vecountry);
        eCity = findViewById(R.id.vecity);
        eState = findViewById(R.id.vestate);
        fatherocc = findViewById(R.id.vfatherocc);
        fathersave = findViewById(R.id.vfathersaved);
        motherocc = findViewById(R.id.vmotherocc);
        mothersave = findViewById(R.id.vmothersaved);
        brothers = findViewById(R.id.vbrothers);
        brothersaved = findViewById(R.id.vbrosaved);
        sister = findViewById(R.id.vsisters);
        sistersaved = findViewById(R.id.vsistersaved);
        familyvalue = findViewById(R.id.vfamilyvalue);
        familystatus = findViewById(R.id.vfamilystatus);
        familytype = findViewById(R.id.vfamilytype);
        aboutfamily = findViewById(R.id.vaboutfamily);
        familyorgin = findViewById(R.id.vforgin);
        pMaritial = findViewById(R.id.vpmartial);
        pAge = findViewById(R.id.vpage);
        pHeight = findViewById(R.id.vpheight);
        pWeight = findViewById(R.id.vpweight);
        pcomplexion = findViewById(R.id.vpcomplexion);
        pbodytype = findViewById(R.id.vpbodt);
        pmothertongue = findViewById(R.id.vpmothertongue);
        pphysicalstatus = findViewById(R.id.vpphysical);
        pdenomination = findViewById(R.id.vpdenomination);
        pdivision = findViewById(R.id.vpdivision);
        peducation = findViewById(R.id.vpeducation);
        poccupation = findViewById(R.id.vpocupations);
        pcountry = findViewById(R.id.vpcountrylive);
        pstate = findViewById(R.id.vpstatelive);
        prelocate = findViewById(R.id.vprelocate);
        preligious = findViewById(R.id.vreligious);
        pjewels = findViewById(R.id.vjewels);
        psmoking = findViewById(R.id.vpsmoking);
        pdriking = findViewById(R.id.vpdrinking);
        peating = findViewById(R.id.vpeating);
        pannualincome = findViewById(R.id.vpannualincome);
        // Buttons are bound here, before the listeners are attached near the end of onCreate.
        shortbtn = findViewById(R.id.shortbtn);
        viewbtn = findViewById(R.id.viewbutton);
        sendintrbtn = findViewById(R.id.sentintstbtn);
        boadmesgbtn = findViewById(R.id.boadrmesgbtn);
        contactbtn = findViewById(R.id.viewcontactbutton);
        photoreqbtn = findViewById(R.id.photoregbtn);
        viewalbumbtn = findViewById(R.id.photoviewbtn);


        // Placeholder instances that the Gson results below replace. If a parse throws, the field
        // being assigned and every later one in that try keep these empty instances, so they count
        // as non-null in the branch checks.
        shortlistModel = new ShortlistModel();
        searchresultmodels = new ShortlistModel();
        feedsFields = new ShortlistModel();
        notificationModel = new NotificationModel();
        receiveBoardMessage = new ReceiveBoardMessage();
        MenuViewModels = new ShortlistModel();



        // Same placeholder rule for the matches model. A malformed "view" extra leaves this empty
        // instance in place, and the branch chain then fills the screen from it.
        mymatchesModel = new MymatchesModel();


        try {
            // Every extra is read as a String, and getStringExtra returns null for a missing key.
            // Those nulls are what later steer the branch chain and the button handlers.
            mymatches = getIntent().getStringExtra("view");
            shortlistviews = getIntent().getStringExtra("view1");
            searchviews = getIntent().getStringExtra("search");
            feedsprofile_id = getIntent().getStringExtra("feeds");
            notificationprofile_id = getIntent().getStringExtra("notification");
            receiveBoardMessages = getIntent().getStringExtra("Receivemsgview");
            Menuviews = getIntent().getStringExtra("menuview");

            // One Gson instance serves every parse below. fromJson on a null string returns null,
            // so only extras that were actually sent produce models.
            Gson gson = new Gson();
            // The parses share one try in sequence: matches, shortlist, search, the unassigned
            // viewprofileJson, then menu. A malformed string stops the parses after it.
            try {
                mymatchesModel = gson.fromJson(mymatches, MymatchesModel.class);

                shortlistModel = gson.fromJson(shortlistviews, ShortlistModel.class);

                searchresultmodels = gson.fromJson(searchviews, ShortlistModel.class);
                feedsFields = gson.fromJson(viewprofileJson, ShortlistModel.class);

                MenuViewModels = gson.fromJson(Menuviews, ShortlistModel.class);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // This parse sits outside the inner try, so a JsonSyntaxException here is caught by
            // the outer handler. receiveBoardMessage then keeps its empty instance.
            receiveBoardMessage = gson.fromJson(receiveBoardMessages, ReceiveBoardMessage.class);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // The feeds and notification sources carry only an id, so these branches start a fetch and
        // the screen is filled later in the task's onPostExecute. No connectivity check and no
        // recent-view record happen on these two paths.
        if (feedsprofile_id != null) {
            try {
                new ViewFeedProfiles().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (notificationprofile_id != null) {
            // Any exception thrown while starting the task is caught and logged. The screen then
            // stays with its layout text.
            try {
                new ViewnotificationProfiles().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mymatchesModel != null) {

            if (NetworkUtility.isNetworkConnected(context)) {
                try {
                    // Arguments are the viewed profile's guid, then the signed-in member's profile
                    // id, and saveRecentViewProfiles passes them to RecentProfileVisiting in that
                    // order. Its progress dialog covers the screen until the call returns.
                    new saveRecentViewProfiles().execute(mymatchesModel.getGuid(), loginSettings.getProfileId());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
            }

            // A stored image file name means a server photo. Its URL is the ImageURL base, the
            // guid and the file name joined by slashes, for example base + "/" + guid + "/" +
            // "a.jpg". Only this case shows the album button; otherwise the photo request button
            // appears with a placeholder.
            if (mymatchesModel.getProfileimage() != null) {
                viewalbumbtn.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(ImageURL.getImageurl() + "/" + mymatchesModel.getGuid() + "/" + mymatchesModel.getProfileimage())
                        .centerInside()
                        .noFade()
                        .resize(250, 250)
                        .into(image);
            } else {
                // Only the exact string "Female" selects the female icon, and any other value
                // falls to the male icon. This check sits outside the field try below, so a null
                // gender throws out of onCreate.
                if (mymatchesModel.getGender().equals("Female")) {
                    photoreqbtn.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(R.drawable.female_icon)
                            .centerInside()
                            .noFade()
                            .resize(250, 250)
                            .into(image);
                } else {
                    photoreqbtn.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(R.drawable.male_icon)
                            .centerInside()
                            .noFade()
                            .resize(250, 250)
                            .into(image);
                }
            }
            // One try covers every field write in this branch. An exception in any step that has
            // no guard of its own stops the rest, and those views keep their layout text.
            try {
                mothertongue.setText(mymatchesModel.getMotherToungue());
                age.setText(mymatchesModel.getAge());
                // Height is stored as feet and inches separated by a dot. For "5.8", the text
                // before the dot is 5 and the text after it is 8, giving "5 ft 8 In". With no dot,
                // indexOf gives -1 and substring throws; this inner catch then leaves the height
                // view untouched and the branch carries on.
                try {
                    String heightFeetInches = mymatchesModel.getHeight();
                    int mPos = heightFeetInches.indexOf(".");
                    String mHeight = heightFeetInches.substring(0, mPos);
                    String mInch = heightFeetInches.substring(heightFeetInches.indexOf(".")).substring(1);
                    height.setText(mHeight + " ft " + mInch + " In");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                denomination.setText(mymatchesModel.getDenomination());
                education.setText(mymatchesModel.getHighestDegree());
                profession.setText(mymatchesModel.getOccupation());
                believersid.setText(mymatchesModel.getProfileId());
                lastlogin.setText(mymatchesModel.getLastLogin());
                gender.setText(mymatchesModel.getGender());
                weight.setText(mymatchesModel.getWeight());
                country.setText(mymatchesModel.getCountry());
                state.setText(mymatchesModel.getState());
                city.setText(mymatchesModel.getCity());
                aboutme.setText(mymatchesModel.getAboutMe());
                profileby.setText(mymatchesModel.getProfileBy());
                martialstatus.setText(mymatchesModel.getMaritialStatus());
                vpmothertongue.setText(mymatchesModel.getMotherToungue());
                // The list holds one element, so the loop runs once. removeCharacter strips
                // brackets, dots and closing braces, and then every double quote is removed. A
                // null value throws inside removeCharacter, which ends the outer try at this
                // point.
                ArrayList<String> list = new ArrayList<>();
                list.add(mymatchesModel.getLanguagesKnown());

                for (String string : list) {

                    string = removeCharacter(string).replace("\"", "");
                    vlanguageknown.setText(string);
                }


                vbodytype.setText(mymatchesModel.getBodyType());
                vpcomplexion.setText(mymatchesModel.getComplexion());
                bloodgroup.setText(mymatchesModel.getBloodGroup());
                physialstatus.setText(mymatchesModel.getPhysicalStatus());
                smoking.setText(mymatchesModel.getSmoking());
                drinking.setText(mymatchesModel.getDrinking());
                eating.setText(mymatchesModel.getEatingHabit());
                surgery.setText(mymatchesModel.getSurgery());
                sdenomination.setText(mymatchesModel.getDenomination());
                sdivision.setText(mymatchesModel.getDivision());
                churchname.setText(mymatchesModel.getChurchName());
                bornagain.setText(mymatchesModel.getBornAgain());
                sCountry.setText(mymatchesModel.getChurchCountry());
                sState.setText(mymatchesModel.getChurchState());
                sCity.setText(mymatchesModel.getChurchCity());
                yearsattend.setText(mymatchesModel.getChurchYear());
                ministry.setText(mymatchesModel.getInvolvedChurchMinistry());
                ministrydetails.setText(mymatchesModel.getMinistryDetail());
                // location repeats only the state value, while country and city have their own
                // views.
                location.setText(mymatchesModel.getState());
                eEducation.setText(mymatchesModel.getHighestDegree());
                eOccupation.setText(mymatchesModel.getOccupation());
                eworkstatus.setText(mymatchesModel.getWorkStatus());
                eareaowork.setText(mymatchesModel.getAreaOfWork());
                eresident.setText(mymatchesModel.getResidenStatus());
                eannualincome.setText(mymatchesModel.getAnnualIncome());
                eyearofexp.setText(mymatchesModel.getWorkExperence());
                eCountry.setText(mymatchesModel.getCountry());
                eCity.setText(mymatchesModel.getCity());
                eState.setText(mymatchesModel.getState());
                fatherocc.setText(mymatchesModel.getFathersOccupation());
                fathersave.setText(mymatchesModel.getFatherSaved());
                motherocc.setText(mymatchesModel.getMothersOccupation());
                mothersave.setText(mymatchesModel.getMotherSaved());
                brothers.setText(mymatchesModel.getNoOfBrothers());
                brothersaved.setText(mymatchesModel.getBrotherSaved());
                sister.setText(mymatchesModel.getNoOfSisters());
                sistersaved.setText(mymatchesModel.getSisterSaved());
                familyvalue.setText(mymatchesModel.getFamilyValues());
                familystatus.setText(mymatchesModel.getFamilyStatus());
                // Family origin has its own try, so a failure reading it does not skip family
                // type, about-family or the values after them.
                try {
                    familyorgin.setText(mymatchesModel.getAncesteralFamilyOrigin());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                familytype.setText(mymatchesModel.getFamilyType());
                aboutfamily.setText(mymatchesModel.getAboutMyFamily());

                // Same one-pass cleanup as the languages value, applied to the p-prefixed marital
                // status. Dots inside the value are removed along with the brackets.
                ArrayList<String> list2 = new ArrayList<>();
                list2.add(mymatchesModel.getPmaritialStatus());
                for (String string : list2) {

                    string = removeCharacter(string).replace("\"", "");
                    pMaritial.setText(string);
                }


                // String concatenation turns a null bound into the text "null", so a missing value
                // shows as, for example, "21 to null yrs" instead of throwing.
                pAge.setText((mymatchesModel.getAgefrom()) + " to " + (mymatchesModel.getAgeto()) + " yrs");

                // Both bounds use the dot split: "5.2" and "6.0" give "5 ft 2 In to 6 ft 0 In". If
                // either bound is null or has no dot, nothing is written and the view keeps its
                // layout text.
                try {
                    String heights = mymatchesModel.getHeightFrom();
                    int h1Pos = heights.indexOf(".");
                    String h1Feet = heights.substring(0, h1Pos);
                    String h1Inch = heights.substring(heights.indexOf(".")).substring(1);

                    String h2Height = mymatchesModel.getHeightTo();
                    int h2Pos = h2Height.indexOf(".");
                    String h2Feet = h2Height.substring(0, h2Pos);
                    String h2Inch = h2Height.substring(h2Height.indexOf(".")).substring(1);

                    pHeight.setText(h1Feet + " ft " + h1Inch + " In" + " to " + h2Feet + " ft " + h2Inch + " In");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Weight bounds are joined with " to " and no unit. As with age, a null bound
                // shows as "null".
                pWeight.setText((mymatchesModel.getWeightFrom()) + " to " + (mymatchesModel.getWeightTo()));

                // From here on, each list-valued field repeats the single-element cleanup pattern.
                // A null getter result throws in removeCharacter and stops every later field in
                // this branch.
                ArrayList<String> list3 = new ArrayList<>();
                list3.add(mymatchesModel.getPphysicalStatus());
                for (String string : list3) {

                    string = removeCharacter(string).replace("\"", "");
                    pphysicalstatus.setText(string);
                }


                ArrayList<String> list5 = new ArrayList<>();
                list5.add(mymatchesModel.getPbodytype());
                for (String string : list5) {

                    string = removeCharacter(string).replace("\"", "");
                    pbodytype.setText(string);
                }

                ArrayList<String> list7 = new ArrayList<>();
                list7.add(mymatchesModel.getPcomplexion());
                for (String string : list7) {

                    string = removeCharacter(string).replace("\"", "");
                    pcomplexion.setText(string);
                }

                ArrayList<String> list8 = new ArrayList<>();
                list8.add(mymatchesModel.getPmotherTongue());
                for (String string : list8) {

                    string = removeCharacter(string).replace("\"", "");
                    pmothertongue.setText(string);
                }

                ArrayList<String> list9 = new ArrayList<>();
                list9.add(mymatchesModel.getPdenomination());
                for (String string : list9) {

                    string = removeCharacter(string).replace("\"", "");
                    pdenomination.setText(string);
                }


                ArrayList<String> list10 = new ArrayList<>();
                list10.add(mymatchesModel.getPdivision());
                for (String string : list10) {

                    string = removeCharacter(string).replace("\"", "");
                    pdivision.setText(string);
                }

                ArrayList<String> list11 = new ArrayList<>();
                list11.add(mymatchesModel.getPhighestDegree());
                for (String string : list11) {

                    string = removeCharacter(string).replace("\"", "");
                    peducation.setText(string);
                }

                ArrayList<String> list12 = new ArrayList<>();
                list12.add(mymatchesModel.getPoccupation());
                for (String string : list12) {

                    string = removeCharacter(string).replace("\"", "");
                    poccupation.setText(string);
                }

                ArrayList<String> list13 = new ArrayList<>();
                // Appending "" turns a null country into the text "null" before cleanup, so
                // removeCharacter never receives null here; the view then shows null.
                list13.add(mymatchesModel.getPcountry() + "");
                for (String string : list13) {

                    string = removeCharacter(string).replace("\"", "");
                    pcountry.setText(string);
                }

                ArrayList<String> list14 = new ArrayList<>();
                // Same null-to-text conversion for the state. Any dots in the state value are
                // removed by the cleanup.
                list14.add(mymatchesModel.getPstate() + "");
                for (String string : list14) {

                    string = removeCharacter(string).replace("\"", "");
                    pstate.setText(string);
                }

                ArrayList<String> list15 = new ArrayList<>();
                // Eating habits get the same conversion, so only the fields without + "" can end
                // the branch early on a null.
                list15.add(mymatchesModel.getPeatingHabits() + "");
                for (String string : list15) {

                    string = removeCharacter(string).replace("\"", "");
                    peating.setText(string);
                }

                // These last values are written exactly as received, with no cleanup or
                // formatting.
                prelocate.setText(mymatchesModel.getRelocate());
                preligious.setText(mymatchesModel.getReligiousBackground());
                pjewels.setText(mymatchesModel.getBrideWearJewels());
                psmoking.setText(mymatchesModel.getPsmokingHabits());
                pdriking.setText(mymatchesModel.getPdrinkingHabits());
                pannualincome.setText(mymatchesModel.getPannualFamilyIncome());

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (receiveBoardMessage != null) {

            if (NetworkUtility.isNetworkConnected(context)) {
                try {
                    // Records the visit using the board-message guid and the caller's own id, in
                    // the same argument order as the other branches.
                    new saveRecentViewProfiles().execute(receiveBoardMessage.getGuid(), loginSettings.getProfileId());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
            }

            // img_url is loaded exactly as given. Unlike the matches and search branches, it is
            // not joined to the ImageURL base.
            if (receiveBoardMessage.getImg_url() != null) {
                viewalbumbtn.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(receiveBoardMessage.getImg_url())
                        .centerInside()
                        .noFade()
                        .resize(250, 250)
                        .into(image);
            } else {
                // The gender test is case-sensitive and sits outside the try below, exactly as in
                // the matches branch.
                if (receiveBoardMessage.getGender().equals("Female")) {
                    photoreqbtn.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(R.drawable.female_icon)
                            .centerInside()
                            .noFade()
                            .resize(250, 250)
                            .into(image);
                } else {
                    photoreqbtn.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(R.drawable.male_icon)
                            .centerInside()
                            .noFade()
                            .resize(250, 250)
                            .into(image);
                }
            }
            // This try guards the field writes for the board-message source. The first unguarded
            // failure stops the writes after it.
            try {
                mothertongue.setText(receiveBoardMessage.getMother_toungue());
                age.setText(receiveBoardMessage.getAge());
                // The same dot split applies to getHeight here: "6.1" becomes "6 ft 1 In", and a
                // value without a dot leaves the view as it was.
                try {
                    String heightFeetInches = receiveBoardMessage.getHeight();
                    int mPos = heightFeetInches.indexOf(".");
                    String mHeight = heightFeetInches.substring(0, mPos);
                    String mInch = heightFeetInches.substring(heightFeetInches.indexOf(".")).substring(1);
                    height.setText(mHeight + " ft " + mInch + " In");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                denomination.setText(receiveBoardMessage.getDenomination());
                education.setText(receiveBoardMessage.getHighest_degree());
                profession.setText(receiveBoardMessage.getOccupation());
                believersid.setText(receiveBoardMessage.getProfile_id());
                lastlogin.setText(receiveBoardMessage.getLast_login());
                gender.setText(receiveBoardMessage.getGender());
                weight.setText(receiveBoardMessage.getWeight());
                country.setText(receiveBoardMessage.getCountry());
                state.setText(receiveBoardMessage.getState());
                city.setText(receiveBoardMessage.getCity());
                aboutme.setText(receiveBoardMessage.getAbout_me());
                profileby.setText(receiveBoardMessage.getProfile_by());
                martialstatus.setText(receiveBoardMessage.getMaritial_status());
                vpmothertongue.setText(receiveBoardMessage.getMother_toungue());
                // The languages value from the board message is cleaned the same way, with a
                // single loop pass over a single-element list.
                ArrayList<String> list = new ArrayList<>();
                list.add(receiveBoardMessage.getLanguages_known());

                for (String string : list) {

                    string = removeCharacter(string).replace("\"", "");
                    vlanguageknown.setText(string);
                }

                vbodytype.setText(receiveBoardMessage.getBody_type());
                vpcomplexion.setText(receiveBoardMessage.getComplexion());
                bloodgroup.setText(receiveBoardMessage.getBlood_group());
                physialstatus.setText(receiveBoardMessage.getPhysical_status());
                smoking.setText(receiveBoardMessage.getSmoking());
                drinking.setText(receiveBoardMessage.getDrinking());
                eating.setText(receiveBoardMessage.getEating_habit());
                surgery.setText(receiveBoardMessage.getSurgery());
                // The church denomination view reuses the general denomination value, the same as
                // in the other branches.
                sdenomination.setText(receiveBoardMessage.getDenomination());
                sdivision.setText(receiveBoardMessage.getDivision());
                bornagain.setText(receiveBoardMessage.getBorn_again());
                sCountry.setText(receiveBoardMessage.getChurch_country());
                sState.setText(receiveBoardMessage.getChurch_state());
                sCity.setText(receiveBoardMessage.getChurch_city());
                yearsattend.setText(receiveBoardMessage.getChurch_year());
                ministry.setText(receiveBoardMessage.getInvolved_church_ministry());
                ministrydetails.setText(receiveBoardMessage.getMinistry_detail());
                location.setText(receiveBoardMessage.getState());
                eEducation.setText(receiveBoardMessage.getHighest_degree());
                eOccupation.setText(receiveBoardMessage.getOccupation());
                eworkstatus.setText(receiveBoardMessage.getWork_status());
                eareaowork.setText(receiveBoardMessage.getArea_of_work());
                eresident.setText(receiveBoardMessage.getResiden_status());
                eannualincome.setText(receiveBoardMessage.getAnnual_income());
                eyearofexp.setText(receiveBoardMessage.getWork_experence());
                eCountry.setText(receiveBoardMessage.getCountry());
                eCity.setText(receiveBoardMessage.getCity());
                eState.setText(receiveBoardMessage.getState());
                fatherocc.setText(receiveBoardMessage.getFathers_occupation());
                fathersave.setText(receiveBoardMessage.getFather_saved());
                motherocc.setText(receiveBoardMessage.getMothers_occupation());
                mothersave.setText(receiveBoardMessage.getMother_saved());
                brothers.setText(receiveBoardMessage.getNo_of_brothers());
                brothersaved.setText(receiveBoardMessage.getBrother_saved());
                sister.setText(receiveBoardMessage.getNo_of_sisters());
                sistersaved.setText(receiveBoardMessage.getSister_saved());
                familyvalue.setText(receiveBoardMessage.getFamily_values());
                familystatus.setText(receiveBoardMessage.getFamily_status());
                familytype.setText(receiveBoardMessage.getFamily_type());
                // Guarded on its own so that about-family and the preference values after it are
                // still written.
                try {
                    familyorgin.setText(receiveBoardMessage.getAncesteral_family_origin());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                aboutfamily.setText(receiveBoardMessage.getAbout_my_family());

                ArrayList<String> list2 = new ArrayList<>();
                list2.add(receiveBoardMessage.getPmaritial_status());
                for (String string : list2) {

                    string = removeCharacter(string).replace("\"", "");
                    pMaritial.setText(string);
                }

                // The age range uses the snake_case getters. Null bounds appear as the text
                // "null".
                pAge.setText((receiveBoardMessage.getAgefrom()) + " to " + (receiveBoardMessage.getAgeto()) + " yrs");

                // The height range is converted bound by bound. For example "4.11" and "5.6" give
                // "4 ft 11 In to 5 ft 6 In".
                try {
                    String heights = receiveBoardMessage.getHeight_from();
                    int h1Pos = heights.indexOf(".");
                    String h1Feet = heights.substring(0, h1Pos);
                    String h1Inch = heights.substring(heights.indexOf(".")).substring(1);

                    String h2Height = receiveBoardMessage.getHeight_to();
                    int h2Pos = h2Height.indexOf(".");
                    String h2Feet = h2Height.substring(0, h2Pos);
                    String h2Inch = h2Height.substring(h2Height.indexOf(".")).substring(1);

                    pHeight.setText(h1Feet + " ft " + h1Inch + " In" + " to " + h2Feet + " ft " + h2Inch + " In");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Weight bounds are shown raw, joined by " to ".
                pWeight.setText((receiveBoardMessage.getWeight_from()) + " to " + (receiveBoardMessage.getWeight_to()));

                ArrayList<String> list3 = new ArrayList<>();
                list3.add(receiveBoardMessage.getPphysical_status());
                for (String string : list3) {

                    string = removeCharacter(string).replace("\"", "");
                    pphysicalstatus.setText(string);
                }


                ArrayList<String> list5 = new ArrayList<>();
                list5.add(receiveBoardMessage.getPbodytype());
                for (String string : list5) {

                    string = removeCharacter(string).replace("\"", "");
                    pbodytype.setText(string);
                }

                ArrayList<String> list7 = new ArrayList<>();
                list7.add(receiveBoardMessage.getPcomplexion());
                for (String string : list7) {

                    string = removeCharacter(string).replace("\"", "");
                    pcomplexion.setText(string);
                }

                ArrayList<String> list8 = new ArrayList<>();
                list8.add(receiveBoardMessage.getPmother_tongue());
                for (String string : list8) {

                    string = removeCharacter(string).replace("\"", "");
                    pmothertongue.setText(string);
                }

                ArrayList<String> list9 = new ArrayList<>();
                list9.add(receiveBoardMessage.getPdenomination());
                for (String string : list9) {

                    string = removeCharacter(string).replace("\"", "");
                    pdenomination.setText(string);
                }


                ArrayList<String> list10 = new ArrayList<>();
                list10.add(receiveBoardMessage.getPdivision());
                for (String string : list10) {

                    string = removeCharacter(string).replace("\"", "");
                    pdivision.setText(string);
                }

                ArrayList<String> list11 = new ArrayList<>();
                list11.add(receiveBoardMessage.getPhighest_degree());
                for (String string : list11) {

                    string = removeCharacter(string).replace("\"", "");
                    peducation.setText(string);
                }

                ArrayList<String> list12 = new ArrayList<>();
                list12.add(receiveBoardMessage.getPoccupation());
                for (String string : list12) {

                    string = removeCharacter(string).replace("\"", "");
                    poccupation.setText(string);
                }

                ArrayList<String> list13 = new ArrayList<>();
                // + "" keeps removeCharacter away from a null country, as in the matches branch.
                list13.add(receiveBoardMessage.getPcountry() + "");
                for (String string : list13) {

                    string = removeCharacter(string).replace("\"", "");
                    pcountry.setText(string);
                }

                ArrayList<String> list14 = new ArrayList<>();
                list14.add(receiveBoardMessage.getPstate() + "");
                for (String string : list14) {

                    string = removeCharacter(string).replace("\"", "");
                    pstate.setText(string);
                }

                ArrayList<String> list15 = new ArrayList<>();
                list15.add(receiveBoardMessage.getPeating_habits() + "");
                for (String string : list15) {

                    string = removeCharacter(string).replace("\"", "");
                    peating.setText(string);
                }

                // The trailing values are plain text copies from the board message.
                prelocate.setText(receiveBoardMessage.getRelocate());
                preligious.setText(receiveBoardMessage.getReligious_background());
                pjewels.setText(receiveBoardMessage.getBride_wear_jewels());
                psmoking.setText(receiveBoardMessage.getPsmoking_habits());
                pdriking.setText(receiveBoardMessage.getPdrinking_habits());
                pannualincome.setText(receiveBoardMessage.getPannual_family_income());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (shortlistModel != null) {

            if (NetworkUtility.isNetworkConnected(context)) {
                try {
                    // Records the visit with the shortlist guid. It runs only when online;
                    // offline, only a toast is shown and the profile is still filled.
                    new saveRecentViewProfiles().execute(shortlistModel.getGuid(), loginSettings.getProfileId());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
            }

            // getImgurl is used as a complete URL here. Both this branch and the menu branch load
            // it without the ImageURL base.
            if (shortlistModel.getImgurl() != null) {

                viewalbumbtn.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(shortlistModel.getImgurl())
                        .centerInside()
                        .noFade()
                        .resize(250, 250)
                        .into(image);
            } else {
                // The gender placeholder choice matches the other branches. A null gender throws
                // before the try below is reached.
                if (shortlistModel.getGender().equals("Female")) {
                    photoreqbtn.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(R.drawable.female_icon)
                            .centerInside()
                            .noFade()
                            .resize(250, 250)
                            .into(image);
                } else {
                    photoreqbtn.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(R.drawable.male_icon)
                            .centerInside()
                            .noFade()
                            .resize(250, 250)
                            .into(image);
                }
            }
            // Field writes for the shortlist source. Unlike the other branches, this one ends by
            // showing the album button.
            try {
                mothertongue.setText(shortlistModel.getMotherToungue());
                age.setText(shortlistModel.getAge());
                // The dot split again: "5.10" gives "5 ft 10 In". The inner catch confines a
                // malformed value to the height view.
                try {
                    String heightFeetInches = shortlistModel.getHeight();
                    int mPos = heightFeetInches.indexOf(".");
                    String mHeight = heightFeetInches.substring(0, mPos);
                    String mInch = heightFeetInches.substring(heightFeetInches.indexOf(".")).substring(1);
                    height.setText(mHeight + " ft " + mInch + " In");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                denomination.setText(shortlistModel.getDenomination());
                education.setText(shortlistModel.getHighestDegree());
                profession.setText(shortlistModel.getOccupation());
                believersid.setText(shortlistModel.getProfileId());
                lastlogin.setText(shortlistModel.getLastLogin());
                gender.setText(shortlistModel.getGender());
                weight.setText(shortlistModel.getWeight());
                country.setText(shortlistModel.getCountry());
                state.setText(shortlistModel.getState());
                city.setText(shortlistModel.getCity());
                aboutme.setText(shortlistModel.getAboutMe());
                profileby.setText(shortlistModel.getProfileBy());
                martialstatus.setText(shortlistModel.getMaritialStatus());
                vpmothertongue.setText(shortlistModel.getMotherToungue());
                // Languages cleanup for the shortlist source. It runs once because the list holds
                // only the raw value.
                ArrayList<String> list = new ArrayList<>();
                list.add(shortlistModel.getLanguagesKnown());

                for (String string : list) {

                    string = removeCharacter(string).replace("\"", "");
                    vlanguageknown.setText(string);
                }

                vbodytype.setText(shortlistModel.getBodyType());
                vpcomplexion.setText(shortlistModel.getComplexion());
                bloodgroup.setText(shortlistModel.getBloodGroup());
                physialstatus.setText(shortlistModel.getPhysicalStatus());
                smoking.setText(shortlistModel.getSmoking());
                drinking.setText(shortlistModel.getDrinking());
                eating.setText(shortlistModel.getEatingHabit());
                surgery.setText(shortlistModel.getSurgery());
                sdenomination.setText(shortlistModel.getDenomination());
                sdivision.setText(shortlistModel.getDivision());
                churchname.setText(shortlistModel.getChurchName());
                bornagain.setText(shortlistModel.getBornAgain());
                sCountry.setText(shortlistModel.getChurchCountry());
                sState.setText(shortlistModel.getChurchState());
                sCity.setText(shortlistModel.getChurchCity());
                yearsattend.setText(shortlistModel.getChurchYear());
                ministry.setText(shortlistModel.getInvolvedChurchMinistry());
                ministrydetails.setText(shortlistModel.getMinistryDetail());
                location.setText(shortlistModel.getState());
                eEducation.setText(shortlistModel.getHighestDegree());
                eOccupation.setText(shortlistModel.getOccupation());
                eworkstatus.setText(shortlistModel.getWorkStatus());
                eareaowork.setText(shortlistModel.getAreaOfWork());
                eresident.setText(shortlistModel.getResidenStatus());
                eannualincome.setText(shortlistModel.getAnnualIncome());
                eyearofexp.setText(shortlistModel.getWorkExperence());
                eCountry.setText(shortlistModel.getCountry());
                eCity.setText(shortlistModel.getCity());
                eState.setText(shortlistModel.getState());
                fatherocc.setText(shortlistModel.getFathersOccupation());
                fathersave.setText(shortlistModel.getFatherSaved());
                motherocc.setText(shortlistModel.getMothersOccupation());
                mothersave.setText(shortlistModel.getMotherSaved());
                brothers.setText(shortlistModel.getNoOfBrothers());
                brothersaved.setText(shortlistModel.getBrotherSaved());
                sister.setText(shortlistModel.getNoOfSisters());
                sistersaved.setText(shortlistModel.getSisterSaved());
                familyvalue.setText(shortlistModel.getFamilyValues());
                familystatus.setText(shortlistModel.getFamilyStatus());
                familytype.setText(shortlistModel.getFamilyType());
                // The guarded family-origin read keeps a bad value from skipping the preference
                // section.
                try {
                    familyorgin.setText(shortlistModel.getAncesteralFamilyOrigin());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                aboutfamily.setText(shortlistModel.getAboutMyFamily());

                ArrayList<String> list2 = new ArrayList<>();
                list2.add(shortlistModel.getPmaritialStatus());
                for (String string : list2) {

                    string = removeCharacter(string).replace("\"", "");
                    pMaritial.setText(string);
                }

                // Age bounds joined as text, for example "25 to 30 yrs".
                pAge.setText((shortlistModel.getAgefrom()) + " to " + (shortlistModel.getAgeto()) + " yrs");

                // Both height bounds must parse, or the range view keeps its layout text.
                try {
                    String heights = shortlistModel.getHeightFrom();
                    int h1Pos = heights.indexOf(".");
                    String h1Feet = heights.substring(0, h1Pos);
                    String h1Inch = heights.substring(heights.indexOf(".")).substring(1);

                    String h2Height = shortlistModel.getHeightTo();
                    int h2Pos = h2Height.indexOf(".");
                    String h2Feet = h2Height.substring(0, h2Pos);
                    String h2Inch = h2Height.substring(h2Height.indexOf(".")).substring(1);

                    pHeight.setText(h1Feet + " ft " + h1Inch + " In" + " to " + h2Feet + " ft " + h2Inch + " In");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pWeight.setText((shortlistModel.getWeightFrom()) + " to " + (shortlistModel.getWeightTo()));

                ArrayList<String> list3 = new ArrayList<>();
                list3.add(shortlistModel.getPphysicalStatus());
                for (String string : list3) {

                    string = removeCharacter(string).replace("\"", "");
                    pphysicalstatus.setText(string);
                }


                ArrayList<String> list5 = new ArrayList<>();
                list5.add(shortlistModel.getPbodytype());
                for (String string : list5) {

                    string = removeCharacter(string).replace("\"", "");
                    pbodytype.setText(string);
                }

                ArrayList<String> list7 = new ArrayList<>();
                list7.add(shortlistModel.getPcomplexion());
                for (String string : list7) {

                    string = removeCharacter(string).replace("\"", "");
                    pcomplexion.setText(string);
                }

                ArrayList<String> list8 = new ArrayList<>();
                list8.add(shortlistModel.getPmotherTongue());
                for (String string : list8) {

                    string = removeCharacter(string).replace("\"", "");
                    pmothertongue.setText(string);
                }

                ArrayList<String> list9 = new ArrayList<>();
                list9.add(shortlistModel.getPdenomination());
                for (String string : list9) {

                    string = removeCharacter(string).replace("\"", "");
                    pdenomination.setText(string);
                }


                ArrayList<String> list10 = new ArrayList<>();
                list10.add(shortlistModel.getPdivision());
                for (String string : list10) {

                    string = removeCharacter(string).replace("\"", "");
                    pdivision.setText(string);
                }

                ArrayList<String> list11 = new ArrayList<>();
                list11.add(shortlistModel.getPhighestDegree());
                for (String string : list11) {

                    string = removeCharacter(string).replace("\"", "");
                    peducation.setText(string);
                }

                ArrayList<String> list12 = new ArrayList<>();
                list12.add(shortlistModel.getPoccupation());
                for (String string : list12) {

                    string = removeCharacter(string).replace("\"", "");
                    poccupation.setText(string);
                }

                ArrayList<String> list13 = new ArrayList<>();
                // The country conversion with + "" is repeated here, so a null shows as "null"
                // rather than ending the try.
                list13.add(shortlistModel.getPcountry() + "");
                for (String string : list13) {

                    string = removeCharacter(string).replace("\"", "");
                    pcountry.setText(string);
                }

                ArrayList<String> list14 = new ArrayList<>();
                list14.add(shortlistModel.getPstate() + "");
                for (String string : list14) {

                    string = removeCharacter(string).replace("\"", "");
                    pstate.setText(string);
                }

                ArrayList<String> list15 = new ArrayList<>();
                list15.add(shortlistModel.getPeatingHabits() + "");
                for (String string : list15) {

                    string = removeCharacter(string).replace("\"", "");
                    peating.setText(string);
                }

                prelocate.setText(shortlistModel.getRelocate());
                preligious.setText(shortlistModel.getReligiousBackground());
                pjewels.setText(shortlistModel.getBrideWearJewels());
                psmoking.setText(shortlistModel.getPsmokingHabits());
                pdriking.setText(shortlistModel.getPdrinkingHabits());
                pannualincome.setText(shortlistModel.getPannualFamilyIncome());
                // Runs only if every write above succeeded. An earlier exception skips it, and the
                // album button then stays as the image check left it.
                viewalbumbtn.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (MenuViewModels != null) {

            if (NetworkUtility.isNetworkConnected(context)) {
                try {
                    // Records the visit with the menu model's guid, in the usual guid-then-own-id
                    // order.
                    new saveRecentViewProfiles().execute(MenuViewModels.getGuid(), loginSettings.getProfileId());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
            }

            // A non-null image URL is loaded directly and enables the album button. Otherwise the
            // photo request button and a placeholder are shown.
            if (MenuViewModels.getImgurl() != null) {
                viewalbumbtn.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(MenuViewModels.getImgurl())
                        .centerInside()
                        .noFade()
                        .resize(250, 250)
                        .into(image);
            } else {
                if (MenuViewModels.getGender().equals("Female")) {
                    photoreqbtn.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(R.drawable.female_icon)
                            .centerInside()
                            .noFade()
                            .resize(250, 250)
                            .into(image);
                } else {
                    photoreqbtn.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(R.drawable.male_icon)
                            .centerInside()
                            .noFade()
                            .resize(250, 250)
                            .into(image);
                }
            }
            // Field writes for the menu source, using the same sequence and guards as the
            // shortlist branch but without the final album-button step.
            try {
                mothertongue.setText(MenuViewModels.getMotherToungue());
                age.setText(MenuViewModels.getAge());
                // Dot-split height, as elsewhere: "5.0" gives "5 ft 0 In".
                try {
                    String heightFeetInches = MenuViewModels.getHeight();
                    int mPos = heightFeetInches.indexOf(".");
                    String mHeight = heightFeetInches.substring(0, mPos);
                    String mInch = heightFeetInches.substring(heightFeetInches.indexOf(".")).substring(1);
                    height.setText(mHeight + " ft " + mInch + " In");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                denomination.setText(MenuViewModels.getDenomination());
                education.setText(MenuViewModels.getHighestDegree());
                profession.setText(MenuViewModels.getOccupation());
                believersid.setText(MenuViewModels.getProfileId());
                lastlogin.setText(MenuViewModels.getLastLogin());
                gender.setText(MenuViewModels.getGender());
                weight.setText(MenuViewModels.getWeight());
                country.setText(MenuViewModels.getCountry());
                state.setText(MenuViewModels.getState());
                city.setText(MenuViewModels.getCity());
                aboutme.setText(MenuViewModels.getAboutMe());
                profileby.setText(MenuViewModels.getProfileBy());
                martialstatus.setText(MenuViewModels.getMaritialStatus());
                vpmothertongue.setText(MenuViewModels.getMotherToungue());
                // Languages cleanup for the menu source. Quotes are removed after the bracket
                // pass.
                ArrayList<String> list = new ArrayList<>();
                list.add(MenuViewModels.getLanguagesKnown());

                for (String string : list) {

                    string = removeCharacter(string).replace("\"", "");
                    vlanguageknown.setText(string);
                }

                vbodytype.setText(MenuViewModels.getBodyType());
                vpcomplexion.setText(MenuViewModels.getComplexion());
                bloodgroup.setText(MenuViewModels.getBloodGroup());
                physialstatus.setText(MenuViewModels.getPhysicalStatus());
                smoking.setText(MenuViewModels.getSmoking());
                drinking.setText(MenuViewModels.getDrinking());
                eating.setText(MenuViewModels.getEatingHabit());
                surgery.setText(MenuViewModels.getSurgery());
                sdenomination.setText(MenuViewModels.getDenomination());
                sdivision.setText(MenuViewModels.getDivision());
                churchname.setText(MenuViewModels.getChurchName());
                bornagain.setText(MenuViewModels.getBornAgain());
                sCountry.setText(MenuViewModels.getChurchCountry());
                sState.setText(MenuViewModels.getChurchState());
                sCity.setText(MenuViewModels.getChurchCity());
                yearsattend.setText(MenuViewModels.getChurchYear());
                ministry.setText(MenuViewModels.getInvolvedChurchMinistry());
                ministrydetails.setText(MenuViewModels.getMinistryDetail());
                location.setText(MenuViewModels.getState());
                eEducation.setText(MenuViewModels.getHighestDegree());
                eOccupation.setText(MenuViewModels.getOccupation());
                eworkstatus.setText(MenuViewModels.getWorkStatus());
                eareaowork.setText(MenuViewModels.getAreaOfWork());
                eresident.setText(MenuViewModels.getResidenStatus());
                eannualincome.setText(MenuViewModels.getAnnualIncome());
                eyearofexp.setText(MenuViewModels.getWorkExperence());
                eCountry.setText(MenuViewModels.getCountry());
                eCity.setText(MenuViewModels.getCity());
                eState.setText(MenuViewModels.getState());
                fatherocc.setText(MenuViewModels.getFathersOccupation());
                fathersave.setText(MenuViewModels.getFatherSaved());
                motherocc.setText(MenuViewModels.getMothersOccupation());
                mothersave.setText(MenuViewModels.getMotherSaved());
                brothers.setText(MenuViewModels.getNoOfBrothers());
                brothersaved.setText(MenuViewModels.getBrotherSaved());
                sister.setText(MenuViewModels.getNoOfSisters());
                sistersaved.setText(MenuViewModels.getSisterSaved());
                familyvalue.setText(MenuViewModels.getFamilyValues());
                familystatus.setText(MenuViewModels.getFamilyStatus());
                familytype.setText(MenuViewModels.getFamilyType());
                // The family origin read is isolated in its own try here too.
                try {
                    familyorgin.setText(MenuViewModels.getAncesteralFamilyOrigin());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                aboutfamily.setText(MenuViewModels.getAboutMyFamily());

                ArrayList<String> list2 = new ArrayList<>();
                list2.add(MenuViewModels.getPmaritialStatus());
                for (String string : list2) {

                    string = removeCharacter(string).replace("\"", "");
                    pMaritial.setText(string);
                }

                // The age range text. A null bound appears as "null".
                pAge.setText((MenuViewModels.getAgefrom()) + " to " + (MenuViewModels.getAgeto()) + " yrs");

                // Converts the height range. If either bound fails, the whole range is skipped.
                try {
                    String heights = MenuViewModels.getHeightFrom();
                    int h1Pos = heights.indexOf(".");
                    String h1Feet = heights.substring(0, h1Pos);
                    String h1Inch = heights.substring(heights.indexOf(".")).substring(1);

                    String h2Height = MenuViewModels.getHeightTo();
                    int h2Pos = h2Height.indexOf(".");
                    String h2Feet = h2Height.substring(0, h2Pos);
                    String h2Inch = h2Height.substring(h2Height.indexOf(".")).substring(1);

                    pHeight.setText(h1Feet + " ft " + h1Inch + " In" + " to " + h2Feet + " ft " + h2Inch + " In");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pWeight.setText((MenuViewModels.getWeightFrom()) + " to " + (MenuViewModels.getWeightTo()));

                ArrayList<String> list3 = new ArrayList<>();
                list3.add(MenuViewModels.getPphysicalStatus());
                for (String string : list3) {

                    string = removeCharacter(string).replace("\"", "");
                    pphysicalstatus.setText(string);
                }


                ArrayList<String> list5 = new ArrayList<>();
                list5.add(MenuViewModels.getPbodytype());
                for (String string : list5) {

                    string = removeCharacter(string).replace("\"", "");
                    pbodytype.setText(string);
                }

                ArrayList<String> list7 = new ArrayList<>();
                list7.add(MenuViewModels.getPcomplexion());
                for (String string : list7) {

                    string = removeCharacter(string).replace("\"", "");
                    pcomplexion.setText(string);
                }

                ArrayList<String> list8 = new ArrayList<>();
                list8.add(MenuViewModels.getPmotherTongue());
                for (String string : list8) {

                    string = removeCharacter(string).replace("\"", "");
                    pmothertongue.setText(string);
                }

                ArrayList<String> list9 = new ArrayList<>();
                list9.add(MenuViewModels.getPdenomination());
                for (String string : list9) {

                    string = removeCharacter(string).replace("\"", "");
                    pdenomination.setText(string);
                }


                ArrayList<String> list10 = new ArrayList<>();
                list10.add(MenuViewModels.getPdivision());
                for (String string : list10) {

                    string = removeCharacter(string).replace("\"", "");
                    pdivision.setText(string);
                }

                ArrayList<String> list11 = new ArrayList<>();
                list11.add(MenuViewModels.getPhighestDegree());
                for (String string : list11) {

                    string = removeCharacter(string).replace("\"", "");
                    peducation.setText(string);
                }

                ArrayList<String> list12 = new ArrayList<>();
                list12.add(MenuViewModels.getPoccupation());
                for (String string : list12) {

                    string = removeCharacter(string).replace("\"", "");
                    poccupation.setText(string);
                }

                ArrayList<String> list13 = new ArrayList<>();
                // + "" protects removeCharacter from a null country.
                list13.add(MenuViewModels.getPcountry() + "");
                for (String string : list13) {

                    string = removeCharacter(string).replace("\"", "");
                    pcountry.setText(string);
                }

                ArrayList<String> list14 = new ArrayList<>();
                list14.add(MenuViewModels.getPstate() + "");
                for (String string : list14) {

                    string = removeCharacter(string).replace("\"", "");
                    pstate.setText(string);
                }

                ArrayList<String> list15 = new ArrayList<>();
                list15.add(MenuViewModels.getPeatingHabits() + "");
                for (String string : list15) {

                    string = removeCharacter(string).replace("\"", "");
                    peating.setText(string);
                }

                prelocate.setText(MenuViewModels.getRelocate());
                preligious.setText(MenuViewModels.getReligiousBackground());
                pjewels.setText(MenuViewModels.getBrideWearJewels());
                psmoking.setText(MenuViewModels.getPsmokingHabits());
                pdriking.setText(MenuViewModels.getPdrinkingHabits());
                pannualincome.setText(MenuViewModels.getPannualFamilyIncome());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (searchresultmodels != null) {

            if (NetworkUtility.isNetworkConnected(context)) {
                try {
                    // Records the visit with the search model's guid before the screen is filled.
                    new saveRecentViewProfiles().execute(searchresultmodels.getGuid(), loginSettings.getProfileId());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
            }

            // Search results store an image file name, so the URL is built from the ImageURL base,
            // the guid and that name, like the matches branch, even though the getter is the same
            // getImgurl that other branches treat as a full URL.
            if (searchresultmodels.getImgurl() != null) {
                viewalbumbtn.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(ImageURL.getImageurl() + "/" + searchresultmodels.getGuid() + "/" + searchresultmodels.getImgurl())
                        .centerInside()
                        .noFade()
                        .resize(250, 250)
                        .into(image);
            } else {
                if (searchresultmodels.getGender().equals("Female")) {
                    photoreqbtn.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(R.drawable.female_icon)
                            .centerInside()
                            .noFade()
                            .resize(250, 250)
                            .into(image);
                } else {
                    photoreqbtn.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(R.drawable.male_icon)
                            .centerInside()
                            .noFade()
                            .resize(250, 250)
                            .into(image);
                }
            }
            // Field writes for the search source. A failure stops the writes after it, except
            // where a write has its own inner try.
            try {
                mothertongue.setText(searchresultmodels.getMotherToungue());
                age.setText(searchresultmodels.getAge());
                // Dot-split height for search results: "6.2" gives "6 ft 2 In".
                try {
                    String heightFeetInches = searchresultmodels.getHeight();
                    int mPos = heightFeetInches.indexOf(".");
                    String mHeight = heightFeetInches.substring(0, mPos);
                    String mInch = heightFeetInches.substring(heightFeetInches.indexOf(".")).substring(1);
                    height.setText(mHeight + " ft " + mInch + " In");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                denomination.setText(searchresultmodels.getDenomination());
                education.setText(searchresultmodels.getHighestDegree());
                profession.setText(searchresultmodels.getOccupation());
                believersid.setText(searchresultmodels.getProfileId());
                lastlogin.setText(searchresultmodels.getLastLogin());
                gender.setText(searchresultmodels.getGender());
                weight.setText(searchresultmodels.getWeight());
                country.setText(searchresultmodels.getCountry());
                state.setText(searchresultmodels.getState());
                city.setText(searchresultmodels.getCity());
                aboutme.setText(searchresultmodels.getAboutMe());
                profileby.setText(searchresultmodels.getProfileBy());
                martialstatus.setText(searchresultmodels.getMaritialStatus());
                vpmothertongue.setText(searchresultmodels.getMotherToungue());
                // Languages cleanup for search results.
                ArrayList<String> list = new ArrayList<>();
                list.add(searchresultmodels.getLanguagesKnown());

                for (String string : list) {

                    string = removeCharacter(string).replace("\"", "");
                    vlanguageknown.setText(string);
                }

                vbodytype.setText(searchresultmodels.getBodyType());
                vpcomplexion.setText(searchresultmodels.getComplexion());
                bloodgroup.setText(searchresultmodels.getBloodGroup());
                physialstatus.setText(searchresultmodels.getPhysicalStatus());
                smoking.setText(searchresultmodels.getSmoking());
                drinking.setText(searchresultmodels.getDrinking());
                eating.setText(searchresultmodels.getEatingHabit());
                surgery.setText(searchresultmodels.getSurgery());
                sdenomination.setText(searchresultmodels.getDenomination());
                sdivision.setText(searchresultmodels.getDivision());
                churchname.setText(searchresultmodels.getChurchName());
                bornagain.setText(searchresultmodels.getBornAgain());
                sCountry.setText(searchresultmodels.getChurchCountry());
                sState.setText(searchresultmodels.getChurchState());
                sCity.setText(searchresultmodels.getChurchCity());
                yearsattend.setText(searchresultmodels.getChurchYear());
                ministry.setText(searchresultmodels.getInvolvedChurchMinistry());
                ministrydetails.setText(searchresultmodels.getMinistryDetail());
                location.setText(searchresultmodels.getState());
                eEducation.setText(searchresultmodels.getHighestDegree());
                eOccupation.setText(searchresultmodels.getOccupation());
                eworkstatus.setText(searchresultmodels.getWorkStatus());
                eareaowork.setText(searchresultmodels.getAreaOfWork());
                eresident.setText(searchresultmodels.getResidenStatus());
                eannualincome.setText(searchresultmodels.getAnnualIncome());
                eyearofexp.setText(searchresultmodels.getWorkExperence());
                eCountry.setText(searchresultmodels.getCountry());
                eCity.setText(searchresultmodels.getCity());
                eState.setText(searchresultmodels.getState());
                fatherocc.setText(searchresultmodels.getFathersOccupation());
                fathersave.setText(searchresultmodels.getFatherSaved());
                motherocc.setText(searchresultmodels.getMothersOccupation());
                mothersave.setText(searchresultmodels.getMotherSaved());
                brothers.setText(searchresultmodels.getNoOfBrothers());
                brothersaved.setText(searchresultmodels.getBrotherSaved());
                sister.setText(searchresultmodels.getNoOfSisters());
                sistersaved.setText(searchresultmodels.getSisterSaved());
                familyvalue.setText(searchresultmodels.getFamilyValues());
                familystatus.setText(searchresultmodels.getFamilyStatus());
                familytype.setText(searchresultmodels.getFamilyType());
                // Separate guard around family origin.
                try {
                    familyorgin.setText(searchresultmodels.getAncesteralFamilyOrigin());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                aboutfamily.setText(searchresultmodels.getAboutMyFamily());

                ArrayList<String> list2 = new ArrayList<>();
                list2.add(searchresultmodels.getPmaritialStatus());
                for (String string : list2) {

                    string = removeCharacter(string).replace("\"", "");
                    pMaritial.setText(string);
                }

                // The age range is shown as text, with the literal "null" for a missing bound.
                pAge.setText((searchresultmodels.getAgefrom()) + " to " + (searchresultmodels.getAgeto()) + " yrs");

                // Height range conversion. Both bounds need a dot.
                try {
                    String heights = searchresultmodels.getHeightFrom();
                    int h1Pos = heights.indexOf(".");
                    String h1Feet = heights.substring(0, h1Pos);
                    String h1Inch = heights.substring(heights.indexOf(".")).substring(1);

                    String h2Height = searchresultmodels.getHeightTo();
                    int h2Pos = h2Height.indexOf(".");
                    String h2Feet = h2Height.substring(0, h2Pos);
                    String h2Inch = h2Height.substring(h2Height.indexOf(".")).substring(1);

                    pHeight.setText(h1Feet + " ft " + h1Inch + " In" + " to " + h2Feet + " ft " + h2Inch + " In");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pWeight.setText((searchresultmodels.getWeightFrom()) + " to " + (searchresultmodels.getWeightTo()));

                ArrayList<String> list3 = new ArrayList<>();
                list3.add(searchresultmodels.getPphysicalStatus());
                for (String string : list3) {

                    string = removeCharacter(string).replace("\"", "");
                    pphysicalstatus.setText(string);
                }


                ArrayList<String> list5 = new ArrayList<>();
                list5.add(searchresultmodels.getPbodytype());
                for (String string : list5) {

                    string = removeCharacter(string).replace("\"", "");
                    pbodytype.setText(string);
                }

                ArrayList<String> list7 = new ArrayList<>();
                list7.add(searchresultmodels.getPcomplexion());
                for (String string : list7) {

                    string = removeCharacter(string).replace("\"", "");
                    pcomplexion.setText(string);
                }

                ArrayList<String> list8 = new ArrayList<>();
                list8.add(searchresultmodels.getPmotherTongue());
                for (String string : list8) {

                    string = removeCharacter(string).replace("\"", "");
                    pmothertongue.setText(string);
                }

                ArrayList<String> list9 = new ArrayList<>();
                list9.add(searchresultmodels.getPdenomination());
                for (String string : list9) {

                    string = removeCharacter(string).replace("\"", "");
                    pdenomination.setText(string);
                }


                ArrayList<String> list10 = new ArrayList<>();
                list10.add(searchresultmodels.getPdivision());
                for (String string : list10) {

                    string = removeCharacter(string).replace("\"", "");
                    pdivision.setText(string);
                }

                ArrayList<String> list11 = new ArrayList<>();
                list11.add(searchresultmodels.getPhighestDegree());
                for (String string : list11) {

                    string = removeCharacter(string).replace("\"", "");
                    peducation.setText(string);
                }

                ArrayList<String> list12 = new ArrayList<>();
                list12.add(searchresultmodels.getPoccupation());
                for (String string : list12) {

                    string = removeCharacter(string).replace("\"", "");
                    poccupation.setText(string);
                }

                ArrayList<String> list13 = new ArrayList<>();
                // Country text gets + "" before cleanup, as in every branch.
                list13.add(searchresultmodels.getPcountry() + "");
                for (String string : list13) {

                    string = removeCharacter(string).replace("\"", "");
                    pcountry.setText(string);
                }

                ArrayList<String> list14 = new ArrayList<>();
                list14.add(searchresultmodels.getPstate() + "");
                for (String string : list14) {

                    string = removeCharacter(string).replace("\"", "");
                    pstate.setText(string);
                }

                ArrayList<String> list15 = new ArrayList<>();
                list15.add(searchresultmodels.getPeatingHabits() + "");
                for (String string : list15) {

                    string = removeCharacter(string).replace("\"", "");
                    peating.setText(string);
                }

                prelocate.setText(searchresultmodels.getRelocate());
                preligious.setText(searchresultmodels.getReligiousBackground());
                pjewels.setText(searchresultmodels.getBrideWearJewels());
                psmoking.setText(searchresultmodels.getPsmokingHabits());
                pdriking.setText(searchresultmodels.getPdrinkingHabits());
                pannualincome.setText(searchresultmodels.getPannualFamilyIncome());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            Toast.makeText(getApplicationContext(), "Empty data !!", Toast.LENGTH_LONG).show();


        // Picks the shortlist target in this order: matches, shortlist, board message, search,
        // menu, feeds id, notification id. The first non-null wins, and this is not the order
        // onCreate used to fill the screen.
        shortbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline taps only show a toast. No dialog is shown and the target is not
                // recorded.
                if (NetworkUtility.isNetworkConnected(context)) {

                    if (mymatchesModel != null) {
                        Shortlisted_profileid = mymatchesModel.getProfileId();
                    } else if (shortlistModel != null) {
                        Shortlisted_profileid = shortlistModel.getProfileId();
                    } else if (receiveBoardMessage != null) {
                        Shortlisted_profileid = receiveBoardMessage.getProfile_id();
                    } else if (searchresultmodels != null) {
                        Shortlisted_profileid = searchresultmodels.getProfileId();
                    } else if (MenuViewModels != null) {
                        Shortlisted_profileid = MenuViewModels.getProfileId();
                    } else if (feedsprofile_id != null) {
                        Shortlisted_profileid = feedsprofile_id;
                    } else if (notificationprofile_id != null) {
                        Shortlisted_profileid = notificationprofile_id;
                    }


                    // Confirmation dialog with no cancel on outside touch. The yes handler reads
                    // the Shortlisted_profileid field at tap time rather than a captured local.
                    new AlertDialog.Builder(Viewprofiles.this)
                            .setMessage("Are you sure you want to shortlist this profile?")
                            .setIcon(R.drawable.ic_userpink)
                            .setCancelable(false)
                            .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                    // Arguments are the caller's own profile id, then the target
                                    // profile id. getShortlist passes both to ApiCall.Shortlist.
                                    new getShortlist().execute(loginSettings.getProfileId(), Shortlisted_profileid);
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();

                } else {
                    Toast.makeText(context, "Your in Offline...!!", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Sending interest is gated by membership. Blocked types see an upgrade prompt, and all
        // other types confirm and send.
        sendintrbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The outer connectivity check decides between the flow and an offline toast. The
                // inner check repeats it before the send.
                if (NetworkUtility.isNetworkConnected(context)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                    // Free and the three Profile of the Day types get the upgrade prompt. The
                    // single | evaluates every comparison, but the result is the same as with ||.
                    if (loginSettings.getMember_type().equals("Free") | loginSettings.getMember_type().equals("Profile of the Day (1 day)") | loginSettings.getMember_type().equals("Profile of the Day (3 day)") | loginSettings.getMember_type().equals("Profile of the Day (8 day)")) {
                        // "Upgrade Now" opens UpgradeAccount, and "Later" simply closes the
                        // prompt.
                        alertDialogBuilder.setPositiveButton("Upgrade Now", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(context, UpgradeAccount.class);
                                context.startActivity(intent);
                            }
                        }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        // The dialog body is the popup_image layout with no title and a white
                        // background. requestWindowFeature has to run before the dialog is shown,
                        // which is why the dialog is created and configured first and shown last.
                        AlertDialog alert2 = alertDialogBuilder.create();
                        LayoutInflater inflater = getLayoutInflater();
                        View customView = inflater.inflate(R.layout.popup_image, null);
                        alert2.setView(customView);
                        alert2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alert2.getWindow().setBackgroundDrawableResource(android.R.color.white);
                        final AlertDialog dialog = alert2;
                        // Sizing waits until the dialog is shown, when the image view has a width
                        // to scale from.
                        alert2.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                // Scales the image view's height to the bitmap's aspect ratio at
                                // the current width. For example, width 600 with a 300 by 150
                                // bitmap gives a height of round(600 * 150 / 300) = 300.
                                ImageView btn = (ImageView) dialog.findViewById(R.id.imagebtn);
                                Bitmap bM = BitmapFactory.decodeResource(context.getResources(), R.drawable.membership_icon);
                                float imageWidthInPX = btn.getWidth();

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        Math.round(imageWidthInPX),
                                        Math.round(imageWidthInPX * (float) bM.getHeight() / bM.getWidth()));
                                btn.setLayoutParams(layoutParams);

                            }
                        });
                        alert2.show();
                    } else {

                        // The interest target order is matches, shortlist, feeds id, search,
                        // notification id, menu, board message. If every field is null, the tap
                        // does nothing.
                        if (NetworkUtility.isNetworkConnected(context)) {
                            if (mymatchesModel != null) {
                                new AlertDialog.Builder(context)
                                        .setMessage("Are you sure you want to send interest this profile?")
                                        .setIcon(R.drawable.ic_userpink)
                                        .setCancelable(false)
                                        .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                // The caller's own profile id comes first, then the
                                                // target's. Sendinterestsent passes both to
                                                // ApiCall.sentinterests.
                                                new Sendinterestsent().execute(loginSettings.getProfileId(), mymatchesModel.getProfileId());
                                            }
                                        })
                                        .setNegativeButton("No", null)
                                        .show();
                            } else if (shortlistModel != null) {
                                new AlertDialog.Builder(context)
                                        .setMessage("Are you sure you want to send interest this profile?")
                                        .setIcon(R.drawable.ic_userpink)
                                        .setCancelable(false)
                                        .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                new Sendinterestsent().execute(loginSettings.getProfileId(), shortlistModel.getProfileId());
                                            }
                                        })
                                        .setNegativeButton("No", null)
                                        .show();

                            } else if (feedsprofile_id != null) {
                                // On the feeds path the target is the raw id from the intent, so
                                // it is available even before the fetch task finishes.
                                new AlertDialog.Builder(context)
                                        .setMessage("Are you sure you want to send interest this profile?")
                                        .setIcon(R.drawable.ic_userpink)
                                        .setCancelable(false)
                                        .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                new Sendinterestsent().execute(loginSettings.getProfileId(), feedsprofile_id);
                                            }
                                        })
                                        .setNegativeButton("No", null)
                                        .show();
                            } else if (searchresultmodels != null) {
                                new AlertDialog.Builder(context)
                                        .setMessage("Are you sure you want to send interest this profile?")
                                        .setIcon(R.drawable.ic_userpink)
                                        .setCancelable(false)
                                        .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                new Sendinterestsent().execute(loginSettings.getProfileId(), searchresultmodels.getProfileId());
                                            }
                                        })
                                        .setNegativeButton("No", null)
                                        .show();
                            } else if (notificationprofile_id != null) {
                                new AlertDialog.Builder(context)
                                        .setMessage("Are you sure you want to send interest this profile?")
                                        .setIcon(R.drawable.ic_userpink)
                                        .setCancelable(false)
                                        .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                new Sendinterestsent().execute(loginSettings.getProfileId(), notificationprofile_id);
                                            }
                                        })
                                        .setNegativeButton("No", null)
                                        .show();
                            } else if (MenuViewModels != null) {
                                new AlertDialog.Builder(context)
                                        .setMessage("Are you sure you want to send interest this profile?")
                                        .setIcon(R.drawable.ic_userpink)
                                        .setCancelable(false)
                                        .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                new Sendinterestsent().execute(loginSettings.getProfileId(), MenuViewModels.getProfileId());
                                            }
                                        })
                                        .setNegativeButton("No", null)
                                        .show();
                            } else if (receiveBoardMessage != null) {
                                new AlertDialog.Builder(context)
                                        .setMessage("Are you sure you want to send interest this profile?")
                                        .setIcon(R.drawable.ic_userpink)
                                        .setCancelable(false)
                                        .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                new Sendinterestsent().execute(loginSettings.getProfileId(), receiveBoardMessage.getProfile_id());
                                            }
                                        })
                                        .setNegativeButton("No", null)
                                        .show();
                            }
                        } else {
                            Toast.makeText(Viewprofiles.this.getApplicationContext(), "Your in offline..!!", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Toast.makeText(Viewprofiles.this.getApplicationContext(), "Your in offline..!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Board messaging is gated more tightly than interest. Pay As You Go, BRONZE and SILVER
        // are blocked as well as Free and the Profile of the Day types.
        boadmesgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtility.isNetworkConnected(context)) {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                    // Seven membership names lead to the upgrade prompt. Any other value,
                    // including one not listed, goes on to open SentItems.
                    if (loginSettings.getMember_type().equals("Free") | loginSettings.getMember_type().equals("Pay As You Go") | loginSettings.getMember_type().equals("Profile of the Day (1 day)") | loginSettings.getMember_type().equals("Profile of the Day (3 day)") | loginSettings.getMember_type().equals("Profile of the Day (8 day)") | loginSettings.getMember_type().equals("BRONZE") | loginSettings.getMember_type().equals("SILVER")) {
                        alertDialogBuilder.setPositiveButton("Upgrade Now", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent = new Intent(context, UpgradeAccount.class);
                                context.startActivity(intent);
                            }
                        }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        // Same popup_image upgrade dialog, configured before it is shown so that
                        // the title can still be removed.
                        AlertDialog alert2 = alertDialogBuilder.create();
                        LayoutInflater inflater = getLayoutInflater();
                        View customView = inflater.inflate(R.layout.popup_image, null);
                        alert2.setView(customView);
                        alert2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alert2.getWindow().setBackgroundDrawableResource(android.R.color.white);
                        final AlertDialog dialog = alert2;
                        alert2.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                ImageView btn = (ImageView) dialog.findViewById(R.id.imagebtn);
                                Bitmap bM = BitmapFactory.decodeResource(context.getResources(), R.drawable.membership_icon);
                                float imageWidthInPX = btn.getWidth();

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        Math.round(imageWidthInPX),
                                        Math.round(imageWidthInPX * (float) bM.getHeight() / bM.getWidth()));
                                btn.setLayoutParams(layoutParams);

                            }
                        });
                        alert2.show();
                    } else {
                        if (NetworkUtility.isNetworkConnected(context)) {

                            // Opens SentItems with the target profile id under "board_id". Targets
                            // are checked in the same order as the interest handler.
                            if (mymatchesModel != null) {
                                Intent intent = new Intent(context, SentItems.class);
                                intent.putExtra("board_id", mymatchesModel.getProfileId());
                                startActivity(intent);
                            } else if (shortlistModel != null) {
                                Intent intent = new Intent(context, SentItems.class);
                                intent.putExtra("board_id", shortlistModel.getProfileId());
                                startActivity(intent);
                            } else if (feedsprofile_id != null) {
                                Intent intent = new Intent(context, SentItems.class);
                                intent.putExtra("board_id", feedsprofile_id);
                                startActivity(intent);
                            } else if (searchresultmodels != null) {
                                Intent intent = new Intent(context, SentItems.class);
                                intent.putExtra("board_id", searchresultmodels.getProfileId());
                                startActivity(intent);
                            } else if (notificationprofile_id != null) {

                                Intent intent = new Intent(context, SentItems.class);
                                intent.putExtra("board_id", notificationprofile_id);
                                startActivity(intent);
                            } else if (MenuViewModels != null) {

                                Intent intent = new Intent(context, SentItems.class);
                                intent.putExtra("board_id", MenuViewModels.getProfileId());
                                startActivity(intent);
                            } else if (receiveBoardMessage != null) {

                                Intent intent = new Intent(context, SentItems.class);
                                intent.putExtra("board_id", receiveBoardMessage.getProfile_id());
                                startActivity(intent);
                            }

                        } else {
                            // The offline toast is wrapped against BadTokenException in this
                            // handler only.
                            try {
                                Toast.makeText(Viewprofiles.this.getApplicationContext(), "Your in offline..!!", Toast.LENGTH_LONG).show();
                            } catch (WindowManager.BadTokenException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    Toast.makeText(Viewprofiles.this.getApplicationContext(), "Your in offline..!!", Toast.LENGTH_LONG).show();
                }

            }
        });


        // Contact details are blocked only for the Free membership. Every other type runs the
        // lookup.
        contactbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtility.isNetworkConnected(context)) {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                    // Only the exact text "Free" triggers the upgrade prompt here.
                    if (loginSettings.getMember_type().equals("Free")) {
                        alertDialogBuilder.setPositiveButton("Upgrade Now", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent = new Intent(context, UpgradeAccount.class);
                                context.startActivity(intent);
                            }
                        }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        AlertDialog alert2 = alertDialogBuilder.create();
                        LayoutInflater inflater = getLayoutInflater();
                        View customView = inflater.inflate(R.layout.popup_image, null);
                        alert2.setView(customView);
                        alert2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alert2.getWindow().setBackgroundDrawableResource(android.R.color.white);
                        final AlertDialog dialog = alert2;
                        alert2.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                ImageView btn = (ImageView) dialog.findViewById(R.id.imagebtn);
                                Bitmap bM = BitmapFactory.decodeResource(context.getResources(), R.drawable.membership_icon);
                                float imageWidthInPX = btn.getWidth();

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        Math.round(imageWidthInPX),
                                        Math.round(imageWidthInPX * (float) bM.getHeight() / bM.getWidth()));
                                btn.setLayoutParams(layoutParams);

                            }
                        });
                        alert2.show();
                    } else if (NetworkUtility.isNetworkConnected(context)) {
                        // The lookup target is chosen in the interest handler's order. The
                        // arguments are the caller's id, then the target's.
                        if (mymatchesModel != null) {
                            new getContactdetails().execute(loginSettings.getProfileId(), mymatchesModel.getProfileId());
                        } else if (shortlistModel != null) {
                            new getContactdetails().execute(loginSettings.getProfileId(), shortlistModel.getProfileId());
                        } else if (feedsprofile_id != null) {
                            new getContactdetails().execute(loginSettings.getProfileId(), feedsprofile_id);
                        } else if (searchresultmodels != null) {
                            new getContactdetails().execute(loginSettings.getProfileId(), searchresultmodels.getProfileId());
                        } else if (notificationprofile_id != null) {
                            new getContactdetails().execute(loginSettings.getProfileId(), notificationprofile_id);
                        } else if (MenuViewModels != null) {
                            new getContactdetails().execute(loginSettings.getProfileId(), MenuViewModels.getProfileId());
                        } else if (receiveBoardMessage != null) {
                            new getContactdetails().execute(loginSettings.getProfileId(), receiveBoardMessage.getProfile_id());
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Your in offline..!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Your in offline..!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Photo requests have no membership gate. The handler only confirms and sends.
        photoreqbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetworkUtility.isNetworkConnected(context)) {
                    if (mymatchesModel != null) {
                        new AlertDialog.Builder(context)
                                .setMessage("Are you sure you want to send photo request?")
                                .setIcon(R.drawable.ic_userpink)
                                .setCancelable(false)
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // The argument order is reversed compared with the other
                                        // actions: the target profile id comes first and the
                                        // caller's own id second, and sendPhotoReq passes them
                                        // that way to photo_requests.
                                        new sendPhotoReq().execute(mymatchesModel.getProfileId(), loginSettings.getProfileId());
                                    }
                                })
                                .setNegativeButton("No", null)
                                .show();


                    } else if (shortlistModel != null) {
                        new AlertDialog.Builder(context)
                                .setMessage("Are you sure you want to send photo request?")
                                .setIcon(R.drawable.ic_userpink)
                                .setCancelable(false)
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        new sendPhotoReq().execute(shortlistModel.getProfileId(), loginSettings.getProfileId());
                                    }
                                })
                                .setNegativeButton("No", null)
                                .show();
                    } else if (feedsprofile_id != null) {
                        new AlertDialog.Builder(context)
                                .setMessage("Are you sure you want to send photo request?")
                                .setIcon(R.drawable.ic_userpink)
                                .setCancelable(false)
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // On the feeds path the raw id from the intent is the
                                        // target, so a request can be sent before the fetch
                                        // completes.
                                        new sendPhotoReq().execute(feedsprofile_id, loginSettings.getProfileId());
                                    }
                                })
                                .setNegativeButton("No", null)
                                .show();
                    } else if (searchresultmodels != null) {
                        new AlertDialog.Builder(context)
                                .setMessage("Are you sure you want to send photo request?")
                                .setIcon(R.drawable.ic_userpink)
                                .setCancelable(false)
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        new sendPhotoReq().execute(searchresultmodels.getProfileId(), loginSettings.getProfileId());
                                    }
                                })
                                .setNegativeButton("No", null)
                                .show();
                    } else if (notificationprofile_id != null) {
                        new AlertDialog.Builder(context)
                                .setMessage("Are you sure you want to send photo request?")
                                .setIcon(R.drawable.ic_userpink)
                                .setCancelable(false)
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        new sendPhotoReq().execute(notificationprofile_id, loginSettings.getProfileId());
                                    }
                                })
                                .setNegativeButton("No", null)
                                .show();
                    } else if (MenuViewModels != null) {
                        new AlertDialog.Builder(context)
                                .setMessage("Are you sure you want to send photo request?")
                                .setIcon(R.drawable.ic_userpink)
                                .setCancelable(false)
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        new sendPhotoReq().execute(MenuViewModels.getProfileId(), loginSettings.getProfileId());
                                    }
                                })
                                .setNegativeButton("No", null)
                                .show();
                    } else if (receiveBoardMessage != null) {
                        new AlertDialog.Builder(context)
                                .setMessage("Are you sure you want to send photo request?")
                                .setIcon(R.drawable.ic_userpink)
                                .setCancelable(false)
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        new sendPhotoReq().execute(receiveBoardMessage.getProfile_id(), loginSettings.getProfileId());
                                    }
                                })
                                .setNegativeButton("No", null)
                                .show();
                    }

                } else {
                    try {
                        Toast.makeText(getApplicationContext(), "Your in offline..!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        });

        // Opens ViewAlbums with a guid under "albums". Feeds and notification sources are matched
        // through feedsguid and notificationguid, which stay null until their fetch task has
        // filled the screen, so an earlier tap falls through to the later checks.
        viewalbumbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtility.isNetworkConnected(context)) {

                    // The matches and shortlist guids come from the parsed JSON, so they are
                    // available as soon as onCreate has run.
                    if (mymatchesModel != null) {
                        Intent intent = new Intent(context, ViewAlbums.class);
                        intent.putExtra("albums", mymatchesModel.getGuid());
                        startActivity(intent);
                    } else if (shortlistModel != null) {
                        Intent intent = new Intent(context, ViewAlbums.class);
                        intent.putExtra("albums", shortlistModel.getGuid());
                        startActivity(intent);
                    } else if (feedsguid != null) {
                        Intent intent = new Intent(context, ViewAlbums.class);
                        intent.putExtra("albums", feedsguid);
                        startActivity(intent);
                    } else if (searchresultmodels != null) {
                        Intent intent = new Intent(context, ViewAlbums.class);
                        intent.putExtra("albums", searchresultmodels.getGuid());
                        startActivity(intent);
                    } else if (notificationguid != null) {
                        Intent intent = new Intent(context, ViewAlbums.class);
                        intent.putExtra("albums", notificationguid);
                        startActivity(intent);
                    } else if (MenuViewModels != null) {
                        Intent intent = new Intent(context, ViewAlbums.class);
                        intent.putExtra("albums", MenuViewModels.getGuid());
                        startActivity(intent);
                    } else if (receiveBoardMessage != null) {
                        Intent intent = new Intent(context, ViewAlbums.class);
                        intent.putExtra("albums", receiveBoardMessage.getGuid());
                        startActivity(intent);
                    }
                } else {
                    try {
                        Toast.makeText(getApplicationContext(), "Your in offline..!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    /**
     * Looks up contact details for the caller and a target id, then always shows the contact
     * dialog. The results are stored in activity fields, so the dialog can show data from an
     * earlier lookup.
     */
    private class getContactdetails extends AsyncTask<String, Void, ContactdeatilsResponse> {

        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog stays until onPostExecute and does not close on outside touches.
            // This task's own dialog field is replaced by a local of the same name later in
            // onPostExecute.
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(ContactdeatilsResponse contactdeatilsResponse) {

            if (dialog != null & dialog.isShowing()) {
                dialog.dismiss();
            }
            if (contactdeatilsResponse != null) {
                // Only response code 1 reads the contact list. Any other code is reported as a
                // message.
                if (contactdeatilsResponse.getResponseCode() == 1) {

                    ArrayList<GetContactDetailsModel> contactdetails = contactdeatilsResponse.getContactdetails();
                    if ((contactdetails != null) && (contactdetails.size() > 0)) {

                        GetContactDetailsModel getContactDetailsModel;
                        // Every row is copied into the same fields, so when several rows come
                        // back, the last row is the one the dialog shows.
                        for (int i = 0; i < contactdetails.size(); i++) {
                            getContactDetailsModel = contactdetails.get(i);
                            id = getContactDetailsModel.getProfile_id();
                            name = getContactDetailsModel.getFirst_name();
                            mobile = getContactDetailsModel.getMobile_no();
                            pastornames = getContactDetailsModel.getPaster_name();
                            pastorcontacts = getContactDetailsModel.getPaster_contact();
                        }

                    } else {
                        // An empty or missing list on a successful code gives a toast, but the
                        // dialog below still opens.
                        Toast.makeText(Viewprofiles.this.getApplicationContext(), "Records not found..!!", Toast.LENGTH_LONG).show();
                    }

                } else if (contactdeatilsResponse.getResponseMessage().equalsIgnoreCase("null")) {
                    Toast.makeText(Viewprofiles.this.getApplicationContext(), "you have Currently exceeded your contact view limit please upgrade your account", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(Viewprofiles.this.getApplicationContext(), "" + contactdeatilsResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                // A null response means the call returned nothing, and that case gets its own
                // toast.
                Toast.makeText(getApplicationContext(), "Server not response...!!", Toast.LENGTH_LONG).show();
            }

            // Built on every path, including failures and null responses. It therefore shows the
            // fields from the last successful lookup, and TextView shows empty text for null
            // values when none has succeeded.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = getLayoutInflater();
            final View promptsView = inflater.inflate(R.layout.contact_details_view_layout, null);
            TextView contactid = promptsView.findViewById(R.id.contact_profileid);
            TextView contactname = promptsView.findViewById(R.id.contact_name);
            TextView contactnumber = promptsView.findViewById(R.id.contact_number);
            TextView pastorname = promptsView.findViewById(R.id.pastor_name);
            TextView pastornumber = promptsView.findViewById(R.id.pastor_contact);
            LinearLayout gold_account = promptsView.findViewById(R.id.goldaccount);

            // Only the GOLD membership keeps the goldaccount section visible. Every other type,
            // including paid ones, has it removed from the layout.
            if (!loginSettings.getMember_type().equals("GOLD")) {
                gold_account.setVisibility(View.GONE);
            }

            // Cancel and cancel-by-back both just close the dialog, and nothing else happens on
            // dismissal.
            builder.setView(promptsView).setNegativeButton(
                    "Cancel",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    }
            ).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                }
            });

            contactid.setText(id);
            contactname.setText(name);
            contactnumber.setText(mobile);
            pastorname.setText(pastornames);
            pastornumber.setText(pastorcontacts);

            // The local dialog hides the task's progress dialog field, which was already dismissed
            // at the top.
            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawableResource(R.color.White1);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            dialog.show();
            super.onPostExecute(contactdeatilsResponse);
        }

        @Override
        protected ContactdeatilsResponse doInBackground(String... strings) {
            // strings[0] is the caller's own profile id and strings[1] the target id, as passed by
            // the contact button.
            return new ApiCall().getContacts(strings[0], strings[1]);
        }
    }


    /**
     * Sends a photo request and reports the server's answer as a toast. Nothing on screen changes
     * afterwards.
     */
    private class sendPhotoReq extends AsyncTask<String, Void, CommonResponse> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(CommonResponse commonResponse) {

            if (dialog != null & dialog.isShowing()) {
                dialog.dismiss();
            }

            if (commonResponse != null) {

                // Code 1 shows the server message as a confirmation.
                if (commonResponse.getResponseCode() == 1) {
                    Toast.makeText(getApplicationContext(), "" + commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                } else {
                    // On failure, the literal message "null" becomes "Records not found", and any
                    // other text is shown as sent. A null message would throw here.
                    if (commonResponse.getResponseMessage().equalsIgnoreCase("null")) {
                        Toast.makeText(getApplicationContext(), "Records not found..!!", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "" + commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "Server not response..!!", Toast.LENGTH_LONG).show();
            }

            super.onPostExecute(commonResponse);
        }

        @Override
        protected CommonResponse doInBackground(String... strings) {
            // The order is target id first, then the caller's id, as supplied by the photo request
            // button.
            return new ApiCall().photo_requests(strings[0], strings[1]);
        }
    }

    /**
     * Records that the signed-in member viewed a profile. A reply is not shown to the user, and
     * only a null response leads to a toast.
     */
    private class saveRecentViewProfiles extends AsyncTask<String, Void, CommonResponse> {

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog blocks the newly filled profile screen until the call returns.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(CommonResponse commonResponse) {

            // Uses && here, so isShowing is only called when the dialog exists.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // A null response is taken as no server reply and gets a toast. A non-null response
            // produces no visible result.
            if (commonResponse != null) {
                commonResponse.getResponseCode();
            } else {
                Toast.makeText(context, "server not responding..!!", Toast.LENGTH_LONG).show();
            }

            super.onPostExecute(commonResponse);
        }

        @Override
        protected CommonResponse doInBackground(String... strings) {

            // strings[0] is the viewed profile's guid and strings[1] the viewer's profile id.
            return new ApiCall().RecentProfileVisiting(strings[0], strings[1]);
        }
    }

    /**
     * Adds the target to the caller's shortlist and shows the outcome as a toast.
     */
    private class getShortlist extends AsyncTask<String, Void, CommonResponse> {

        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(CommonResponse commonResponse) {

            if (dialog != null & dialog.isShowing()) {
                dialog.dismiss();
            }
            // If the message is null for a code other than 2, equalsIgnoreCase throws and this
            // catch logs it without showing a toast.
            try {
                if (commonResponse != null) {

                    // Code 2 shows the server message unchanged. Other codes also show it, unless
                    // it is the literal "null", which becomes a retry prompt.
                    if (commonResponse.getResponseCode() == 2) {
                        Toast.makeText(getApplicationContext(), "" + commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        if (commonResponse.getResponseMessage().equalsIgnoreCase("null")) {
                            Toast.makeText(getApplicationContext(), "Please try again..!!", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "" + commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Server not response..!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            super.onPostExecute(commonResponse);
        }

        @Override
        protected CommonResponse doInBackground(String... strings) {
            // strings[0] is the caller's id and strings[1] the target id, read from
            // Shortlisted_profileid when the user confirmed.
            return new ApiCall().Shortlist(strings[0], strings[1]);
        }
    }

    /**
     * Sends an interest to the target and shows the server message as a toast.
     */
    private class Sendinterestsent extends AsyncTask<String, Void, CommonResponse> {

        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(CommonResponse commonResponse) {
            if (dialog != null & dialog.isShowing()) {
                dialog.dismiss();
            }

            if (commonResponse != null) {
                // Success and failure both show the server message, so the outcome reaches the
                // user only through that text.
                if (commonResponse.getResponseCode() == 1) {
                    Toast.makeText(getApplicationContext(), "" + commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                } else Toast.makeText(getApplicationContext(), "" + commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
            } else{
                Toast.makeText(getApplicationContext(), "Server not response !!", Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(commonResponse);
        }

        @Override
        protected CommonResponse doInBackground(String... strings) {
            // strings[0] is the caller's id and strings[1] the target's, passed straight to
            // sentinterests.
            return new ApiCall().sentinterests(strings[0], strings[1]);
        }
    }

    /**
     * Fetches a profile by notificationprofile_id and fills the same views as the model branches
     * in onCreate. The parameters passed to execute are ignored.
     */
    private class ViewnotificationProfiles extends AsyncTask<ShortlistModel, Void, ViewProfileResponse> {

        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            // This dialog does not set the outside-touch rule that the other tasks set.
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        @Override
        protected void onPostExecute(ViewProfileResponse viewProfileResponse) {

            if (dialog != null & dialog.isShowing()) {
                dialog.dismiss();
            }

            if (viewProfileResponse != null) {
                // A code other than 1 leads to no message at all. Only a null response or an empty
                // list is reported.
                if (viewProfileResponse.getResponseCode() == 1) {

                    ArrayList<ShortlistModel> getProfiledetails = viewProfileResponse.getGetProfiledetails();
                    if ((getProfiledetails != null) && (getProfiledetails.size() > 0)) {

                        // The loop variable hides the shortlistModel field, so the click handlers
                        // still see the field's own parse result. With several rows, each row
                        // overwrites the views and the last one stays visible.
                        for (ShortlistModel shortlistModel : getProfiledetails) {


                            // When a photo exists, photoreqbtn is hidden explicitly on this path.
                            // The URL is built from the ImageURL base, the guid and the file name,
                            // as in the matches branch.
                            if (shortlistModel.getImgurl() != null) {
                                viewalbumbtn.setVisibility(View.VISIBLE);
                                photoreqbtn.setVisibility(View.GONE);
                                Picasso.get()
                                        .load(ImageURL.getImageurl() + "/" + shortlistModel.getGuid() + "/" + shortlistModel.getImgurl())
                                        .centerInside()
                                        .noFade()
                                        .resize(250, 250)
                                        .into(image);
                            } else {
                                if (shortlistModel.getGender().equals("Female")) {
                                    photoreqbtn.setVisibility(View.VISIBLE);
                                    Picasso.get()
                                            .load(R.drawable.female_icon)
                                            .centerInside()
                                            .noFade()
                                            .resize(250, 250)
                                            .into(image);
                                } else {
                                    photoreqbtn.setVisibility(View.VISIBLE);
                                    Picasso.get()
                                            .load(R.drawable.male_icon)
                                            .centerInside()
                                            .noFade()
                                            .resize(250, 250)
                                            .into(image);
                                }
                            }
                            // Saved for the album button, which checks notificationguid in its own
                            // order.
                            notificationguid = shortlistModel.getGuid();
                            // These writes have no enclosing try in this task, so an exception
                            // escapes onPostExecute. The progress dialog has already been
                            // dismissed by then.
                            mothertongue.setText(shortlistModel.getMotherToungue());
                            age.setText(shortlistModel.getAge());
                            // Dot-split height: "5.5" gives "5 ft 5 In". Only this conversion has
                            // a guard.
                            try {
                                String heightFeetInches = shortlistModel.getHeight();
                                int mPos = heightFeetInches.indexOf(".");
                                String mHeight = heightFeetInches.substring(0, mPos);
                                String mInch = heightFeetInches.substring(heightFeetInches.indexOf(".")).substring(1);
                                height.setText(mHeight + " ft " + mInch + " In");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            denomination.setText(shortlistModel.getDenomination());
                            education.setText(shortlistModel.getHighestDegree());
                            profession.setText(shortlistModel.getOccupation());
                            believersid.setText(shortlistModel.getProfileId());
                            lastlogin.setText(shortlistModel.getLastLogin());
                            gender.setText(shortlistModel.getGender());
                            weight.setText(shortlistModel.getWeight());
                            country.setText(shortlistModel.getCountry());
                            state.setText(shortlistModel.getState());
                            city.setText(shortlistModel.getCity());
                            aboutme.setText(shortlistModel.getAboutMe());
                            profileby.setText(shortlistModel.getProfileBy());
                            martialstatus.setText(shortlistModel.getMaritialStatus());
                            vpmothertongue.setText(shortlistModel.getMotherToungue());
                            // Languages cleanup. A null value throws in removeCharacter and, with
                            // no outer try here, stops the remaining writes.
                            ArrayList<String> list = new ArrayList<>();
                            list.add(shortlistModel.getLanguagesKnown());

                            for (String string : list) {

                                string = removeCharacter(string).replace("\"", "");
                                vlanguageknown.setText(string);
                            }

                            vbodytype.setText(shortlistModel.getBodyType());
                            vpcomplexion.setText(shortlistModel.getComplexion());
                            bloodgroup.setText(shortlistModel.getBloodGroup());
                            physialstatus.setText(shortlistModel.getPhysicalStatus());
                            smoking.setText(shortlistModel.getSmoking());
                            drinking.setText(shortlistModel.getDrinking());
                            eating.setText(shortlistModel.getEatingHabit());
                            surgery.setText(shortlistModel.getSurgery());
                            sdenomination.setText(shortlistModel.getDenomination());
                            sdivision.setText(shortlistModel.getDivision());
                            churchname.setText(shortlistModel.getChurchName());
                            bornagain.setText(shortlistModel.getBornAgain());
                            sCountry.setText(shortlistModel.getChurchCountry());
                            sState.setText(shortlistModel.getChurchState());
                            sCity.setText(shortlistModel.getChurchCity());
                            yearsattend.setText(shortlistModel.getChurchYear());
                            ministry.setText(shortlistModel.getInvolvedChurchMinistry());
                            ministrydetails.setText(shortlistModel.getMinistryDetail());
                            location.setText(shortlistModel.getState());
                            eEducation.setText(shortlistModel.getHighestDegree());
                            eOccupation.setText(shortlistModel.getOccupation());
                            eworkstatus.setText(shortlistModel.getWorkStatus());
                            eareaowork.setText(shortlistModel.getAreaOfWork());
                            eresident.setText(shortlistModel.getResidenStatus());
                            eannualincome.setText(shortlistModel.getAnnualIncome());
                            eyearofexp.setText(shortlistModel.getWorkExperence());
                            eCountry.setText(shortlistModel.getCountry());
                            eCity.setText(shortlistModel.getCity());
                            eState.setText(shortlistModel.getState());
                            fatherocc.setText(shortlistModel.getFathersOccupation());
                            fathersave.setText(shortlistModel.getFatherSaved());
                            motherocc.setText(shortlistModel.getMothersOccupation());
                            mothersave.setText(shortlistModel.getMotherSaved());
                            brothers.setText(shortlistModel.getNoOfBrothers());
                            brothersaved.setText(shortlistModel.getBrotherSaved());
                            sister.setText(shortlistModel.getNoOfSisters());
                            sistersaved.setText(shortlistModel.getSisterSaved());
                            familyvalue.setText(shortlistModel.getFamilyValues());
                            familystatus.setText(shortlistModel.getFamilyStatus());
                            familytype.setText(shortlistModel.getFamilyType());
                            aboutfamily.setText(shortlistModel.getAboutMyFamily());

                            ArrayList<String> list2 = new ArrayList<>();
                            list2.add(shortlistModel.getPmaritialStatus());
                            for (String string : list2) {

                                string = removeCharacter(string).replace("\"", "");
                                pMaritial.setText(string);
                            }

                            // The age range is written as text, with "null" for a missing bound.
                            pAge.setText((shortlistModel.getAgefrom()) + " to " + (shortlistModel.getAgeto()) + " yrs");
                            // Height range conversion with its own guard, so a malformed bound
                            // does not stop the preference section.
                            try {
                                String heights = shortlistModel.getHeightFrom();
                                int h1Pos = heights.indexOf(".");
                                String h1Feet = heights.substring(0, h1Pos);
                                String h1Inch = heights.substring(heights.indexOf(".")).substring(1);

                                String h2Height = shortlistModel.getHeightTo();
                                int h2Pos = h2Height.indexOf(".");
                                String h2Feet = h2Height.substring(0, h2Pos);
                                String h2Inch = h2Height.substring(h2Height.indexOf(".")).substring(1);

                                pHeight.setText(h1Feet + " ft " + h1Inch + " In" + " to " + h2Feet + " ft " + h2Inch + " In");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            pWeight.setText((shortlistModel.getWeightFrom()) + " to " + (shortlistModel.getWeightTo()));

                            ArrayList<String> list3 = new ArrayList<>();
                            list3.add(shortlistModel.getPphysicalStatus());
                            for (String string : list3) {
                                string = removeCharacter(string).replace("\"", "");
                                pphysicalstatus.setText(string);
                            }


                            ArrayList<String> list5 = new ArrayList<>();
                            list5.add(shortlistModel.getPbodytype());
                            for (String string : list5) {
                                string = removeCharacter(string).replace("\"", "");
                                pbodytype.setText(string);
                            }

                            ArrayList<String> list7 = new ArrayList<>();
                            list7.add(shortlistModel.getPcomplexion());
                            for (String string : list7) {
                                string = removeCharacter(string).replace("\"", "");
                                pcomplexion.setText(string);
                            }

                            ArrayList<String> list8 = new ArrayList<>();
                            list8.add(shortlistModel.getPmotherTongue());
                            for (String string : list8) {
                                string = removeCharacter(string).replace("\"", "");
                                pmothertongue.setText(string);
                            }

                            ArrayList<String> list9 = new ArrayList<>();
                            list9.add(shortlistModel.getPdenomination());
                            for (String string : list9) {
                                string = removeCharacter(string).replace("\"", "");
                                pdenomination.setText(string);
                            }


                            ArrayList<String> list10 = new ArrayList<>();
                            list10.add(shortlistModel.getPdivision());
                            for (String string : list10) {
                                string = removeCharacter(string).replace("\"", "");
                                pdivision.setText(string);
                            }

                            ArrayList<String> list11 = new ArrayList<>();
                            list11.add(shortlistModel.getPhighestDegree());
                            for (String string : list11) {
                                string = removeCharacter(string).replace("\"", "");
                                peducation.setText(string);
                            }

                            ArrayList<String> list12 = new ArrayList<>();
                            list12.add(shortlistModel.getPoccupation());
                            for (String string : list12) {
                                string = removeCharacter(string).replace("\"", "");
                                poccupation.setText(string);
                            }

                            ArrayList<String> list13 = new ArrayList<>();
                            // + "" keeps the country cleanup safe against null, as in onCreate.
                            list13.add(shortlistModel.getPcountry() + "");
                            for (String string : list13) {
                                string = removeCharacter(string).replace("\"", "");
                                pcountry.setText(string);
                            }

                            ArrayList<String> list14 = new ArrayList<>();
                            list14.add(shortlistModel.getPstate() + "");
                            for (String string : list14) {
                                string = removeCharacter(string).replace("\"", "");
                                pstate.setText(string);
                            }

                            ArrayList<String> list15 = new ArrayList<>();
                            list15.add(shortlistModel.getPeatingHabits() + "");
                            for (String string : list15) {
                                string = removeCharacter(string).replace("\"", "");
                                peating.setText(string);
                            }

                            prelocate.setText(shortlistModel.getRelocate());
                            preligious.setText(shortlistModel.getReligiousBackground());
                            pjewels.setText(shortlistModel.getBrideWearJewels());
                            psmoking.setText(shortlistModel.getPsmokingHabits());
                            pdriking.setText(shortlistModel.getPdrinkingHabits());
                            pannualincome.setText(shortlistModel.getPannualFamilyIncome());
                        }

                    } else {
                        Toast.makeText(Viewprofiles.this.getApplicationContext(), "Records are empty...!!", Toast.LENGTH_LONG).show();
                    }

                }
            } else {
                Toast.makeText(getApplicationContext(), "Server not response...!!", Toast.LENGTH_LONG).show();
            }

            super.onPostExecute(viewProfileResponse);
        }

        @Override
        protected ViewProfileResponse doInBackground(ShortlistModel... shortlistModels) {

            // Reads the profile id from the activity field rather than from the task parameters,
            // which were ignored.
            return new ApiCall().getViewProfiles(notificationprofile_id);
        }
    }

    /**
     * Fetches a profile by feedsprofile_id and fills the views. Unlike the notification task, the
     * field writes are guarded by one try.
     */
    private class ViewFeedProfiles extends AsyncTask<ShortlistModel, Void, ViewProfileResponse> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(ViewProfileResponse viewProfileResponse) {

            if (dialog != null & dialog.isShowing()) {
                dialog.dismiss();
            }
            if (viewProfileResponse != null) {

                // As with notifications, a failure code produces no message.
                if (viewProfileResponse.getResponseCode() == 1) {

                    ArrayList<ShortlistModel> getProfiledetails = viewProfileResponse.getGetProfiledetails();
                    if ((getProfiledetails != null) && (getProfiledetails.size() > 0)) {

                        // The loop variable again hides the shortlistModel field. With several
                        // rows, the last one is left on screen.
                        for (ShortlistModel shortlistModel : getProfiledetails) {


                            // A photo reveals the album button. Unlike the notification task,
                            // photoreqbtn is not hidden here.
                            if (shortlistModel.getImgurl() != null) {
                                viewalbumbtn.setVisibility(View.VISIBLE);
                                Picasso.get()
                                        .load(ImageURL.getImageurl() + "/" + shortlistModel.getGuid() + "/" + shortlistModel.getImgurl())
                                        .centerInside()
                                        .noFade()
                                        .resize(250, 250)
                                        .into(image);
                            } else {
                                if (shortlistModel.getGender().equals("Female")) {
                                    photoreqbtn.setVisibility(View.VISIBLE);
                                    Picasso.get()
                                            .load(R.drawable.female_icon)
                                            .centerInside()
                                            .noFade()
                                            .resize(250, 250)
                                            .into(image);
                                } else {
                                    photoreqbtn.setVisibility(View.VISIBLE);
                                    Picasso.get()
                                            .load(R.drawable.male_icon)
                                            .centerInside()
                                            .noFade()
                                            .resize(250, 250)
                                            .into(image);
                                }
                            }
                            // feedsguid is assigned first inside the try, so even a later failed
                            // write keeps the album button's feeds target.
                            try {
                                feedsguid = shortlistModel.getGuid();
                                mothertongue.setText(shortlistModel.getMotherToungue());
                                age.setText(shortlistModel.getAge());
                                // Dot-split height: "6.0" gives "6 ft 0 In".
                                try {
                                    String heightFeetInches = shortlistModel.getHeight();
                                    int mPos = heightFeetInches.indexOf(".");
                                    String mHeight = heightFeetInches.substring(0, mPos);
                                    String mInch = heightFeetInches.substring(heightFeetInches.indexOf(".")).substring(1);
                                    height.setText(mHeight + " ft " + mInch + " In");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                denomination.setText(shortlistModel.getDenomination());
                                education.setText(shortlistModel.getHighestDegree());
                                profession.setText(shortlistModel.getOccupation());
                                believersid.setText(shortlistModel.getProfileId());
                                lastlogin.setText(shortlistModel.getLastLogin());
                                gender.setText(shortlistModel.getGender());
                                weight.setText(shortlistModel.getWeight());
                                country.setText(shortlistModel.getCountry());
                                state.setText(shortlistModel.getState());
                                city.setText(shortlistModel.getCity());
                                aboutme.setText(shortlistModel.getAboutMe());
                                profileby.setText(shortlistModel.getProfileBy());
                                martialstatus.setText(shortlistModel.getMaritialStatus());
                                vpmothertongue.setText(shortlistModel.getMotherToungue());
                                // Languages cleanup. A null value throws and the catch below skips
                                // the remaining writes.
                                ArrayList<String> list = new ArrayList<>();
                                list.add(shortlistModel.getLanguagesKnown());

                                for (String string : list) {

                                    string = removeCharacter(string).replace("\"", "");
                                    vlanguageknown.setText(string);
                                }

                                vbodytype.setText(shortlistModel.getBodyType());
                                vpcomplexion.setText(shortlistModel.getComplexion());
                                bloodgroup.setText(shortlistModel.getBloodGroup());
                                physialstatus.setText(shortlistModel.getPhysicalStatus());
                                smoking.setText(shortlistModel.getSmoking());
                                drinking.setText(shortlistModel.getDrinking());
                                eating.setText(shortlistModel.getEatingHabit());
                                surgery.setText(shortlistModel.getSurgery());
                                sdenomination.setText(shortlistModel.getDenomination());
                                sdivision.setText(shortlistModel.getDivision());
                                churchname.setText(shortlistModel.getChurchName());
                                bornagain.setText(shortlistModel.getBornAgain());
                                sCountry.setText(shortlistModel.getChurchCountry());
                                sState.setText(shortlistModel.getChurchState());
                                sCity.setText(shortlistModel.getChurchCity());
                                yearsattend.setText(shortlistModel.getChurchYear());
                                ministry.setText(shortlistModel.getInvolvedChurchMinistry());
                                ministrydetails.setText(shortlistModel.getMinistryDetail());
                                location.setText(shortlistModel.getState());
                                eEducation.setText(shortlistModel.getHighestDegree());
                                eOccupation.setText(shortlistModel.getOccupation());
                                eworkstatus.setText(shortlistModel.getWorkStatus());
                                eareaowork.setText(shortlistModel.getAreaOfWork());
                                eresident.setText(shortlistModel.getResidenStatus());
                                eannualincome.setText(shortlistModel.getAnnualIncome());
                                eyearofexp.setText(shortlistModel.getWorkExperence());
                                eCountry.setText(shortlistModel.getCountry());
                                eCity.setText(shortlistModel.getCity());
                                eState.setText(shortlistModel.getState());
                                fatherocc.setText(shortlistModel.getFathersOccupation());
                                fathersave.setText(shortlistModel.getFatherSaved());
                                motherocc.setText(shortlistModel.getMothersOccupation());
                                mothersave.setText(shortlistModel.getMotherSaved());
                                brothers.setText(shortlistModel.getNoOfBrothers());
                                brothersaved.setText(shortlistModel.getBrotherSaved());
                                sister.setText(shortlistModel.getNoOfSisters());
                                sistersaved.setText(shortlistModel.getSisterSaved());
                                familyvalue.setText(shortlistModel.getFamilyValues());
                                familystatus.setText(shortlistModel.getFamilyStatus());
                                familytype.setText(shortlistModel.getFamilyType());
                                aboutfamily.setText(shortlistModel.getAboutMyFamily());

                                ArrayList<String> list2 = new ArrayList<>();
                                list2.add(shortlistModel.getPmaritialStatus());
                                for (String string : list2) {

                                    string = removeCharacter(string).replace("\"", "");
                                    pMaritial.setText(string);
                                }

                                // The age range is shown as text.
                                pAge.setText((shortlistModel.getAgefrom()) + " to " + (shortlistModel.getAgeto()) + " yrs");
                                // Height range conversion, guarded on its own.
                                try {
                                    String heights = shortlistModel.getHeightFrom();
                                    int h1Pos = heights.indexOf(".");
                                    String h1Feet = heights.substring(0, h1Pos);
                                    String h1Inch = heights.substring(heights.indexOf(".")).substring(1);

                                    String h2Height = shortlistModel.getHeightTo();
                                    int h2Pos = h2Height.indexOf(".");
                                    String h2Feet = h2Height.substring(0, h2Pos);
                                    String h2Inch = h2Height.substring(h2Height.indexOf(".")).substring(1);

                                    pHeight.setText(h1Feet + " ft " + h1Inch + " In" + " to " + h2Feet + " ft " + h2Inch + " In");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                pWeight.setText((shortlistModel.getWeightFrom()) + " to " + (shortlistModel.getWeightTo()));

                                ArrayList<String> list3 = new ArrayList<>();
                                list3.add(shortlistModel.getPphysicalStatus());
                                for (String string : list3) {

                                    string = removeCharacter(string).replace("\"", "");
                                    pphysicalstatus.setText(string);
                                }


                                ArrayList<String> list5 = new ArrayList<>();
                                list5.add(shortlistModel.getPbodytype());
                                for (String string : list5) {

                                    string = removeCharacter(string).replace("\"", "");
                                    pbodytype.setText(string);
                                }

                                ArrayList<String> list7 = new ArrayList<>();
                                list7.add(shortlistModel.getPcomplexion());
                                for (String string : list7) {

                                    string = removeCharacter(string).replace("\"", "");
                                    pcomplexion.setText(string);
                                }

                                ArrayList<String> list8 = new ArrayList<>();
                                list8.add(shortlistModel.getPmotherTongue());
                                for (String string : list8) {

                                    string = removeCharacter(string).replace("\"", "");
                                    pmothertongue.setText(string);
                                }

                                ArrayList<String> list9 = new ArrayList<>();
                                list9.add(shortlistModel.getPdenomination());
                                for (String string : list9) {

                                    string = removeCharacter(string).replace("\"", "");
                                    pdenomination.setText(string);
                                }


                                ArrayList<String> list10 = new ArrayList<>();
                                list10.add(shortlistModel.getPdivision());
                                for (String string : list10) {

                                    string = removeCharacter(string).replace("\"", "");
                                    pdivision.setText(string);
                                }

                                ArrayList<String> list11 = new ArrayList<>();
                                list11.add(shortlistModel.getPhighestDegree());
                                for (String string : list11) {

                                    string = removeCharacter(string).replace("\"", "");
                                    peducation.setText(string);
                                }

                                ArrayList<String> list12 = new ArrayList<>();
                                list12.add(shortlistModel.getPoccupation());
                                for (String string : list12) {

                                    string = removeCharacter(string).replace("\"", "");
                                    poccupation.setText(string);
                                }

                                ArrayList<String> list13 = new ArrayList<>();
                                // + "" avoids passing null into removeCharacter.
                                list13.add(shortlistModel.getPcountry() + "");
                                for (String string : list13) {

                                    string = removeCharacter(string).replace("\"", "");
                                    pcountry.setText(string);
                                }

                                ArrayList<String> list14 = new ArrayList<>();
                                list14.add(shortlistModel.getPstate() + "");
                                for (String string : list14) {

                                    string = removeCharacter(string).replace("\"", "");
                                    pstate.setText(string);
                                }

                                ArrayList<String> list15 = new ArrayList<>();
                                list15.add(shortlistModel.getPeatingHabits() + "");
                                for (String string : list15) {

                                    string = removeCharacter(string).replace("\"", "");
                                    peating.setText(string);
                                }
                                prelocate.setText(shortlistModel.getRelocate());
                                preligious.setText(shortlistModel.getReligiousBackground());
                                pjewels.setText(shortlistModel.getBrideWearJewels());
                                psmoking.setText(shortlistModel.getPsmokingHabits());
                                pdriking.setText(shortlistModel.getPdrinkingHabits());
                                pannualincome.setText(shortlistModel.getPannualFamilyIncome());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                    } else {
                        Toast.makeText(Viewprofiles.this.getApplicationContext(), "Records not found...!!", Toast.LENGTH_LONG).show();
                    }

                }
            } else {
                Toast.makeText(getApplicationContext(), "Server not response...!!", Toast.LENGTH_LONG).show();
            }

            super.onPostExecute(viewProfileResponse);
        }

        @Override
        protected ViewProfileResponse doInBackground(ShortlistModel... shortlistModels) {

            // Uses the feeds id captured in onCreate, since the execute parameters are ignored.
            return new ApiCall().getViewProfiles(feedsprofile_id);
        }
    }


    // Strips bracket and dot characters left over from a serialized list value
    private String removeCharacter(String value) {
        // Each pass removes the first occurrence of each of these four markers. "{" is not in the
        // set, so only closing braces are removed.
        String[] matchStr = {"[", "}", "]", "."};
        // new StringBuilder(null) throws NullPointerException, so callers need a non-null string
        // or a try around the call.
        StringBuilder sbr = new StringBuilder(value);
        // The bound is read again on each pass as the builder shrinks. For "[a.b]" (length 5),
        // pass 0 removes "[", "]" and ".", leaving "ab"; pass 1 checks 1 < 1 and stops. A
        // one-character "[" never enters the loop and is returned unchanged.
        for (int i = 0; i < sbr.toString().length() - 1; i++) {
            for (String aMatchStr : matchStr) {
                // contains decides whether to delete, and indexOf then finds the first match,
                // which deleteCharAt removes. Later copies wait for the next pass.
                if (sbr.toString().contains(aMatchStr)) {
                    sbr.deleteCharAt(sbr.indexOf(aMatchStr));
                }
            }
        }
        // Quotes are not removed here. Every caller removes them after this method returns.
        return sbr.toString();
    }


    /**
     * The toolbar's navigation click also comes through this method.
     */
    @Override
    public void onBackPressed() {
        // Finishes first and then runs the default back handling, which acts on an activity that
        // is already finishing.
        finish();
        super.onBackPressed();
    }
}
