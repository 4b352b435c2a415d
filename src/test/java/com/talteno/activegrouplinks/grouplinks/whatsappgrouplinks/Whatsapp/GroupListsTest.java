/*
 * Checks the groups tab against TestBackend's data file: the first page's names and order, the
 * join button's intent, paging when the list is scrolled to its end, and the failure path.
 * rowNames and assertJoinOpens are shared with the other screen tests.
 */
package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talteno.activegrouplinks.grouplinks.R;
import com.talteno.activegrouplinks.grouplinks.TestBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupListsTest {
    /**
     * The data file's groups, in the order the backend returns them.
     */
    static final List<String> NAMES = Arrays.asList("Weekend Hikers", "Home Bakers", "Chess Club");

    @Before
    public void start() throws Exception {
        TestBackend.restart();
    }

    @After
    public void stop() {
        TestBackend.stop();
    }

    @Test
    public void groupsTabListsTheBackendsGroupsAndJoinOpensTheChatApp() throws Exception {
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        View spinner = activity.findViewById(R.id.spin_kit);
        RecyclerView list = activity.findViewById(R.id.RecyclerView);
        // Waits for the spinner to hide and for all three rows to be laid out, because rowNames
        // reads only laid-out rows.
        TestBackend.waitUntil(() -> spinner.getVisibility() == View.GONE && list.getChildCount() == 3);
        assertEquals(NAMES, rowNames(list));
        assertJoinOpens(activity, list.getChildAt(1), "https://chat.example.org/invite/bakers");
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() throws Exception {
        List<String> names = new ArrayList<>(NAMES);
        // Twelve added groups make fifteen in all, which is more than one page of 10, so a second
        // page of 5 must follow.
        for (int i = 0; i < 12; i++) {
            TestBackend.addGroup("Group " + i, "https://chat.example.org/invite/" + i);
            names.add("Group " + i);
        }
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        GroupsFragment fragment = (GroupsFragment) activity.getFragmentManager().findFragmentById(R.id.layout);
        TestBackend.waitUntil(() -> fragment.groups.size() == 10);
        ((RecyclerView) activity.findViewById(R.id.RecyclerView)).setSelection(9);
        TestBackend.waitUntil(() -> fragment.groups.size() == 15);
        // The appended page must continue the order: the three data groups first, then Group 0 to
        // Group 11 as posted.
        for (int i = 0; i < 15; i++) {
            assertEquals(names.get(i), fragment.groups.get(i).name);
        }
    }

    @Test
    public void failedCallHidesTheSpinnerAndTheLoadingRow() throws Exception {
        TestBackend.stop();
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        GroupsFragment fragment = (GroupsFragment) activity.getFragmentManager().findFragmentById(R.id.layout);
        // With nothing listening, the first call fails; the spinner goes away and the loading row
        // is removed, leaving 0 items.
        TestBackend.waitUntil(() -> fragment.progressBar.getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.RecyclerView)).adapter().getItemCount());
    }

    static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads only laid-out children, so callers first wait until every row is on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.textview)).getText().toString());
        }
        return names;
    }

    static void assertJoinOpens(Activity activity, View row, String link) {
        row.findViewById(R.id.join).performClick();
        Intent join = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals(Uri.parse(link), join.getData());
        // The intent is pinned to the chat app's package, so the link opens there and not in any
        // other handler.
        assertEquals("com.whatsapp", join.getPackage());
    }
}
