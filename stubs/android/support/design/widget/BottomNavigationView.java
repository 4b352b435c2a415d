/*
 * Shows one equal-width button per menu item; unlike the design library's bar, it ignores the
 * listener's return value and never marks any tab as selected.
 */
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.talteno.activegrouplinks.grouplinks.R;

/**
 * Stand-in for the design library's bottom bar: one tab per item of the menu named by the
 * layout's app:menu; a tap hands the item to the listener.
 */
public class BottomNavigationView extends LinearLayout {
    private b_2 listener;

    public interface b_2 {
        boolean a(MenuItem item);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(attributes.getResourceId(0, 0), menu);
        attributes.recycle();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            Button tab = new Button(context);
            tab.setText(item.getTitle());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.a(item);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnNavigationItemSelectedListener(b_2 listener) {
        this.listener = listener;
    }
}
