package android.support.v7.app;

import android.app.ActionBar;

/**
 * Stand-in for the support library's activity delegate: it only hands out the action bar.
 */
public final class e_2 {
    private final ActionBar actionBar;

    e_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public a_2 a() {
        return new a_2(actionBar);
    }
}
