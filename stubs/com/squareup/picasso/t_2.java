package com.squareup.picasso;

import android.content.Context;

/**
 * Stand-in for the image loader's entry point, under the name the app calls. Picasso needs a
 * context, which a() is not given, so it is looked up when a request loads.
 */
public final class t_2 {
    private static final t_2 INSTANCE = new t_2();

    public static t_2 a() {
        return INSTANCE;
    }

    Picasso picasso(Context context) {
        return Picasso.with(context);
    }
}
