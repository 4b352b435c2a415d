/*
 * Checks that the SpinKitView loading row of the groups list animates while a page is pending. It
 * also checks that the screen spinner's animator stops once the failed call hides it. The test
 * drives frames itself, through the paused choreographer and the main looper's clock.
 */
package com.github.ybq.android.spinkit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talteno.activegrouplinks.grouplinks.R;
import com.talteno.activegrouplinks.grouplinks.TestBackend;
import com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp.WhatsappActivity;

import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpinnerTest {
    @Test
    public void loadingSpinnersAnimateTheirTargetAndStopWhenHidden() throws Exception {
        // A backend that takes the request and never answers keeps the pager loading, so its
        // loading row keeps spinning; closing it fails the call, which hides the spinners.
        TestBackend.restart();
        // restart() is called only to fix the port and api.base.url; stopping the server then
        // frees that port for the silent socket.
        TestBackend.stop();
        // Nothing ever calls accept on this socket, so the connection waits in its queue and the
        // request never gets a reply.
        ServerSocket silent = new ServerSocket(URI.create(System.getProperty("api.base.url")).getPort());
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        SpinKitView spinner = activity.findViewById(R.id.spin_kit);
        RecyclerView list = activity.findViewById(R.id.RecyclerView);
        TestBackend.waitUntil(() -> list.getChildCount() == 1);
        SpinKitView loadingRow = (SpinKitView) list.getChildAt(0);
        float scale = loadingRow.target.scale;
        int rotation = loadingRow.target.intValues[1];
        // Twenty 16 ms steps advance about 320 ms of frames, which is enough to change both the
        // rotation and the scale.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(loadingRow.animator.isRunning());
        assertNotEquals(rotation, loadingRow.target.intValues[1]);
        assertNotEquals(scale, loadingRow.target.scale, 0f);
        // Closing the listening socket drops the queued connection, so the pending call fails.
        silent.close();
        TestBackend.waitUntil(() -> spinner.getVisibility() == View.GONE);
        assertFalse(spinner.animator.isStarted());
    }
}
