package com.squareup.picasso;

import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for the image loader's request: a(view, callback) hands on to Picasso, which loads the
 * Uri into the view.
 */
public final class x_2 {
    private final t_2 loader;
    private final Uri uri;

    public x_2(t_2 loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    public void a(ImageView view, Callback callback) {
        loader.picasso(view.getContext()).load(uri).into(view, callback);
    }
}
