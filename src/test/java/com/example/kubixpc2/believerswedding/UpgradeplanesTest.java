/*
 * Checks both ways into the plan pager. UpgradeAccount is opened bare, and Upgradeplanes is opened
 * with FRAGMENT_ID 1. In each case the page shown first must carry the expected plan title, and
 * its payment button must show the refusal snackbar. A shared helper finds that page's fragment,
 * reads its title, clicks pay and reads the snackbar.
 */
package com.example.kubixpc2.believerswedding;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J25: the plan pages, from the upgrade dialogs (UpgradeAccount) and from the buy link
 * (Upgradeplanes with "FRAGMENT_ID"), each refusing the purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeplanesTest {

    /**
     * Checks only the page at the pager's current item, so the page an activity opens on decides
     * which plan title is expected.
     */
    private static void assertPageRefusesPurchase(AppCompatActivity activity, String plan) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // FragmentPagerAdapter tags each page's fragment with the pager's id and the page's position.
        android.view.View page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + pager.getCurrentItem()).getView();
        assertEquals(plan, ((TextView) page.findViewById(R.id.plantitle)).getText().toString());
        page.findViewById(R.id.paymentbtn).performClick();
        // Runs the main looper's pending work so the snackbar the click posted is attached before
        // its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Purchase failed not available..!!", snackbar.getText().toString());
    }

    @Test
    public void planPagesShownAndPurchaseRefused() {
        UpgradeAccount account = Robolectric.buildActivity(UpgradeAccount.class).setup().get();
        assertEquals("Upgrade Membership", account.getSupportActionBar().getTitle().toString());
        assertPageRefusesPurchase(account, "NRI Plan - 3 Months");

        // With FRAGMENT_ID 1 the pager opens on the 6-month plan, while UpgradeAccount above opens
        // on the 3-month plan.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Upgradeplanes.class).putExtra("FRAGMENT_ID", 1);
        Upgradeplanes plans = Robolectric.buildActivity(Upgradeplanes.class, intent).setup().get();
        assertPageRefusesPurchase(plans, "NRI Plan - 6 Months");
    }
}
