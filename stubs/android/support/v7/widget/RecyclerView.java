package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * Stand-in for the support library's RecyclerView: a platform GridView that makes and binds one
 * holder per row through a RecyclerView.Adapter. The layout manager sets the number of columns.
 */
public class RecyclerView extends GridView {
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the library uses this to skip a relayout when changes to the adapter's
     * contents cannot change the list's size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        setNumColumns(layoutManager.columns);
    }

    /** The adapter last set. */
    public Adapter adapter() {
        return adapter;
    }

    public void setAdapter(final Adapter adapter) {
        this.adapter = adapter;
        final BaseAdapter rows = new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new holder is made each time a row is shown and convertView is never reused,
                // unlike RecyclerView, which recycles holders across rows.
                ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };
        adapter.a.add(rows::notifyDataSetChanged);
        super.setAdapter(rows);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** Tells the lists showing this adapter that its data changed. */
        public final b_2 a = new b_2();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup viewGroup, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The row's position in the list. */
        public final int e() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        final int columns;

        LayoutManager(int columns) {
            this.columns = columns;
        }
    }
}
