/*
 * Builds and submits a multi-part account registration form covering personal details, birth date,
 * home location, and church and pastor details. When a connection is present, onCreate starts a
 * chain of background tasks that fill the dropdowns in this order: languages, then denominations,
 * then divisions, then home and church countries; choosing a country loads its states, and
 * choosing a state loads its cities. Selection listeners and the submit handler write the chosen
 * titles, ids and trimmed texts into activity fields, and the background tasks later read those
 * fields to build their server calls. A response code of 2 from registration hides the form and
 * then either sends the completion email directly or starts OTP verification. That verification
 * can be started by the verify button or by a local "otp" broadcast received while the activity is
 * resumed. Once the completion email succeeds, the user goes to LoginActivity.
 */
package com.example.kubixpc2.believerswedding;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.RegisterAdaptors.CityAdaptors;
import com.example.kubixpc2.believerswedding.Adaptors.RegisterAdaptors.CountryAdaptors;
import com.example.kubixpc2.believerswedding.Adaptors.RegisterAdaptors.DOByearAdaptor;
import com.example.kubixpc2.believerswedding.Adaptors.RegisterAdaptors.DenominationAdaptor;
import com.example.kubixpc2.believerswedding.Adaptors.RegisterAdaptors.DivisionAdaptors;
import com.example.kubixpc2.believerswedding.Adaptors.RegisterAdaptors.LanguageAdaptor;
import com.example.kubixpc2.believerswedding.Adaptors.RegisterAdaptors.StateAdaptors;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CityModel;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CityResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CountryModel;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CountryResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.DenominationResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.Denominationmodel;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.DivisionModel;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.DivisionalResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.LanguageModel;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.LanguageResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.OtpModel;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.OtpResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.RegisterModel;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.ReigisterResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.StateModel;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.StateResponse;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.SharedPreference.Settings1;

import java.util.ArrayList;
import java.util.Calendar;

public class RegisterActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Kept as a field so that dialogs, adapters and toasts created inside the anonymous listeners
     * and inner tasks can reach the activity, either as context or as
     * RegisterActivity.this.context.
     */
    private Context context = this;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Spinner Profile, Gender, Marital, Date,Month,Year,Mothertonque,Denomination,Division,Country,State,City;
    EditText Fullname, Email, MobileNumber,Passwords,Address;
    /**
     * Position fields are filled from getSelectedItemPosition on submit. Every server-loaded
     * spinner gets a placeholder at index 0, so a value of 0 here means nothing has been chosen
     * yet.
     */
    int profile;
    String profiles,genders,maritals;
    int gender,marital,dates,months,years,mothertonque,denominations,division,country,state,city;
    LinearLayout llage,llmarital,llmother,llcity,llcountry, lldenomination,lldenominations,lldivision,llmonth,llyear,llprofilespinner,llborn,llchurchmins,llchurchyear,lltestview,llchcountry,llCountrys,llChurchcitys,llChurchCountrys,llChildrens;
    LinearLayout lldate,llstate,llchcity,llchstate;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult, so that only
     * this request's answer is handled there.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    EditText churchname,churchAddress,pastername,pastermail,pastercontact,churchpincode,Mobile,Otp,minstrydetails;
    Settings1 settings1;
    LoginSettings loginSettings;
    Toolbar toolbar;
    ScrollView scrollView;
    Spinner churchcountry, churchstate, churchcity,boragain,churchmistry,churchyear,NoChildren;
    /**
     * Backs the birth-year spinner. onCreate fills it with 50 years counting down, and it has no
     * placeholder entry.
     */
    ArrayList<Integer> stringsyear;
    TextView textView,getTextView,txtcity,txtstate,txtdiv,txtdeno,txtmother,txtchurstate,txtchurcity,txtchurcountry;
    ImageView imageView;
    Button OtpVerifybtn,button;
    /**
     * Ids from the current country and state selections. Statess and Cityss, and the church
     * versions of both, read these ids when they run in the background, so each id must be set
     * before its dependent task starts. The home and church ids are kept apart so the two chains
     * do not overwrite each other.
     */
    String countryid,stateid,churchstateid,churchcountryid;
    int Churchcountry,Churchstate,Churchcity,Boragain,Churchyear,Churchmistry;
    /**
     * Display titles written by the selection listeners of the inner tasks, and trimmed texts
     * copied by checkvalidation and the submit handler. Registeration.doInBackground reads them
     * all when it builds the request.
     */
    String countrys,states,citys,mothertonques,denominationss,divisions,datess,monthss,yearss,churchnames,churchAddresss,pasternames,Pastercontact,pastermails;
    /**
     * Church-side selection titles. The church country, state and city titles come from the
     * ChurchCountryss, ChurchStatess and ChurchCityss listeners, and the rest are read from their
     * spinners on submit.
     */
    String Churchcountrys,Churchstates,Churchcitys,Boragains,Churchyears,Churchmistrys;
    String Fullnames,Emails,Emailss,MobileNumbers,Passwordss,Addresss,Churchpincode,noChildrens,mimistrydetails;

    TextInputLayout textInputLayout;
    LanguageAdaptor languageAdaptor;
    CountryAdaptors countryAdaptors;
    StateAdaptors stateAdaptors;
    CityAdaptors cityAdaptors;
    DenominationAdaptor denominationAdaptor;
    DivisionAdaptors divisionAdaptors;
    DOByearAdaptor doByearAdaptor;
    Denominationmodel denominationmodel;
    /**
     * RegMobile is read back from Settings1 just before the OTP is sent. ReceiveOtp is the code
     * returned by the registration response. Otpnumber is the code that VerifyOtp submits, taken
     * either from the OTP field or from the broadcast.
     */
    String RegMobile;
    String ReceiveOtp;
    String Otpnumber;


    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call below, or those calls would
        // find nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        textView = (TextView)findViewById(R.id.register1);
        button=(Button)findViewById(R.id.submit);
        scrollView=(ScrollView)findViewById(R.id.scroll);
        textInputLayout=(TextInputLayout)findViewById(R.id.textinput);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        // Settings1 later holds the email, password, mobile and profile id. LoginSettings holds
        // the marital status chosen on submit.
        settings1=new Settings1(context);
        loginSettings = new LoginSettings(context);
        // The list must exist before the year loop below adds entries to it.
        stringsyear = new ArrayList<>();

        // The toolbar becomes the action bar, and setDisplayHomeAsUpEnabled shows its back arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // onBackPressed is overridden below to open LoginActivity and finish, so the back
                // arrow leads to login rather than the previous screen.
                onBackPressed();
                finish();

            }
        });

        // Request runtime SMS permissions

        if (checkPermission() == true){
            Toast.makeText(getApplicationContext(),"already granted",Toast.LENGTH_LONG).show();
        }
        else
        {
            requestPermission();
        }

        // When online, this starts the first list download, whose result triggers the following
        // ones. When offline, it only shows a red snackbar and leaves every server-loaded spinner
        // empty.
        CheckConnection();
        getTextView=findViewById(R.id.text);
        txtcity=findViewById(R.id.city2);
        txtmother=findViewById(R.id.textmother);
        imageView=findViewById(R.id.images);
        llprofilespinner =findViewById(R.id.profilespinner);

        llage =findViewById(R.id.age);
        llmarital =findViewById(R.id.marital);
        lldate =findViewById(R.id.date);

        llmonth =findViewById(R.id.month);
        llyear =findViewById(R.id.year);
        llmother =findViewById(R.id.mother);
        lldivision =findViewById(R.id.denomination);
        llcountry =findViewById(R.id.country);

        llstate =findViewById(R.id.state);
        llcity =findViewById(R.id.city);
        llchcountry =findViewById(R.id.chcountry);
        llchstate =findViewById(R.id.chstate);
        llchcity =findViewById(R.id.chcity);

        lltestview=findViewById(R.id.testview);
        llborn =findViewById(R.id.born);
        llchurchyear =findViewById(R.id.churchyear);
        llchurchmins =findViewById(R.id.churchmins);
        lldenomination=findViewById(R.id.denom);
        llCountrys=findViewById(R.id.cityon);

        llChurchCountrys=findViewById(R.id.churchcityon);
        llChurchcitys=findViewById(R.id.churchcityon2);
        llChildrens=findViewById(R.id.childerns);

        Profile = (Spinner) findViewById(R.id.profilespinner1);
        Profile.setFocusableInTouchMode(true);
        Gender = (Spinner)findViewById(R.id.age1);
        Marital = (Spinner)findViewById(R.id.marital1);
        Date = (Spinner)findViewById(R.id.date1);
        Month = (Spinner)findViewById(R.id.month1);
        Year = (Spinner)findViewById(R.id.year1);
        Mothertonque = (Spinner)findViewById(R.id.mother1);
        Denomination = (Spinner)findViewById(R.id.denomination1);
        NoChildren= (Spinner) findViewById(R.id.children);
        Division = (Spinner)findViewById(R.id.division1);
        Country = (Spinner)findViewById(R.id.country1);
        State = (Spinner)findViewById(R.id.state1);
        City = (Spinner)findViewById(R.id.city1);
        //church
        churchcountry = (Spinner)findViewById(R.id.churchcountry);
        churchstate = (Spinner)findViewById(R.id.churchstate);
        churchcity = (Spinner)findViewById(R.id.churchcity);
        boragain= (Spinner) findViewById(R.id.born1);
        churchmistry =(Spinner) findViewById(R.id.churcministry);
        churchyear =(Spinner) findViewById(R.id.churchyear1);

        //Edit Text
        Fullname = (EditText)findViewById(R.id.fullname);
        Email = (EditText)findViewById(R.id.email);
        MobileNumber = (EditText)findViewById(R.id.phonenumber);
        Passwords = (EditText)findViewById(R.id.Password);
        Address = (EditText)findViewById(R.id.address);
        churchname = (EditText)findViewById(R.id.churchname);
        churchAddress = (EditText)findViewById(R.id.Churchaddress1);
        pastername = (EditText)findViewById(R.id.pastername);
        pastermail = (EditText)findViewById(R.id.pasteremail);
        churchpincode = (EditText)findViewById(R.id.churchpincode);
        pastercontact=(EditText) findViewById(R.id.pastercontact);
        minstrydetails=(EditText)findViewById(R.id.minstrydetails);
        Mobile = (EditText)findViewById(R.id.mobile);
        Otp = (EditText) findViewById(R.id.otp);
        OtpVerifybtn = (Button) findViewById(R.id.verifyotp);

        // The OTP controls stay hidden until a registration response asks for verification. The
        // ministry details field stays hidden until the ministry spinner is at position 1.
        Mobile.setVisibility(View.GONE);
        OtpVerifybtn.setVisibility(View.GONE);
        Otp.setVisibility(View.GONE);
        minstrydetails.setVisibility(View.GONE);
        lldenomination.setVisibility(View.GONE);
        llCountrys.setVisibility(View.GONE);
        txtcity.setVisibility(View.GONE);
        llChurchCountrys.setVisibility(View.GONE);
        llChurchcitys.setVisibility(View.GONE);



        // Pull-to-refresh reruns CheckConnection, which restarts the whole chain of list loads
        // from the language list.
        mSwipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {

                CheckConnection();
                // The refresh spinner is stopped right away because each task shows its own
                // blocking progress dialog while it runs.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // Each touch listener returns false, so the spinner or text field still gets the touch and
        // opens or focuses normally. Spinners hide the soft keyboard, and text fields ask for it.
        Gender.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissKeyboard(RegisterActivity.this);
                return false;
            }
        });
        Fullname.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboard(RegisterActivity.this);

                return false;
            }
        });
        MobileNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboard(RegisterActivity.this);

                return false;
            }
        });
        Address.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboard(RegisterActivity.this);

                return false;
            }
        });
        churchpincode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboard(RegisterActivity.this);

                return false;
            }
        });
        minstrydetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboard(RegisterActivity.this);

                return false;
            }
        });
        Country.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissKeyboard(RegisterActivity.this);
                return false;
            }
        });
        churchcountry.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissKeyboard(RegisterActivity.this);
                return false;
            }
        });
        boragain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissKeyboard(RegisterActivity.this);
                return false;
            }
        });
        churchmistry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the second entry of the ministry spinner reveals the details field. The
                // text read here is whatever was typed before the selection, and the submit
                // handler reads the field again before sending.
                if (position == 1) {
                    minstrydetails.setVisibility(View.VISIBLE);
                    mimistrydetails=minstrydetails.getText().toString().trim();
                }
                else {
                    minstrydetails.setVisibility(View.GONE);                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen year text as soon as it changes. The submit handler overwrites
                // it with the same selection before Registeration runs.
                yearss = Year.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        try{
            // Starts 21 years before the current calendar year, so the youngest selectable birth
            // year is 21 years back.
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            thisYear-=21;
            // Loops 50 times. For a current year Y, the list runs Y-21, Y-22, down to Y-70.
            int count=50;
            while(count>0)
            {
                Log.i("newy", thisYear+"");
                stringsyear.add(thisYear);
                thisYear--;
                count--;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // The year adapter has no placeholder, so index 0 is a real year. For this reason the
        // isvalid check below leaves out the year position.
        ArrayAdapter<Integer> dataAdapter = new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item, stringsyear);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Year.setPrompt("Year");
        Year.setAdapter(dataAdapter);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked again at submit time, since the connection can drop after
                // the lists have loaded.
                if(NetworkUtility.isNetworkConnected(context)) {

                    // Snapshot of every spinner position. Each position is compared with the
                    // placeholder index 0 in the isvalid expression below.
                    profile = Profile.getSelectedItemPosition();
                    gender = Gender.getSelectedItemPosition();
                    marital = Marital.getSelectedItemPosition();
                    dates = Date.getSelectedItemPosition();
                    months = Month.getSelectedItemPosition();
                    years = Year.getSelectedItemPosition();
                    mothertonque = Mothertonque.getSelectedItemPosition();
                    denominations = Denomination.getSelectedItemPosition();
                    division = Division.getSelectedItemPosition();
                    country = Country.getSelectedItemPosition();
                    state = State.getSelectedItemPosition();
                    city = City.getSelectedItemPosition();

                    Churchcountry = churchcountry.getSelectedItemPosition();
                    Churchstate = churchstate.getSelectedItemPosition();
                    Churchcity = churchcity.getSelectedItemPosition();
                    Boragain = boragain.getSelectedItemPosition();
                    Churchyear = churchyear.getSelectedItemPosition();
                    Churchmistry =churchmistry.getSelectedItemPosition();
                    // Must run before the expression below. checkvalidation marks the first empty
                    // or malformed text field, moves focus to it, and fills Churchpincode, Emails,
                    // MobileNumbers and pastermails, which this expression and the next lines
                    // read.
                    boolean filled = checkvalidation();

                    // Uses the non-short-circuit & operator, so every operand is evaluated. The
                    // expression is true only when each spinner except Year has moved past its
                    // placeholder, the church pincode is not empty, and checkvalidation passed.
                    boolean isvalid =   (profile!=0
                            &gender!=0
                            &marital!=0
                            &dates!=0
                            &months!=0
                            &mothertonque!=0
                            &denominations!=0
                            &division!=0
                            &country!=0
                            &state!=0
                            &city!=0
                            &Churchcountry!=0
                            &Churchstate!=0
                            &Churchcity!=0
                            &Boragain!=0
                            &Churchyear!=0
                            &Churchmistry!=0)
                            &(!TextUtils.isEmpty(Churchpincode))&filled;
                            // Repeats the email and mobile checks on the values checkvalidation
                            // just stored, and chains each result with & so a single false makes
                            // isValid false.
                            boolean isValidEmail = isValidEmail(Emails)&isvalid;
                            boolean isvalidmoblie= isValidmobile(MobileNumbers)&isValidEmail;
                            boolean isValid = isValidEmail(pastermails)&isvalidmoblie;

                    // One generic toast covers both spinner and text problems. The specific
                    // text-field error, if any, has already been set by checkvalidation.
                    if (!isValid) {
                        Toast.makeText(context, "Please fill all fields !!", Toast.LENGTH_LONG).show();
                    } else {
                        // Converts the selected items to strings. For the spinners using
                        // ArrayAdapter this is the item text, and otherwise it is whatever the
                        // model's toString returns.
                        profiles= String.valueOf(Profile.getSelectedItem());
                        genders= String.valueOf(Gender.getSelectedItem());
                        maritals= String.valueOf(Marital.getSelectedItem());
                        // Marital status is saved to LoginSettings before the request is sent, so
                        // it is stored even if registration fails.
                        loginSettings.setMaritalstaus(maritals);
                        datess = String.valueOf(Date.getSelectedItem());
                        monthss = String.valueOf(Month.getSelectedItem());
                        yearss = String.valueOf(Year.getSelectedItem());
                        Boragains=  String.valueOf(boragain.getSelectedItem());
                        Churchyears= String.valueOf(churchyear.getSelectedItem());
                        Churchmistrys=  String.valueOf(churchmistry.getSelectedItem());
                        // Copies the trimmed texts into the fields that
                        // Registeration.doInBackground reads. This must happen before execute is
                        // called, because the task reads the fields on its worker thread.
                        Fullnames=Fullname.getText().toString().trim();
                        Emails=Email.getText().toString().trim();
                        MobileNumbers=MobileNumber.getText().toString().trim();
                        Passwordss=Passwords.getText().toString().trim();
                        Addresss=Address.getText().toString().trim();
                        churchnames=churchname.getText().toString().trim();
                        churchAddresss=churchAddress.getText().toString().trim();
                        pasternames=pastername.getText().toString().trim();
                        pastermails=pastermail.getText().toString().trim();
                        Pastercontact=pastercontact.getText().toString().trim();
                        mimistrydetails=minstrydetails.getText().toString().trim();

                        // The task gets no parameters. It builds its request entirely from the
                        // activity fields set above and by the selection listeners.
                        new Registeration().execute();
                    }
                }
                else {
                    // The snackbar is anchored to the pastor contact field, which only gives it a
                    // parent view.
                    Snackbar.make(pastercontact,"Your in offline!!",Snackbar.LENGTH_LONG).show();
                }


            }
        });

        Marital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 hide the children row, and any later position shows it. The
                // children count is read only at the moment marital status changes, not when the
                // children spinner itself changes.
                if (parent.getSelectedItemPosition()>1) {
                    llChildrens.setVisibility(View.VISIBLE);
                    noChildrens=NoChildren.getSelectedItem().toString();
                }
                else {
                    llChildrens.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        OtpVerifybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an empty field is rejected here. Format and correctness are left to the
                // server through VerifyOtp.
                Otpnumber= Otp.getText().toString().trim();
                if (!TextUtils.isEmpty(Otpnumber)) {
                    new VerifyOtp().execute();
                }
                else {
                    Toast.makeText(getApplicationContext(), "Invalid OTP Number!!", Toast.LENGTH_LONG).show();

                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back always leads to LoginActivity and finishes this screen, so any typed form data is
        // discarded.
        startActivity(new Intent(context, LoginActivity.class));
        finish();

    }

    /**
     * Hides the soft keyboard for the currently focused view. When nothing has focus, nothing is
     * hidden, and any exception is logged instead of being thrown.
     */
    private void dismissKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (null != activity.getCurrentFocus())
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getApplicationWindowToken(), 0);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Asks the input method to show the keyboard for the focused view. The flag 0 requests it
     * without a forced or implicit mode, and exceptions are logged.
     */
    private void showKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (null != activity.getCurrentFocus())
                imm.showSoftInput(activity.getCurrentFocus(), 0);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Online means a green snackbar and the start of the list-loading chain through Mothertonques.
     * Offline means only a red snackbar.
     */
    @SuppressLint("ResourceAsColor")
    public void CheckConnection() {
        if(NetworkUtility.isNetworkConnected(RegisterActivity.this)){
            showSnack(true);
            new Mothertonques().execute();
        }
        else {
            showSnack(false);
        }
    }

    private void showSnack(boolean isConnected) {
        String message;
        int color;
        if (isConnected) {
            message = "Connected to Internet";
            color = Color.GREEN;
        } else {
            message = "Sorry! Not connected to internet";
            color = Color.RED;
        }

        // Anchored to the scroll view. The snackbar's own text view is looked up by the support
        // design library id so its color can be changed.
        Snackbar snackbar = Snackbar.make(scrollView, message, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
        textView.setTextColor(color);
        snackbar.show();
    }

    /**
     * Returns true only when BROADCAST_SMS, READ_SMS and RECEIVE_SMS are all granted. A single
     * denial is enough to make onCreate request all three again.
     */
    private boolean checkPermission() {
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BROADCAST_SMS);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_SMS);
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECEIVE_SMS);
        return result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED&& result3 == PackageManager.PERMISSION_GRANTED;

    }

    private void requestPermission()
    {

        // The order of this array sets the indices in grantResults: 0 for BROADCAST_SMS, 1 for
        // READ_SMS and 2 for RECEIVE_SMS.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BROADCAST_SMS, android.Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    // Reads indices 1 and 2, which match READ_SMS and RECEIVE_SMS in the order
                    // they were requested.
                    boolean readSmsAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean receiveSmsAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    // If either SMS permission is refused, a snackbar warns the user. On API 23
                    // and above, the rationale dialog is shown only when the system says a
                    // rationale is warranted for BROADCAST_SMS.
                    if (!readSmsAccepted || !receiveSmsAccepted) {
                        Snackbar.make(minstrydetails, "Permission Denied, You cannot access receive sms.", Snackbar.LENGTH_LONG).show();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.BROADCAST_SMS)) {
                                showMessageOKCancel("You need to allow access to both the permissions",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    // Pressing OK in the dialog asks for all three
                                                    // permissions again with the same request code, so
                                                    // the answer comes back through this same method.
                                                    requestPermissions(new String[]{Manifest.permission.BROADCAST_SMS, android.Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS},
                                                            PERMISSION_REQUEST_CODE);
                                                }
                                            }
                                        });
                                return;
                            }
                        }
                    }
                }
                break;
        }
    }
    /**
     * Cancel passes a null listener, so it only dismisses the dialog. OK runs the given listener.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Checks the text fields in a fixed order and reports only the first failure. For example,
     * with an empty email and a short mobile number, only Email gets an error, because the mobile
     * check comes later in the chain.
     */
    private boolean checkvalidation() {

         // Earlier error messages are cleared first, so a field corrected since the last attempt
         // no longer shows its old error.
         Fullname.setError(null);
         Email.setError(null);
         MobileNumber.setError(null);
         Passwords.setError(null);
         Address.setError(null);
         churchAddress.setError(null);
         churchname.setError(null);
         pastername.setError(null);
         pastermail.setError(null);
         pastercontact.setError(null);
         churchpincode.setError(null);

        // Reading and trimming happen here, so the submit handler's later checks and Registeration
        // see the same trimmed values. A field holding only spaces counts as empty.
        Fullnames=Fullname.getText().toString().trim();
        Emails=Email.getText().toString().trim();
        MobileNumbers=MobileNumber.getText().toString().trim();
        Passwordss=Passwords.getText().toString().trim();
        Addresss=Address.getText().toString().trim();
        churchnames=churchname.getText().toString().trim();
        churchAddresss=churchAddress.getText().toString().trim();
        pasternames=pastername.getText().toString().trim();
        pastermails=pastermail.getText().toString().trim();
        Pastercontact=pastercontact.getText().toString().trim();
        Churchpincode=churchpincode.getText().toString().trim();

        View focusView = null;
        boolean cancel = false;
        if(TextUtils.isEmpty(Fullnames))
        {
            cancel=true;
            Fullname.setError("Enter this fields");
            focusView=Fullname;
        }
        else if(TextUtils.isEmpty(Emails))
        {
            cancel=true;
            Email.setError("Enter this fields");
            focusView=Email;
        }
        else if(TextUtils.isEmpty(MobileNumbers))
        {
            cancel=true;
            MobileNumber.setError("Enter this fields");
            focusView=MobileNumber;
        }
        else if(TextUtils.isEmpty(Passwordss))
        {
            cancel=true;
            Passwords.setError("Enter this fields");
            focusView=Passwords;
        }
        else if(TextUtils.isEmpty(Addresss))
        {
            cancel=true;
            Address.setError("Enter this fields");
            focusView=Address;
        }
        else if(TextUtils.isEmpty(churchnames))
        {
            cancel=true;
            churchname.setError("Enter this fields");
            focusView=churchname;
        }
        else if (TextUtils.isEmpty(churchAddresss))
        {
            cancel=true;
            churchAddress.setError("Enter this fields");
            focusView = churchAddress;
        }
        else if (TextUtils.isEmpty(pasternames))
        {
            cancel=true;
            pastername.setError("Enter this fields");
            focusView = pastername;
        }
        else if (TextUtils.isEmpty(pastermails))
        {
            cancel=true;
            pastermail.setError("Enter this fields");
            focusView = pastermail;
        }
        else if (TextUtils.isEmpty(Pastercontact))
        {
            cancel=true;
            pastercontact.setError("Enter this fields");
            focusView = pastercontact;
        }
        else if (TextUtils.isEmpty(Churchpincode))
        {
            cancel=true;
            churchpincode.setError("Enter this fields");
            focusView = churchpincode;
        }
        else if (!isValidEmail(Emails))
        {
            cancel=true;
            Email.setError("Invalid email!!");
            focusView = Email;
        }
        else if (!isValidEmail(pastermails))
        {
            cancel=true;
            pastermail.setError("Invalid email!!");
            focusView = pastermail;
        }
        else if (!isValidmobile(MobileNumbers))
        {
            cancel=true;
            MobileNumber.setError("Invalid MobileNumber !!");
            focusView = MobileNumber;
        }
        // focusView is set in every branch that sets cancel, so it is non-null whenever focus is
        // requested.
        if (cancel) {
            focusView.requestFocus();
        }
        return !cancel;
    }
    private boolean isValidEmail(String email) {
        // Accepts any text that contains an @ sign. For example, "a@b" passes and "ab" fails. The
        // argument comes from getText().toString(), so it is not null.
        return (email.contains("@"));
    }
    private boolean isValidmobile(String number) {
        // Counts characters, not digits. For example, "1234567890" passes, "12345" fails, and ten
        // letters would also pass.
        return (number.length() >= 10);
    }
    /**
     * Sends the registration and decides the next step from the response code: 1 only shows the
     * server message, 2 with an OTP code moves to email or OTP completion, and any other code
     * shows the message.
     */
    private class Registeration extends AsyncTask<RegisterModel,Void,ReigisterResponse>{
        private ProgressDialog dialog;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled by touch or back, which blocks input until
            // onPostExecute dismisses it.
            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitle("Register");
            dialog.setIcon(R.drawable.ic_userpink);
            dialog.setMessage("Please wait ...");
            dialog.setCancelable(false);
            dialog.show();

        }



        @Override
        protected void onPostExecute(ReigisterResponse response) {

            if(dialog!=null&dialog.isShowing())
            {


            }
            try {
                if(response!=null)
                {
                    // Code 1 shows the server's message and leaves the form visible, so the user
                    // can correct it and submit again.
                    if(response.getResponseCode()==1) {
                        Toast.makeText(getApplicationContext(), "" + response.getResponseMessage(), Toast.LENGTH_LONG).show();
                    }
                    else if((response.getResponseCode()==2)&(response.getOtpcode()!=null)){

                        // The email, password and mobile are saved so later steps can read them
                        // back: sentOtp reads the mobile, and SentRegisterCompletemail reads the
                        // email.
                        settings1.setEmail(Emails);
                        settings1.setPassword(Passwordss);
                        settings1.setMobile(MobileNumbers);
                        ReceiveOtp = response.getOtpcode();
                        // Hides every form widget and container so that only the OTP field and its
                        // button, shown below, remain for the profile path that needs them.
                        Profile.setVisibility(View.GONE);
                        Gender.setVisibility(View.GONE);
                        Marital.setVisibility(View.GONE);
                        Date.setVisibility(View.GONE);
                        Month.setVisibility(View.GONE);
                        Year.setVisibility(View.GONE);
                        Mothertonque.setVisibility(View.GONE);
                        Denomination.setVisibility(View.GONE);
                        Division.setVisibility(View.GONE);
                        Country.setVisibility(View.GONE);
                        State.setVisibility(View.GONE);
                        City.setVisibility(View.GONE);
                        churchcountry.setVisibility(View.GONE);
                        churchstate.setVisibility(View.GONE);
                        churchcity.setVisibility(View.GONE);
                        boragain.setVisibility(View.GONE);
                        churchmistry.setVisibility(View.GONE);
                        churchyear.setVisibility(View.GONE);
                        Fullname.setVisibility(View.GONE);
                        Email.setVisibility(View.GONE);
                        MobileNumber.setVisibility(View.GONE);
                        Passwords.setVisibility(View.GONE);
                        Address.setVisibility(View.GONE);
                        churchname.setVisibility(View.GONE);
                        churchAddress.setVisibility(View.GONE);
                        pastername.setVisibility(View.GONE);
                        pastermail.setVisibility(View.GONE);
                        pastercontact.setVisibility(View.GONE);
                        churchpincode.setVisibility(View.GONE);
                        button.setVisibility(View.GONE);
                        getTextView.setVisibility(View.GONE);
                        minstrydetails.setVisibility(View.GONE);
                        txtcity.setVisibility(View.GONE);
                        txtmother.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textInputLayout.setVisibility(View.GONE);


                        llprofilespinner.setVisibility(View.GONE);
                        llage.setVisibility(View.GONE);
                        llmarital.setVisibility(View.GONE);
                        lldate.setVisibility(View.GONE);
                        llmonth.setVisibility(View.GONE);
                        llyear.setVisibility(View.GONE);
                        llmother.setVisibility(View.GONE);
                        lldivision.setVisibility(View.GONE);
                        lldenomination.setVisibility(View.GONE);
                        llcountry.setVisibility(View.GONE);
                        llstate.setVisibility(View.GONE);
                        llcity.setVisibility(View.GONE);
                        llchcountry.setVisibility(View.GONE);
                        llchstate.setVisibility(View.GONE);
                        llchcity.setVisibility(View.GONE);
                        lltestview.setVisibility(View.GONE);
                        llborn.setVisibility(View.GONE);
                        llchurchyear.setVisibility(View.GONE);
                        llchurchmins.setVisibility(View.GONE);
                        lldenomination.setVisibility(View.GONE);
                        llCountrys.setVisibility(View.GONE);
                        llChurchCountrys.setVisibility(View.GONE);
                        llChurchcitys.setVisibility(View.GONE);
                        llChildrens.setVisibility(View.GONE);


                        // The profile text is compared to this literal. A match skips OTP and
                        // sends the completion email right away, while any other profile shows the
                        // OTP field and asks the server to send the code.
                        if(profiles.contentEquals("Believers Wedding")) {
                            Toast.makeText(getApplicationContext(), "Successfully Register", Toast.LENGTH_LONG).show();
                                new SentRegisterCompletemail().execute();
                        }
                        else {



                            Otp.setVisibility(View.VISIBLE);
                            OtpVerifybtn.setVisibility(View.VISIBLE);
                            RegMobile = settings1.getMobile();
                            // The arguments are positional. sentOtp.doInBackground reads index 0
                            // as the OTP code and index 1 as the mobile number.
                            new sentOtp().execute(ReceiveOtp, RegMobile);
                            Toast.makeText(getApplicationContext(), "" + response.getResponseMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    else
                    {
                        Toast.makeText(getApplicationContext(),""+response.getResponseMessage(),Toast.LENGTH_LONG).show();

                    }

                }
                else
                {
                    // A null response is treated as no reply from the server, and the form stays
                    // visible.
                    Toast.makeText(getApplicationContext(),"Server Not Response try again !!",Toast.LENGTH_LONG).show();
                }


            }
            catch (Exception e){
                e.printStackTrace();

            }
            // Dismissed after the response is handled. Exceptions during handling are caught and
            // logged, so the dismissal is still reached.
            dialog.dismiss();
            super.onPostExecute(response);
        }


        @Override
        protected ReigisterResponse doInBackground(RegisterModel... params) {
            // Every value comes from activity fields set on submit or by the selection listeners.
            // The call runs on the worker thread, so these fields must not change between execute
            // and this point.
            return new ApiCall().registeruser(profiles,Fullnames, genders, maritals,datess,monthss,yearss,mothertonques.toString(),denominationss.toString(),divisions.toString(),Addresss,countrys.toString(),states.toString(),citys.toString(),MobileNumbers,Emails,Passwordss,churchnames,churchAddresss,Churchcountrys.toString(),Churchstates.toString(),Churchcitys.toString(),Churchpincode,pasternames,Pastercontact,pastermails,Boragains,Churchyears,Churchmistrys,mimistrydetails);
        }
    }
    /**
     * Asks the server to send the OTP code to the mobile number. Its result is not inspected, and
     * onPostExecute only closes the dialog.
     */
    private class sentOtp extends AsyncTask<String,Void ,String>
    {
        ProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(RegisterActivity.this.context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if(dialog!=null&&dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            // Index 0 is the code from the registration response and index 1 is the mobile number,
            // following the order of the execute call in Registeration.
            return new ApiCall().sentotp(strings[0], strings[1]);
        }
    }
    /**
     * Sends the OTP the user entered, or the one received by broadcast, together with the
     * registered mobile number. On success it stores the returned profile data and continues to
     * the completion email.
     */
    private class VerifyOtp extends AsyncTask<OtpModel,Void,OtpResponse>
    {
        ProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(RegisterActivity.this.context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitle("Verify Your Otp");
            dialog.setIcon(R.drawable.ic_mobile_verify);
            dialog.setMessage("Please wait ...");
            dialog.show();

        }

        @Override
        protected void onPostExecute(OtpResponse response) {
            super.onPostExecute(response);
            if(dialog!=null&dialog.isShowing())
            {
                dialog.dismiss();
            }
            if (response!=null)
            {
                // For code 1, each returned entry overwrites the profile id and email in
                // Settings1, so with several entries the last one is what remains stored.
                if(response.getResponseCode()==1)
                {

                    String profile_id;
                    ArrayList<OtpModel> otpModels = response.getEmail();
                    for (OtpModel mail : otpModels)
                    {
                        String Emailold = mail.getEmail();
                         profile_id = mail.getProfile_id();
                        settings1.setProfileId(profile_id);
                        settings1.setEmail(Emailold);

                    }
                    // Reads back the email just stored, which SentRegisterCompletemail will also
                    // read from Settings1.
                    Emailss = settings1.getEMAIL();

                    Toast.makeText(getApplicationContext(),""+response.getResponseMessage(),Toast.LENGTH_LONG).show();
                    new SentRegisterCompletemail().execute();
                }
                else {

                    // Any other code shows the server's message and leaves the OTP field visible
                    // for another try.
                    Toast.makeText(getApplicationContext(),""+response.getResponseMessage(),Toast.LENGTH_LONG).show();


                }
            }
            else
            {
                Toast.makeText(getApplicationContext(),"Server Not Response try again !!",Toast.LENGTH_LONG).show();

            }

        }



        @Override
        protected OtpResponse doInBackground(OtpModel... params) {

            // Otpnumber comes from the OTP field or the broadcast, and MobileNumbers comes from
            // the last submit.
            return new ApiCall().Otpverify(Otpnumber,MobileNumbers);

        }
    }
    /**
     * Asks the server to send the completion email to the address stored in Settings1. On success
     * it leaves for the login screen.
     */
    private class SentRegisterCompletemail extends AsyncTask<String,Void,CommonResponse>
    {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(RegisterActivity.this.context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(CommonResponse mail) {

            if(dialog!=null&dialog.isShowing())
            {
                dialog.dismiss();
            }
            if (mail!=null)
            {
                // Only code 1 leaves this screen. The activity is finished after LoginActivity
                // starts, and the toast is still shown because it uses the application context.
                if (mail.getResponseCode() == 1) {
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                    Toast.makeText(getApplicationContext(),"Your account has been activated",Toast.LENGTH_LONG).show();
                }
                else {
                    // Any other code shows a fixed toast and stays on this screen, with the form
                    // already hidden.
                    Toast.makeText(context,"Invalid email address"+" & "+"Your account has been activated",Toast.LENGTH_LONG).show();

                }
            }
            else {
                Toast.makeText(getApplicationContext(),"Email Not response !!",Toast.LENGTH_LONG).show();

            }
            super.onPostExecute(mail);
        }

        @Override
        protected CommonResponse doInBackground(String... strings) {
            // The address is read from Settings1 on the worker thread. It was written by
            // Registeration and may have been overwritten by VerifyOtp.
            return new ApiCall().Registermails(settings1.getEMAIL());
        }
    }
    /**
     * These activity-level listener methods come from the interface the class implements. The
     * spinners in this file are given anonymous listeners or the inner tasks instead of the
     * activity.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Toast.makeText(getApplicationContext(), "Invalid OTP Number!!"+parent.getItemAtPosition(position), Toast.LENGTH_LONG).show();

    }
    /**
     * First link in the list-loading chain. It downloads the languages, puts a placeholder first,
     * binds them to the mother-tongue spinner, and acts as that spinner's selection listener.
     */
    private class Mothertonques extends AsyncTask<LanguageModel,Void,LanguageResponse> implements AdapterView.OnItemSelectedListener {
        ProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(RegisterActivity.this.context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(LanguageResponse languageResponse) {

            if(dialog!=null&&dialog.isShowing())
            {

                dialog.dismiss();
            }
            if (languageResponse!=null){
                // The next list loads only when this response has code 1 and a non-empty list.
                // Otherwise the chain stops here, and the denomination, division and country
                // spinners stay empty.
                if(languageResponse.getResponseCode()==1){
                    ArrayList<LanguageModel> languageselect = languageResponse.getFields();
                    if(languageselect!=null&languageselect.size()>0){
                        LanguageModel languages = new LanguageModel();
                        languages.setTitle("Mother Tongue");
                        // The placeholder at index 0 is what makes position 0 mean "nothing
                        // chosen" in the submit check.
                        languageselect.add(0,languages);

                        // Each pass binds a new adapter over the same list, so the spinner ends up
                        // with the adapter from the last pass, holding the full list with the
                        // placeholder first.
                        for(int i=0; i<languageselect.size(); i++) {
                            languageAdaptor = new LanguageAdaptor(context, R.layout.itemlist, languageselect);
                            Mothertonque.setAdapter(cityAdaptors);
                            // The task itself becomes the listener, so its onItemSelected below
                            // records the chosen title even after the task has finished.
                            Mothertonque.setOnItemSelectedListener(this);
                            LanguageAdaptor adaptor = new LanguageAdaptor(context, R.layout.itemlist, languageselect );
                            Mothertonque.setAdapter(adaptor);

                        }
                        // Denominations are requested only after languages arrive, so only one
                        // progress dialog is shown at a time.
                        new Denomination().execute();


                    }


                }
            }

            super.onPostExecute(languageResponse);
        }

        @Override
        protected LanguageResponse doInBackground(LanguageModel... languageModels) {
            return new ApiCall().language();
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Stores the selected title. While the placeholder is selected, the stored text is the
            // placeholder's own title, and the position check on submit rejects it.
            LanguageModel languageModel = (LanguageModel) parent.getItemAtPosition(position);
            mothertonques=languageModel.getTitle();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Second link in the chain. It loads the denominations, adds a placeholder, binds them to the
     * denomination spinner, records selections, and then starts the division load.
     */
    private class Denomination extends AsyncTask<Denominationmodel,Void,DenominationResponse> implements AdapterView.OnItemSelectedListener{
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(RegisterActivity.this.context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(DenominationResponse response) {

            // The placeholder is created before the response is checked, but it is only added when
            // a non-empty list arrives.
            Denominationmodel denominationmodel = new Denominationmodel();

            if(dialog!=null&dialog.isShowing())
            {

                dialog.dismiss();
            }
            if (response!=null)
            {
                if (response.getResponseCode()==1)
                {
                    ArrayList<Denominationmodel> denominationses = response.getFields();
                    if (denominationses!=null&denominationses.size()>0)
                    {

                        // The placeholder title is set here and sits at index 0, so a submit with
                        // this entry selected fails the position check.
                        denominationmodel.setTitle("Denomination ");
                        denominationses.add(0,denominationmodel);

                        for (int i = 0; i< denominationses.size(); i++)
                        {
                            denominationAdaptor = new DenominationAdaptor(context, R.layout.itemlist, denominationses);
                            Denomination.setAdapter(denominationAdaptor);
                            Denomination.setOnItemSelectedListener(this);

                        }
                        // Divisions load only after a non-empty denomination list, which continues
                        // the chain.
                        new Divisions().execute();
                    }

                }

            }

            super.onPostExecute(response);
        }

        @Override
        protected DenominationResponse doInBackground(Denominationmodel... denominationmodels) {
            return new ApiCall().denominationslist();
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Denominationmodel denominationmodel = (Denominationmodel) parent.getItemAtPosition(position);
            // The selected title goes into denominationss, which Registeration sends.
            denominationss=denominationmodel.getTitle();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Third link in the chain. It loads the divisions, binds them with a placeholder, and then
     * starts both country lists.
     */
    private class Divisions extends AsyncTask<DivisionModel,Void,DivisionalResponse> implements AdapterView.OnItemSelectedListener {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(RegisterActivity.this.context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(DivisionalResponse divisionalResponse) {
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
            if (divisionalResponse!=null){
                if (divisionalResponse.getResponseCode()==1){
                    ArrayList<DivisionModel> divide = divisionalResponse.getFields();
                    if(divide!=null&divide.size()>0)
                    {
                        DivisionModel divisionModel = new DivisionModel();
                        divisionModel.setTitle("Division");
                        divide.add(0,divisionModel);

                        for (int i = 0; i<divide.size(); i++) {
                            divisionAdaptors = new DivisionAdaptors(context, R.id.division1, divide);
                            Division.setAdapter(divisionAdaptors);
                            Division.setOnItemSelectedListener(this);
                        }
                        // The home and church country lists are requested back to back and run
                        // independently. Each one fills its own spinner and starts its own state
                        // chain.
                        new Countryss().execute();

                        new ChurchCountryss().execute();


                    }

                }
            }
            super.onPostExecute(divisionalResponse);
        }

        @Override
        protected DivisionalResponse doInBackground(DivisionModel... divisionModels) {
            return new ApiCall().divisonlist();
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            DivisionModel divisionModel = (DivisionModel)parent.getItemAtPosition(position);
            // The selected division title goes into divisions, which Registeration sends.
            divisions = divisionModel.getTitle();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Loads the countries for the home address. A selection stores the country id and title, and
     * any selection past the placeholder starts a state load for that country.
     */
    private class Countryss extends AsyncTask<CountryModel,Void,CountryResponse> implements AdapterView.OnItemSelectedListener
    {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(RegisterActivity.this.context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(CountryResponse countryResponse) {
            if(dialog!=null&&dialog.isShowing())
            {
                dialog.dismiss();
            }
            if (countryResponse!=null)
            {
                // With any code other than 1, or an empty list, the country spinner stays empty,
                // and no state or city list can be loaded for it.
                if(countryResponse.getResponseCode()==1)
                    {
                        ArrayList<CountryModel> countryModels = countryResponse.getFields();
                        if (countryModels!=null&countryModels.size()>0)
                        {
                            CountryModel countrys = new CountryModel();
                            countrys.setTitle("Select Country");
                            // With the placeholder at index 0, the first real country is at
                            // position 1.
                            countryModels.add(0,countrys);
                            for(int i=0; i<countryModels.size(); i++)
                            {
                                countryAdaptors = new CountryAdaptors(context, R.id.country1, countryModels);
                                Country.setAdapter(countryAdaptors);
                                Country.setOnItemSelectedListener(this);
                            }


                        }
                }

            }

            super.onPostExecute(countryResponse);
        }

        @Override
        protected CountryResponse doInBackground(CountryModel... countryModels) {
            return new ApiCall().countrylist();
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            CountryModel countryModel = (CountryModel) parent.getItemAtPosition(position);
            // The id is stored before Statess starts, because Statess reads countryid on its
            // worker thread.
            countryid= countryModel.getId();
            countrys =countryModel.getTitle();
            // Position 0 is the placeholder, so selecting it does not request states. Every other
            // selection, including choosing the same country again, starts a new state request.
            if (position!= 0)
            {
                new Statess().execute();
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Loads the states of the selected home country and binds them with a placeholder. Choosing a
     * real state records its id and starts the city load.
     */
    private class Statess extends AsyncTask<StateModel,Void,StateResponse> implements AdapterView.OnItemSelectedListener
    {
       ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(RegisterActivity.this.context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(StateResponse stateResponse) {
            if(dialog!=null&&dialog.isShowing())
            {


                dialog.dismiss();
            }
            if(stateResponse!=null)
            {
                if(stateResponse.getResponseCode()==1)
                {
                    ArrayList<StateModel> stateModels = stateResponse.getFields();
                    if(stateModels!=null&stateModels.size()>0)
                    {

                        // StateModel stores its label through setStateName, while the country
                        // model uses setTitle.
                        StateModel states = new StateModel();
                        states.setStateName("Select State");
                        stateModels.add(0,states);
                        for (int i=0; i<stateModels.size();i++)
                        {
                            stateAdaptors = new StateAdaptors(context, R.layout.itemlist, stateModels);
                            State.setAdapter(stateAdaptors);
                            State.setOnItemSelectedListener(this);
                        }

                    }
                }

            }
            super.onPostExecute(stateResponse);
        }

        @Override
        protected StateResponse doInBackground(StateModel... stateModels) {
            // Uses the countryid current when the worker runs, which the country listener sets
            // just before calling execute.
            return new ApiCall().statelist(countryid);
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            StateModel stateModel = (StateModel) parent.getItemAtPosition(position);
            // The id is stored before Cityss starts, because Cityss reads stateid in the
            // background.
            stateid =stateModel.getId();
            Log.i("state", ""+stateid);
            states= stateModel.getStateName();
            // As with countries, the placeholder at position 0 never triggers a city request.
            if (position!=0)
            {
                new Cityss().execute();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Loads the cities of the selected home state and binds them with a placeholder. A selection
     * records only the city name.
     */
    private class Cityss extends AsyncTask<CityModel,Void,CityResponse> implements AdapterView.OnItemSelectedListener
    {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(RegisterActivity.this.context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }

        @Override
        protected void onPostExecute(CityResponse cityResponse) {
            if (dialog != null && dialog.isShowing())
            {

                dialog.dismiss();
            }
            if (cityResponse != null)
            {
                // Exceptions while building the city list are caught and logged, so a malformed
                // response leaves the city spinner as it was.
                try{
                    if (cityResponse.getResponseCode()==1)
                    {
                        ArrayList<CityModel> cityModels = cityResponse.getFields();
                        if (cityModels!=null&cityModels.size()>0)
                        {

                            CityModel cityModel = new CityModel();
                            cityModel.setCityName("Select City");
                            cityModels.add(0,cityModel);

                            for (int i=0; i<cityModels.size(); i++)
                            {
                                cityAdaptors = new CityAdaptors(context, R.id.city1, cityModels);
                                City.setAdapter(cityAdaptors);
                                City.setOnItemSelectedListener(this);

                            }



                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
            super.onPostExecute(cityResponse);
        }

        @Override
        protected CityResponse doInBackground(CityModel... cityModels) {
            // Uses stateid as set by the state listener just before this task was started.
            return new ApiCall().citylist(stateid);

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            CityModel cityModel =(CityModel)parent.getItemAtPosition(position);
            // Only the name is kept. Registeration sends names, not ids, for the country, state
            // and city.
            citys=cityModel.getCityName();

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }




    /**
     * The church-address copy of Countryss. It fills the church country spinner and writes
     * churchcountryid and Churchcountrys, so it never touches the home-address fields.
     */
    private class ChurchCountryss extends AsyncTask<CountryModel,Void,CountryResponse> implements AdapterView.OnItemSelectedListener
    {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(RegisterActivity.this.context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(CountryResponse countryResponse) {
            if(dialog!=null&&dialog.isShowing())
            {


                dialog.dismiss();
            }
            if (countryResponse!=null)
            {
                if(countryResponse.getResponseCode()==1) {
                    ArrayList<CountryModel> countryModels = countryResponse.getFields();
                    if (countryModels!=null&countryModels.size()>0)
                    {
                        CountryModel countrys = new CountryModel();
                        countrys.setTitle("Select Country");
                        countryModels.add(0,countrys);
                                for (int i = 0; i<countryModels.size(); i++)
                                {
                                    // This spinner is given its adapter with the item layout as
                                    // its resource argument.
                                    CountryAdaptors adaptors = new CountryAdaptors(context, R.layout.itemlist, countryModels);
                                    churchcountry.setAdapter(adaptors);
                                    churchcountry.setOnItemSelectedListener(this);
                                }

                    }
                }

            }

            super.onPostExecute(countryResponse);
        }

        @Override
        protected CountryResponse doInBackground(CountryModel... countryModels) {
            return new ApiCall().countrylist();
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            CountryModel countryModel = (CountryModel) parent.getItemAtPosition(position);
            // The church country id is stored before ChurchStatess starts, because ChurchStatess
            // reads churchcountryid in the background.
            churchcountryid=countryModel.getId();
            Churchcountrys=countryModel.getTitle();
           // The placeholder at position 0 does not trigger a state request.
           if (position!=0)
            {
                new ChurchStatess().execute();
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * The church-address copy of Statess. It loads the states for churchcountryid and, for a real
     * state, starts ChurchCityss.
     */
    private class ChurchStatess extends AsyncTask<StateModel,Void,StateResponse> implements AdapterView.OnItemSelectedListener
    {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(RegisterActivity.this.context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(StateResponse stateResponse) {
            if(dialog!=null&&dialog.isShowing())
            {

                dialog.dismiss();
            }
            if(stateResponse!=null)
            {
                if(stateResponse.getResponseCode()==1)
                {
                    ArrayList<StateModel> stateModels = stateResponse.getFields();
                    if(stateModels!=null&stateModels.size()>0)
                    {

                        StateModel states = new StateModel();
                        states.setStateName("Select State");
                        stateModels.add(0,states);

                        for (int i = 0; i<stateModels.size(); i++)
                        {

                            StateAdaptors adaptors = new StateAdaptors(context, R.layout.itemlist, stateModels);
                            churchstate.setAdapter(adaptors);
                            churchstate.setOnItemSelectedListener(this);

                        }

                    }
                }

            }
            super.onPostExecute(stateResponse);
        }

        @Override
        protected StateResponse doInBackground(StateModel... stateModels) {
            // Uses the church country id, not the home one, so the two state lists can differ.
            return new ApiCall().statelist(churchcountryid);
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StateModel stateModel = (StateModel) parent.getItemAtPosition(position);
                // churchstateid must be set before ChurchCityss runs, because that task reads it
                // in the background.
                churchstateid = stateModel.getId();
                Churchstates = stateModel.getStateName();
                if (position!=0)
                {

                    new ChurchCityss().execute();

                }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * The church-address copy of Cityss. It fills the church city spinner and stores the chosen
     * name in Churchcitys.
     */
    private class ChurchCityss extends AsyncTask<CityModel,Void,CityResponse> implements AdapterView.OnItemSelectedListener
    {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(RegisterActivity.this.context);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(CityResponse cityResponse) {
            if (dialog != null && dialog.isShowing())
            {

                dialog.dismiss();
            }
            if (cityResponse != null)
            {
                // As in Cityss, any exception while binding the list is logged, and the spinner
                // keeps its previous contents.
                try{
                    if (cityResponse.getResponseCode()==1)
                    {
                        ArrayList<CityModel> cityModels = cityResponse.getFields();
                        if (cityModels!=null&cityModels.size()>0)
                        {

                            CityModel cityModel = new CityModel();
                            cityModel.setCityName("Select City");
                            cityModels.add(0,cityModel);


                            for (int i = 0; i<cityModels.size(); i++)
                            {

                                CityAdaptors adaptors = new CityAdaptors(context, R.layout.itemlist, cityModels);
                                churchcity.setAdapter(adaptors);

                                churchcity.setOnItemSelectedListener(this);

                            }



                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
            super.onPostExecute(cityResponse);
        }

        @Override
        protected CityResponse doInBackground(CityModel... cityModels) {
            // Reads churchstateid as set by the church state listener just before execute.
            return new ApiCall().citylist(churchstateid);

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            CityModel cityModel =(CityModel)parent.getItemAtPosition(position);
            // Stores the chosen church city name, which Registeration sends along with the church
            // country and state names.
            Churchcitys=cityModel.getCityName();

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

     @Override
     public void onResume() {
         // The receiver is registered for the local "otp" action only while the activity is
         // resumed, and onPause removes it. A broadcast sent while the screen is paused is
         // therefore not handled.
         LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("otp"));
         super.onResume();
     }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering in onPause pairs with the registration in onResume, so the receiver is
        // never registered twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

    }

    // Fills in the OTP delivered by the SMS listener and verifies it right away
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent filter already limits delivery to the "otp" action. The comparison also
            // ignores case, and it assumes the intent carries an action.
            if (intent.getAction().equalsIgnoreCase("otp")) {
                final String message = intent.getStringExtra("message");
                // Concatenating with an empty string means a missing extra is written into the
                // field as the text "null".
                Otp.setText(""+message);
                Otpnumber = Otp.getText().toString().trim();
                // Verification starts without waiting for the button. It uses the MobileNumbers
                // value from the last submit, so a broadcast that arrives before any submit sends
                // an empty or null mobile number.
                new VerifyOtp().execute();
            }

        }
    };
}
