package android.support.v7.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's adapter data observable: a() redraws every list that shows
 * the adapter.
 */
public final class b_2 {
    private final List<Runnable> observers = new ArrayList<>();

    /** Registers a list to redraw. */
    public void add(Runnable observer) {
        // Observers are never removed here, unlike the library, where a RecyclerView unregisters
        // its observer from the adapter it replaces.
        observers.add(observer);
    }

    public void a() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
