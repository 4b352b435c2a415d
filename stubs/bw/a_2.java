package bw;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * Stand-in for a list pager. It shows a loading row at the end of a RecyclerView while a page
 * loads, asks for the first page once it is built, and asks for more whenever the list scrolls to
 * within c rows of its end while nothing loads.
 */
public final class a_2 implements AbsListView.OnScrollListener {
    private static final int LOADING_ROW = Integer.MIN_VALUE;

    private final b_2 builder;
    private final RecyclerView.Adapter rows;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> withLoadingRow;
    private boolean loading;
    private int firstVisible;

    public static b_2 a(RecyclerView list) {
        return new b_2(list);
    }

    a_2(b_2 builder) {
        this.builder = builder;
        rows = builder.list.adapter();
        withLoadingRow = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return rows.getItemCount() + (loading ? 1 : 0);
            }

            @Override
            public int getItemViewType(int position) {
                return position == rows.getItemCount() ? LOADING_ROW : rows.getItemViewType(position);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return viewType == LOADING_ROW ? a_2.this.builder.b.create(viewGroup) : rows.onCreateViewHolder(viewGroup, viewType);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (position < rows.getItemCount()) {
                    rows.onBindViewHolder(holder, position);
                }
            }
        };
        rows.a.add(withLoadingRow.a::a);
        builder.list.setAdapter(withLoadingRow);
        builder.list.setOnScrollListener(this);
        // Posted: the callback reads the pager, which its caller has only once this returns.
        new Handler(Looper.getMainLooper()).post(builder.a::a);
    }

    /** Shows the loading row while a page loads, and hides it. */
    public void a(boolean loading) {
        this.loading = loading;
        withLoadingRow.a.a();
    }

    /** Unbinds from the list. */
    public void d() {
        builder.list.setOnScrollListener(null);
        builder.list.setAdapter(rows);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Layout passes report the same first row again; only a scroll moves it.
        if (firstVisibleItem != firstVisible && !loading && firstVisibleItem + visibleItemCount + builder.c >= totalItemCount) {
            builder.a.a();
        }
        firstVisible = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
