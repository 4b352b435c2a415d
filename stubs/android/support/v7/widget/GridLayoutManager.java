package android.support.v7.widget;

/**
 * Stand-in for the support library's grid layout: two columns.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager() {
        // The library's constructor takes the span count; this one always gives two columns.
        super(2);
    }
}
