/*
 * Its one method takes the parent ViewGroup and returns a RecyclerView.ViewHolder for the list's
 * trailing loading row.
 */
package pagination;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Makes the holder of the loading row that a paged list shows at its end while a page loads.
 */
public interface LoadingItemCreator {
    RecyclerView.ViewHolder create(ViewGroup viewGroup);
}
