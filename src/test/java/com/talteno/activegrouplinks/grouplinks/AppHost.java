/*
 * Launches WhatsappActivity without calling TestBackend, so it talks to whichever backend
 * api.base.url or the localhost default names. It then steps the main looper, prints the text of
 * each shown TextView in tree order, and renders the decor view into an ARGB bitmap saved as PNG.
 */
package com.talteno.activegrouplinks.grouplinks;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp.WhatsappActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its users do, with Robolectric as the host: WhatsappActivity against the
 * backend at ApiClient's address. It lets the main looper run until the first page has loaded,
 * prints what the screen shows and writes it to target/screen.png. Not a test: it checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void start() throws Exception {
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        View spinner = activity.findViewById(R.id.spin_kit);
        // Runs 3 s at least, so the ad dialog has closed, and until the spinner is gone.
        for (int i = 0; i < 300 && (i < 60 || spinner.getVisibility() == View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives the HTTP threads time to deliver responses, which the looper
            // then runs.
            Thread.sleep(10);
        }
        System.out.println("Action bar: " + activity.getActionBar().getTitle());
        print(activity.findViewById(android.R.id.content));
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    /**
     * Walks the tree depth first: a shown TextView prints its text, a ViewGroup recurses into its
     * children in order, and any other view is skipped.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
