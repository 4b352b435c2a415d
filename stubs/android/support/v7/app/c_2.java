package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.i_2;

/**
 * Stand-in for the support library's activity base, under the short names the screens call:
 * a platform Activity with its action bar and fragment manager.
 */
public class c_2 extends Activity {
    /** The delegate, whose a() gives the action bar. */
    public e_2 f() {
        return new e_2(getActionBar());
    }

    /** The fragment manager. */
    public i_2 d() {
        return new i_2(getFragmentManager());
    }

    /** Runs when the action bar's up arrow is tapped. */
    public boolean e() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return e();
    }
}
