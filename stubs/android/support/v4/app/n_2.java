package android.support.v4.app;

import android.app.FragmentTransaction;

import com.talteno.activegrouplinks.grouplinks.R;

/**
 * Stand-in for the support library's fragment transaction: hands on to the platform one.
 */
public final class n_2 {
    private final FragmentTransaction transaction;

    n_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment in the screen's fragment container, in place of the one there. */
    public void a(d_2 fragment) {
        transaction.replace(R.id.layout, fragment);
    }

    /** Commits. */
    public void b() {
        transaction.commit();
    }
}
