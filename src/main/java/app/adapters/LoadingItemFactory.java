/*
 * Supplies the loading row for the pagination list by inflating item_loading1 into a bare view
 * holder that never binds data.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import pagination.LoadingItemCreator;

import com.talteno.activegrouplinks.grouplinks.R;

public final class LoadingItemFactory implements LoadingItemCreator {
    @Override
    public final RecyclerView.ViewHolder create(ViewGroup viewGroup) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading1, viewGroup, false)) {
        };
    }
}
