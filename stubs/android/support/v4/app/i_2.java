package android.support.v4.app;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager: hands on to the platform one.
 */
public final class i_2 {
    private final FragmentManager manager;

    public i_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public n_2 a() {
        return new n_2(manager.beginTransaction());
    }
}
