/*
 * Pager adapter that builds a new fragment each time a tab page is requested: position 0 gives
 * Myhome, 1 gives Shortlist, 2 gives MyMatches. The tab count passed to the constructor alone
 * decides how many pages the pager asks for. Any position from 3 upward gets null.
 */
package com.example.kubixpc2.believerswedding.myhome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

public class MyhomeAdaptor extends FragmentStatePagerAdapter {
    /**
     * Never assigned here.
     */
    private Context context;
    /**
     * Page count returned by getCount, fixed at construction.
     */
    int tabcount;
    public MyhomeAdaptor(FragmentManager fm, int tabcount) {
        super(fm);
        this.tabcount=tabcount;

    }

    @SuppressLint("ResourceType")
    @Override
    public Fragment getItem(int position) {

        // Each call returns a new instance; FragmentStatePagerAdapter saves and restores fragment
        // state around it.
        if (position == 0) {
            Myhome myhome = new Myhome();
            Log.i("page", ""+position);
            return myhome;
        } else if (position == 1) {
            Shortlist shortlist = new Shortlist();
            Log.i("page", ""+position);
            return shortlist;
        }
        else if (position == 2) {
            MyMatches myMatches = new MyMatches();
            Log.i("page", ""+position);
            return myMatches;
        }
        return null;
    }

    @Override
    public int getCount() {
        return tabcount;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }
}
