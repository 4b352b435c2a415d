/*
 * Drives the add-group tab end to end against TestBackend. Each test opens the form through the
 * third bottom-bar item, fills both fields and taps the button. It then reads the groups tab back
 * to see whether the backend now lists the new group.
 */
package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talteno.activegrouplinks.grouplinks.R;
import com.talteno.activegrouplinks.grouplinks.TestBackend;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddGroupTest {
    private WhatsappActivity activity;
    private ViewGroup bar;

    @Before
    public void openTheForm() throws Exception {
        TestBackend.restart();
        activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        bar = activity.findViewById(R.id.navigation);
        // Child 2 of the bar is the add tab; the wait holds until its form has been inflated.
        bar.getChildAt(2).performClick();
        TestBackend.waitUntil(() -> activity.findViewById(R.id.add_group) != null);
    }

    @After
    public void stop() {
        TestBackend.stop();
    }

    @Test
    public void addedGroupIsPostedAndThenListed() throws Exception {
        submit("Book Club", "https://chat.example.org/invite/books");
        TestBackend.waitUntil(() -> "Group added".equals(ShadowToast.getTextOfLatestToast()));
        // The new group comes last, after the data file's three groups.
        assertEquals(Arrays.asList("Weekend Hikers", "Home Bakers", "Chess Club", "Book Club"), groupsTab());
    }

    @Test
    public void anEmptyFieldIsRefusedAndNothingIsSent() throws Exception {
        // A link of one space trims to empty, so only the warning toast appears and the list stays
        // at NAMES.
        submit("Book Club", " ");
        assertEquals("Enter the group's name and link", ShadowToast.getTextOfLatestToast());
        assertEquals(GroupListsTest.NAMES, groupsTab());
    }

    private void submit(String name, String link) {
        ((EditText) activity.findViewById(R.id.group_name)).setText(name);
        ((EditText) activity.findViewById(R.id.group_link)).setText(link);
        activity.findViewById(R.id.add_group).performClick();
    }

    private List<String> groupsTab() throws Exception {
        bar.getChildAt(1).performClick();
        // Waits until the spinner exists and is gone and every row is laid out, so that rowNames
        // sees the whole list.
        TestBackend.waitUntil(() -> activity.findViewById(R.id.spin_kit) != null
                && activity.findViewById(R.id.spin_kit).getVisibility() == View.GONE
                && list().getChildCount() == list().getCount());
        return GroupListsTest.rowNames(list());
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.RecyclerView);
    }
}
