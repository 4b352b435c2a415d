package bw;

import android.support.v7.widget.RecyclerView;

import pagination.LoadingItemCreator;

/**
 * Stand-in for the list pager's builder: a is the callback that loads more, b makes the loading
 * row, c is how near the end (in rows) scrolling asks for more; a() builds the pager.
 */
public final class b_2 {
    public bu.b_2 a;
    public LoadingItemCreator b;
    public int c;
    final RecyclerView list;

    b_2(RecyclerView list) {
        this.list = list;
    }

    public a_2 a() {
        return new a_2(this);
    }
}
