/*
 * Builds the drawer menu in prepareListData and wires group and child clicks, by position, to
 * screens or to showMenuList. Badge counts are fetched once in onCreate when online. showMenuList
 * shows a RecyclerView over the tabs; online it runs getMenuList, whose list code picks both the
 * ApiCall and the adapter, and offline it reads the three lists that have tables. prepareListData,
 * onMenuGroup, onMenuChild and getCounts all rely on the same menu positions, so the order of the
 * addMenu calls must stay in step with each of them. The back key closes the drawer first, then
 * the shown list, then leaves.
 */
package com.example.kubixpc2.believerswedding;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.ExpandableAdaptor;
import com.example.kubixpc2.believerswedding.Adaptors.ExpandedMenuModel;
import com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors.InterestReceivePrayingAdaptor;
import com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors.ReceiveMessageAdaptor;
import com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors.ReceivePhotoRequestAdaptor;
import com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors.SendMessageAdaptor;
import com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors.SendPhotoreqAdaptor;
import com.example.kubixpc2.believerswedding.Adaptors.NotificationAdaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Database.NotificationsViewTables;
import com.example.kubixpc2.believerswedding.Database.ReceiveBoardMessageTables;
import com.example.kubixpc2.believerswedding.Database.SendBordMessageTables;
import com.example.kubixpc2.believerswedding.Models.MenuModels.BoardMessageProfilesResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.Count1;
import com.example.kubixpc2.believerswedding.Models.MenuModels.CountResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ReceivePhotoReq_Respnse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ReceivePrayingResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.SendPhotoReq_Response;
import com.example.kubixpc2.believerswedding.Models.NotificationResponse;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.myhome.MyhomeAdaptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Home screen: the Myhome, Shortlist and MyMatches tabs, and the drawer menu (with its badge
 * counts from the server) that leads to every other screen and list, and to logging out.
 */
public class HomesActivity extends AppCompatActivity {

    /**
     * The member's lists of the menu, shown by showMenuList.
     */
    public static final int BOARD_MESSAGES_RECEIVED = 1;
    public static final int BOARD_MESSAGES_SENT = 2;
    public static final int INTERESTS_RECEIVED = 3;
    public static final int PHOTO_REQUESTS_RECEIVED = 4;
    public static final int PHOTO_REQUESTS_SENT = 5;
    /**
     * Codes are only compared with == and switch; any code other than 1 to 5 falls into
     * getMenuList's default branches, which load and show notifications.
     */
    public static final int NOTIFICATIONS = 6;

    /**
     * The activity itself, used for adapters, dialogs, toasts and intents.
     */
    private Context context = this;
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    TabLayout tabLayout;
    ViewPager viewPager;
    ExpandableListView expandableListView;
    ExpandableAdaptor expandableAdaptor;
    List<ExpandedMenuModel> listDataHeader;
    HashMap<ExpandedMenuModel, List<String>> listDataChild;
    RecyclerView menulist;
    LoginSettings loginSettings;
    TextView navname, navprofileid;
    /**
     * Tables that keep board messages and notifications for showMenuList when offline; created
     * once in onCreate.
     */
    ReceiveBoardMessageTables receiveBoardMessageTables;
    SendBordMessageTables sendBordMessageTables;
    NotificationsViewTables notificationsViewTables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homes);
        loginSettings = new LoginSettings(context);
        receiveBoardMessageTables = new ReceiveBoardMessageTables(context);
        sendBordMessageTables = new SendBordMessageTables(context);
        notificationsViewTables = new NotificationsViewTables(context);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        expandableListView = (ExpandableListView) findViewById(R.id.navigationmenu);
        menulist = (RecyclerView) findViewById(R.id.menulist);
        // One vertical list is reused for every menu list; showMenuList swaps its adapter.
        menulist.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        navname = (TextView) findViewById(R.id.navname);
        navprofileid = (TextView) findViewById(R.id.navprofileid);
        navname.setText(loginSettings.getName());
        navprofileid.setText(loginSettings.getProfileId());

        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        // The toggle ties the toolbar's navigation icon to the drawer; syncState draws it in the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        //Tabs
        tabLayout.addTab(tabLayout.newTab().setText("Home"));
        tabLayout.addTab(tabLayout.newTab().setText("Shortlist"));
        tabLayout.addTab(tabLayout.newTab().setText("My Matches"));
        // The page count 3 matches the three tabs added above, and the two listeners below keep
        // tab and page selection in step.
        viewPager.setAdapter(new MyhomeAdaptor(getSupportFragmentManager(), 3));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        //Menu
        prepareListData();
        expandableAdaptor = new ExpandableAdaptor(context, listDataHeader, listDataChild, expandableListView);
        expandableListView.setAdapter(expandableAdaptor);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A true return consumes the click, so the group does not expand.
                return onMenuGroup(groupPosition);
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                onMenuChild(groupPosition, childPosition);
                // The click is consumed, so no further handling of the child click runs.
                return true;
            }
        });

        // Counts are fetched once, and only when online; offline the badges stay as the menu
        // models start.
        if (NetworkUtility.isNetworkConnected(context)) {
            new getCounts().execute(loginSettings.getProfileId());
        }
    }

    /**
     * Headers in menu order; groups 0, 1, 2, 4 and 7 open to their children, the others are
     * entries themselves (ExpandableAdaptor shows no children for group 3).
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        // Position in this sequence is the group index used by onMenuGroup, onMenuChild and
        // getCounts; for example, Notifications is group 3.
        addMenu("Board Messages", "Received Messages", "Sent Messages");
        addMenu("Interests", "Received Interests");
        addMenu("Photo Requests", "Received Requests", "Sent Requests");
        addMenu("Notifications");
        addMenu("My Profile", "Profile Summary", "Recent Profile Views");
        addMenu("Feeds");
        addMenu("Events");
        addMenu("Profile of the Day", "Profile of the Day", "Offers");
        addMenu("Success Stories");
        addMenu("Upgrade Account");
        addMenu("Help");
        addMenu("Logout");
    }

    /**
     * With no children, the header maps to an empty list.
     */
    private void addMenu(String name, String... children) {
        ExpandedMenuModel menu = new ExpandedMenuModel();
        menu.setIconName(name);
        listDataHeader.add(menu);
        listDataChild.put(menu, Arrays.asList(children));
    }

    /**
     * Returns false for the groups that expand to their children.
     */
    private boolean onMenuGroup(int groupPosition) {
        // Example: group 5 opens FeedsActivity, closes the drawer and returns true.
        switch (groupPosition) {
            case 3:
                showMenuList(NOTIFICATIONS);
                break;
            case 5:
                startActivity(new Intent(context, FeedsActivity.class));
                break;
            case 6:
                startActivity(new Intent(context, EventViewPAge.class));
                break;
            case 8:
                startActivity(new Intent(context, SuccessStory.class));
                break;
            case 9:
                startActivity(new Intent(context, UpgradeAccount.class));
                break;
            case 10:
                startActivity(new Intent(context, HelpActivity.class));
                break;
            case 11:
                logout();
                // Returns before closing the drawer because logout finishes the activity.
                return true;
            default:
                // Groups 0, 1, 2, 4 and 7 reach here; returning false lets the list expand them.
                return false;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    private void onMenuChild(int groupPosition, int childPosition) {
        if (groupPosition == 0) {
            // Child 0 is Received and any other child is Sent, matching the order of addMenu's
            // arguments.
            showMenuList(childPosition == 0 ? BOARD_MESSAGES_RECEIVED : BOARD_MESSAGES_SENT);
        } else if (groupPosition == 1) {
            showMenuList(INTERESTS_RECEIVED);
        } else if (groupPosition == 2) {
            showMenuList(childPosition == 0 ? PHOTO_REQUESTS_RECEIVED : PHOTO_REQUESTS_SENT);
        } else if (groupPosition == 4) {
            if (childPosition == 0) {
                startActivity(new Intent(context, ProfileSummaryDetails.class));
            } else {
                startActivity(new Intent(context, RecentProfileViews.class));
            }
        } else if (groupPosition == 7) {
            // Child 0 sets the extra "profile" to 1, and other children set "offer" to 2, so only
            // one of the two keys is present.
            Intent intent = new Intent(context, ProfileOftheDay.class);
            if (childPosition == 0) {
                intent.putExtra("profile", 1);
            } else {
                intent.putExtra("offer", 2);
            }
            startActivity(intent);
        }
        // The drawer is closed for every child click, including groups whose children start no
        // screen.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Shows one of the member's lists (BOARD_MESSAGES_RECEIVED ... NOTIFICATIONS) in menulist,
     * over the tabs (back returns to them). Online it is loaded from the server; the board
     * messages and notifications are kept in their tables, which are read when offline.
     */
    public void showMenuList(int list) {
        // The drawer is closed so the list can be seen. The old adapter is cleared so a previous
        // list is not shown while the new one loads.
        drawerLayout.closeDrawer(GravityCompat.START);
        menulist.setAdapter(null);
        menulist.setVisibility(View.VISIBLE);
        if (NetworkUtility.isNetworkConnected(context)) {
            new getMenuList(list).execute(loginSettings.getProfileId());
        } else {
            Toast.makeText(context, "Your in offline..!!", Toast.LENGTH_LONG).show();
            if (list == BOARD_MESSAGES_RECEIVED) {
                // Only the two board message lists and notifications have tables; offline,
                // interests and photo requests stay empty with just the toast.
                menulist.setAdapter(new ReceiveMessageAdaptor(this, receiveBoardMessageTables.getReceiveBoardMessages()));
            } else if (list == BOARD_MESSAGES_SENT) {
                menulist.setAdapter(new SendMessageAdaptor(this, sendBordMessageTables.getSendBoardMessages()));
            } else if (list == NOTIFICATIONS) {
                menulist.setAdapter(new NotificationAdaptor(context, notificationsViewTables.getNotifications()));
            }
        }
    }

    /**
     * Forgets the stored member and goes back to login; SplashScreen then routes there too.
     */
    private void logout() {
        loginSettings.Clear();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the task, so
        // back from login does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer, then hides the menu list, and only then leaves the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (menulist.getVisibility() == View.VISIBLE) {
            menulist.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Loads one of the member's lists for showMenuList and sets its adapter. An answer replaces
     * what the list's table held (the notifications table only grows; it is read distinct).
     */
    public class getMenuList extends AsyncTask<String, Void, CommonResponse> {
        /**
         * The list code decides both the ApiCall in doInBackground and the cast in onPostExecute,
         * so each case must match the response type that its call returns.
         */
        int list;
        ProgressDialog dialog;

        getMenuList(int list) {
            this.list = list;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected CommonResponse doInBackground(String... strings) {
            ApiCall apiCall = new ApiCall();
            switch (list) {
                case BOARD_MESSAGES_RECEIVED:
                    // Each call uses the member's profile id passed to execute.
                    return apiCall.getReceiveBoardMessages(strings[0]);
                case BOARD_MESSAGES_SENT:
                    return apiCall.getSendBoardMessages(strings[0]);
                case INTERESTS_RECEIVED:
                    return apiCall.getReceivePraying(strings[0]);
                case PHOTO_REQUESTS_RECEIVED:
                    return apiCall.getReceivePhotoRequests(strings[0]);
                case PHOTO_REQUESTS_SENT:
                    return apiCall.getSendPhotoRequests(strings[0]);
                // The default covers NOTIFICATIONS and any unknown code.
                default:
                    return apiCall.getNotifications(strings[0]);
            }
        }

        @Override
        protected void onPostExecute(CommonResponse response) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (response == null) {
                Toast.makeText(context, "Server not response...!!", Toast.LENGTH_LONG).show();
                // Returns early so no cast is attempted on a null answer.
                return;
            }
            // Code 0 carries the server's reason (no records yet) and empty lists.
            if (response.getResponseCode() != 1) {
                Toast.makeText(context, "" + response.getResponseMessage(), Toast.LENGTH_LONG).show();
            }
            // Lists are set even when the code is not 1, after the server message toast.
            switch (list) {
                case BOARD_MESSAGES_RECEIVED:
                    BoardMessageProfilesResponse received = (BoardMessageProfilesResponse) response;
                    menulist.setAdapter(new ReceiveMessageAdaptor(HomesActivity.this, received.getBoardmessages()));
                    // The table is emptied before inserting, so it holds exactly the rows of the
                    // latest answer.
                    receiveBoardMessageTables.delete_ReceiveBoardMsgtable();
                    receiveBoardMessageTables.InsertReceiveBordMessagedetails(received.getBoardmessages());
                    break;
                case BOARD_MESSAGES_SENT:
                    BoardMessageProfilesResponse sent = (BoardMessageProfilesResponse) response;
                    menulist.setAdapter(new SendMessageAdaptor(HomesActivity.this, sent.getBoardmessages()));
                    // Same replace-then-insert for the sent table, so offline shows the last sent
                    // list loaded.
                    sendBordMessageTables.delete_SendBordMsgtable();
                    sendBordMessageTables.InsertSendBordMessagedetails(sent.getBoardmessages());
                    break;
                case INTERESTS_RECEIVED:
                    menulist.setAdapter(new InterestReceivePrayingAdaptor(HomesActivity.this,
                            ((ReceivePrayingResponse) response).getUnreadReceivePraying()));
                    break;
                case PHOTO_REQUESTS_RECEIVED:
                    menulist.setAdapter(new ReceivePhotoRequestAdaptor(context,
                            ((ReceivePhotoReq_Respnse) response).getReceivephotoreq()));
                    break;
                case PHOTO_REQUESTS_SENT:
                    menulist.setAdapter(new SendPhotoreqAdaptor(context,
                            ((SendPhotoReq_Response) response).getSendphotoreq()));
                    break;
                default:
                    NotificationResponse notifications = (NotificationResponse) response;
                    menulist.setAdapter(new NotificationAdaptor(context, notifications.getGetNotification()));
                    notificationsViewTables.InsertNotificationView(notifications.getGetNotification());
                    break;
            }
            super.onPostExecute(response);
        }
    }

    /**
     * Loads the menu's badge counts: board messages, interests and photo requests received and
     * unread, and notifications.
     */
    public class getCounts extends AsyncTask<String, Void, CountResponse> {

        @Override
        protected CountResponse doInBackground(String... strings) {
            // No dialog is shown; the counts load silently in the background.
            return new ApiCall().getCounts(strings[0]);
        }

        @Override
        protected void onPostExecute(CountResponse countResponse) {
            // A null answer, a failure code or an empty counts list leaves the badges unchanged.
            if (countResponse != null && countResponse.getResponseCode() == 1
                    && countResponse.getCounts1() != null && countResponse.getCounts1().size() > 0) {
                // Only the first Count1 entry is used.
                Count1 count1 = countResponse.getCounts1().get(0);
                // Indexes 0 to 3 are the Board Messages, Interests, Photo Requests and
                // Notifications headers, in the order prepareListData adds them.
                listDataHeader.get(0).setBadgecount(count1.getTotal_bm_rec_unread());
                listDataHeader.get(1).setBadgecount(count1.getTotal_msg_received_praying());
                listDataHeader.get(2).setBadgecount(count1.getTotal_pht_received_unread());
                // The notification count sits on the response itself rather than in Count1, and
                // concatenation turns it into a string.
                listDataHeader.get(3).setBadgecount("" + countResponse.getGetNotificationcounts());
                // Redraws the menu so the new badges appear.
                expandableAdaptor.notifyDataSetChanged();
            }
            super.onPostExecute(countResponse);
        }
    }
}
