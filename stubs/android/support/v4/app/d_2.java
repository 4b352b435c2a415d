package android.support.v4.app;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment base, under the short names the screens call:
 * a platform Fragment.
 */
public class d_2 extends Fragment {
    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The context the fragment runs in. */
    public Context e() {
        return getActivity();
    }

    /** Runs on resume. */
    public void i() {
    }

    /** Runs when the fragment's view goes. */
    public void k() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        i();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        k();
    }
}
