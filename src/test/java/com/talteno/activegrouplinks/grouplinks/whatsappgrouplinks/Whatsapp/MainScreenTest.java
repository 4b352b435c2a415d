/*
 * Checks what WhatsappActivity shows right after setup, with TestBackend running. It also checks
 * how the bottom bar swaps the fragment in R.id.layout and the action bar title.
 */
package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.talteno.activegrouplinks.grouplinks.R;
import com.talteno.activegrouplinks.grouplinks.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private WhatsappActivity activity;

    @Before
    public void start() throws Exception {
        TestBackend.restart();
        activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
    }

    @After
    public void stop() {
        TestBackend.stop();
    }

    @Test
    public void opensOnGroupsWithBannerAndClosesTheAdDialogAfterNoFill() throws Exception {
        assertTrue(activity.getActionBar().isShowing());
        assertEquals("Groups", activity.getActionBar().getTitle());
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertTrue(fragment() instanceof GroupsFragment);
        // The ad dialog is open as soon as setup returns; the test then times its closing on the
        // looper's clock.
        assertTrue(activity.loadingDialog.isShowing());
        long opened = SystemClock.uptimeMillis();
        TestBackend.waitUntil(() -> !activity.loadingDialog.isShowing());
        // The no-fill error closes it 2 s on, before its own 5 s limit.
        long shown = SystemClock.uptimeMillis() - opened;
        // waitUntil steps in 50 ms, so up to 500 ms past the 2 s close is allowed, which is still
        // well below 5 s.
        assertTrue(shown >= 2000 && shown < 2500);
    }

    @Test
    public void bottomBarSwitchesScreensAndTitles() throws Exception {
        ViewGroup bar = activity.findViewById(R.id.navigation);
        assertEquals(3, bar.getChildCount());
        // Titles and fragment classes follow the bar's child order: categories at 0, groups at 1,
        // add at 2.
        String[] titles = {"Group Categories", "Groups", "Add New Group"};
        Class<?>[] screens = {CategoriesFragment.class, GroupsFragment.class, AddGroupFragment.class};
        // The screen starts on Groups, so items 0 and 2 come first; that way every click changes
        // the fragment, and the run ends back on Groups.
        for (int i : new int[]{0, 2, 1}) {
            assertEquals(titles[i], ((TextView) bar.getChildAt(i)).getText().toString());
            bar.getChildAt(i).performClick();
            Class<?> screen = screens[i];
            // Lets the looper run until the swap has happened, and only then reads the title.
            TestBackend.waitUntil(() -> fragment().getClass() == screen);
            assertEquals(titles[i], activity.getActionBar().getTitle());
        }
    }

    private android.app.Fragment fragment() {
        return activity.getFragmentManager().findFragmentById(R.id.layout);
    }
}
