/*
 * Covers the categories tab and the per-category screen against TestBackend. Setup opens the first
 * bottom-bar item and waits until the grid has laid out more than one cell. The tests check the
 * grid's size and tap target, Click_On_Categories loading its groups and finishing on Up, its
 * failure path, and CategoriesAdapter's image binding against a throwaway HTTP server.
 */
package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp;

import static com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp.GroupListsTest.assertJoinOpens;
import static com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp.GroupListsTest.rowNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapters.CategoriesAdapter;

import com.facebook.ads.AdView;
import com.sun.net.httpserver.HttpServer;
import com.talteno.activegrouplinks.grouplinks.R;
import com.talteno.activegrouplinks.grouplinks.TestBackend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    private WhatsappActivity activity;
    private RecyclerView grid;

    @Before
    public void openCategories() throws Exception {
        TestBackend.restart();
        activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.navigation)).getChildAt(0).performClick();
        TestBackend.waitUntil(() -> activity.findViewById(R.id.Categories_Recycler) != null
                && ((ViewGroup) activity.findViewById(R.id.Categories_Recycler)).getChildCount() > 1);
        grid = activity.findViewById(R.id.Categories_Recycler);
    }

    @After
    public void stop() {
        TestBackend.stop();
    }

    @Test
    public void gridShowsTheCategoriesAndATapOpensThatCategory() {
        assertEquals(21, grid.getCount());
        assertEquals(2, grid.getNumColumns());
        Intent opened = tapBusinessAndFinance();
        // The tap starts Click_On_Categories and passes the cell's label in the "position" extra,
        // which open() also uses.
        assertEquals(Click_On_Categories.class.getName(), opened.getComponent().getClassName());
        assertEquals("BUSINESS & FINANCE", opened.getStringExtra("position"));
    }

    @Test
    public void categoryScreenListsItsGroupsAndGoesBackOnUp() throws Exception {
        // open() builds the screen from an intent carrying SPORTS, as a grid tap would.
        Click_On_Categories screen = open("SPORTS");
        assertEquals("SPORTS", screen.getActionBar().getTitle());
        assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(((ViewGroup) screen.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // The dialog is up right after setup, before any ad or list result has arrived.
        assertTrue(screen.loadingDialog.isShowing());
        View spinner = screen.findViewById(R.id.Progressbar);
        RecyclerView list = screen.findViewById(R.id.RecyclerView);
        // Two rows are expected: the backend's SPORTS groups, out of its three.
        TestBackend.waitUntil(() -> spinner.getVisibility() == View.GONE && list.getChildCount() == 2);
        assertEquals(Arrays.asList("Weekend Hikers", "Chess Club"), rowNames(list));
        assertJoinOpens(screen, list.getChildAt(1), "https://chat.example.org/invite/chess");
        // With DISPLAY_HOME_AS_UP set, the home item finishes the screen rather than starting
        // another.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedCategoryCallHidesTheSpinnerAndTheLoadingRow() throws Exception {
        // With no server the category call fails; this must hide the spinner and leave the adapter
        // with no items, the loading row included.
        TestBackend.stop();
        Click_On_Categories screen = open("SPORTS");
        TestBackend.waitUntil(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.RecyclerView)).adapter().getItemCount());
    }

    @Test
    public void rowThumbnailLoadsAndAnEmptyPathThrows() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 RGB PNG is enough for the adapter's image load to decode it and set a drawable.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 gives a free port; the handler answers every request with the same PNG and closes
        // the exchange.
        HttpServer images = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        images.createContext("/thumb.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        images.start();
        try {
            String url = "http://localhost:" + images.getAddress().getPort() + "/thumb.png";
            grid.setAdapter(new CategoriesAdapter(activity, list(url), list("Local")));
            TestBackend.waitUntil(() -> grid.getChildCount() == 1
                    && ((ImageView) grid.getChildAt(0).findViewById(R.id.categories_image)).getDrawable() != null);
        } finally {
            // stop(0) shuts the server without waiting, and it sits in finally so a timed-out wait
            // does not leave the server bound.
            images.stop(0);
        }
        CategoriesAdapter blank = new CategoriesAdapter(activity, list(" "), list("Blank"));
        // Binding a row whose path is a single space throws IllegalArgumentException directly from
        // onBindViewHolder.
        assertThrows(IllegalArgumentException.class, () -> blank.onBindViewHolder(blank.onCreateViewHolder(grid, 0), 0));
    }

    private Intent tapBusinessAndFinance() {
        View row = grid.getChildAt(1);
        assertEquals("BUSINESS & FINANCE", ((TextView) row.findViewById(R.id.textview)).getText().toString());
        row.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Click_On_Categories open(String category) {
        return Robolectric.buildActivity(Click_On_Categories.class, new Intent(activity, Click_On_Categories.class).putExtra("position", category)).setup().get();
    }

    /**
     * Returns a mutable single-item list, since the adapter takes ArrayLists.
     */
    private static ArrayList<String> list(String item) {
        return new ArrayList<>(Collections.singletonList(item));
    }
}
