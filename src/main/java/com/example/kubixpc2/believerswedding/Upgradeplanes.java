/*
 * Shows the upgrade plans as two tabbed, swipeable pages, with a back arrow that closes the
 * screen. onCreate installs the toolbar, gives PlansAdaptor to the ViewPager, links the tabs to it
 * and jumps to the requested page. PlansAdaptor picks each page's fragment and tab title from its
 * position alone.
 */
package com.example.kubixpc2.believerswedding;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.example.kubixpc2.believerswedding.myhome.NRI3Months;
import com.example.kubixpc2.believerswedding.myhome.NRIplans6months;

/**
 * The upgrade plans, one tab a plan page: NRI3Months at 0, NRIplans6months at 1. The int extra
 * "FRAGMENT_ID" is the page shown first (0 when absent). The pay buttons only answer that the
 * purchase is not available.
 */
public class Upgradeplanes extends AppCompatActivity {

    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgradeplanes);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter must be set before setupWithViewPager, because the tabs are built from its
        // count and page titles.
        viewPager.setAdapter(new PlansAdaptor(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager clamps the index to the page range, so a FRAGMENT_ID of 5 opens page 1 and -1
        // opens page 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("FRAGMENT_ID", 0));
    }

    private class PlansAdaptor extends FragmentPagerAdapter {

        PlansAdaptor(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position but 1 gives the 3-month page; with getCount at 2, only 0 and 1 are
            // asked for.
            if (position == 1) {
                return new NRIplans6months();
            }
            return new NRI3Months();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 1) {
                return "6 Months";
            }
            return "3 Months";
        }
    }
}
